/*
 * Serves a product-detail activity. It fetches the product, its comments and a scale value, adds
 * the product to the cart, and collects the product or cancels the collection. Each method hands
 * its map to one responseInfoAPI request, queues it with a new Callbackimp and calls showDialog
 * afterwards. So each method returns before the reply, and every reply goes through the same
 * callback type.
 */
package com.callanex.wjy.presenter.activity;

import com.callanex.wjy.model.net.bean.ResponseInfo;
import com.callanex.wjy.presenter.BasePresenter;
import com.callanex.wjy.ui.BaseActivity;

import java.util.TreeMap;

import retrofit2.Call;

/**
 * activity:商品详情
 */
public class ProductDetailActivityPresenter extends BasePresenter {

    public ProductDetailActivityPresenter(BaseActivity baseActivity) {
        super(baseActivity);
    }

    public void getData(TreeMap<String, Object> param) {
        Call<ResponseInfo> call = responseInfoAPI.getProductDetail(param);
        call.enqueue(new Callbackimp());
        showDialog();
    }

    /**
     * 收藏商品
     * @param param
     * {
         product_id	商品id
     */
    public void collectProduct(TreeMap<String, Object> param) {
        // The map is forwarded unchanged, so the caller must already have put product_id in it, as
        // the doc comment expects.
        Call<ResponseInfo> call = responseInfoAPI.collectProduct(param);
        call.enqueue(new Callbackimp());
        showDialog();
    }


    /**
     * 取消收藏商品
     * @param param
     * {
     product_id	商品id
     */
    public void collectProductCancle(TreeMap<String, Object> param) {
        Call<ResponseInfo> call = responseInfoAPI.collectProductCancle(param);
        call.enqueue(new Callbackimp());
        showDialog();
    }


    /**
     * 获取商品评论
     * @param param
     * {
     product_id	商品id
     */
    public void getProductComment(TreeMap<String, Object> param) {
        Call<ResponseInfo> call = responseInfoAPI.getProductDetailCommentList(param);
        call.enqueue(new Callbackimp());
        showDialog();
    }


    /**
     * 加入购物车
     * @param param
     * {
     product_id	商品id
     */
    public void joinToTheCar(TreeMap<String, Object> param) {
        // The cart request also reuses the caller's map as-is; nothing is added or checked here.
        Call<ResponseInfo> call = responseInfoAPI.joinShopCar(param);
        call.enqueue(new Callbackimp());
        showDialog();
    }


    public void getScale() {
        Call<ResponseInfo> call = responseInfoAPI.getScale();

        call.enqueue(new Callbackimp());
        showDialog();
    }


}
