/*
 * Binds each field of a MutiBuyNowAdapter.ViewHolder to the matching view in a row layout by id,
 * and can clear those fields again.
 */
package com.callanex.wjy.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callanex.wjy.R;

public class MutiBuyNowAdapter$ViewHolder$$ViewInjector {
  /**
   * Looks up seven views by id in source and casts each one to its field's type. The quoted field
   * name is passed along for the error raised when a required id is missing from the row. A view
   * of another class fails the cast here rather than later in the adapter.
   */
  public static void inject(ButterKnife.Finder finder, final MutiBuyNowAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.one_product_pic, "field 'oneProductPic'");
    target.oneProductPic = (ImageView) view;
    view = finder.findRequiredView(source, R.id.one_product_name, "field 'oneProductName'");
    target.oneProductName = (TextView) view;
    view = finder.findRequiredView(source, R.id.one_product_price, "field 'oneProductPrice'");
    target.oneProductPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.one_product_minus, "field 'oneProductMinus'");
    target.oneProductMinus = (ImageView) view;
    view = finder.findRequiredView(source, R.id.one_product_number, "field 'oneProductNumber'");
    target.oneProductNumber = (TextView) view;
    view = finder.findRequiredView(source, R.id.one_product_add, "field 'oneProductAdd'");
    target.oneProductAdd = (ImageView) view;
    view = finder.findRequiredView(source, R.id.one_product_all_money, "field 'oneProductAllMoney'");
    target.oneProductAllMoney = (TextView) view;
  }

  /**
   * Nulls all seven fields so the holder stops referring to the row's views; the views themselves
   * are left as they are.
   */
  public static void reset(MutiBuyNowAdapter.ViewHolder target) {
    target.oneProductPic = null;
    target.oneProductName = null;
    target.oneProductPrice = null;
    target.oneProductMinus = null;
    target.oneProductNumber = null;
    target.oneProductAdd = null;
    target.oneProductAllMoney = null;
  }
}
