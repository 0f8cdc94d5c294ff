/*
 * Binds the category detail screen's views by resource id. inject looks up each of the five
 * required views in source and casts it into the matching HomeCategoryDetailActivity field. reset
 * nulls the same five fields. The quoted text passed with each lookup names the field for the
 * finder's error when a view is absent.
 */
package com.callanex.wjy.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callanex.wjy.R;

public class HomeCategoryDetailActivity$$ViewInjector {
  /**
   * Each cast assumes the layout gives that id the matching widget type; a different type fails
   * here with a ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final HomeCategoryDetailActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle'");
    target.toolbarSubtitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.message_image, "field 'messageImage'");
    target.messageImage = (ImageView) view;
    view = finder.findRequiredView(source, R.id.activity_home_category_detail, "field 'activityHomeCategoryDetail'");
    target.activityHomeCategoryDetail = (LinearLayout) view;
  }

  /**
   * Only drops the activity's references; the views themselves are left untouched.
   */
  public static void reset(HomeCategoryDetailActivity target) {
    target.toolbarSubtitle = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.messageImage = null;
    target.activityHomeCategoryDetail = null;
  }
}
