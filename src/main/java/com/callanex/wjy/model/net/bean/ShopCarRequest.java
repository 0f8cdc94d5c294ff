/*
 * Names one cart line by its cart_id string and a product count.
 */
package com.callanex.wjy.model.net.bean;

public class ShopCarRequest {


    /**
     * cart_id : 57f3ba5ab38443d3bbba14d3f1cb4a71
     * product_num : 2
     */

    public String cart_id;
    /**
     * An int with no bounds check, so zero or negative counts are stored as given.
     */
    public int product_num;

    public String getCart_id() {
        return cart_id;
    }

    public void setCart_id(String cart_id) {
        this.cart_id = cart_id;
    }

    public int getProduct_num() {
        return product_num;
    }

    public void setProduct_num(int product_num) {
        this.product_num = product_num;
    }
}
