/*
 * getCategoryDetail forwards the caller's map to responseInfoAPI.homeMessage, queues the call with
 * a new Callbackimp and calls showDialog, returning before any reply.
 */
package com.callanex.wjy.presenter.activity;

import com.callanex.wjy.model.net.bean.ResponseInfo;
import com.callanex.wjy.presenter.BasePresenter;
import com.callanex.wjy.ui.BaseActivity;

import java.util.TreeMap;

import retrofit2.Call;

/**
 * activity:首页分类详情
 */
public class HomeCategoryDetailActivityPresent extends BasePresenter {

    public HomeCategoryDetailActivityPresent(BaseActivity baseActivity) {
        super(baseActivity);
    }

    public void getCategoryDetail(TreeMap<String, Object> param) {
        Call<ResponseInfo> call = responseInfoAPI.homeMessage(param);
        call.enqueue(new Callbackimp());
        showDialog();
    }
}
