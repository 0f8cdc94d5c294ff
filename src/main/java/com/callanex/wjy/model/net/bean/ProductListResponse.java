package com.callanex.wjy.model.net.bean;

import java.util.List;

// Reply of /index/productList.do; field names are the JSON keys
// (Gson).
public class ProductListResponse {
    private int allCount;
    private List<ProductResponse> productList;

    public int getAllCount() {
        return allCount;
    }

    public List<ProductResponse> getProductList() {
        return productList;
    }
}
