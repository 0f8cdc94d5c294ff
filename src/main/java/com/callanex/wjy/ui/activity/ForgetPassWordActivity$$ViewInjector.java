/*
 * Binds the toolbar views, the phone and code inputs and two clickable labels of
 * ForgetPassWordActivity. The getagain label is wired to getCheckCode and ok_btn to getaOk_btn.
 * reset clears every bound field.
 */
package com.callanex.wjy.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callanex.wjy.R;

public class ForgetPassWordActivity$$ViewInjector {
  /**
   * Every lookup is required, so injection stops with an error naming any field whose id is
   * missing from the layout.
   */
  public static void inject(ButterKnife.Finder finder, final ForgetPassWordActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle'");
    target.toolbarSubtitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.telnum, "field 'telnum'");
    target.telnum = (EditText) view;
    view = finder.findRequiredView(source, R.id.checknum, "field 'checknum'");
    target.checknum = (EditText) view;
    view = finder.findRequiredView(source, R.id.getagain, "field 'getagain' and method 'getCheckCode'");
    target.getagain = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          // The clicked view is the getagain TextView itself, and it is cast to match
          // getCheckCode's parameter type.
          target.getCheckCode(
            (android.widget.TextView) p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.ok_btn, "field 'ok_btn' and method 'getaOk_btn'");
    target.ok_btn = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          // The view is not passed on, because getaOk_btn takes no arguments.
          target.getaOk_btn();
        }
      });
  }

  /**
   * Clears all seven references set by inject.
   */
  public static void reset(ForgetPassWordActivity target) {
    target.toolbar = null;
    target.toolbarSubtitle = null;
    target.toolbarTitle = null;
    target.telnum = null;
    target.checknum = null;
    target.getagain = null;
    target.ok_btn = null;
  }
}
