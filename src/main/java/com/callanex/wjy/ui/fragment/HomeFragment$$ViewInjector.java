/*
 * Binds the home screen's view fields from an inflated layout and clears them again. inject looks
 * up each id through the ButterKnife finder and casts the result to the field's type; reset undoes
 * this and is called from HomeFragment.onDestroyView.
 */
package com.callanex.wjy.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.daimajia.slider.library.SliderLayout;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.callanex.wjy.R;
import com.callanex.wjy.ui.customview.MyListView;

public class HomeFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.callanex.wjy.ui.fragment.HomeFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.category_container, "field 'categoryContainer'");
    target.categoryContainer = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = (SliderLayout) view;
    view = finder.findRequiredView(source, R.id.home_listview, "field 'listView'");
    target.listView = (MyListView) view;
    view = finder.findRequiredView(source, R.id.scorllview, "field 'scrollView'");
    target.scrollView = (PullToRefreshScrollView) view;
    // This lookup is optional, so a layout without the nodata id leaves noData null instead of
    // failing. The list then gets a null empty view.
    view = finder.findOptionalView(source, R.id.nodata);
    target.noData = (LinearLayout) view;
  }

  /**
   * Clears all five fields, including the optional one.
   */
  public static void reset(com.callanex.wjy.ui.fragment.HomeFragment target) {
    target.categoryContainer = null;
    target.banner = null;
    target.listView = null;
    target.scrollView = null;
    target.noData = null;
  }
}
