/*
 * Lists orders requested with type "1", paged through the presenter and the currentPage that
 * PullToRefreshBaseFragment provides. It also fetches a numeric scale that it passes to the
 * adapter. onCreate requests the first page and the scale. Pulls and onResume set the page and
 * request again. success routes each reply by URL. An order-list reply ends the refresh animation,
 * updates the page count, and replaces or appends rows. A scale reply sets the adapter's scale,
 * and a delete reply removes a row. Failures are ignored.
 */
package com.callanex.wjy.ui.myorder;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * 待付款
 */
public class Generation_PaymentFragment extends PullToRefreshBaseFragment {

    @InjectView(R.id.generation_listview)
    public MyListView generation_listview;

    @InjectView(R.id.nodata)
    LinearLayout nodata;

    @InjectView(R.id.generation_scorllview)
    public PullToRefreshScrollView scrollView;
    Generation_PaymentAdapter generation_PaymentAdapter;

    private String pay_state="1";
    /**
     * Whole-number form of the scale reply. The cast truncates toward zero, so 2.75 becomes 2.
     */
    private int productScale;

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
        getOrderList();
        // The scale reply is forwarded to the adapter in success, so it relies on the adapter
        // created in onCreateView.
        generation_PaymentPresenter.getScale();
    }

    @Override
    protected void pullDownToRefresh(int currentPage) {
        // This class declares no currentPage, so this writes the base class's field, which
        // getOrderList sends.
        this.currentPage=currentPage;
        getOrderList();
    }

    @Override
    protected void pullUpToRefresh(int currentPage) {
        this.currentPage=currentPage;
        getOrderList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        inflateView = inflater.inflate(R.layout.generation_payment, null);
        ButterKnife.inject(this, inflateView);
        generation_PaymentAdapter=new Generation_PaymentAdapter(0,delOrderPresenter,saveCommentPresenter,getActivity());
        generation_listview.setEmptyView(nodata);
        generation_listview.setAdapter(generation_PaymentAdapter);
        return inflateView;
    }

    private void getOrderList(){
        TreeMap<String,Object> treeMap=new TreeMap<String,Object>();
        // Unlike the sibling fragments, the page goes in as a String, for example "2".
        treeMap.put("pageNo",String.valueOf(currentPage));
        treeMap.put("type",pay_state);
        generation_PaymentPresenter.getData(treeMap);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume resets to page 1. The reload happens only once some rows have arrived, so
        // the first resume does not repeat onCreate's request, and a later resume replaces the
        // adapter's content with a fresh page 1.
        currentPage=1;
        if (list.size()!=0){
            list.clear();
            getOrderList();
        }
    }

    @Override
    public void success(Object object, String url) {
        switch (url){
            case "http://203.0.113.10:7112/center/delOrder.do":
                generation_PaymentAdapter.delete();
                break;
            case "http://203.0.113.10:7112/center/orderList.do":
                // onRefreshComplete is queued on the current thread's looper instead of being
                // called at once. The null check covers the case where onDestroyView has reset
                // scrollView before the queued task runs.
                new Handler().post(new Runnable() {
                    public void run() {
                        if(scrollView != null){
                            scrollView.onRefreshComplete();
                        }
                    }
                });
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
                    // Page 1 replaces the adapter's rows; any other page is appended after those
                    // already shown.
                    if(currentPage==1){
                        generation_PaymentAdapter.refreshAdapter( list);
                    }else {
                        generation_PaymentAdapter.appendData(list);
                    }
                }
                break;

            case "http://203.0.113.10:7112/index/scale-integral-out.do":
                // The reply is first turned into its string form and then parsed. A reply that is
                // not numeric makes Double.valueOf throw NumberFormatException.
                double scale = Double.valueOf("" + object);
                productScale=(int)scale;
                generation_PaymentAdapter.setScale(productScale);
                break;
        }
    }

    @Override
    public void failed(String msg) {
    }

}
