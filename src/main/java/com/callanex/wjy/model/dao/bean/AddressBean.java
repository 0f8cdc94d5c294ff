package com.callanex.wjy.model.dao.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

// A user's address row, the element of UserBean.addressList (which
// needs the foreign UserBean column). Nothing reads or writes its rows yet.
@DatabaseTable(tableName = "t_address")
public class AddressBean {
    @DatabaseField(generatedId = true)
    public int id;
    @DatabaseField(foreign = true)
    public UserBean user;
}
