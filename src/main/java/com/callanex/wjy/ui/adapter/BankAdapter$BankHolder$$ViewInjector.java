/*
 * Binds the seven views of one bank card row to the fields of BankAdapter.BankHolder, and clears
 * them again. ButterKnife.inject in the holder's constructor leads to inject, which finds each
 * view by id through the finder and casts it to the field's type; reset sets every field to null.
 */
package com.callanex.wjy.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callanex.wjy.R;
import com.callanex.wjy.utils.SwipeMenuView;

public class BankAdapter$BankHolder$$ViewInjector {
  /**
   * A missing id makes findRequiredView fail with the quoted field named in its message. The view
   * behind swipelayout must be a SwipeMenuView in item_bank, or its cast throws.
   */
  public static void inject(ButterKnife.Finder finder, final BankAdapter.BankHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cardowner, "field 'cardowner'");
    target.cardowner = (TextView) view;
    view = finder.findRequiredView(source, R.id.banktext, "field 'banktext'");
    target.banktext = (TextView) view;
    view = finder.findRequiredView(source, R.id.card_bank, "field 'cardBank'");
    target.cardBank = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.card_number, "field 'cardNumber'");
    target.cardNumber = (TextView) view;
    view = finder.findRequiredView(source, R.id.linearlayout, "field 'linearlayout'");
    target.linearlayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.delete, "field 'delete'");
    target.delete = (TextView) view;
    view = finder.findRequiredView(source, R.id.swipelayout, "field 'swipelayout'");
    target.swipelayout = (SwipeMenuView) view;
  }

  public static void reset(BankAdapter.BankHolder target) {
    target.cardowner = null;
    target.banktext = null;
    target.cardBank = null;
    target.cardNumber = null;
    target.linearlayout = null;
    target.delete = null;
    target.swipelayout = null;
  }
}
