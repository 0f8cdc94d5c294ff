/*
 * Lists and removes collected products. Each method forwards its map to responseInfoAPI, queues
 * the call with a new Callbackimp and then calls showDialog.
 */
package com.callanex.wjy.presenter.activity;

import com.callanex.wjy.model.net.bean.ResponseInfo;
import com.callanex.wjy.presenter.BasePresenter;
import com.callanex.wjy.ui.BaseActivity;

import java.util.TreeMap;

import retrofit2.Call;

/**
 * activity:我的收藏
 */
public class MyCollectActivityPresent extends BasePresenter {

    public MyCollectActivityPresent(BaseActivity baseActivity) {
        super(baseActivity);
    }

    public void getCollectProduct(TreeMap<String, Object> param) {
        Call<ResponseInfo> responseInfoCall = responseInfoAPI.getCollectProductList(param);
        responseInfoCall.enqueue(new Callbackimp());
        showDialog();
    }


    /**
     * Removal uses responseInfoAPI.collectProductCancle, the same request the product-detail
     * presenter uses to cancel a collection.
     */
    public void deleteCollectProduct(TreeMap<String, Object> param) {
        Call<ResponseInfo> responseInfoCall = responseInfoAPI.collectProductCancle(param);
        responseInfoCall.enqueue(new Callbackimp());
        showDialog();
    }

}
