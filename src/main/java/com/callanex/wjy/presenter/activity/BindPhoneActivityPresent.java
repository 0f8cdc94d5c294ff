/*
 * Sends the caller's map through responseInfoAPI.editAddress, queues the call with a new
 * Callbackimp so the method returns at once, and then calls showDialog.
 */
package com.callanex.wjy.presenter.activity;

import com.callanex.wjy.model.net.bean.ResponseInfo;
import com.callanex.wjy.presenter.BasePresenter;
import com.callanex.wjy.ui.BaseActivity;

import java.util.TreeMap;

import retrofit2.Call;

public class BindPhoneActivityPresent extends BasePresenter {

    public BindPhoneActivityPresent(BaseActivity baseActivity) {
        super(baseActivity);
    }
    public void editAddress(TreeMap<String, Object> params) {
        Call<ResponseInfo> addressCall = responseInfoAPI.editAddress(params);
        addressCall.enqueue(new Callbackimp());
        showDialog();
    }
}
