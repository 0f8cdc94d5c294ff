/*
 * Holds a list of TuiGuangResponse items plus a separate allCount total; nothing here ties
 * allCount to the list's size, and they start as null and 0.
 */
package com.callanex.wjy.model.net.bean;

import java.util.List;

public class TuiGuangListResponse {

    List<TuiGuangResponse> reCoList;

    public List<TuiGuangResponse> getReCoList() {
        return reCoList;
    }

    public void setReCoList(List<TuiGuangResponse> reCoList) {
        this.reCoList = reCoList;
    }

    int allCount;

    public int getAllCount() {
        return allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }
}
