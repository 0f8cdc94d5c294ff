/*
 * Loads paged TuiGuangResponse rows into a pull-to-refresh list, and shows the current user's id
 * both as text and as a QR code. Each load sends currentPage as pageNo through the inherited
 * myTuiGuangActivityPresent. success passes the total count to initListView, then replaces the
 * rows for page 1 and appends them otherwise. The base class's pull callbacks choose the page, and
 * errors appear as a toast.
 */
package com.callanex.wjy.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.google.zxing.WriterException;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.callanex.wjy.MyApplication;
import com.callanex.wjy.R;
import com.callanex.wjy.model.net.bean.TuiGuangListResponse;
import com.callanex.wjy.model.net.bean.TuiGuangResponse;
import com.callanex.wjy.ui.PullToRefreshBaseActivity;
import com.callanex.wjy.ui.adapter.XiaoFeiRecordAdapter;
import com.callanex.wjy.utils.CustomToast;
import com.callanex.wjy.utils.ZXingUtils;

import java.util.List;
import java.util.TreeMap;

public class MyTuiGuangActivity extends PullToRefreshBaseActivity {

    @InjectView(R.id.toolbar_subtitle)
    TextView toolbarSubtitle;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.activity_my_tui_guang)
    LinearLayout activityMyTuiGuang;
    @InjectView(R.id.record_list)
    PullToRefreshListView recordList;
    /**
     * 1-based page of the latest request; success reads it to choose between replacing and
     * appending.
     */
    private int currentPage=1;
    //listview 的适配器

    private XiaoFeiRecordAdapter xiaoFeiRecordAdapter;
    @InjectView(R.id.nodata)
    LinearLayout nodata;
    @InjectView(R.id.tuijian)
    TextView tuijian;
    /**
     * Read from the cached user in onCreate; a null or empty value means no code text and no QR
     * image.
     */
    private String user_id=null;
    @InjectView(R.id.erweima)
    ImageView erweima;
    /**
     * Holds the generated QR bitmap; stays null when the id is empty or encoding throws.
     */
    private Bitmap qrImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_tui_guang);
        ButterKnife.inject(this);
        initToolBar(toolbar, "我的推广", "", null);
        tuiguangRequest();
        initAdapter();
        user_id = MyApplication.getInstance().getUserCache().getUser().getUser_id();
        // TextUtils.isEmpty covers both a null and an empty id, and either gives a blank label;
        // otherwise the label is the prefix followed by the id.
        tuijian.setText(TextUtils.isEmpty(user_id)?"":"推荐码:" + user_id);

        if(!TextUtils.isEmpty(user_id)) {
            try {
                // The id is appended as the recom query value. The image side comes from the x260
                // dimension in pixels, truncated to an int.
                qrImage = ZXingUtils.createQRCode("http://203.0.113.10:7114/share.html?recom=" + user_id,
                        (int) this.getResources().getDimension(R.dimen.x260));
                erweima.setImageBitmap(qrImage);
                erweima.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void pullDownToRefresh(int curPage) {
        currentPage = curPage;
        tuiguangRequest();
    }

    @Override
    protected void pullUpToRefresh(int curPage) {
        currentPage = curPage;
        tuiguangRequest();

    }

    private void initAdapter() {
        // The empty view is set on the pull-to-refresh wrapper itself, not on its inner ListView.
        recordList.setEmptyView(nodata);
        xiaoFeiRecordAdapter = new XiaoFeiRecordAdapter(this);
        recordList.setAdapter(xiaoFeiRecordAdapter);
    }

    private void tuiguangRequest() {
        TreeMap<String, Object> tuiguangMap = new TreeMap<>();
        tuiguangMap.put("pageNo", currentPage);
        myTuiGuangActivityPresent.getTuiGuang(tuiguangMap);
    }

    @Override
    public void success(Object object, String url) {
        // Every success is parsed as a TuiGuangListResponse whatever the url, since this screen
        // issues only the getTuiGuang request.
        String tuiguangListResponseStr = new Gson().toJson(object);
        TuiGuangListResponse tuiGuangListResponse = new Gson().fromJson(tuiguangListResponseStr, TuiGuangListResponse.class);
        List<TuiGuangResponse> reCoList = tuiGuangListResponse.getReCoList();
        int allCount = tuiGuangListResponse.getAllCount();
        initListView(this.recordList, allCount);
        // Page 1 replaces the rows, so a pull-down discards older ones; page 2 and above append
        // the new batch after them.
        if(currentPage==1) {
            xiaoFeiRecordAdapter.refreshAdapter(reCoList);
        }else{
            xiaoFeiRecordAdapter.appendData(reCoList);
        }


    }

    @Override
    public void failed(String err) {
        CustomToast.showToast(this,err);
    }


}
