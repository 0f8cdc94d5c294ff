/*
 * Binds the order detail screen's views to the activity's fields and wires its two action buttons.
 * It has one static method to bind and one to clear. inject looks up each view by id in source,
 * casts it to the field's declared type and stores it on target. reset nulls the same seventeen
 * fields afterwards. Both buttons send clicks straight back to activity methods, so those handlers
 * can only fire after inject has run.
 */
package com.callanex.wjy.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callanex.wjy.R;

public class My_Order_DetailActivity$$ViewInjector {
    /**
     * Each lookup goes through findRequiredView, which fails with the quoted description when the
     * id is absent from source. Each cast fails if the layout holds a different widget type.
     * target is final so that the click listeners below can capture it.
     */
    public static void inject(ButterKnife.Finder finder, final My_Order_DetailActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) view;
        view = finder.findRequiredView(source, R.id.tv_dingdan_namber, "field 'tv_dingdan_namber'");
        target.tv_dingdan_namber = (TextView) view;
        view = finder.findRequiredView(source, R.id.time_myorder, "field 'time_myorder'");
        target.time_myorder = (TextView) view;
        view = finder.findRequiredView(source, R.id.order_image, "field 'order_image'");
        target.order_image = (ImageView) view;
        view = finder.findRequiredView(source, R.id.order_name, "field 'order_name'");
        target.order_name = (TextView) view;
        view = finder.findRequiredView(source, R.id.order_price, "field 'order_price'");
        target.order_price = (TextView) view;
        view = finder.findRequiredView(source, R.id.number_tv, "field 'number_tv'");
        target.number_tv = (TextView) view;
        view = finder.findRequiredView(source, R.id.gong_jian_tv, "field 'gong_jian_tv'");
        target.gong_jian_tv = (TextView) view;
        view = finder.findRequiredView(source, R.id.order_price_tv, "field 'order_price_tv'");
        target.order_price_tv = (TextView) view;
        view = finder.findRequiredView(source, R.id.type_order, "field 'type_order'");
        target.type_order = (TextView) view;
        view = finder.findRequiredView(source, R.id.kuaidi_tv, "field 'kuaidi_tv'");
        target.kuaidi_tv = (TextView) view;
        view = finder.findRequiredView(source, R.id.kuaidian_number, "field 'kuaidian_number'");
        target.kuaidian_number = (TextView) view;
        view = finder.findRequiredView(source, R.id.wenti_edittext, "field 'wenti_edittext'");
        target.wenti_edittext = (EditText) view;
        // The description names both the field and the click method because this one view serves
        // as both.
        view = finder.findRequiredView(source, R.id.tuikuang_btn, "field 'tuikuang_btn' and method 'gettuikuan'");
        target.tuikuang_btn = (TextView) view;
        // The clicked view p0 is ignored; the listener only calls the refund handler, which checks
        // the text box before sending anything.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(
                    View p0
            ) {
                target.gettuikuan();
            }
        });
        view = finder.findRequiredView(source, R.id.tousu_btn, "field 'tousu_btn' and method 'gettousu'");
        target.tousu_btn = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(
                    View p0
            ) {
                target.gettousu();
            }
        });
        view = finder.findRequiredView(source, R.id.d_city_tx, "field 'd_city_tx'");
        target.d_city_tx = (TextView) view;
        view = finder.findRequiredView(source, R.id.reyt, "field 'reyt'");
        target.reyt = (RelativeLayout) view;
    }

    /**
     * Clears the field references but leaves the click listeners that inject set attached to their
     * views.
     */
    public static void reset(My_Order_DetailActivity target) {
        target.toolbar = null;
        target.tv_dingdan_namber = null;
        target.time_myorder = null;
        target.order_image = null;
        target.order_name = null;
        target.order_price = null;
        target.number_tv = null;
        target.gong_jian_tv = null;
        target.order_price_tv = null;
        target.type_order = null;
        target.kuaidi_tv = null;
        target.kuaidian_number = null;
        target.wenti_edittext = null;
        target.tuikuang_btn = null;
        target.tousu_btn = null;
        target.d_city_tx = null;
        target.reyt = null;
    }
}
