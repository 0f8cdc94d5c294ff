/*
 * editBankCard forwards the caller's map to responseInfoAPI.editBankCard, queues it with a new
 * Callbackimp so it returns at once, and then calls showDialog.
 */
package com.callanex.wjy.presenter.activity;

import com.callanex.wjy.model.net.bean.ResponseInfo;
import com.callanex.wjy.presenter.BasePresenter;
import com.callanex.wjy.ui.BaseActivity;

import java.util.TreeMap;

import retrofit2.Call;

/**
 * activity:设置银行卡
 */
public class EditBankCardActivityPresent extends BasePresenter {

    public EditBankCardActivityPresent(BaseActivity baseActivity) {
        super(baseActivity);
    }

    public void editBankCard(TreeMap<String,Object> params) {
        Call<ResponseInfo> call = responseInfoAPI.editBankCard(params);
        call.enqueue(new Callbackimp());
        showDialog();
    }
}
