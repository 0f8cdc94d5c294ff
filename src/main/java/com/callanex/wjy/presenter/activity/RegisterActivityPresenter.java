/*
 * Wraps two form posts of the shared Retrofit API for an activity. One sends the caller's
 * registration map to getRegister, and the other asks getVerificationCode for a code for one phone
 * number. Both queue the request with the inherited callback and then show the base dialog.
 */
package com.callanex.wjy.presenter.activity;

import com.callanex.wjy.model.net.bean.ResponseInfo;
import com.callanex.wjy.presenter.BasePresenter;
import com.callanex.wjy.ui.BaseActivity;

import java.util.TreeMap;

import retrofit2.Call;

public class RegisterActivityPresenter extends BasePresenter {

    public RegisterActivityPresenter(BaseActivity baseActivity) {
        super(baseActivity);
    }

    public void getData(TreeMap<String, Object> treeMap) {
        Call<ResponseInfo> call = responseInfoAPI.getRegister(treeMap);
        call.enqueue(new Callbackimp());
        showDialog();
    }

    public void getCheckCode(String mobile) {
        // Builds a one-entry map, so getCheckCode("123") posts the single form field mobile=123.
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("mobile", mobile);
        Call<ResponseInfo> call = responseInfoAPI.getVerificationCode(treeMap);
        call.enqueue(new Callbackimp());
        showDialog();
    }
}
