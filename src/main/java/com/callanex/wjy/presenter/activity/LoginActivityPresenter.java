/*
 * Sends three kinds of login request (account, QQ and Weixin) and a parameterless getScale
 * request. Each one is queued asynchronously with a new Callbackimp.
 */
package com.callanex.wjy.presenter.activity;

import com.callanex.wjy.model.net.bean.ResponseInfo;
import com.callanex.wjy.presenter.BasePresenter;
import com.callanex.wjy.ui.BaseActivity;

import java.util.TreeMap;

import retrofit2.Call;

//登陆
public class LoginActivityPresenter extends BasePresenter {

    public LoginActivityPresenter(BaseActivity baseActivity) {
        super(baseActivity);
    }

    public void getData(TreeMap<String, Object> params) {
        Call<ResponseInfo> login = responseInfoAPI.getLoging(params);
        login.enqueue(new Callbackimp());
        showDialog();
    }

    /**
     * Unlike getData and getScale, the QQ and Weixin logins show the dialog through baseActivity
     * directly, before the call is built, rather than through showDialog after enqueue.
     */
    public void qqLogin(TreeMap<String, Object> params){
        baseActivity.showDialog();
        Call<ResponseInfo> login = responseInfoAPI.getQQLoging(params);
        login.enqueue(new Callbackimp());
    }

    public void weixinLogin(TreeMap<String, Object> params){
        baseActivity.showDialog();
        Call<ResponseInfo> login = responseInfoAPI.getWeixinLoging(params);
        login.enqueue(new Callbackimp());
    }

    public void getScale() {
        Call<ResponseInfo> call = responseInfoAPI.getScale();

        call.enqueue(new Callbackimp());
        showDialog();
    }
}
