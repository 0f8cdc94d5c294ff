/*
 * Lazily creates one SQLite helper on the application context, named wjy.db at version 1. On first
 * open, onCreate makes the ShopCar, OpenShopMessage, UserBean and AddressBean tables. When the
 * stored version is lower than DB_VERSION, onUpgrade drops all four tables and recreates them, so
 * every cached row is lost. getInstance() needs MyApplication.onCreate to have run first, because
 * the constructor reads MyApplication.getContext().
 */
package com.callanex.wjy.model.dao;

import android.database.sqlite.SQLiteDatabase;

import com.callanex.wjy.MyApplication;
import com.callanex.wjy.model.dao.bean.AddressBean;
import com.callanex.wjy.model.dao.bean.OpenShopMessage;
import com.callanex.wjy.model.dao.bean.ShopCar;
import com.callanex.wjy.model.dao.bean.UserBean;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

// The app's one ORMLite database; the daos get their Dao objects
// from it with getDao(Class).
public class DBHelper extends OrmLiteSqliteOpenHelper {
    private static final String DB_NAME = "wjy.db";
    /**
     * Raising this runs onUpgrade on the next open, which wipes all four tables.
     */
    private static final int DB_VERSION = 1;
    private static DBHelper instance;

    private DBHelper() {
        super(MyApplication.getContext(), DB_NAME, null, DB_VERSION);
    }

    /**
     * synchronized so that two threads calling at once cannot create two helpers.
     */
    public static synchronized DBHelper getInstance() {
        if (instance == null) {
            instance = new DBHelper();
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            TableUtils.createTable(connectionSource, ShopCar.class);
            TableUtils.createTable(connectionSource, OpenShopMessage.class);
            TableUtils.createTable(connectionSource, UserBean.class);
            TableUtils.createTable(connectionSource, AddressBean.class);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion,
                          int newVersion) {
        try {
            // The third argument, true, ignores errors, so a missing table does not stop the
            // others from being dropped.
            TableUtils.dropTable(connectionSource, ShopCar.class, true);
            TableUtils.dropTable(connectionSource, OpenShopMessage.class, true);
            TableUtils.dropTable(connectionSource, UserBean.class, true);
            TableUtils.dropTable(connectionSource, AddressBean.class, true);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
        onCreate(database, connectionSource);
    }
}
