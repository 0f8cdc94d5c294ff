/*
 * A read-only order as Gson fills it. It has no setters, and since it is Serializable it can be
 * put whole into an Intent extra or a Bundle.
 */
package com.callanex.wjy.model.net.bean;

import java.io.Serializable;

// One order of orderList in /center/orderList.do; price in fen, all
// values strings. Field names are the JSON keys (Gson).
public class Generation_PaymentBean implements Serializable {
    private String order_id;
    private String product_id;
    private String product_name;
    private String product_image_url;
    /**
     * Text, so any arithmetic needs parsing first: "1999" is 1999 fen, which is 19.99 yuan. A
     * missing key leaves it null.
     */
    private String product_price;
    private String product_num;
    /**
     * pay_state, comment_flag and order_state hold the server's codes as text; this class gives
     * them no meaning.
     */
    private String pay_state;
    private String comment_flag;
    private String order_state;

    public String getOrder_id() {
        return order_id;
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

    public String getProduct_price() {
        return product_price;
    }

    public String getProduct_num() {
        return product_num;
    }

    public String getPay_state() {
        return pay_state;
    }

    public String getComment_flag() {
        return comment_flag;
    }

    public String getOrder_state() {
        return order_state;
    }
}
