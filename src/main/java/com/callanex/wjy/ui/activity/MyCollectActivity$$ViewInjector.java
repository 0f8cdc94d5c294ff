/*
 * Binds each view field of MyCollectActivity, including the pull-to-refresh list, to its view in
 * the inflated layout, and reset clears them again.
 */
package com.callanex.wjy.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.callanex.wjy.R;

public class MyCollectActivity$$ViewInjector {
    /**
     * The nodata id fills the field noData. findRequiredView throws, naming the quoted field, when
     * an id is missing. A cast fails if the view type differs, for example if collectlistview is
     * not a PullToRefreshListView.
     */
    public static void inject(ButterKnife.Finder finder, final com.callanex.wjy.ui.activity.MyCollectActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle'");
        target.toolbarSubtitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) view;
        view = finder.findRequiredView(source, R.id.collectlistview, "field 'collectlistview'");
        target.collectlistview = (PullToRefreshListView) view;
        view = finder.findRequiredView(source, R.id.activity_my_collect, "field 'activityMyCollect'");
        target.activityMyCollect = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.nodata, "field 'noData'");
        target.noData = (LinearLayout) view;
    }

    /**
     * Nulls all six bound fields, so the activity keeps no view references after unbinding.
     */
    public static void reset(com.callanex.wjy.ui.activity.MyCollectActivity target) {
        target.toolbarSubtitle = null;
        target.toolbarTitle = null;
        target.toolbar = null;
        target.collectlistview = null;
        target.activityMyCollect = null;
        target.noData = null;
    }
}
