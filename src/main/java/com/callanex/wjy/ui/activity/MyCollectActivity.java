/*
 * Lists the user's collected products page by page in a pull-to-refresh list. Each load sends
 * currentPage through the inherited collectActivityPresent. success passes the total count to the
 * base class's initListView, then replaces the adapter's data for page 1 or appends it for later
 * pages. The pull callbacks from PullToRefreshBaseActivity set the page and send the request
 * again. A delete response calls the adapter's delete, and errors appear as a toast.
 */
package com.callanex.wjy.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.callanex.wjy.R;
import com.callanex.wjy.model.net.bean.CenterCollectProductListResponse;
import com.callanex.wjy.model.net.bean.CenterCollectProductResponse;
import com.callanex.wjy.ui.PullToRefreshBaseActivity;
import com.callanex.wjy.ui.adapter.MyCollectAdapter;
import com.callanex.wjy.utils.CustomToast;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class MyCollectActivity extends PullToRefreshBaseActivity {

    @InjectView(R.id.toolbar_subtitle)
    TextView toolbarSubtitle;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.collectlistview)
    PullToRefreshListView collectlistview;
    //显示的数据
    private ArrayList<CenterCollectProductResponse> collectArrayList;
    //listview 中的适配器
    private MyCollectAdapter myCollectAdapter;
    @InjectView(R.id.activity_my_collect)
    LinearLayout activityMyCollect;
    @InjectView(R.id.nodata)
    LinearLayout noData;
    /**
     * 1-based; starts at page 1 and a pull sets it. success reads it when the response arrives, not
     * when the request was sent.
     */
    private int currentPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collect);
        ButterKnife.inject(this);

        initToolBar(toolbar, "我的收藏", "", null);
        // The adapter is created before collectRequest, because success writes straight into it.
        initAdapter();
        collectRequest();
    }

    @Override
    protected void pullDownToRefresh(int curPage) {
        // Both pull directions only record the page handed over by the base class and send the
        // request again; the choice between refreshing and appending happens in success.
        currentPage = curPage;
        collectRequest();

    }

    @Override
    protected void pullUpToRefresh(int curPage) {
        currentPage = curPage;
        collectRequest();

    }

    private void initAdapter() {
        // The empty view goes on the inner ListView that the pull-to-refresh wrapper owns, so
        // noData shows when the adapter holds no rows.
        ListView refreshableView = collectlistview.getRefreshableView();
        refreshableView.setEmptyView(noData);
        myCollectAdapter = new MyCollectAdapter(collectActivityPresent, this);
        collectlistview.setAdapter(myCollectAdapter);
    }

    private void collectRequest() {
        TreeMap<String, Object> collectTreeMap = new TreeMap<>();
        // The page number is the only parameter; for example, a pull that delivers page 3 sends
        // pageNo 3.
        collectTreeMap.put("pageNo", currentPage);
        collectActivityPresent.getCollectProduct(collectTreeMap);
    }

    @Override
    public void success(Object object, String url) {

        switch (url) {
            case "http://203.0.113.10:7112/center/CFSList.do":

                // The untyped result is serialized to JSON and parsed again into the typed list
                // response.
                String collectProductListStr = new Gson().toJson(object);
                CenterCollectProductListResponse centerCollectProductListResponse = new Gson().fromJson(collectProductListStr, CenterCollectProductListResponse.class);
                int allCount = centerCollectProductListResponse.getAllCount();
                initListView(collectlistview, allCount);
                List<CenterCollectProductResponse> collectProductList = centerCollectProductListResponse.getCfsList();
                // With currentPage 1 the adapter's list is replaced, so a pull-down shows fresh
                // data; with currentPage 2 or more the new rows go after the existing ones.
                if (currentPage == 1) {
                    myCollectAdapter.refreshAdapter(collectProductList);
                } else {
                    myCollectAdapter.appendData(collectProductList);
                }
                break;
            case "http://203.0.113.10:7112/center/delCFS.do":
                //删除成功
                myCollectAdapter.delete();
                break;
        }
    }

    @Override
    public void failed(String err) {
        CustomToast.showToast(this, err);
    }


}
