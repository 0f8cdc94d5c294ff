/*
 * Binds the eleven fields of ShopCarAdapter.ShopCarViewHolder to a cart row's views by id, and
 * clears them again.
 */
package com.callanex.wjy.ui.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callanex.wjy.R;
import com.callanex.wjy.utils.SwipeMenuView;

public class ShopCarAdapter$ShopCarViewHolder$$ViewInjector {
  /**
   * Finds each cart-row view by id and casts it to its field's type: a picture, a check mark,
   * name, new and old price texts, minus and plus buttons, a count text, a layout, a delete text
   * and the swipe container. The quoted name labels the error when an id is missing.
   */
  public static void inject(ButterKnife.Finder finder, final ShopCarAdapter.ShopCarViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.shopcar_pic, "field 'shopcarPic'");
    target.shopcarPic = (ImageView) view;
    view = finder.findRequiredView(source, R.id.lcheck, "field 'lcheck'");
    target.lcheck = (ImageView) view;
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_newprice, "field 'tvNewprice'");
    target.tvNewprice = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_oldprice, "field 'tvOldprice'");
    target.tvOldprice = (TextView) view;
    view = finder.findRequiredView(source, R.id.ib_minus, "field 'ibMinus'");
    target.ibMinus = (ImageButton) view;
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = (TextView) view;
    view = finder.findRequiredView(source, R.id.ib_add, "field 'ibAdd'");
    target.ibAdd = (ImageButton) view;
    view = finder.findRequiredView(source, R.id.lingearlayout, "field 'lingearlayout'");
    target.lingearlayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.delete, "field 'delete'");
    target.delete = (TextView) view;
    view = finder.findRequiredView(source, R.id.sl, "field 'sl'");
    target.sl = (SwipeMenuView) view;
  }

  /**
   * Nulls all eleven references held by the holder.
   */
  public static void reset(ShopCarAdapter.ShopCarViewHolder target) {
    target.shopcarPic = null;
    target.lcheck = null;
    target.name = null;
    target.tvNewprice = null;
    target.tvOldprice = null;
    target.ibMinus = null;
    target.tvMoney = null;
    target.ibAdd = null;
    target.lingearlayout = null;
    target.delete = null;
    target.sl = null;
  }
}
