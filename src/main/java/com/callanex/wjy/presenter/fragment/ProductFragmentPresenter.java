/*
 * Issues three independent requests for a product fragment: the product list, the banner list and
 * the scale value. Each is queued on the shared API with the inherited callback, and the base
 * dialog is shown after it.
 */
package com.callanex.wjy.presenter.fragment;

import com.callanex.wjy.model.net.bean.ResponseInfo;
import com.callanex.wjy.presenter.BaseFragmentPresenter;
import com.callanex.wjy.ui.BaseFragment;

import java.util.TreeMap;

import retrofit2.Call;

public class ProductFragmentPresenter extends BaseFragmentPresenter {

    public ProductFragmentPresenter(BaseFragment fragment) {
        super(fragment);
    }

    public void getProduct(TreeMap<String, Object> treeMap) {
        // The caller's map is forwarded unchanged, so any paging or filter fields must already be
        // in it.
        Call<ResponseInfo> call = responseInfoAPI.getProductList(treeMap);
        call.enqueue(new Callbackimp());
        showDialog();
    }

    public void getBanner(TreeMap<String, Object> treeMap) {
        Call<ResponseInfo> call = responseInfoAPI.getProductBanner(treeMap);
        call.enqueue(new Callbackimp());
        showDialog();
    }

    /**
     * Calls the same parameterless getScale endpoint that TiXianActivityPresent uses, but this
     * version also shows the dialog.
     */
    public void getScale(){
        Call<ResponseInfo> call = responseInfoAPI.getScale();
        call.enqueue(new Callbackimp());
        showDialog();
    }

}
