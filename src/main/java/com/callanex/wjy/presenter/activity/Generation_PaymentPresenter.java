/*
 * A fragment presenter with two independent requests. getData sends the caller's map through
 * responseInfoAPI.getOrder, and getScale calls responseInfoAPI.getScale with no parameters.
 */
package com.callanex.wjy.presenter.activity;

import com.callanex.wjy.model.net.bean.ResponseInfo;
import com.callanex.wjy.presenter.BaseFragmentPresenter;
import com.callanex.wjy.ui.BaseFragment;

import java.util.TreeMap;

import retrofit2.Call;

//充值
public class Generation_PaymentPresenter extends BaseFragmentPresenter {

    public Generation_PaymentPresenter(BaseFragment baseFragment) {
        super(baseFragment);
    }

    public void getData(TreeMap<String, Object> params) {
        Call<ResponseInfo> order = responseInfoAPI.getOrder(params);
        order.enqueue(new Callbackimp());
        showDialog();
    }

    /**
     * Takes no input. Like getData, it queues the call first and only then calls showDialog.
     */
    public void getScale() {
        Call<ResponseInfo> call = responseInfoAPI.getScale();

        call.enqueue(new Callbackimp());
        showDialog();
    }
}
