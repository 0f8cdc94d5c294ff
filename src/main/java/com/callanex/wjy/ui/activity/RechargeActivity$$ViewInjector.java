/*
 * Binds the view fields of RechargeActivity to views found in source by id. findRequiredView is
 * used for each one, so a missing view fails with the quoted field description. Clicks on the
 * three payment rows and on the commit button are all routed to the single target.onClick, which
 * tells them apart by view id. reset nulls every field that inject sets, so the activity stops
 * holding its views.
 */
package com.callanex.wjy.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callanex.wjy.R;

public class RechargeActivity$$ViewInjector {
  /**
   * source is the root that views are looked up in. The casts assume the layout ids are of these
   * widget types, and a mismatch throws ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final RechargeActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle'");
    target.toolbarSubtitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.activity_recharge, "field 'activityRecharge'");
    target.activityRecharge = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.money, "field 'money'");
    target.money = (EditText) view;
    view = finder.findRequiredView(source, R.id.weixin_duigou, "field 'weixinDuigou'");
    target.weixinDuigou = (ImageView) view;
    // The WeChat row and the two rows below share one handler. target.onClick tells them apart
    // through p0.getId().
    view = finder.findRequiredView(source, R.id.weixin_ll, "field 'weixinLl' and method 'onClick'");
    target.weixinLl = (LinearLayout) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zhifubao_duigou, "field 'zhifubaoDuigou'");
    target.zhifubaoDuigou = (ImageView) view;
    // The id and field keep the spelling zhhifubao, which must match the @OnClick id list in
    // RechargeActivity.
    view = finder.findRequiredView(source, R.id.zhhifubao_ll, "field 'zhhifubaoLl' and method 'onClick'");
    target.zhhifubaoLl = (LinearLayout) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.yinliang_duigou, "field 'yinliangDuigou'");
    target.yinliangDuigou = (ImageView) view;
    view = finder.findRequiredView(source, R.id.yinlian_ll, "field 'yinlianLl' and method 'onClick'");
    target.yinlianLl = (LinearLayout) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    // Commit joins the same onClick, where it takes the amount-submission branch.
    view = finder.findRequiredView(source, R.id.commit, "field 'commit' and method 'onClick'");
    target.commit = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears all twelve fields assigned in inject and leaves the click listeners on the views.
   */
  public static void reset(RechargeActivity target) {
    target.toolbarSubtitle = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.activityRecharge = null;
    target.money = null;
    target.weixinDuigou = null;
    target.weixinLl = null;
    target.zhifubaoDuigou = null;
    target.zhhifubaoLl = null;
    target.yinliangDuigou = null;
    target.yinlianLl = null;
    target.commit = null;
  }
}
