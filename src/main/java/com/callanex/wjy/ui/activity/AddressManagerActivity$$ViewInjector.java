/*
 * Binds the views of AddressManagerActivity's layout to its fields through ButterKnife's Finder,
 * and clears them again. inject looks up five required views and one optional one by resource id
 * and casts each to its field's type. reset nulls the same six fields so the activity stops
 * holding the views.
 */
package com.callanex.wjy.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callanex.wjy.R;

public class AddressManagerActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.callanex.wjy.ui.activity.AddressManagerActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle'");
    target.toolbarSubtitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.addresslistview, "field 'addresslistview'");
    target.addresslistview = (ListView) view;
    view = finder.findRequiredView(source, R.id.activity_address_manager, "field 'activityAddressManager'");
    target.activityAddressManager = (LinearLayout) view;
    // The no-data layout is looked up as optional, so a layout without it leaves noData null. The
    // five lookups above make ButterKnife fail, with the quoted field description, when their view
    // is absent.
    view = finder.findOptionalView(source, R.id.nodata);
    target.noData = (LinearLayout) view;
  }

  public static void reset(com.callanex.wjy.ui.activity.AddressManagerActivity target) {
    target.toolbarSubtitle = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.addresslistview = null;
    target.activityAddressManager = null;
    target.noData = null;
  }
}
