/*
 * Binds the shopping-cart screen's views onto a ShoppigCarActivity and clears them again. inject
 * looks up each id through the given finder, casts the view to the field's type and stores it, and
 * attaches click listeners to the two clickable views. reset nulls every field that inject set.
 */
package com.callanex.wjy.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.callanex.wjy.R;

public class ShoppigCarActivity$$ViewInjector {
  /**
   * Each findRequiredView call throws if the id is absent from source, and the message string
   * names the field and any method bound to it. Each cast assumes the layout uses the matching
   * view type, otherwise a ClassCastException is thrown.
   */
  public static void inject(ButterKnife.Finder finder, final ShoppigCarActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = (PullToRefreshListView) view;
    view = finder.findRequiredView(source, R.id.chooseall, "field 'chooseall' and method 'onClick'");
    target.chooseall = (LinearLayout) view;
    // The listener ignores the clicked view and calls the no-argument onClick on the target.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick();
        }
      });
    view = finder.findRequiredView(source, R.id.duigou, "field 'duigou'");
    target.duigou = (ImageView) view;
    view = finder.findRequiredView(source, R.id.buynow, "field 'buynow' and method 'buyNow'");
    target.buynow = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.buyNow();
        }
      });
    view = finder.findRequiredView(source, R.id.allmoney, "field 'allmoney'");
    target.allmoney = (TextView) view;
    view = finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
    target.nodata = (LinearLayout) view;
  }

  public static void reset(ShoppigCarActivity target) {
    target.toolbar = null;
    target.listview = null;
    target.chooseall = null;
    target.duigou = null;
    target.buynow = null;
    target.allmoney = null;
    target.nodata = null;
  }
}
