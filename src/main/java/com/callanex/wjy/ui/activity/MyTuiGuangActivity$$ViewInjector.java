/*
 * Binds each view field of MyTuiGuangActivity, among them the pull-to-refresh record list, the
 * tuijian text and the erweima image, to its view in the inflated layout, and reset clears them
 * again.
 */
package com.callanex.wjy.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.callanex.wjy.R;

public class MyTuiGuangActivity$$ViewInjector {
    /**
     * Each lookup uses findRequiredView, which throws with the quoted field name when an id is
     * missing. The cast then fails if the layout holds another view type, such as a plain ListView
     * at record_list.
     */
    public static void inject(ButterKnife.Finder finder, final com.callanex.wjy.ui.activity.MyTuiGuangActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle'");
        target.toolbarSubtitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) view;
        view = finder.findRequiredView(source, R.id.record_list, "field 'recordList'");
        target.recordList = (PullToRefreshListView) view;
        view = finder.findRequiredView(source, R.id.activity_my_tui_guang, "field 'activityMyTuiGuang'");
        target.activityMyTuiGuang = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
        target.nodata = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.tuijian, "field 'tuijian'");
        target.tuijian = (TextView) view;
        view = finder.findRequiredView(source, R.id.erweima, "field 'erweima'");
        target.erweima = (ImageView) view;
    }

    /**
     * Nulls all eight bound fields, leaving no view references in the activity after unbinding.
     */
    public static void reset(com.callanex.wjy.ui.activity.MyTuiGuangActivity target) {
        target.toolbarSubtitle = null;
        target.toolbarTitle = null;
        target.toolbar = null;
        target.recordList = null;
        target.activityMyTuiGuang = null;
        target.nodata = null;
        target.tuijian = null;
        target.erweima = null;
    }
}
