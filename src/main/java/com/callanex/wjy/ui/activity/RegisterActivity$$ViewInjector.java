/*
 * Binds the seven view fields of RegisterActivity to views in source, failing through
 * findRequiredView if any id is missing. The OK button runs getRegister and the verification text
 * runs getverification. reset nulls all seven fields.
 */
package com.callanex.wjy.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callanex.wjy.R;

public class RegisterActivity$$ViewInjector {
  /**
   * Each cast assumes the layout widget at that id has the field's type.
   */
  public static void inject(ButterKnife.Finder finder, final RegisterActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.register_phone_number, "field 'register_phone_number'");
    target.register_phone_number = (EditText) view;
    view = finder.findRequiredView(source, R.id.code_number, "field 'code_number'");
    target.code_number = (EditText) view;
    view = finder.findRequiredView(source, R.id.recommended_code_number, "field 'recommended_code_number'");
    target.recommended_code_number = (EditText) view;
    view = finder.findRequiredView(source, R.id.register_pwd, "field 'register_pwd'");
    target.register_pwd = (EditText) view;
    // ok_btn is both a field and the trigger for registration.
    view = finder.findRequiredView(source, R.id.ok_btn, "field 'ok_btn' and method 'getRegister'");
    target.ok_btn = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        android.view.View p0
      ) {
        target.getRegister();
      }
    });
    // The same TextView that gets the code is later handed to Captcha by captchTime.
    view = finder.findRequiredView(source, R.id.verification_text, "field 'verification_text' and method 'getverification'");
    target.verification_text = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        android.view.View p0
      ) {
        target.getverification();
      }
    });
  }

  /**
   * The click listeners set in inject stay on the views; only the field references are dropped.
   */
  public static void reset(RegisterActivity target) {
    target.toolbar = null;
    target.register_phone_number = null;
    target.code_number = null;
    target.recommended_code_number = null;
    target.register_pwd = null;
    target.ok_btn = null;
    target.verification_text = null;
  }
}
