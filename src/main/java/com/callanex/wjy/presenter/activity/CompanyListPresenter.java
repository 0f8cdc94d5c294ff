/*
 * Fetches a company list with fixed parameters, queuing responseInfoAPI.getCompanyList with a new
 * Callbackimp and then calling showDialog.
 */
package com.callanex.wjy.presenter.activity;

import com.callanex.wjy.model.net.bean.ResponseInfo;
import com.callanex.wjy.presenter.BasePresenter;
import com.callanex.wjy.ui.BaseActivity;

import java.util.TreeMap;

import retrofit2.Call;

//关于我们
public class CompanyListPresenter extends BasePresenter {

    public CompanyListPresenter(BaseActivity baseActivity) {
        super(baseActivity);
    }

    public void getData() {
        // Always asks for the first page, sent as the string "1", with keywords left blank;
        // callers cannot change either value.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("pageNo", "1");
        params.put("keywords", "");
        Call<ResponseInfo> call = responseInfoAPI.getCompanyList(params);
        call.enqueue(new Callbackimp());
        showDialog();
    }
}
