/*
 * Requests the bank name list. getBankList hands the caller's map to
 * responseInfoAPI.getBankNameList, enqueues it with a fresh Callbackimp and then calls showDialog;
 * the reply comes later through that callback.
 */
package com.callanex.wjy.presenter.activity;

import com.callanex.wjy.model.net.bean.ResponseInfo;
import com.callanex.wjy.presenter.BasePresenter;
import com.callanex.wjy.ui.BaseActivity;

import java.util.TreeMap;

import retrofit2.Call;

/**
 * activity:选择银行
 */
public class ChooseBankctivityPresent extends BasePresenter {

    public ChooseBankctivityPresent(BaseActivity baseActivity) {
        super(baseActivity);
    }

    public void getBankList(TreeMap<String,Object> params) {
        Call<ResponseInfo> call = responseInfoAPI.getBankNameList(params);
        call.enqueue(new Callbackimp());
        showDialog();
    }

}
