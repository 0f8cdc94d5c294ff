/*
 * getCompanyDetail forwards the caller's map to responseInfoAPI.getCompanyDetail, queues the call
 * with a new Callbackimp and calls showDialog, returning before the reply arrives.
 */
package com.callanex.wjy.presenter.activity;

import com.callanex.wjy.model.net.bean.ResponseInfo;
import com.callanex.wjy.presenter.BasePresenter;
import com.callanex.wjy.ui.BaseActivity;

import java.util.TreeMap;

import retrofit2.Call;

//公司详情
public class CompanyDetailPresenter extends BasePresenter {

    public CompanyDetailPresenter(BaseActivity baseActivity) {
        super(baseActivity);
    }

    public void getCompanyDetail(TreeMap<String, Object> params) {
        Call<ResponseInfo> call = responseInfoAPI.getCompanyDetail(params);
        call.enqueue(new Callbackimp());
        showDialog();
    }
}
