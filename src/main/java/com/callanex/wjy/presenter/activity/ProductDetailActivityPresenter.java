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

    /**
     * Same getProductDetail request as OrderDetailActivityPresenter.getData.
     */
    public void getData(TreeMap<String, Object> param) {
        Call<ResponseInfo> login = responseInfoAPI.getProductDetail(param);
        login.enqueue(new Callbackimp());
        showDialog();
    }

    /**
     * 收藏商品
     * @param param
     * {
         product_id	商品id
     */
    public void collectProduct(TreeMap<String, Object> param) {
        // Each tap enqueues a new request, since nothing here blocks repeated collects.
        Call<ResponseInfo> login = responseInfoAPI.collectProduct(param);
        login.enqueue(new Callbackimp());
        showDialog();
    }


    /**
     * 取消收藏商品
     * @param param
     * {
     product_id	商品id
     */
    public void collectProductCancle(TreeMap<String, Object> param) {
        Call<ResponseInfo> login = responseInfoAPI.collectProductCancle(param);
        login.enqueue(new Callbackimp());
        showDialog();
    }


    /**
     * 获取商品评论
     * @param param
     * {
     product_id	商品id
     */
    public void getProductComment(TreeMap<String, Object> param) {
        // Comment list request. Paging keys, if any, must come in param.
        Call<ResponseInfo> login = responseInfoAPI.getProductDetailCommentList(param);
        login.enqueue(new Callbackimp());
        showDialog();
    }


    /**
     * 加入购物车
     * @param param
     * {
     product_id	商品id
     */
    public void joinToTheCar(TreeMap<String, Object> param) {
        // Nothing here prevents duplicate adds. Each call sends a separate request.
        Call<ResponseInfo> login = responseInfoAPI.joinShopCar(param);
        login.enqueue(new Callbackimp());
        showDialog();
    }


    /**
     * Scale request shared with the login and payment presenters.
     */
    public void getScale() {
        Call<ResponseInfo> login = responseInfoAPI.getScale();

        login.enqueue(new Callbackimp());
        showDialog();
    }


}
