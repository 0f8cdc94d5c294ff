/*
 * getTuiGuang hands the caller's map to responseInfoAPI.getTuiGuang, enqueues it with a fresh
 * Callbackimp and calls showDialog afterwards, so it returns before the reply.
 */
package com.callanex.wjy.presenter.activity;

import com.callanex.wjy.model.net.bean.ResponseInfo;
import com.callanex.wjy.presenter.BasePresenter;
import com.callanex.wjy.ui.BaseActivity;

import java.util.TreeMap;

import retrofit2.Call;

/**
 * activity:推广码
 */
public class MyTuiGuangActivityPresent extends BasePresenter {

    public MyTuiGuangActivityPresent(BaseActivity baseActivity) {
        super(baseActivity);
    }

    public void getTuiGuang(TreeMap<String,Object> params) {
        Call<ResponseInfo> call = responseInfoAPI.getTuiGuang(params);
        call.enqueue(new Callbackimp());
        showDialog();
    }


}
