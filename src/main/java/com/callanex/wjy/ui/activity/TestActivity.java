/*
 * An activity on BaseActivity whose success and failed callbacks both ignore their input.
 */
package com.callanex.wjy.ui.activity;

import com.callanex.wjy.ui.BaseActivity;

public class TestActivity extends BaseActivity {

    @Override
    public void success(Object o, String url) {

    }

    @Override
    public void failed(String msg) {

    }
}
