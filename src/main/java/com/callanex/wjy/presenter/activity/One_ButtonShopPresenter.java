/*
 * Handles a store purchase flow through three independent requests. getData sends the caller's map
 * to getSaveStore and getChackData sends it to getStoreChack. preStorePay builds its own map from
 * two arguments before calling preStorePay. Each request is queued with a new Callbackimp, and
 * showDialog follows.
 */
package com.callanex.wjy.presenter.activity;

import com.callanex.wjy.model.net.bean.ResponseInfo;
import com.callanex.wjy.presenter.BasePresenter;
import com.callanex.wjy.ui.BaseActivity;

import java.util.TreeMap;

import retrofit2.Call;

//一键购物
public class One_ButtonShopPresenter extends BasePresenter {

    public One_ButtonShopPresenter(BaseActivity baseActivity) {
        super(baseActivity);
    }

    public void getData(TreeMap<String, Object> params) {
        Call<ResponseInfo> call = responseInfoAPI.getSaveStore(params);
        call.enqueue(new Callbackimp());
        showDialog();
    }

    //店铺可用金额查询
    public void getChackData(TreeMap<String, Object> params) {
        Call<ResponseInfo> call = responseInfoAPI.getStoreChack(params);
        call.enqueue(new Callbackimp());
        showDialog();
    }


    //支付一键购物
    public void preStorePay(String store_id,int pay_channl_id) {
        // store_id is sent under the "store_id" key. pay_channl_id is stored as an Integer, not a
        // string.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("store_id", store_id);
        params.put("pay_channl_id", pay_channl_id);
        // The map is built fresh on each call, so nothing from an earlier payment carries over. As
        // elsewhere, showDialog runs only after the call is queued.
        Call<ResponseInfo> call = responseInfoAPI.preStorePay(params);
        call.enqueue(new Callbackimp());
        showDialog();
    }
}
