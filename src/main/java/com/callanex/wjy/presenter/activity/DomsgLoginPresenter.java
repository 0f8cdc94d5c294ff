/*
 * getData forwards the caller's map to responseInfoAPI.getDomsgLogin, queues it asynchronously
 * with a new Callbackimp and then calls showDialog.
 */
package com.callanex.wjy.presenter.activity;

import com.callanex.wjy.model.net.bean.ResponseInfo;
import com.callanex.wjy.presenter.BasePresenter;
import com.callanex.wjy.ui.BaseActivity;

import java.util.TreeMap;

import retrofit2.Call;

//我的--账号密码
public class DomsgLoginPresenter extends BasePresenter {

    public DomsgLoginPresenter(BaseActivity baseActivity) {
        super(baseActivity);
    }

    public void getData(TreeMap<String, Object> params) {
        Call<ResponseInfo> call = responseInfoAPI.getDomsgLogin(params);
        call.enqueue(new Callbackimp());
        showDialog();
    }

}
