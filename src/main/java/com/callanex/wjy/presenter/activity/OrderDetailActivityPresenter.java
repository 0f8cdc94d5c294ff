/*
 * Drives the order flow for an activity: fetching product or order details, submitting a cart
 * order (as a ShopCarCommitRequest object or as a parameter map), submitting a buy-now order,
 * preparing payment and reading the wallet. Most methods queue a ResponseInfo call with a new
 * Callbackimp and then call showDialog. testYinLian instead expects a plain String body and
 * handles it in its own anonymous Callback.
 */
package com.callanex.wjy.presenter.activity;

import com.callanex.wjy.model.net.bean.ResponseInfo;
import com.callanex.wjy.model.net.bean.ShopCarCommitRequest;
import com.callanex.wjy.presenter.BasePresenter;
import com.callanex.wjy.ui.BaseActivity;

import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderDetailActivityPresenter extends BasePresenter {

    public OrderDetailActivityPresenter(BaseActivity baseActivity) {
        super(baseActivity);
    }

    public void getData(TreeMap<String, Object> param) {
        Call<ResponseInfo> call = responseInfoAPI.getProductDetail(param);
        call.enqueue(new Callbackimp());
        showDialog();
    }

    //获取订单详情
    public void getOrderDetail(TreeMap<String, Object> param) {
        Call<ResponseInfo> call = responseInfoAPI.getOrderDetail(param);
        call.enqueue(new Callbackimp());
        showDialog();
    }


    /**
     * 购物车提交订单
     * @param shopCarCommitRequest
     *
     */
    public void shopCarCommitOrder(ShopCarCommitRequest shopCarCommitRequest) {
        // There are two shopCarCommitOrder overloads. This one hands the whole request object to
        // responseInfoAPI.shopCarCommit, while the other passes a parameter map.
        Call<ResponseInfo> call = responseInfoAPI.shopCarCommit(shopCarCommitRequest);
        call.enqueue(new Callbackimp());
        showDialog();
    }

    /**
     * 购物车提交订单
     * @param param
     *
     */
    public void shopCarCommitOrder(TreeMap<String, Object> param) {
        Call<ResponseInfo> call = responseInfoAPI.shopCarCommit(param);
        call.enqueue(new Callbackimp());
        showDialog();
    }


    //立即购买提交订单
    public void buyNowCommitOrder(TreeMap<String, Object> param) {
        Call<ResponseInfo> call = responseInfoAPI.buyNowCommit(param);
        call.enqueue(new Callbackimp());
        showDialog();
    }

    //支付提交订单
    public void preOrderPay(TreeMap<String, Object> param) {
        Call<ResponseInfo> call = responseInfoAPI.preOrderPay(param);
        call.enqueue(new Callbackimp());
        showDialog();
    }

    //银联支付
    public void testYinLian() {
        Call<String> call = responseInfoAPI.testYinLian();
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Retrofit leaves body() null for a non-2xx reply, so value may be null when it
                // reaches parserData along with the fixed URL string.
                String value = response.body();
                parserData("http://101.231.204.84:8091/sim/getacptn",value);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Network failures go to failed with a fixed message instead of through
                // Callbackimp.
                failed("请求银联失败");
            }
        });
        showDialog();
    }
    //我的钱包
    public void getMyAccount() {
        // No dialog is shown here, unlike the other requests in this class.
        Call<ResponseInfo> call = responseInfoAPI.getMyAccount();
        call.enqueue(new Callbackimp());
    }
}
