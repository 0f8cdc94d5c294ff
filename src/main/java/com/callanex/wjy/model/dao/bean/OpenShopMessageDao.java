/*
 * Gives insert, upsert, delete, clear-all, bulk insert and read-all operations on t_open_shop rows
 * through an ORMLite Dao taken from the shared DBHelper. Every method catches SQLException and
 * only prints its stack trace, so a failed write returns normally and listAll returns null instead
 * of a list.
 */
package com.callanex.wjy.model.dao.bean;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.callanex.wjy.model.dao.DBHelper;

import java.sql.SQLException;
import java.util.List;

public class OpenShopMessageDao {
    private Context context;
    private DBHelper dbHelper;
    private Dao<OpenShopMessage, Integer> openShopMessageDao;

    public OpenShopMessageDao(Context context) {
        this.context = context;
        dbHelper = DBHelper.getInstance();
        try {
            openShopMessageDao = dbHelper.getDao(OpenShopMessage.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    //添加商品
    public void addProduct(OpenShopMessage openShopMessage) {
        try {
            // Inserts the object as a new row; a failure is printed, not thrown.
            openShopMessageDao.create(openShopMessage);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    //更新商品
    public void updateProduct(OpenShopMessage openShopMessage) {
        try {
            // createOrUpdate inserts when the id is 0 or matches no stored row and updates the
            // matching row otherwise, so this also stores objects that were never added.
            openShopMessageDao.createOrUpdate(openShopMessage);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    //删除商品
    public void deleteProduct(OpenShopMessage openShopMessage) {

        try {
            openShopMessageDao.delete(openShopMessage);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    //删除所有商品
    public void deleteProductList() {
        try {
            // One raw statement removes every row without loading them first.
            openShopMessageDao.executeRawNoArgs("delete  from t_open_shop");
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
    //添加数据
    public void addAllProduct(List<OpenShopMessage> openShopMessages) {
        try {
            // Inserts each element of the list as a new row.
            openShopMessageDao.create(openShopMessages);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
    //查询所有数据
    public List<OpenShopMessage> listAll() {
        // Stays null if the query throws, so callers must be ready for null as well as an empty
        // list.
        List<OpenShopMessage> openShopMessages = null;
        try {
            openShopMessages = openShopMessageDao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return openShopMessages;
    }

}
