/*
 * Pairs a list of product comments with a separate total count.
 */
package com.callanex.wjy.model.net.bean;

import java.util.List;

public class ProductDetailCommentListResponse {
    int allCount;
    List<ProductDetailCommentResponse> commonList;

    /**
     * Named for commentList but reads and writes the field commonList, so code that matches by
     * field name sees commonList.
     */
    public List<ProductDetailCommentResponse> getCommentList() {
        return commonList;
    }

    public void setCommentList(List<ProductDetailCommentResponse> commentList) {
        this.commonList = commentList;
    }

    public int getAllCount() {
        return allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }
}
