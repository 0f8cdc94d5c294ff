/*
 * Pairs a list of StroreResponse entries with a page total.
 */
package com.callanex.wjy.model.net.bean;

import java.util.List;

public class StoreListResponse {
    /**
     * Kept apart from storeList; nothing here ties the two together, and it stays 0 until set.
     */
    private int allPage;
    private List<StroreResponse> storeList;

    public int getAllPage() {
        return allPage;
    }

    public void setAllPage(int allPage) {
        this.allPage = allPage;
    }

    public List<StroreResponse> getStoreList() {
        return storeList;
    }

    public void setStoreList(List<StroreResponse> storeList) {
        this.storeList = storeList;
    }
}
