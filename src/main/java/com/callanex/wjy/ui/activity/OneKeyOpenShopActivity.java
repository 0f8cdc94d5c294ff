/*
 * Screen that shows a layout under a toolbar and handles no user input or request results of its
 * own.
 */
package com.callanex.wjy.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.callanex.wjy.R;
import com.callanex.wjy.ui.BaseActivity;

public class OneKeyOpenShopActivity extends BaseActivity {


    @InjectView(R.id.toolbar_subtitle)
    TextView toolbarSubtitle;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.activity_one_key_open_shop)
    LinearLayout activityOneKeyOpenShop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_key_open_shop);
        ButterKnife.inject(this);
        // The title is passed with an empty right-button label and no listener, unlike the save
        // button in NewBankActivity.
        initToolBar(toolbar,"一键开店","",null);
    }

    @Override
    public void success(Object o, String url) {

    }

    @Override
    public void failed(String msg) {

    }
}
