/*
 * Binds each view field of MyBankCardActivity to its view in the inflated layout, and clears those
 * fields again. ButterKnife calls inject after the layout is set and calls reset when the views
 * are unbound.
 */
package com.callanex.wjy.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callanex.wjy.R;

public class MyBankCardActivity$$ViewInjector {
    /**
     * Looks up each id in source through the finder. findRequiredView throws when an id is absent,
     * and its message names the quoted field. Each cast fails if the layout holds a different view
     * type at that id.
     */
    public static void inject(ButterKnife.Finder finder, final com.callanex.wjy.ui.activity.MyBankCardActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle'");
        target.toolbarSubtitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) view;
        view = finder.findRequiredView(source, R.id.banklist, "field 'banklist'");
        target.banklist = (ListView) view;
        view = finder.findRequiredView(source, R.id.activity_my_bank_card, "field 'activityMyBankCard'");
        target.activityMyBankCard = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
        target.nodata = (LinearLayout) view;
    }

    /**
     * Drops every reference that inject set, so the activity no longer holds its views.
     */
    public static void reset(com.callanex.wjy.ui.activity.MyBankCardActivity target) {
        target.toolbarSubtitle = null;
        target.toolbarTitle = null;
        target.toolbar = null;
        target.banklist = null;
        target.activityMyBankCard = null;
        target.nodata = null;
    }
}
