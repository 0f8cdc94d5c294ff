/*
 * Binds ShoppingMallFragment's banner, search box, product grid and scroll view from an inflated
 * layout, and wires the search button to the fragment's onClick. Every lookup goes through
 * findRequiredView, so a missing id fails at injection time.
 */
package com.callanex.wjy.ui.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.daimajia.slider.library.SliderLayout;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.callanex.wjy.R;
import com.callanex.wjy.ui.customview.MyGridView;

public class ShoppingMallFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.callanex.wjy.ui.fragment.ShoppingMallFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = (SliderLayout) view;
    view = finder.findRequiredView(source, R.id.edittext, "field 'edittext'");
    target.edittext = (EditText) view;
    view = finder.findRequiredView(source, R.id.gridview, "field 'gridview'");
    target.gridview = (MyGridView) view;
    view = finder.findRequiredView(source, R.id.scorllview, "field 'scorllview'");
    target.scorllview = (PullToRefreshScrollView) view;
    // The search view is looked up only to attach the listener and is not stored in any field, so
    // reset has nothing to clear for it. The listener keeps a reference to target.
    view = finder.findRequiredView(source, R.id.search, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick();
        }
      });
  }

  /**
   * Nulls the four fields. The click listener stays on the search view.
   */
  public static void reset(com.callanex.wjy.ui.fragment.ShoppingMallFragment target) {
    target.banner = null;
    target.edittext = null;
    target.gridview = null;
    target.scorllview = null;
  }
}
