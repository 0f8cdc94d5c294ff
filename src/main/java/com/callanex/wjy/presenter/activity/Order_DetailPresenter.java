/*
 * getData and dealOrder both forward the caller's map to responseInfoAPI.getDealorder, queue it
 * with a new Callbackimp and then call showDialog. The two methods differ only in the map the
 * caller passes.
 */
package com.callanex.wjy.presenter.activity;

import com.callanex.wjy.model.net.bean.ResponseInfo;
import com.callanex.wjy.presenter.BasePresenter;
import com.callanex.wjy.ui.BaseActivity;

import java.util.TreeMap;

import retrofit2.Call;

//订单详情
public class Order_DetailPresenter extends BasePresenter {

    public Order_DetailPresenter(BaseActivity baseActivity) {
        super(baseActivity);
    }

    public void getData(TreeMap<String, Object> params) {
        Call<ResponseInfo> order = responseInfoAPI.getDealorder(params);
        order.enqueue(new Callbackimp());
        showDialog();
    }

    public void dealOrder(TreeMap<String, Object> params) {
        Call<ResponseInfo> order = responseInfoAPI.getDealorder(params);
        order.enqueue(new Callbackimp());
        showDialog();
    }


}
