/*
 * Runs four requests for an activity on the shared API: tiXian, getScale, getFeiLv and
 * getBankCard. Its two hook overrides hand results straight back to the activity. Each override
 * first closes the activity's dialog and then forwards either the failure message or the data.
 */
package com.callanex.wjy.presenter.activity;

import com.callanex.wjy.model.net.bean.ResponseInfo;
import com.callanex.wjy.presenter.BasePresenter;
import com.callanex.wjy.ui.BaseActivity;

import java.util.TreeMap;

import retrofit2.Call;

public class TiXianActivityPresent extends BasePresenter {

    public TiXianActivityPresent(BaseActivity baseActivity) {
        super(baseActivity);
    }


    /**
     * Overrides a BasePresenter hook: it hides the activity's dialog before passing the message to
     * the activity, so the dialog is closed when the error is reported.
     */
    @Override
    protected void failed(String msg) {
        baseActivity.hideDialog();
        baseActivity.failed(msg);
    }

    @Override
    protected void parserData(String url, Object data) {
        baseActivity.hideDialog();
        // success takes the data first and the URL second, the reverse of this hook's own
        // parameter order.
        baseActivity.success(data, url);
    }

    public void tiXian(TreeMap<String, Object> treeMap) {
        Call<ResponseInfo> call = responseInfoAPI.tiXian(treeMap);
        // None of the four request methods here calls showDialog, so the request is only queued.
        call.enqueue(new Callbackimp());
    }

    public void getScale() {
        // getScale and getFeiLv take no arguments, so both are posted with no form fields.
        Call<ResponseInfo> call = responseInfoAPI.getScale();
        call.enqueue(new Callbackimp());
    }

    public void getFeiLv() {
        Call<ResponseInfo> call = responseInfoAPI.getFeiLv();
        call.enqueue(new Callbackimp());
    }

    public void getBankCard(TreeMap<String, Object> treeMap) {
        Call<ResponseInfo> call = responseInfoAPI.getBankCard(treeMap);
        call.enqueue(new Callbackimp());
    }

}
