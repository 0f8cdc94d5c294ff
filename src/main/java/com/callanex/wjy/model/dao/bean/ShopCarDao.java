/*
 * Gives insert, update, delete, clear-all, bulk insert, read-all and one fixed filtered query on
 * ShopCar rows through an ORMLite Dao taken from the shared DBHelper. Every method catches
 * SQLException and only prints its stack trace, so a failed write returns normally and both query
 * methods return null instead of a list.
 */
package com.callanex.wjy.model.dao.bean;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.callanex.wjy.model.dao.DBHelper;

import java.sql.SQLException;
import java.util.List;

public class ShopCarDao {
    private Context context;
    private DBHelper dbHelper;
    private Dao<ShopCar, Integer> shopCarIntegerDao;

    public ShopCarDao(Context context) {
        this.context = context;
        dbHelper = DBHelper.getInstance();
        try {
            shopCarIntegerDao = dbHelper.getDao(ShopCar.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    //添加商品
    public void addProduct(ShopCar shopCar) {
        try {
            shopCarIntegerDao.create(shopCar);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    //更新商品
    public void updateProduct(ShopCar shopCar) {
        try {
            // Unlike OpenShopMessageDao's createOrUpdate, update only changes an existing row
            // found by the object's id and does not insert.
            shopCarIntegerDao.update(shopCar);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    //删除商品
    public void deleteProduct(ShopCar shopCar) {

        try {
            // Removes the row whose id matches this object's id.
            shopCarIntegerDao.delete(shopCar);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    //删除所有商品
    public void deleteProductList() {
        try {
            // Raw SQL clears every row of t_shop_car in one statement without loading them first.
            shopCarIntegerDao.executeRawNoArgs("delete  from t_shop_car");
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
    //添加数据
    public void addAllProduct(List<ShopCar> shopCars) {
        try {
            // Inserts each element of the list as a new row.
            shopCarIntegerDao.create(shopCars);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
    //查询所有数据
    public List<ShopCar> listAll() {
        // Stays null if the query throws, so callers must handle null as well as an empty list.
        List<ShopCar> shopCars = null;
        try {
            shopCars = shopCarIntegerDao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return shopCars;
    }
    //查询指定数据
    public List<ShopCar> queryBulid() {

        List<ShopCar> query = null;
        // Getting the builder and its Where throws no SQLException, so these two steps sit outside
        // the try; only the eq, prepare and query calls can fail.
        QueryBuilder<ShopCar, Integer> shopCarIntegerQueryBuilder = shopCarIntegerDao.queryBuilder();
        Where<ShopCar, Integer> where = shopCarIntegerQueryBuilder.where();
        try {
            where.eq("t_product_name", "hb");
            //这是使用and，还有or（），如果要使用其他，可以自己去写，具体方法就在where对象下所有方法
            where.and();
            where.eq("t_product_price", 1000);
            //为该对象拼接sql
            where.prepare();
            //交给dao去查询
            query = shopCarIntegerQueryBuilder.query();
        } catch (SQLException e) {
            // Any failure while adding conditions or running the query leaves query null.
            e.printStackTrace();
        }
        // Holds the rows where t_product_name is "hb" and t_product_price is 1000, or null if any
        // step failed.
        return query;
    }
}
