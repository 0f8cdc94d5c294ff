/*
 * Serializable holder for a list of Generation_PaymentBean orders plus a separate total count.
 */
package com.callanex.wjy.model.net.bean;

import java.io.Serializable;
import java.util.List;

//代付款下的商品的详情+支付方式的bean
public class Generation_PaymentListBean implements Serializable{
    /**
     * Public as well as behind accessors, so it can be written without setAllCount; nothing links
     * it to the size of orderList.
     */
    public int allCount;
    List<Generation_PaymentBean> orderList;

    public int getAllCount() {
        return allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public List<Generation_PaymentBean> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<Generation_PaymentBean> orderList) {
        this.orderList = orderList;
    }
}
