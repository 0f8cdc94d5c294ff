/*
 * Binds the four view fields of ResetPassWordActivity through findRequiredView and routes clicks
 * on nuw_ok_btn to getnuw_ok_btn. reset nulls the same four fields.
 */
package com.callanex.wjy.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callanex.wjy.R;

public class ResetPassWordActivity$$ViewInjector {
  /**
   * The casts assume the widget types in the reset-password layout.
   */
  public static void inject(ButterKnife.Finder finder, final ResetPassWordActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.nuw_pwd_editText, "field 'nuw_pwd_editText'");
    target.nuw_pwd_editText = (EditText) view;
    view = finder.findRequiredView(source, R.id.queren_new_pwd, "field 'queren_new_pwd'");
    target.queren_new_pwd = (EditText) view;
    view = finder.findRequiredView(source, R.id.nuw_ok_btn, "field 'nuw_ok_btn' and method 'getnuw_ok_btn'");
    target.nuw_ok_btn = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        android.view.View p0
      ) {
        target.getnuw_ok_btn();
      }
    });
  }

  /**
   * Drops the field references only; the click listener stays on the button.
   */
  public static void reset(ResetPassWordActivity target) {
    target.toolbar = null;
    target.nuw_pwd_editText = null;
    target.queren_new_pwd = null;
    target.nuw_ok_btn = null;
  }
}
