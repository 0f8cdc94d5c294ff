/*
 * Binds ChooseMyBankCardListActivity's toolbar views, card list and create-card text to fields
 * through ButterKnife, and nulls them in reset.
 */
package com.callanex.wjy.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callanex.wjy.R;

public class ChooseMyBankCardListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.callanex.wjy.ui.activity.ChooseMyBankCardListActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle'");
    target.toolbarSubtitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = (ListView) view;
    // The create-card view is required here, although the activity shows it only while the list is
    // empty. Binding fails if the layout lacks it.
    view = finder.findRequiredView(source, R.id.create_card, "field 'create_card'");
    target.create_card = (TextView) view;
  }

  public static void reset(com.callanex.wjy.ui.activity.ChooseMyBankCardListActivity target) {
    target.toolbarSubtitle = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.listview = null;
    target.create_card = null;
  }
}
