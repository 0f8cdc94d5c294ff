/*
 * Binds ChooseBankActivity's three toolbar views and its bank list to fields through ButterKnife,
 * and nulls them again in reset.
 */
package com.callanex.wjy.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callanex.wjy.R;

public class ChooseBankActivity$$ViewInjector {
  /**
   * All four lookups are required. A missing id makes ButterKnife fail with the quoted field
   * description rather than leave a null field.
   */
  public static void inject(ButterKnife.Finder finder, final com.callanex.wjy.ui.activity.ChooseBankActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle'");
    target.toolbarSubtitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.bank_list, "field 'bankList'");
    target.bankList = (ListView) view;
  }

  public static void reset(com.callanex.wjy.ui.activity.ChooseBankActivity target) {
    target.toolbarSubtitle = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.bankList = null;
  }
}
