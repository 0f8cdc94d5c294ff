/*
 * The read-only detail of one order as Gson fills it. It carries the orderList fields except
 * product_id, plus create_time, express and express_no. Unlike Generation_PaymentBean, it is not
 * Serializable.
 */
package com.callanex.wjy.model.net.bean;

// Reply of /center/orderDetail.do; price in fen, all values strings.
// Field names are the JSON keys (Gson).
public class OrderDetailResponse {
    private String order_id;
    private String create_time;
    private String product_image_url;
    private String product_name;
    /**
     * Text in fen, e.g. "2500" is 25.00 yuan. It is null when the key is missing, so parse it with
     * a null check.
     */
    private String product_price;
    private String product_num;
    private String express;
    /**
     * express and express_no are null when the reply has no such keys.
     */
    private String express_no;
    private String pay_state;
    private String comment_flag;
    private String order_state;

    public String getOrder_id() {
        return order_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getProduct_image_url() {
        return product_image_url;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_price() {
        return product_price;
    }

    public String getProduct_num() {
        return product_num;
    }

    public String getExpress() {
        return express;
    }

    public String getExpress_no() {
        return express_no;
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
