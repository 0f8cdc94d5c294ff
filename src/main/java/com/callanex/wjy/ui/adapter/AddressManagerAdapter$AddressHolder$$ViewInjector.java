/*
 * Binds the eight views of one address row to the fields of AddressManagerAdapter.AddressHolder,
 * and clears them again. ButterKnife.inject, called from the holder's constructor, leads to
 * inject, which looks up each view by id in the row through the finder and casts it to the field's
 * type; reset sets every field back to null.
 */
package com.callanex.wjy.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callanex.wjy.R;
import com.callanex.wjy.utils.SwipeMenuView;

public class AddressManagerAdapter$AddressHolder$$ViewInjector {
  /**
   * Every lookup is required. findRequiredView fails when the id is absent from the inflated row,
   * and its message names the quoted field. Each cast throws ClassCastException if the layout's
   * view has a different type.
   */
  public static void inject(ButterKnife.Finder finder, final AddressManagerAdapter.AddressHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipelayout, "field 'swipelayout'");
    target.swipelayout = (SwipeMenuView) view;
    view = finder.findRequiredView(source, R.id.address_check, "field 'addressCheck'");
    target.addressCheck = (ImageView) view;
    view = finder.findRequiredView(source, R.id.address_delete, "field 'addressDelete'");
    target.addressDelete = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.linearlayout, "field 'linearlayout'");
    target.linearlayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.address_name, "field 'addressName'");
    target.addressName = (TextView) view;
    view = finder.findRequiredView(source, R.id.address_tel, "field 'addressTel'");
    target.addressTel = (TextView) view;
    view = finder.findRequiredView(source, R.id.address_edite, "field 'addressEdite'");
    target.addressEdite = (ImageView) view;
    view = finder.findRequiredView(source, R.id.address_address, "field 'addressAddress'");
    target.addressAddress = (TextView) view;
  }

  /**
   * Drops the holder's reference to each of the eight views so none of them stays reachable
   * through it.
   */
  public static void reset(AddressManagerAdapter.AddressHolder target) {
    target.swipelayout = null;
    target.addressCheck = null;
    target.addressDelete = null;
    target.linearlayout = null;
    target.addressName = null;
    target.addressTel = null;
    target.addressEdite = null;
    target.addressAddress = null;
  }
}
