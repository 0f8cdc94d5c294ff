/*
 * Lists orders requested with type "2", paged through the presenter and the currentPage that
 * PullToRefreshBaseFragment provides. getData sends the current page from onCreate, from each
 * pull, and after a successful comment. success routes each reply by URL. An order-list reply
 * updates the page count, then replaces the rows on page 1 or appends them on later pages. A
 * delete reply removes a row through the adapter. A comment reply reloads page 1 and shows a
 * toast. Failures show their message. The adapter and views that success uses come from
 * onCreateView.
 */
package com.callanex.wjy.ui.myorder;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.callanex.wjy.R;
import com.callanex.wjy.model.net.bean.Generation_PaymentBean;
import com.callanex.wjy.model.net.bean.Generation_PaymentListBean;
import com.callanex.wjy.ui.PullToRefreshBaseFragment;
import com.callanex.wjy.ui.adapter.Generation_PaymentAdapter;
import com.callanex.wjy.ui.customview.MyListView;
import com.callanex.wjy.utils.CustomToast;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * 待评论
 */
public class To_Comment_onFragment extends PullToRefreshBaseFragment {

    @InjectView(R.id.generation_listview)
    public MyListView generation_listview;

    @InjectView(R.id.nodata)
    LinearLayout nodata;

    @InjectView(R.id.generation_scorllview)
    public PullToRefreshScrollView scrollView;
    Generation_PaymentAdapter generation_PaymentAdapter;

    /**
     * Sent as "type" with every order-list request from this fragment.
     */
    private String pay_state="2";
    private View inflateView;
    private int allPage;

    /**
     * Holds only the latest page's rows, because success clears it before each fill.
     */
    List<Generation_PaymentBean> list=new ArrayList<>();
    Generation_PaymentListBean bean;



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first fetch starts before the view exists, and its reply is handled in success.
        getData();
    }

    private void getData() {
        TreeMap<String,Object> treeMap=new TreeMap<String,Object>();
        // pageNo goes in as an Integer, read from the currentPage of the base class, since this
        // class declares none.
        treeMap.put("pageNo",currentPage);
        treeMap.put("type",pay_state);
        generation_PaymentPresenter.getData(treeMap);
    }

    @Override
    protected void pullDownToRefresh(int currentPage) {
        // Storing the page before fetching keeps the sent pageNo and the replace-or-append choice
        // in success in step.
        this.currentPage=currentPage;
        getData();
    }

    @Override
    protected void pullUpToRefresh(int currentPage) {
        this.currentPage=currentPage;
        getData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        inflateView = inflater.inflate(R.layout.generation_payment, null);
        ButterKnife.inject(this, inflateView);
        // This must follow ButterKnife.inject, because initAdapter uses generation_listview and
        // nodata, which are null before it.
        initAdapter();
        return inflateView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the three view fields are null until onCreateView injects them again.
        ButterKnife.reset(this);
    }

    @Override
    public void success(Object object, String url) {
        switch (url){
            case "http://203.0.113.10:7112/center/delOrder.do":
                generation_PaymentAdapter.delete();
                break;
            case "http://203.0.113.10:7112/center/orderList.do":
                // Serialising the untyped reply back to JSON and parsing it again turns the
                // presenter's result into a Generation_PaymentListBean.
                final String orderJson = new Gson().toJson(object);
                Generation_PaymentListBean bean = new Gson().fromJson(orderJson, Generation_PaymentListBean.class);
                if (bean!=null){
                    allPage=  bean.getAllCount();
                }
                // When bean is null this still runs, using the allPage from the previous reply.
                initScrollView(scrollView,allPage);
                if (bean==null){
                    generation_listview.setVisibility(View.GONE);
                }else {
                    generation_listview.setVisibility(View.VISIBLE);
                    list.clear();
                    list.addAll(bean.getOrderList());
                    // For example, a pull up that reports page 2 appends the rows, while page 1
                    // replaces everything shown.
                    if(currentPage==1){
                        generation_PaymentAdapter.refreshAdapter( list);
                    }else {
                        generation_PaymentAdapter.appendData(list);
                    }
                }
                break;
            case "http://203.0.113.10:7112/index/saveComment.do":
                // Reloads from page 1, which replaces the list.
                currentPage=1;
                getData();
                Toast.makeText(getActivity(),"评论成功",Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    /**
     * Creates the adapter with the delete and comment presenters and the activity, then attaches
     * it with nodata as the layout shown while there are no rows.
     */
    private void initAdapter() {
        generation_PaymentAdapter=new Generation_PaymentAdapter(0,delOrderPresenter,saveCommentPresenter,getActivity());
        generation_listview.setEmptyView(nodata);
        generation_listview.setAdapter(generation_PaymentAdapter);
    }

    @Override
    public void failed(String msg) {
        // Errors show their message; the list keeps the rows it already has.
        CustomToast.showToast(getActivity(), msg);
    }
}
