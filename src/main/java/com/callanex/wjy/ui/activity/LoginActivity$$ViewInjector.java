/*
 * Wires the login screen. inject looks up each required view by id and casts it into the matching
 * LoginActivity field. For six of the eight views it also sets a click listener that forwards to
 * the named activity method: forgot password, login, register, WeChat login, QQ login, and the
 * root layout, whose click hides the keyboard. The two input fields are bound without listeners.
 */
package com.callanex.wjy.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callanex.wjy.R;

public class LoginActivity$$ViewInjector {
  /**
   * The listeners are anonymous classes that capture the final target, so each click calls
   * straight into the activity passed here.
   */
  public static void inject(ButterKnife.Finder finder, final LoginActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.input_num, "field 'inputNum'");
    // The input fields get no listener; their text is read only when login runs check.
    target.inputNum = (EditText) view;
    view = finder.findRequiredView(source, R.id.input_pass, "field 'inputPass'");
    target.inputPass = (EditText) view;
    view = finder.findRequiredView(source, R.id.forget_pass, "field 'forgetPass' and method 'forgetPassWord'");
    target.forgetPass = (TextView) view;
    // The clicked view p0 is ignored; each listener only calls the target method, which is why
    // those methods take no arguments.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.forgetPassWord();
        }
      });
    view = finder.findRequiredView(source, R.id.login, "field 'login' and method 'login'");
    target.login = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.login();
        }
      });
    view = finder.findRequiredView(source, R.id.register, "field 'register' and method 'register'");
    target.register = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.register();
        }
      });
    view = finder.findRequiredView(source, R.id.weixin_login, "field 'weixinLogin' and method 'weiXinLogin'");
    target.weixinLogin = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.weiXinLogin();
        }
      });
    view = finder.findRequiredView(source, R.id.qq_login, "field 'qqLogin' and method 'qqLogin'");
    target.qqLogin = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.qqLogin();
        }
      });
    view = finder.findRequiredView(source, R.id.activity_login, "field 'activityLogin' and method 'activity_login'");
    target.activityLogin = (LinearLayout) view;
    // A click handled by the root layout itself runs activity_login, which hides the keyboard.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.activity_login();
        }
      });
  }

  /**
   * Clears the eight field references only; the click listeners stay attached to their views.
   */
  public static void reset(LoginActivity target) {
    target.inputNum = null;
    target.inputPass = null;
    target.forgetPass = null;
    target.login = null;
    target.register = null;
    target.weixinLogin = null;
    target.qqLogin = null;
    target.activityLogin = null;
  }
}
