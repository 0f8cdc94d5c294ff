/*
 * A read-only product as Gson fills it. Its int fields read as 0 when a key is missing, while its
 * String fields read as null.
 */
package com.callanex.wjy.model.net.bean;

// One product of /index/productList.do and the product of
// /index/product.do; prices in fen. Field names are the JSON keys (Gson).
public class ProductResponse {
    private String product_id;
    private String product_name;
    private String product_image_url;
    /**
     * Whole fen: 1999 shows as 19.99 yuan only when divided by 100.0; integer division by 100
     * gives 19.
     */
    private int product_price;
    private int product_price_old;
    private int product_integral_white;
    /**
     * Kept as text, unlike the int prices, so it must be parsed before any numeric comparison.
     */
    private String inventory_num;
    private String app_product_desc;

    public String getProduct_id() {
        return product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_image_url() {
        return product_image_url;
    }

    public int getProduct_price() {
        return product_price;
    }

    public int getProduct_price_old() {
        return product_price_old;
    }

    public int getProduct_integral_white() {
        return product_integral_white;
    }

    public String getInventory_num() {
        return inventory_num;
    }

    public String getApp_product_desc() {
        return app_product_desc;
    }
}
