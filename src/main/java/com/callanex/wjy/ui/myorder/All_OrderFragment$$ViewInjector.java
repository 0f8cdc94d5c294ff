/*
 * Binds three views of an inflated order-list layout onto All_OrderFragment's fields and nulls
 * them again. inject must run before the fragment uses those fields.
 */
package com.callanex.wjy.ui.myorder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.callanex.wjy.R;
import com.callanex.wjy.ui.customview.MyListView;

public class All_OrderFragment$$ViewInjector {
  /**
   * Each lookup is required, so a layout missing any of the three ids fails here with an error
   * naming the field, rather than failing later on a null field.
   */
  public static void inject(ButterKnife.Finder finder, final All_OrderFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
    target.nodata = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.generation_listview, "field 'generation_listview'");
    target.generation_listview = (MyListView) view;
    view = finder.findRequiredView(source, R.id.generation_scorllview, "field 'scrollView'");
    target.scrollView = (PullToRefreshScrollView) view;
  }

  /**
   * Reached through ButterKnife.reset in onDestroyView, so the fragment stops holding views that
   * belong to a destroyed layout.
   */
  public static void reset(All_OrderFragment target) {
    target.nodata = null;
    target.generation_listview = null;
    target.scrollView = null;
  }
}
