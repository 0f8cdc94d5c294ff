/*
 * Binds the withdrawal screen's views onto a TixianActivity and clears them. inject finds each id
 * through the finder, casts the view to the field's type and wires two click listeners. reset
 * nulls all ten fields.
 */
package com.callanex.wjy.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callanex.wjy.R;

public class TixianActivity$$ViewInjector {
  /**
   * Every lookup is required and throws if the id is missing from source. Field names need not
   * match the ids, as with feilv bound to feilvTv.
   */
  public static void inject(ButterKnife.Finder finder, final TixianActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_tixian, "field 'activityTixian'");
    target.activityTixian = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.fanhuan_jifen, "field 'fanhuanJifen'");
    target.fanhuanJifen = (TextView) view;
    view = finder.findRequiredView(source, R.id.money, "field 'money'");
    target.money = (EditText) view;
    view = finder.findRequiredView(source, R.id.feilv, "field 'feilvTv'");
    target.feilvTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.bankid, "field 'bankid'");
    target.bankid = (TextView) view;
    view = finder.findRequiredView(source, R.id.choosebank, "field 'choosebank' and method 'chooseBank'");
    target.choosebank = (LinearLayout) view;
    // The clicked view p0 is passed through to chooseBank, and likewise to commit below.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.chooseBank(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle'");
    target.toolbarSubtitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.commit, "field 'commit' and method 'commit'");
    target.commit = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.commit(p0);
        }
      });
  }

  /**
   * Drops every bound view reference, so the target must be injected again before its views are
   * used.
   */
  public static void reset(TixianActivity target) {
    target.activityTixian = null;
    target.fanhuanJifen = null;
    target.money = null;
    target.feilvTv = null;
    target.bankid = null;
    target.choosebank = null;
    target.toolbarSubtitle = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.commit = null;
  }
}
