/*
 * Binds the order-detail screen's views to the activity's fields and sends its clickable rows to
 * one handler. inject looks up each view by id through the ButterKnife finder, casts it to the
 * field's type and stores it on the target. For the address rows, the payment rows and the commit
 * row it also installs a listener that passes the click to target.onClick, which tells the rows
 * apart by view id. reset undoes inject field for field, so it belongs after the views are no
 * longer needed.
 */
package com.callanex.wjy.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callanex.wjy.R;
import com.callanex.wjy.ui.customview.MyListView;

/**
 * Holds only static methods that ButterKnife finds from the activity class. The target's fields
 * are package-private so these methods can write them directly.
 */
public class OrderDetailActivity$$ViewInjector {
  /**
   * source is the object the views are searched in; the activity passes itself through
   * ButterKnife.inject(this), and the finder decides how each lookup is done. Every lookup is
   * required, so a missing id fails with a message built from the quoted description instead of
   * leaving a null field.
   */
  public static void inject(ButterKnife.Finder finder, final OrderDetailActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle'");
    target.toolbarSubtitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    // Ids and field names differ here: textView3 fills recipientLabel and textView4 fills
    // telLabel. Renaming either id in the layout must be matched in this lookup.
    view = finder.findRequiredView(source, R.id.textView3, "field 'recipientLabel'");
    target.recipientLabel = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView4, "field 'telLabel'");
    target.telLabel = (TextView) view;
    view = finder.findRequiredView(source, R.id.activity_order_detail, "field 'activityOrderDetail'");
    target.activityOrderDetail = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.one_product_container, "field 'oneProductContainer'");
    target.oneProductContainer = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.mutiply_product_listview, "field 'mutiplyProductListview'");
    target.mutiplyProductListview = (MyListView) view;
    // The description names both the field and the click method, so a failed lookup reports both
    // bindings that depend on this id.
    view = finder.findRequiredView(source, R.id.new_address, "field 'newAddress' and method 'onClick'");
    target.newAddress = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          // Every listener here calls the same target.onClick with the clicked view, so the
          // activity must switch on view.getId(). A row wired here with no matching case in that
          // switch does nothing when clicked.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.order_detail_shoujianren, "field 'orderDetailShoujianren'");
    target.orderDetailShoujianren = (TextView) view;
    view = finder.findRequiredView(source, R.id.order_detail_tel, "field 'orderDetailTel'");
    target.orderDetailTel = (TextView) view;
    view = finder.findRequiredView(source, R.id.order_detail_address, "field 'orderDetailAddress'");
    target.orderDetailAddress = (TextView) view;
    view = finder.findRequiredView(source, R.id.manager_address, "field 'managerAddress' and method 'onClick'");
    target.managerAddress = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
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
    view = finder.findRequiredView(source, R.id.yue, "field 'yue'");
    target.yue = (TextView) view;
    view = finder.findRequiredView(source, R.id.one_product_add, "field 'oneProductAdd'");
    target.oneProductAdd = (ImageView) view;
    view = finder.findRequiredView(source, R.id.one_product_all_money, "field 'oneProductAllMoney'");
    target.oneProductAllMoney = (TextView) view;
    view = finder.findRequiredView(source, R.id.order_detail_jifen, "field 'orderDetailJifen'");
    target.orderDetailJifen = (TextView) view;
    // The four payment rows (this one, orderDetailZhifubao, orderDetailYinlian and orderDetailYue)
    // each pass their click to onClick, where the chosen row sets the payment channel and the
    // check marks.
    view = finder.findRequiredView(source, R.id.order_detail_weixin, "field 'orderDetailWeixin' and method 'onClick'");
    target.orderDetailWeixin = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.order_detail_zhifubao, "field 'orderDetailZhifubao' and method 'onClick'");
    target.orderDetailZhifubao = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.order_detail_yinlian, "field 'orderDetailYinlian' and method 'onClick'");
    target.orderDetailYinlian = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.order_detail_commit, "field 'orderDetailCommit' and method 'onClick'");
    target.orderDetailCommit = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // These check-mark images get no listener; the activity only toggles their selected state when
    // a payment row is clicked.
    view = finder.findRequiredView(source, R.id.weixin_duigou, "field 'weixinDuigou'");
    target.weixinDuigou = (ImageView) view;
    view = finder.findRequiredView(source, R.id.zhifubao_duigou, "field 'zhifubaoDuigou'");
    target.zhifubaoDuigou = (ImageView) view;
    view = finder.findRequiredView(source, R.id.yinlian_duigou, "field 'yinlianDuigou'");
    target.yinlianDuigou = (ImageView) view;
    view = finder.findRequiredView(source, R.id.yue_duigou, "field 'yueDuigou'");
    target.yueDuigou = (ImageView) view;
    view = finder.findRequiredView(source, R.id.order_detail_yue, "field 'orderDetailYue' and method 'onClick'");
    target.orderDetailYue = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Sets each field bound in inject back to null so the activity no longer holds its views. The
   * listeners installed on the views are not removed here.
   */
  public static void reset(OrderDetailActivity target) {
    target.toolbarSubtitle = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.recipientLabel = null;
    target.telLabel = null;
    target.activityOrderDetail = null;
    target.oneProductContainer = null;
    target.mutiplyProductListview = null;
    target.newAddress = null;
    target.orderDetailShoujianren = null;
    target.orderDetailTel = null;
    target.orderDetailAddress = null;
    target.managerAddress = null;
    target.oneProductPic = null;
    target.oneProductName = null;
    target.oneProductPrice = null;
    target.oneProductMinus = null;
    target.oneProductNumber = null;
    target.yue = null;
    target.oneProductAdd = null;
    target.oneProductAllMoney = null;
    target.orderDetailJifen = null;
    target.orderDetailWeixin = null;
    target.orderDetailZhifubao = null;
    target.orderDetailYinlian = null;
    target.orderDetailCommit = null;
    target.weixinDuigou = null;
    target.zhifubaoDuigou = null;
    target.yinlianDuigou = null;
    target.yueDuigou = null;
    target.orderDetailYue = null;
  }
}
