/*
 * Binds the product detail screen's views to ProductDetailActivity. inject looks up each id in
 * source through the ButterKnife finder, casts the view into the matching activity field, and
 * wires click listeners that pass the clicked view on to the activity's handler methods. reset
 * clears the same view fields so the activity no longer holds them. inject must run after the
 * layout is in place, because every lookup is required.
 */
package com.callanex.wjy.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.callanex.wjy.R;
import com.callanex.wjy.ui.customview.MyListView;

public class ProductDetailActivity$$ViewInjector {
  /**
   * Each findRequiredView call takes a description that ButterKnife puts in its error when the id
   * is missing. A layout lacking any of these ids therefore fails here rather than later with a
   * null field. target is final so the anonymous listeners can capture it.
   */
  public static void inject(ButterKnife.Finder finder, final ProductDetailActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.shop_number, "field 'shopNumber'");
    target.shopNumber = (TextView) view;
    view = finder.findRequiredView(source, R.id.love, "field 'love' and method 'love'");
    target.love = (ImageView) view;
    // The love image is both stored in a field and clickable. Its listener calls target.love,
    // which chooses between adding and removing the favourite.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View view
        ) {
          target.love(
            view
          );
        }
      });
    // Cast inline without going through view, since no listener is attached to this one.
    target.detailTextView = (TextView) finder.findRequiredView(source, R.id.pic_list, "field 'detailTextView'");
    view = finder.findRequiredView(source, R.id.comment_list, "field 'commentListView'");
    target.commentListView = (MyListView) view;
    view = finder.findRequiredView(source, R.id.pullscroll, "field 'pullToRefreshScrollView'");
    target.pullToRefreshScrollView = (PullToRefreshScrollView) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolBar'");
    target.toolBar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.productdetai_image, "field 'productdetaiImage' and method 'clickImage'");
    target.productdetaiImage = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View view
        ) {
          target.clickImage(
            view
          );
        }
      });
    target.productdetaiName = (TextView) finder.findRequiredView(source, R.id.productdetai_name, "field 'productdetaiName'");
    view = finder.findRequiredView(source, R.id.productdetai_newprice, "field 'productdetaiNewprice'");
    target.productdetaiNewprice = (TextView) view;
    view = finder.findRequiredView(source, R.id.productdetai_ioldprice, "field 'productdetaiIoldprice'");
    target.productdetaiIoldprice = (TextView) view;
    view = finder.findRequiredView(source, R.id.productdetai_jifen, "field 'productdetaiJifen'");
    target.productdetaiJifen = (TextView) view;
    view = finder.findRequiredView(source, R.id.productdetai_kucun, "field 'productdetaiKucun'");
    target.productdetaiKucun = (TextView) view;
    view = finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
    target.nodata = (TextView) view;
    // share, joincar, shopcar and buynow are looked up only for their click listeners. No field
    // holds them, so reset has nothing to clear for these four.
    view = finder.findRequiredView(source, R.id.share, "method 'share'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View view
        ) {
          target.share(
            view
          );
        }
      });
    view = finder.findRequiredView(source, R.id.joincar, "method 'joinCar'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View view
        ) {
          target.joinCar(
            view
          );
        }
      });
    view = finder.findRequiredView(source, R.id.shopcar, "method 'lookCar'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View view
        ) {
          target.lookCar(
            view
          );
        }
      });
    view = finder.findRequiredView(source, R.id.buynow, "method 'buyNow'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View view
        ) {
          target.buyNow(
            view
          );
        }
      });
  }

  /**
   * Nulls only the fields that inject assigned. The listeners set on the views stay attached and
   * still reference target.
   */
  public static void reset(ProductDetailActivity target) {
    target.shopNumber = null;
    target.love = null;
    target.detailTextView = null;
    target.commentListView = null;
    target.pullToRefreshScrollView = null;
    target.toolBar = null;
    target.productdetaiImage = null;
    target.productdetaiName = null;
    target.productdetaiNewprice = null;
    target.productdetaiIoldprice = null;
    target.productdetaiJifen = null;
    target.productdetaiKucun = null;
    target.nodata = null;
  }
}
