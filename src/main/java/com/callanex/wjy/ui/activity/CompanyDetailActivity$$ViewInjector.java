/*
 * Binds the views of a CompanyDetailActivity layout to the activity's fields and routes clicks on
 * the two tab labels to its onClick. inject looks up each view by id, casts it to the field's type
 * and stores it on the target. reset later clears the same twelve fields. inject must run after
 * the layout is set, or the lookups fail with the description strings naming each missing field.
 */
package com.callanex.wjy.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callanex.wjy.R;

public class CompanyDetailActivity$$ViewInjector {
  /**
   * Called through ButterKnife.inject(this) with the activity as both target and source. Every
   * lookup is required, so a layout without any of these ids stops injection with an error that
   * names the field.
   */
  public static void inject(ButterKnife.Finder finder, final CompanyDetailActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle'");
    target.toolbarSubtitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.company_detail_image, "field 'companyDetailImage'");
    target.companyDetailImage = (ImageView) view;
    // Both tab labels share one handler, target.onClick, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.companymessage, "field 'companymessage' and method 'onClick'");
    target.companymessage = (TextView) view;
    // The anonymous listener holds the final target, so the click keeps reaching the activity for
    // as long as the listener stays attached.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.businessmessage, "field 'businessmessage' and method 'onClick'");
    target.businessmessage = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.company_message_context, "field 'companyMessageContext'");
    target.companyMessageContext = (TextView) view;
    view = finder.findRequiredView(source, R.id.busnessmessage_context, "field 'busnessmessageContext'");
    target.busnessmessageContext = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.activity_company_detail, "field 'activityCompanyDetail'");
    target.activityCompanyDetail = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.company_message_zhuying, "field 'companyMessageZhuying'");
    target.companyMessageZhuying = (TextView) view;
    view = finder.findRequiredView(source, R.id.company_message_address, "field 'companyMessageAddress'");
    target.companyMessageAddress = (TextView) view;
    view = finder.findRequiredView(source, R.id.company_message_tel, "field 'companyMessageTel'");
    target.companyMessageTel = (TextView) view;
  }

  /**
   * Drops every view reference bound by inject; touching these fields after reset gives a
   * NullPointerException.
   */
  public static void reset(CompanyDetailActivity target) {
    target.toolbarSubtitle = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.companyDetailImage = null;
    target.companymessage = null;
    target.businessmessage = null;
    target.companyMessageContext = null;
    target.busnessmessageContext = null;
    target.activityCompanyDetail = null;
    target.companyMessageZhuying = null;
    target.companyMessageAddress = null;
    target.companyMessageTel = null;
  }
}
