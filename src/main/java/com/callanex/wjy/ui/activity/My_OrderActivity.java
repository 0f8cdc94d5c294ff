/*
 * Sets up the order screen: a toolbar with a title, an empty subtitle and no right-button
 * listener, plus three order lists switched by tabs inside one container.
 */
package com.callanex.wjy.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.callanex.wjy.R;
import com.callanex.wjy.ui.BaseActivity;
import com.callanex.wjy.ui.myorder.All_OrderFragment;
import com.callanex.wjy.ui.myorder.Generation_PaymentFragment;
import com.callanex.wjy.ui.myorder.To_Comment_onFragment;

/**
 * My orders: the All, to-pay and to-comment lists as tabs.
 */
public class My_OrderActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        initToolBar(findViewById(R.id.toolbar), "我的订单", "", null);
        // Both arrays use the same order (all orders, to-pay, to-comment), so position i pairs a
        // fragment with its tab.
        Fragment[] fragments = new Fragment[]{new All_OrderFragment(), new Generation_PaymentFragment(), new To_Comment_onFragment()};
        TextView[] tabs = new TextView[]{findViewById(R.id.order_all), findViewById(R.id.order_pay),
                findViewById(R.id.order_comment)};
        initTabs(R.id.order_content, fragments, tabs);
    }

    /**
     * Request results that reach this screen are not acted on here.
     */
    @Override
    public void success(Object object, String url) {
    }

    @Override
    public void failed(String msg) {
    }
}
