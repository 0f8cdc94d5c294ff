/*
 * Binds the toolbar and phone input views onto a TelepHoneActivity by id through the finder. reset
 * sets both fields back to null.
 */
package com.callanex.wjy.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.callanex.wjy.R;

public class TelepHoneActivity$$ViewInjector {
  /**
   * Each lookup throws if the id is missing from source.
   */
  public static void inject(ButterKnife.Finder finder, final TelepHoneActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.input_telephone, "field 'input_telephone'");
    target.input_telephone = (EditText) view;
  }

  public static void reset(TelepHoneActivity target) {
    target.toolbar = null;
    target.input_telephone = null;
  }
}
