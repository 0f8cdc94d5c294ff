/*
 * Binds MerchantActivity's toolbar and input field from its views, and nulls both on reset.
 */
package com.callanex.wjy.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.callanex.wjy.R;

public class MerchantActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MerchantActivity target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name when the id is absent, so the layout must
    // contain both views.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.input_merchant, "field 'input_merchant'");
    target.input_merchant = (EditText) view;
  }

  public static void reset(MerchantActivity target) {
    target.toolbar = null;
    target.input_merchant = null;
  }
}
