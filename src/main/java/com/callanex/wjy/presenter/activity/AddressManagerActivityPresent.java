/*
 * Three address operations for an activity, all built the same way. The caller's map goes
 * unchanged to the matching responseInfoAPI request, the call is queued with a new Callbackimp,
 * and showDialog runs afterwards. Retrofit's enqueue returns at once, so each method returns
 * before any reply arrives and never sees the result itself.
 */
package com.callanex.wjy.presenter.activity;

import com.callanex.wjy.model.net.bean.ResponseInfo;
import com.callanex.wjy.presenter.BasePresenter;
import com.callanex.wjy.ui.BaseActivity;

import java.util.TreeMap;

import retrofit2.Call;

/**
 * activity:地址管理
 */
public class AddressManagerActivityPresent extends BasePresenter {

    public AddressManagerActivityPresent(BaseActivity baseActivity) {
        super(baseActivity);
    }

    /**
     * TreeMap keeps the keys sorted, so the request parameters are read back in key order.
     */
    public void getAddress(TreeMap<String,Object> params) {
        Call<ResponseInfo> addressCall = responseInfoAPI.getAddress(params);
        addressCall.enqueue(new Callbackimp());
        showDialog();
    }

    public void deleteAddress(TreeMap<String, Object> params) {
        Call<ResponseInfo> addressCall = responseInfoAPI.deleteAddress(params);
        addressCall.enqueue(new Callbackimp());
        showDialog();
    }

    public void editAddress(TreeMap<String, Object> params) {
        Call<ResponseInfo> addressCall = responseInfoAPI.editAddress(params);
        addressCall.enqueue(new Callbackimp());
        showDialog();
    }
}
