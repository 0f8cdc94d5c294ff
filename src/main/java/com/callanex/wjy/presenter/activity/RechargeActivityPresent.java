/*
 * Sends a recharge form through the shared Retrofit API and shows the inherited progress dialog
 * while the request runs in the background.
 */
package com.callanex.wjy.presenter.activity;

import com.callanex.wjy.model.net.bean.ResponseInfo;
import com.callanex.wjy.presenter.BasePresenter;
import com.callanex.wjy.ui.BaseActivity;

import java.util.TreeMap;

import retrofit2.Call;

public class RechargeActivityPresent extends BasePresenter {

    public RechargeActivityPresent(BaseActivity baseActivity) {
        super(baseActivity);
    }

    public void rechargeCommit(TreeMap<String, Object> chongzhiTreeMap) {
        // Each map entry becomes one form field, sent in the TreeMap's ascending key order.
        Call<ResponseInfo> call = responseInfoAPI.rechargeCommit(chongzhiTreeMap);
        call.enqueue(new Callbackimp());
        // enqueue returns at once without waiting for the reply, so the dialog opens right after
        // the request is queued, not after it finishes.
        showDialog();
    }

}
