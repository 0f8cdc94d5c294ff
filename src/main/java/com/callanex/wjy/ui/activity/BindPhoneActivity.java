/*
 * Screen for binding a phone number. onCreate inflates the layout, binds the views and sets the
 * toolbar title, with an empty right-button text and no click listener. Both network callbacks
 * have empty bodies, so neither a reply nor a failure changes the screen.
 */
package com.callanex.wjy.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.callanex.wjy.R;
import com.callanex.wjy.ui.BaseActivity;

public class BindPhoneActivity extends BaseActivity {
    @InjectView(R.id.toolbar_subtitle)
    TextView toolbarSubtitle;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.editText)
    EditText editText;
    @InjectView(R.id.bind_button)
    TextView bindButton;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind);
        ButterKnife.inject(this);
        initToolBar(toolbar,"绑定手机号","",null);
    }

    @Override
    public void success(Object object, String url) {

    }

    @Override
    public void failed(String msg) {

    }
}
