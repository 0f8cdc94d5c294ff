/*
 * changeNickName passes the caller's map to responseInfoAPI.changeNickName, queues it with a new
 * Callbackimp so it returns at once, and then calls showDialog.
 */
package com.callanex.wjy.presenter.activity;

import com.callanex.wjy.model.net.bean.ResponseInfo;
import com.callanex.wjy.presenter.BasePresenter;
import com.callanex.wjy.ui.BaseActivity;

import java.util.TreeMap;

import retrofit2.Call;

//设置昵称
public class ModifyNamePresenter extends BasePresenter {

    public ModifyNamePresenter(BaseActivity baseActivity) {
        super(baseActivity);
    }

    public void changeNickName(TreeMap<String,Object> params) {
        Call<ResponseInfo> call = responseInfoAPI.changeNickName(params);
        call.enqueue(new Callbackimp());
        showDialog();
    }
}
