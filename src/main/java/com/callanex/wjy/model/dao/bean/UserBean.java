/*
 * Maps a t_user row with a generated _id, name, phone, login flag, balance, integral and discount,
 * plus an eager collection of AddressBean rows that point to this user, which ORMLite loads when
 * the user itself is read.
 */
package com.callanex.wjy.model.dao.bean;

import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "t_user")//声明表名。为"t_user"
public class UserBean {

    @DatabaseField(columnName = "_id", generatedId = true)
    public int _id;
    @DatabaseField
    public String name;
    @DatabaseField
    public String phone;

    @DatabaseField
    public boolean login;

    @DatabaseField
    public float balance;

    @DatabaseField
    public int integral;

    @DatabaseField
    public int discount;

    @ForeignCollectionField(eager = true)
    public ForeignCollection<AddressBean> addressList;
}
