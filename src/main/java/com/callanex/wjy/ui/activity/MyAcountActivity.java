/*
 * Shows the account summary and a paged list of account records. onStart requests the summary and
 * page 1 through myAccountActivityPresent. Replies arrive in success keyed by request address: the
 * summary fills the labels, and each page either replaces or extends the adapter depending on
 * currentPage. Pulling down resets to page 1, pulling up advances currentPage until it reaches
 * allCount, and failed steps it back.
 */
package com.callanex.wjy.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.callanex.wjy.R;
import com.callanex.wjy.model.net.bean.AccountDetailListResponse;
import com.callanex.wjy.model.net.bean.AccountDetailResponse;
import com.callanex.wjy.model.net.bean.AccountResponse;
import com.callanex.wjy.ui.BaseActivity;
import com.callanex.wjy.ui.adapter.MyAcountAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class MyAcountActivity extends BaseActivity {

    private ArrayList<String> acountList = new ArrayList<String>();
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_subtitle)
    TextView toolbarSubtitle;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.chongzhi)
    TextView chongzhi;
    @InjectView(R.id.tixian)
    TextView tixian;
    @InjectView(R.id.record_list)
    PullToRefreshListView recordList;
    @InjectView(R.id.activity_my_tui_guang)
    LinearLayout activityMyTuiGuang;
    @InjectView(R.id.yue)
    TextView yue;
    @InjectView(R.id.xiaofei_jifen)
    TextView xiaofeiJifen;
    @InjectView(R.id.fanhuan_jifen)
    TextView fanhuanJifen;
    @InjectView(R.id.create_time)
    TextView createTime;
    /**
     * Receives page 1 through refreshAdapter and later pages through appendData.
     */
    private MyAcountAdapter myAcountAdapter;
    private List<AccountDetailResponse> accountActionResponseList;
    /**
     * Taken from the latest list reply and compared with currentPage as the last page number.
     */
    private int allCount;
    /**
     * 1-based page of the latest request; pull up raises it before sending.
     */
    private int currentPage = 1;
    private AccountResponse accountResponse;
    @InjectView(R.id.nodata)
    LinearLayout nodata;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_acount);
        ButterKnife.inject(this);
        initToolBar(toolbar, "我的账户", "", null);
        iniPullToListView();
        initAdapter();
    }

    /**
     * Runs every time the screen becomes visible, so both the summary and the first page are
     * requested again.
     */
    @Override
    protected void onStart() {
        super.onStart();
        myAccountActivityPresent.getMyAccount();
        currentPage = 1;
        getAccountDetail();
    }

    /**
     * Sends the current page number under pageNo; success matches the reply by the account detail
     * list key.
     */
    private void getAccountDetail() {

        TreeMap<String , Object> map = new TreeMap<String, Object>();
        map.put("pageNo",currentPage);
        myAccountActivityPresent.getMyAccountAction(map);
    }

    private void iniPullToListView() {

        recordList.setMode(PullToRefreshBase.Mode.BOTH);

        recordList
                .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
                    @Override
                    public void onPullDownToRefresh(
                            PullToRefreshBase<ListView> refreshView) {

                        // Reset first so the reply is treated as page 1 and replaces the list.
                        currentPage = 1;
                        getAccountDetail();

                    }

                    @Override
                    public void onPullUpToRefresh(
                            PullToRefreshBase<ListView> refreshView) {
                        // With allCount 3, pulls at pages 1 and 2 load pages 2 and 3. A pull at
                        // page 3, or before any page count came, only shows the end labels.
                        if (currentPage < allCount) {
                            // Restores loading labels for the bottom edge, which the end branch
                            // below may have replaced.
                            ILoadingLayout endLabels = recordList
                                    .getLoadingLayoutProxy(false, true);
                            endLabels.setRefreshingLabel("正在载入");
                            endLabels.setPullLabel("上拉加载");
                            endLabels.setReleaseLabel("释放加载");

                            // Advanced before the request so success sees the new page number and
                            // appends.
                            currentPage++;
                            getAccountDetail();

                        } else if (currentPage >= allCount) {
                            ILoadingLayout endLabels = recordList
                                    .getLoadingLayoutProxy(false, true);
                            endLabels.setLoadingDrawable(null);
                            endLabels.setRefreshingLabel("已经到底");
                            endLabels.setPullLabel("已经到底");
                            endLabels.setReleaseLabel("已经到底");
                            // Completion is posted so it runs after this refresh callback returns,
                            // ending the pull with no request sent.
                            new Handler().post(new Runnable() {
                                public void run() {
                                    recordList.onRefreshComplete();
                                }
                            });

                        }
                    }
                });

    }

    private void initAdapter() {
        // nodata is shown whenever the adapter has no rows, including before the first reply.
        recordList.setEmptyView(nodata);
        myAcountAdapter = new MyAcountAdapter(this);
        recordList.setAdapter(myAcountAdapter);
    }

    @Override
    public void success(Object object, String keyFlag) {
        // The reply object is written back to JSON and parsed into the bean class for its key, so
        // the same conversion serves both cases.
        String re = new Gson().toJson(object);
        switch (keyFlag) {
            case "http://203.0.113.10:7112/center/account.do":
                accountResponse = new Gson().fromJson(re, AccountResponse.class);
                if (accountResponse != null) {
                    // Balance is divided by 100 for display, e.g. 1250 gives 12.5 and 1234 gives
                    // 12.34; a double's string form is used, so there are no fixed two decimals.
                    yue.setText(accountResponse.getBalance() / 100.0 + "");
                    // The int casts drop any fraction, so 12.9 points shows as 12.
                    xiaofeiJifen.setText((int) (accountResponse.getIntegral_red()) + "");
                    fanhuanJifen.setText((int) (accountResponse.getIntegral_white()) + "");
                    createTime.setText( TextUtils.isEmpty(accountResponse.getCreate_time())? "":(accountResponse.getCreate_time()+""));
                }

                break;
            case "http://203.0.113.10:7112/center/accountDetailList.do":
                // Called first so the pull indicator stops even when the parsed reply is null.
                recordList.onRefreshComplete();
                AccountDetailListResponse accountDetailListResponse = new Gson().fromJson(re, AccountDetailListResponse.class);
                if (accountDetailListResponse != null) {
                    allCount = accountDetailListResponse.getAllCount();
                    accountActionResponseList = accountDetailListResponse.getDetailList();
                    // Page 1 replaces the rows, so a pull down or onStart reload does not
                    // duplicate them; later pages are appended.
                    if (currentPage == 1) {
                        myAcountAdapter.refreshAdapter(accountActionResponseList);
                    } else {
                        myAcountAdapter.appendData(accountActionResponseList);
                    }
                }
                break;
        }
    }

    @Override
    public void failed(String errMsg) {
        // A page that failed is asked for again by the next pull up.
        recordList.onRefreshComplete();
        if (currentPage > 1) {
            currentPage--;
        }
    }

    /**
     * Opens recharge with request code 100, which onActivityResult uses to reload the summary.
     */
    @OnClick(R.id.chongzhi)
    public void Chongzhi(View view) {
        Intent intent = new Intent(this, RechargeActivity.class);
        startActivityForResult(intent, 100);
    }

    @OnClick(R.id.tixian)
    public void TiXian(View view) {
        Intent intent = new Intent(this, TixianActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code, including a cancel, triggers the reload; only the summary is requested,
        // not the record list.
        if(requestCode == 100){
            myAccountActivityPresent.getMyAccount();
        }
    }
}
