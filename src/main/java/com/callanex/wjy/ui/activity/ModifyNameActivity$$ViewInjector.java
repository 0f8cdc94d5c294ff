/*
 * Binds ModifyNameActivity's two toolbar text views, its toolbar and its clearable edit field from
 * its views, and nulls all four on reset.
 */
package com.callanex.wjy.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callanex.wjy.R;
import com.callanex.wjy.ui.customview.CustomEditText;

public class ModifyNameActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ModifyNameActivity target, Object source) {
    View view;
    // Each findRequiredView fails, naming the field, if the id is missing, and each cast fails if
    // the view in the layout has another type.
    view = finder.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle'");
    target.toolbarSubtitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.input_edit, "field 'inputEdit'");
    target.inputEdit = (CustomEditText) view;
  }

  /**
   * After this the four fields are null until inject runs again.
   */
  public static void reset(ModifyNameActivity target) {
    target.toolbarSubtitle = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.inputEdit = null;
  }
}
