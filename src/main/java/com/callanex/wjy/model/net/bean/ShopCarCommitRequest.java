/*
 * Bundles the cart lines, an address id, a payment channel id and the amount to pay into one
 * request object with plain accessors.
 */
package com.callanex.wjy.model.net.bean;

import java.util.List;

public class ShopCarCommitRequest {

    List<ShopCarRequest> cartStr;
    String address_id;
    int pay_channl_id;
    /**
     * The amount is a double, so decimal sums such as 0.1 + 0.2 give 0.30000000000000004 rather
     * than exactly 0.3.
     */
    double pay_money;

    public double getPay_money() {
        return pay_money;
    }

    public void setPay_money(double pay_money) {
        this.pay_money = pay_money;
    }

    public List<ShopCarRequest> getCartStr() {
        return cartStr;
    }

    public void setCartStr(List<ShopCarRequest> cartStr) {
        this.cartStr = cartStr;
    }

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public int getPay_channl_id() {
        return pay_channl_id;
    }

    public void setPay_channl_id(int pay_channl_id) {
        this.pay_channl_id = pay_channl_id;
    }
}
