/*
 * Sends a user center fragment's upLoadHead form and its banner request through the shared API,
 * showing the base dialog after each one is queued.
 */
package com.callanex.wjy.presenter.fragment;

import com.callanex.wjy.model.net.bean.ResponseInfo;
import com.callanex.wjy.presenter.BaseFragmentPresenter;
import com.callanex.wjy.ui.BaseFragment;

import java.util.TreeMap;

import retrofit2.Call;

public class UserCenterFragmentPresenter extends BaseFragmentPresenter {

    public UserCenterFragmentPresenter(BaseFragment fragment) {
        super(fragment);
    }

    public void upLoadHead(TreeMap<String, Object> treeMap) {
        // uploadHead is form-encoded, not multipart, so whatever the map holds travels as text
        // form fields.
        Call<ResponseInfo> call = responseInfoAPI.uploadHead(treeMap);
        call.enqueue(new Callbackimp());
        showDialog();
    }

    public void getBanner(TreeMap<String, Object> treeMap) {
        // Shares getProductBanner with ProductFragmentPresenter; only the map the caller builds
        // tells these requests apart.
        Call<ResponseInfo> call = responseInfoAPI.getProductBanner(treeMap);
        call.enqueue(new Callbackimp());
        showDialog();
    }
}
