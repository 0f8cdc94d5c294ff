/*
 * Binds MyAcountActivity's toolbar, balance and points labels, record list, empty-state layout and
 * two action labels from its views, and nulls them all on reset. Only the two action labels also
 * get click listeners, which forward the tapped view to the activity's Chongzhi and TiXian
 * methods.
 */
package com.callanex.wjy.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.callanex.wjy.R;

public class MyAcountActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MyAcountActivity target, Object source) {
    View view;
    // Every lookup uses findRequiredView, so a layout lacking any of these ids fails at bind time
    // with the quoted field description.
    view = finder.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle'");
    target.toolbarSubtitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    // The view is stored in the field and then given its listener, so the field and the click
    // handler share one view.
    view = finder.findRequiredView(source, R.id.chongzhi, "field 'chongzhi' and method 'Chongzhi'");
    target.chongzhi = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          // The listener calls back through target, which is final so the anonymous class can
          // capture it.
          target.Chongzhi(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tixian, "field 'tixian' and method 'TiXian'");
    target.tixian = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.TiXian(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.record_list, "field 'recordList'");
    target.recordList = (PullToRefreshListView) view;
    view = finder.findRequiredView(source, R.id.activity_my_tui_guang, "field 'activityMyTuiGuang'");
    target.activityMyTuiGuang = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.yue, "field 'yue'");
    target.yue = (TextView) view;
    view = finder.findRequiredView(source, R.id.xiaofei_jifen, "field 'xiaofeiJifen'");
    target.xiaofeiJifen = (TextView) view;
    view = finder.findRequiredView(source, R.id.fanhuan_jifen, "field 'fanhuanJifen'");
    target.fanhuanJifen = (TextView) view;
    view = finder.findRequiredView(source, R.id.create_time, "field 'createTime'");
    target.createTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
    target.nodata = (LinearLayout) view;
  }

  /**
   * Reset clears fields only; the listeners set by inject stay on the views and still hold target.
   */
  public static void reset(MyAcountActivity target) {
    target.toolbarSubtitle = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.chongzhi = null;
    target.tixian = null;
    target.recordList = null;
    target.activityMyTuiGuang = null;
    target.yue = null;
    target.xiaofeiJifen = null;
    target.fanhuanJifen = null;
    target.createTime = null;
    target.nodata = null;
  }
}
