/*
 * Pairs a list of CenterCollectProductResponse entries with a separate total count, both read and
 * written through plain accessors.
 */
package com.callanex.wjy.model.net.bean;

import java.util.List;

public class CenterCollectProductListResponse {
    /**
     * Not derived from cfsList; it stays 0 until set.
     */
    int allCount;

    public int getAllCount() {
        return allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public List<CenterCollectProductResponse> getCfsList() {
        return cfsList;
    }

    public void setCfsList(List<CenterCollectProductResponse> cfsList) {
        this.cfsList = cfsList;
    }

    List<CenterCollectProductResponse> cfsList;
}
