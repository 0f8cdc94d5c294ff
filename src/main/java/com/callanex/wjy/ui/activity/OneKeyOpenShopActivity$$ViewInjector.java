/*
 * Binds OneKeyOpenShopActivity's toolbar, its two toolbar text views and the root layout by id;
 * reset nulls all four fields again.
 */
package com.callanex.wjy.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callanex.wjy.R;

public class OneKeyOpenShopActivity$$ViewInjector {
    /**
     * findRequiredView fails with the quoted description if an id is absent, and each cast fails
     * if the layout uses a different widget type, so the layout must keep these ids and types.
     */
    public static void inject(ButterKnife.Finder finder, OneKeyOpenShopActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle'");
        target.toolbarSubtitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) view;
        view = finder.findRequiredView(source, R.id.activity_one_key_open_shop, "field 'activityOneKeyOpenShop'");
        target.activityOneKeyOpenShop = (LinearLayout) view;
    }

    public static void reset(OneKeyOpenShopActivity target) {
        target.toolbarSubtitle = null;
        target.toolbarTitle = null;
        target.toolbar = null;
        target.activityOneKeyOpenShop = null;
    }
}
