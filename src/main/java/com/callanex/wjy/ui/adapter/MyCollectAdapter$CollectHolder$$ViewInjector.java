/*
 * Binds the fields of MyCollectAdapter.CollectHolder to the views of a saved-product row by id,
 * and clears them again.
 */
package com.callanex.wjy.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callanex.wjy.R;
import com.callanex.wjy.utils.SwipeMenuView;

public class MyCollectAdapter$CollectHolder$$ViewInjector {
  /**
   * Finds six views by id in source and casts each one to its field's type, including the
   * SwipeMenuView that wraps the row. The quoted field name labels the error when a required id is
   * missing.
   */
  public static void inject(ButterKnife.Finder finder, final MyCollectAdapter.CollectHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.collect_products_image, "field 'collectProductsImage'");
    target.collectProductsImage = (ImageView) view;
    view = finder.findRequiredView(source, R.id.collect_products_title, "field 'collectProductsTitle'");
    target.collectProductsTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.collect_products_create_time, "field 'collectProductsCreateTime'");
    target.collectProductsCreateTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.linearlayout, "field 'linearlayout'");
    target.linearlayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.delete, "field 'delete'");
    target.delete = (TextView) view;
    view = finder.findRequiredView(source, R.id.swipelayout, "field 'swipelayout'");
    target.swipelayout = (SwipeMenuView) view;
  }

  /**
   * Drops all six view references held by the holder.
   */
  public static void reset(MyCollectAdapter.CollectHolder target) {
    target.collectProductsImage = null;
    target.collectProductsTitle = null;
    target.collectProductsCreateTime = null;
    target.linearlayout = null;
    target.delete = null;
    target.swipelayout = null;
  }
}
