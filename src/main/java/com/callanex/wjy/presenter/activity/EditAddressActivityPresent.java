/*
 * editAddress hands the caller's map unchanged to responseInfoAPI.editAddress, enqueues the call
 * with a fresh Callbackimp and only then calls showDialog, so it returns before the reply.
 */
package com.callanex.wjy.presenter.activity;

import com.callanex.wjy.model.net.bean.ResponseInfo;
import com.callanex.wjy.presenter.BasePresenter;
import com.callanex.wjy.ui.BaseActivity;

import java.util.TreeMap;

import retrofit2.Call;

/**
 * activity:编辑每点地址
 */
public class EditAddressActivityPresent extends BasePresenter {

    public EditAddressActivityPresent(BaseActivity baseActivity) {
        super(baseActivity);
    }

    public void editAddress(TreeMap<String,Object> params) {
        Call<ResponseInfo> addressCall = responseInfoAPI.editAddress(params);
        addressCall.enqueue(new Callbackimp());
        showDialog();
    }
}
