/*
 * Pairs a list of account detail entries with a separate total count, both read and written
 * through plain accessors.
 */
package com.callanex.wjy.model.net.bean;

import java.util.List;

public class AccountDetailListResponse {
    public int getAllCount() {
        return allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public List<AccountDetailResponse> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<AccountDetailResponse> detailList) {
        this.detailList = detailList;
    }

    /**
     * Not derived from detailList; it stays 0 until set.
     */
    int allCount;
    List<AccountDetailResponse> detailList;
}
