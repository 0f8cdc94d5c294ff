/*
 * Binds BindPhoneActivity's toolbar views, phone input field and bind button to its fields through
 * ButterKnife, and nulls them again in reset.
 */
package com.callanex.wjy.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callanex.wjy.R;

public class BindPhoneActivity$$ViewInjector {
  /**
   * All five lookups are required, so ButterKnife fails with the quoted field description if the
   * layout lacks one. Each found view is cast straight to its field's type.
   */
  public static void inject(ButterKnife.Finder finder, final com.callanex.wjy.ui.activity.BindPhoneActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle'");
    target.toolbarSubtitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.editText, "field 'editText'");
    target.editText = (EditText) view;
    view = finder.findRequiredView(source, R.id.bind_button, "field 'bindButton'");
    target.bindButton = (TextView) view;
  }

  public static void reset(com.callanex.wjy.ui.activity.BindPhoneActivity target) {
    target.toolbarSubtitle = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.editText = null;
    target.bindButton = null;
  }
}
