/*
 * getData passes the caller's map to responseInfoAPI.getChangePsw and queues it with a new
 * Callbackimp, so it returns before the reply; showDialog is called afterwards.
 */
package com.callanex.wjy.presenter.activity;

import com.callanex.wjy.model.net.bean.ResponseInfo;
import com.callanex.wjy.presenter.BasePresenter;
import com.callanex.wjy.ui.BaseActivity;

import java.util.TreeMap;

import retrofit2.Call;

//修改密码
public class ChangePswPresenter extends BasePresenter {

    public ChangePswPresenter(BaseActivity baseActivity) {
        super(baseActivity);
    }

    public void getData(TreeMap<String, Object> params) {
        Call<ResponseInfo> call = responseInfoAPI.getChangePsw(params);
        call.enqueue(new Callbackimp());
        showDialog();
    }

}
