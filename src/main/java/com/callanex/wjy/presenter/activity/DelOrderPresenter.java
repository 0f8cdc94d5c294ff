/*
 * A fragment-side presenter built on BaseFragmentPresenter. getData passes the caller's map to
 * responseInfoAPI.getDelOrder, queues it with a new Callbackimp and then calls showDialog,
 * returning before the reply.
 */
package com.callanex.wjy.presenter.activity;

import com.callanex.wjy.model.net.bean.ResponseInfo;
import com.callanex.wjy.presenter.BaseFragmentPresenter;
import com.callanex.wjy.ui.BaseFragment;

import java.util.TreeMap;

import retrofit2.Call;

//删除订单
public class DelOrderPresenter extends BaseFragmentPresenter {

    public DelOrderPresenter(BaseFragment baseFragment) {
        super(baseFragment);
    }

    public void getData(TreeMap<String, Object> params) {
        Call<ResponseInfo> order = responseInfoAPI.getDelOrder(params);
        order.enqueue(new Callbackimp());
        showDialog();
    }

}
