/*
 * Binds the bank card form's eight views to NewBankActivity's fields. inject looks up each view by
 * id and casts it; reset nulls the same eight fields.
 */
package com.callanex.wjy.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callanex.wjy.R;

public class NewBankActivity$$ViewInjector {
    /**
     * findRequiredView fails with the quoted description if an id is missing, and each cast fails
     * if the layout uses another widget type. The layout and the field types must therefore stay
     * in step.
     */
    public static void inject(ButterKnife.Finder finder, NewBankActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle'");
        target.toolbarSubtitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) view;
        // The id cardowner_new differs from the field name cardowner; the description string uses
        // the field name.
        view = finder.findRequiredView(source, R.id.cardowner_new, "field 'cardowner'");
        target.cardowner = (EditText) view;
        view = finder.findRequiredView(source, R.id.banktext, "field 'banktext'");
        target.banktext = (TextView) view;
        view = finder.findRequiredView(source, R.id.card_bank, "field 'cardBank'");
        target.cardBank = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.card_number, "field 'cardNumber'");
        target.cardNumber = (EditText) view;
        view = finder.findRequiredView(source, R.id.linearlayout, "field 'linearlayout'");
        target.linearlayout = (LinearLayout) view;
    }

    public static void reset(NewBankActivity target) {
        target.toolbarSubtitle = null;
        target.toolbarTitle = null;
        target.toolbar = null;
        target.cardowner = null;
        target.banktext = null;
        target.cardBank = null;
        target.cardNumber = null;
        target.linearlayout = null;
    }
}
