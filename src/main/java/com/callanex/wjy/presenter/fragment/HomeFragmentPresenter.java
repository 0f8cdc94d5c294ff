/*
 * Fetches the home payload and pages of the list served by getCompanyList for a fragment. Each
 * request is queued on the shared API with the inherited callback and then followed by the base
 * dialog.
 */
package com.callanex.wjy.presenter.fragment;

import android.text.TextUtils;

import com.callanex.wjy.model.net.bean.ResponseInfo;
import com.callanex.wjy.presenter.BaseFragmentPresenter;
import com.callanex.wjy.ui.BaseFragment;

import java.util.TreeMap;

import retrofit2.Call;

public class HomeFragmentPresenter extends BaseFragmentPresenter {

    public HomeFragmentPresenter(BaseFragment fragment) {
        super(fragment);
    }

    public void getData() {
        Call<ResponseInfo> call = responseInfoAPI.home();
        call.enqueue(new Callbackimp());
        showDialog();
    }

    public void getCompanyList(int pageNo, String keywords) {
        TreeMap<String, Object> stringObjectTreeMap = new TreeMap<>();
        // pageNo is autoboxed to an Integer and always sent, so every request names a page.
        stringObjectTreeMap.put("pageNo", pageNo);
        // TextUtils.isEmpty is true for both null and "", so a blank search leaves out the
        // keywords field. For example, getCompanyList(2, "") posts only pageNo=2, while
        // getCompanyList(1, "tea") posts keywords=tea then pageNo=1, in key order.
        if (!TextUtils.isEmpty(keywords))
            stringObjectTreeMap.put("keywords", keywords);
        Call<ResponseInfo> call = responseInfoAPI.getCompanyList(stringObjectTreeMap);
        call.enqueue(new Callbackimp());
        showDialog();
    }
}
