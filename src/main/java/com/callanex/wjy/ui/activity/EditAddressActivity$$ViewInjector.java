/*
 * Binds the toolbar, the root layout and the three address EditTexts of EditAddressActivity by id,
 * and reset clears them again. No click handlers are attached here, because the save action comes
 * from the toolbar's right button.
 */
package com.callanex.wjy.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callanex.wjy.R;

public class EditAddressActivity$$ViewInjector {
  /**
   * All seven lookups are required, so a missing id stops injection with an error that names the
   * field.
   */
  public static void inject(ButterKnife.Finder finder, final EditAddressActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle'");
    target.toolbarSubtitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.activity_edit_address, "field 'activityEditAddress'");
    target.activityEditAddress = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.edit_address_name, "field 'editAddressName'");
    target.editAddressName = (EditText) view;
    view = finder.findRequiredView(source, R.id.edit_address_tel, "field 'editAddressTel'");
    target.editAddressTel = (EditText) view;
    view = finder.findRequiredView(source, R.id.edit_address_address, "field 'editAddressAddress'");
    target.editAddressAddress = (EditText) view;
  }

  /**
   * After this, the activity's view fields are null and must not be used.
   */
  public static void reset(EditAddressActivity target) {
    target.toolbarSubtitle = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.activityEditAddress = null;
    target.editAddressName = null;
    target.editAddressTel = null;
    target.editAddressAddress = null;
  }
}
