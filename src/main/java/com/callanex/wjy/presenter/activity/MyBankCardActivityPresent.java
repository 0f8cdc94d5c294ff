/*
 * Loads and deletes bank cards. getBankCard and deleteBankCard each pass the caller's map to the
 * matching responseInfoAPI call, enqueue it with a new Callbackimp and then call showDialog.
 * Nothing orders the two calls.
 */
package com.callanex.wjy.presenter.activity;

import com.callanex.wjy.model.net.bean.ResponseInfo;
import com.callanex.wjy.presenter.BasePresenter;
import com.callanex.wjy.ui.BaseActivity;

import java.util.TreeMap;

import retrofit2.Call;

/**
 * activity:我的银行卡
 */
public class MyBankCardActivityPresent extends BasePresenter {

    public MyBankCardActivityPresent(BaseActivity baseActivity) {
        super(baseActivity);
    }

    public void getBankCard(TreeMap<String,Object> params) {
        Call<ResponseInfo> call = responseInfoAPI.getBankCard(params);
        call.enqueue(new Callbackimp());
        showDialog();
    }

    public void deleteBankCard(TreeMap<String, Object> params) {
        Call<ResponseInfo> call = responseInfoAPI.deleteBankCard(params);
        call.enqueue(new Callbackimp());
        showDialog();
    }
}
