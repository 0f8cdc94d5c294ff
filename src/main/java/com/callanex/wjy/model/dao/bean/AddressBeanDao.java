/*
 * Wraps an ORMLite Dao for AddressBean rows, taken from the shared DBHelper instance when the
 * object is built. The write and read methods pass straight through to that Dao and let
 * SQLException reach the caller. queryBulid builds one filtered query on the same Where object in
 * steps: t_product_name equal to "hb", then and(), then t_product_price equal to 1000, so the
 * prepared SQL returns only rows meeting both conditions.
 */
package com.callanex.wjy.model.dao.bean;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.callanex.wjy.model.dao.DBHelper;

import java.sql.SQLException;
import java.util.List;

public class AddressBeanDao {
    private Context context;
    private DBHelper dbHelper;
    private Dao<AddressBean, Integer> addressBeanIntegerDao;

    public AddressBeanDao(Context context) {
        this.context = context;
        dbHelper = DBHelper.getInstance();
        try {
            addressBeanIntegerDao = dbHelper.getDao(AddressBean.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    //添加数据
    public void addAddress(AddressBean addressBean) throws SQLException {
        // Inserts a new row built from the object's annotated fields.
        addressBeanIntegerDao.create(addressBean);
    }

    public void updateAddress(AddressBean addressBean) throws SQLException {
        // ORMLite finds the row to change by the object's id, so the object must already carry the
        // id of a stored row.
        addressBeanIntegerDao.update(addressBean);
    }

    //删除数据
    public void deleteAddress(AddressBean addressBean) throws SQLException {
        // Removes the row whose id matches this object's id.
        addressBeanIntegerDao.delete(addressBean);
    }

    //删除数据list
    public void deleteAddressList(List<AddressBean> addressBeanList) throws SQLException {
        // Removes, in one call, every row whose id matches an element of the list.
        addressBeanIntegerDao.delete(addressBeanList);
    }

    //查询数据所有数据
    public List<AddressBean> listAll() throws SQLException {
        // Returns every row of the table, loaded into new objects.
        return addressBeanIntegerDao.queryForAll();
    }

    //查询多个条件的数据
    public List<AddressBean> queryBulid() throws SQLException {
        //拿到queryBuilder构造器，所有的条件都通过构造器来设置
        QueryBuilder<AddressBean, Integer> addressBeanIntegerQueryBuilder = addressBeanIntegerDao.queryBuilder();
        //对构造器进行条件设置
        Where<AddressBean, Integer> where = addressBeanIntegerQueryBuilder.where();
        //这是name要等于什么值，就是，这是等于
        where.eq("t_product_name", "hb");
        //这是使用and，还有or（），如果要使用其他，可以自己去写，具体方法就在where对象下所有方法
        where.and();
        where.eq("t_product_price", 1000);
        //为该对象拼接sql
        where.prepare();
        //交给dao去查询
        return addressBeanIntegerQueryBuilder.query();
    }
}
