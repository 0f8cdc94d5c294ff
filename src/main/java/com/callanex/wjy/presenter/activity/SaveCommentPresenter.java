/*
 * Posts a comment form for a fragment, since the constructor takes a BaseFragment. The caller's
 * map goes to getSaveComment, the call is queued on the inherited API, and the base dialog is
 * shown while it runs.
 */
package com.callanex.wjy.presenter.activity;

import com.callanex.wjy.model.net.bean.ResponseInfo;
import com.callanex.wjy.presenter.BaseFragmentPresenter;
import com.callanex.wjy.ui.BaseFragment;

import java.util.TreeMap;

import retrofit2.Call;

public class SaveCommentPresenter extends BaseFragmentPresenter {

    public SaveCommentPresenter(BaseFragment fragment) {
        super(fragment);
    }

    public void getData(TreeMap<String, Object> treeMap) {
        Call<ResponseInfo> call = responseInfoAPI.getSaveComment(treeMap);
        call.enqueue(new Callbackimp());
        showDialog();
    }

}
