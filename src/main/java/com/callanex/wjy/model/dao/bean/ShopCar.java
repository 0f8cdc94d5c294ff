/*
 * Each row pairs a local generated id with the server's cart_id. The Gson names double as column
 * names, except product_name, product_price and check, which are stored as t_product_name,
 * t_product_price and is_check. Only product_num and check have setters, so those are the values
 * the app changes on a parsed row.
 */
package com.callanex.wjy.model.dao.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

// One cart row: parsed by Gson from /center/shopCartList.do (field
// names are the JSON keys) and cached by ShopCarDao in t_shop_car. Prices in fen.
@DatabaseTable(tableName = "t_shop_car")
public class ShopCar {
    /**
     * An Integer, so it stays null until ORMLite assigns the generated key on insert.
     */
    @DatabaseField(generatedId = true)
    private Integer id;
    @DatabaseField
    private String cart_id;
    @DatabaseField
    private String product_id;
    @DatabaseField(columnName = "t_product_name")
    private String product_name;
    @DatabaseField
    private String product_image_url;
    @DatabaseField(columnName = "t_product_price")
    private double product_price;
    @DatabaseField
    private int product_price_old;
    @DatabaseField
    private int product_num;
    /**
     * setCheck changes only this object; the stored row keeps its old value until the object is
     * saved again.
     */
    @DatabaseField(columnName = "is_check")
    private boolean check;

    public String getCart_id() {
        return cart_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_image_url() {
        return product_image_url;
    }

    public double getProduct_price() {
        return product_price;
    }

    public int getProduct_price_old() {
        return product_price_old;
    }

    public int getProduct_num() {
        return product_num;
    }

    public void setProduct_num(int product_num) {
        this.product_num = product_num;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
