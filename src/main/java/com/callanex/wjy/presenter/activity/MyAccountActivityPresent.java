/*
 * Two account requests. getMyAccount takes no parameters, while getMyAccountAction forwards the
 * caller's map. Both enqueue a new Callbackimp and then call showDialog, returning before the
 * reply.
 */
package com.callanex.wjy.presenter.activity;

import com.callanex.wjy.model.net.bean.ResponseInfo;
import com.callanex.wjy.presenter.BasePresenter;
import com.callanex.wjy.ui.BaseActivity;

import java.util.TreeMap;

import retrofit2.Call;

/**
 * activity:我的账户
 */
public class MyAccountActivityPresent extends BasePresenter {

    public MyAccountActivityPresent(BaseActivity baseActivity) {
        super(baseActivity);
    }

    public void getMyAccount() {
        Call<ResponseInfo> call = responseInfoAPI.getMyAccount();
        call.enqueue(new Callbackimp());
        showDialog();
    }
    public void getMyAccountAction(TreeMap<String,Object> params) {
        Call<ResponseInfo> call = responseInfoAPI.getMyAccountAction(params);
        call.enqueue(new Callbackimp());
        showDialog();
    }

}
