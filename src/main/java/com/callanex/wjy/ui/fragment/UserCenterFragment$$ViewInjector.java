/*
 * Binds the views of the user-center layout to fields of UserCenterFragment and attaches click
 * listeners that forward to its handler methods. inject runs once the fragment's view is inflated
 * and looks up each id in source through the finder. reset later drops the field references. Every
 * lookup goes through findRequiredView, so a layout missing any of these ids fails during inject,
 * and the quoted text names the field or method that needed it.
 */
package com.callanex.wjy.ui.fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callanex.wjy.R;
import com.callanex.wjy.ui.customview.CircleImageView;

public class UserCenterFragment$$ViewInjector {
  /**
   * target is final because the anonymous listeners capture it. Each view is fetched and cast to
   * its field type, so a layout that uses a different widget class fails here with a cast error.
   */
  public static void inject(ButterKnife.Finder finder, final UserCenterFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle'");
    target.toolbarSubtitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = (TextView) view;
    // The avatar is both stored and clickable; its listener casts the clicked view back to
    // CircleImageView because roundImageClick takes that type.
    view = finder.findRequiredView(source, R.id.round_image, "field 'imageView' and method 'roundImageClick'");
    target.imageView = (CircleImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.roundImageClick(
            (CircleImageView) p0
          );
        }
      });
    // getgologing and the nickname onClick take no arguments, so their listeners drop the clicked
    // view.
    view = finder.findRequiredView(source, R.id.login_no, "field 'login_no' and method 'getgologing'");
    target.login_no = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.getgologing(
          );
        }
      });
    view = finder.findRequiredView(source, R.id.loging_ok, "field 'loging_ok'");
    target.loging_ok = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.nick_name, "field 'nick_name' and method 'onClick'");
    target.nick_name = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(
          );
        }
      });
    // From here on the rows are bound only to methods, with no field, so reset has nothing to
    // clear for them; each listener forwards the clicked view.
    view = finder.findRequiredView(source, R.id.myorder, "method 'getOrder'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.getOrder(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.myshoucang, "method 'getShoucang'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.getShoucang(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.mytuiguang, "method 'getTuiGuang'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.getTuiGuang(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.myacount, "method 'getAcount'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.getAcount(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.mybankcard, "method 'getBankCard'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.getBankCard(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.onekeyopenshop, "method 'getOpenShop'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.getOpenShop(
            p0
          );
        }
      });
    // The logout row calls getzhuxiao, which only opens a confirmation dialog.
    view = finder.findRequiredView(source, R.id.zhuxiao, "method 'getzhuxiao'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.getzhuxiao(
          );
        }
      });
  }

  /**
   * Nulls just the seven injected fields so the fragment stops referencing the destroyed view
   * tree; the listeners stay on the views.
   */
  public static void reset(UserCenterFragment target) {
    target.toolbar = null;
    target.toolbarSubtitle = null;
    target.toolbarTitle = null;
    target.imageView = null;
    target.login_no = null;
    target.loging_ok = null;
    target.nick_name = null;
  }
}
