/*
 * Holds a product together with its cart size, a cfs_id, a collected value kept as text and a list
 * of detail strings, all behind plain accessors.
 */
package com.callanex.wjy.model.net.bean;

import java.util.ArrayList;

public class ProductDetailResponse {
    private int cartSize;
    private String cfs_id;
    /**
     * A String rather than a boolean, so callers compare its text, and null means it was never
     * set.
     */
    private String collected;
    /**
     * Declared as ArrayList rather than List, so the setter rejects other List implementations at
     * compile time.
     */
    private ArrayList<String> detailList;
    private ProductResponse product;

    public int getCartSize() {
        return cartSize;
    }

    public void setCartSize(int cartSize) {
        this.cartSize = cartSize;
    }

    public String getCfs_id() {
        return cfs_id;
    }

    public void setCfs_id(String cfs_id) {
        this.cfs_id = cfs_id;
    }

    public String getCollected() {
        return collected;
    }

    public void setCollected(String collected) {
        this.collected = collected;
    }

    public ArrayList<String> getDetailList() {
        return detailList;
    }

    public void setDetailList(ArrayList<String> detailList) {
        this.detailList = detailList;
    }

    public ProductResponse getProduct() {
        return product;
    }

    public void setProduct(ProductResponse product) {
        this.product = product;
    }
}
