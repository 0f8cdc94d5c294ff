/*
 * Gives a cart screen three requests on the shared API: list, delete and save. Each one is queued
 * asynchronously with the inherited callback and then followed by the base dialog.
 */
package com.callanex.wjy.presenter.activity;

import com.callanex.wjy.model.net.bean.ResponseInfo;
import com.callanex.wjy.presenter.BasePresenter;
import com.callanex.wjy.ui.BaseActivity;

import java.util.TreeMap;

import retrofit2.Call;

public class ShoppingCarActivityPresent extends BasePresenter {

    public ShoppingCarActivityPresent(BaseActivity baseActivity) {
        super(baseActivity);
    }

    public void getShopCarList() {
        // getShopCarList declares no parameters, so this request carries no form fields at all.
        Call<ResponseInfo> call = responseInfoAPI.getShopCarList();
        call.enqueue(new Callbackimp());
        showDialog();
    }

    public void deleteShopCar(TreeMap<String, Object> treeMap) {
        // The caller's map decides which entries are deleted; it is forwarded unchanged as form
        // fields.
        Call<ResponseInfo> call = responseInfoAPI.deleteShopCar(treeMap);
        call.enqueue(new Callbackimp());
        showDialog();
    }

    public void joinOrRemoveCar(TreeMap<String, Object> treeMap) {
        // Goes to joinShopCar, the endpoint that saves cart entries, so what changes in the cart
        // depends only on the map the caller fills.
        Call<ResponseInfo> call = responseInfoAPI.joinShopCar(treeMap);
        call.enqueue(new Callbackimp());
        showDialog();
    }

}
