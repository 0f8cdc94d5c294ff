/*
 * Connects One_ButtonShopActivity to its inflated layout. inject looks up each view by resource id
 * in source, casts it to the field's declared type and stores it on target. For ten of the views
 * it also installs a click listener that calls back into target. findRequiredView fails with an
 * exception naming the field when an id is absent, so every id listed here must exist in the
 * searched layout, and inject has to run after that layout is set. reset nulls the same twenty-two
 * fields.
 */
package com.callanex.wjy.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callanex.wjy.R;

public class One_ButtonShopActivity$$ViewInjector {
  /**
   * source is the object the finder searches, the activity itself when ButterKnife.inject(this) is
   * used; target is final because each anonymous listener below captures it and calls into it on
   * every click.
   */
  public static void inject(ButterKnife.Finder finder, final One_ButtonShopActivity target, Object source) {
    // One local is reused for every lookup, and each cast comes right after its lookup, so a
    // layout element of another type fails with ClassCastException at that cast.
    View view;
    // The description string is only used to build the error message when the id is missing from
    // the layout.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.merchant_name_rely, "field 'merchant_name_rely' and method 'getmerchant_name_rely'");
    target.merchant_name_rely = (RelativeLayout) view;
    // The listener ignores the clicked view p0 and forwards straight to the matching activity
    // method, so any click logic lives in the activity.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.getmerchant_name_rely();
        }
      });
    view = finder.findRequiredView(source, R.id.contacts_rely, "field 'contacts_rely' and method 'getcontacts_rely'");
    target.contacts_rely = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.getcontacts_rely();
        }
      });
    // Clicks on this row call getphone_number_tv, whose name does not follow the row's field name;
    // this call must match the activity's method name exactly.
    view = finder.findRequiredView(source, R.id.phone_number_rely, "field 'phone_number_rely' and method 'getphone_number_tv'");
    target.phone_number_rely = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.getphone_number_tv();
        }
      });
    view = finder.findRequiredView(source, R.id.business_license_rely, "field 'business_license_rely' and method 'getbusiness_license_rely'");
    target.business_license_rely = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.getbusiness_license_rely();
        }
      });
    view = finder.findRequiredView(source, R.id.a_photo_rely, "field 'a_photo_rely' and method 'geta_photo_rely'");
    target.a_photo_rely = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.geta_photo_rely();
        }
      });
    view = finder.findRequiredView(source, R.id.company_profile_rely, "field 'company_profile_rely' and method 'getcompany_profile_rely'");
    target.company_profile_rely = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.getcompany_profile_rely();
        }
      });
    view = finder.findRequiredView(source, R.id.service_description_rely, "field 'service_description_rely' and method 'getservice_description_rely'");
    target.service_description_rely = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.getservice_description_rely();
        }
      });
    view = finder.findRequiredView(source, R.id.company_address_rely, "field 'company_address_rely' and method 'getcompany_address_rely'");
    target.company_address_rely = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.getcompany_address_rely();
        }
      });
    view = finder.findRequiredView(source, R.id.photo_rely, "field 'photo_rely' and method 'getphoto_rely'");
    target.photo_rely = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.getphoto_rely();
        }
      });
    // the_annual_fee_rely is bound without a listener, so tapping it triggers nothing through this
    // class.
    view = finder.findRequiredView(source, R.id.the_annual_fee_rely, "field 'the_annual_fee_rely'");
    target.the_annual_fee_rely = (RelativeLayout) view;
    // From here the display views are bound without listeners, apart from submit_payment_btn at
    // the end, a TextView that acts as the submit button.
    view = finder.findRequiredView(source, R.id.merchant_name_tv, "field 'merchant_name_tv'");
    target.merchant_name_tv = (TextView) view;
    view = finder.findRequiredView(source, R.id.contacts_tv, "field 'contacts_tv'");
    target.contacts_tv = (TextView) view;
    view = finder.findRequiredView(source, R.id.phone_number_tv, "field 'phone_number_tv'");
    target.phone_number_tv = (TextView) view;
    view = finder.findRequiredView(source, R.id.business_license_imge, "field 'business_license_imge'");
    target.business_license_imge = (ImageView) view;
    view = finder.findRequiredView(source, R.id.a_photo_imge, "field 'a_photo_imge'");
    target.a_photo_imge = (ImageView) view;
    view = finder.findRequiredView(source, R.id.company_profile_tv, "field 'company_profile_tv'");
    target.company_profile_tv = (TextView) view;
    view = finder.findRequiredView(source, R.id.service_description_tv, "field 'service_description_tv'");
    target.service_description_tv = (TextView) view;
    view = finder.findRequiredView(source, R.id.company_address_tv, "field 'company_address_tv'");
    target.company_address_tv = (TextView) view;
    view = finder.findRequiredView(source, R.id.photo_tv, "field 'photo_tv'");
    target.photo_tv = (TextView) view;
    view = finder.findRequiredView(source, R.id.the_annual_fee_tv, "field 'the_annual_fee_tv'");
    target.the_annual_fee_tv = (TextView) view;
    view = finder.findRequiredView(source, R.id.submit_payment_btn, "field 'submit_payment_btn' and method 'getsubmit_payment_btn'");
    target.submit_payment_btn = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.getsubmit_payment_btn();
        }
      });
  }

  /**
   * Sets every field that inject assigned back to null; the click listeners already attached to
   * the views are not removed here.
   */
  public static void reset(One_ButtonShopActivity target) {
    target.toolbar = null;
    target.merchant_name_rely = null;
    target.contacts_rely = null;
    target.phone_number_rely = null;
    target.business_license_rely = null;
    target.a_photo_rely = null;
    target.company_profile_rely = null;
    target.service_description_rely = null;
    target.company_address_rely = null;
    target.photo_rely = null;
    target.the_annual_fee_rely = null;
    target.merchant_name_tv = null;
    target.contacts_tv = null;
    target.phone_number_tv = null;
    target.business_license_imge = null;
    target.a_photo_imge = null;
    target.company_profile_tv = null;
    target.service_description_tv = null;
    target.company_address_tv = null;
    target.photo_tv = null;
    target.the_annual_fee_tv = null;
    target.submit_payment_btn = null;
  }
}
