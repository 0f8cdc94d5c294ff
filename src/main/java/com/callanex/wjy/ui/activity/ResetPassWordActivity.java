/*
 * Resets the password: the user enters a new password twice. chack makes sure both are filled in
 * and equal. getnuw_ok_btn then sends the MD5 hash of the new password to changePswPresenter. When
 * success sees the change-password endpoint, it shows a confirmation, opens LoginActivity and
 * finishes this screen.
 */
package com.callanex.wjy.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.callanex.wjy.R;
import com.callanex.wjy.ui.BaseActivity;
import com.callanex.wjy.utils.CustomToast;
import com.callanex.wjy.utils.MD5;

import java.util.TreeMap;

/**
 * 重置密码
 */
public class ResetPassWordActivity extends BaseActivity {
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.nuw_pwd_editText)
    EditText nuw_pwd_editText; // 新密码
    @InjectView(R.id.queren_new_pwd)
    EditText queren_new_pwd; // 确认
    @InjectView(R.id.nuw_ok_btn)
    TextView nuw_ok_btn; // 提交

    String nuw_pwd_text; // 新密码
    String queren_new_pwd_text; // 确认密码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_pass_word);
        ButterKnife.inject(this);
        initToolBar(toolbar, "重置密码", "", null);
        toolbar.setBackgroundColor(getResources().getColor(R.color.loginColor));
    }

    /**
     * 密码检测
     */
    public boolean chack() {
        // Trims both inputs before comparing, so "abc " and "abc" count as a match. Both empty
        // cases show the same message; a mismatch shows a different one.
        boolean result = false;
        nuw_pwd_text = nuw_pwd_editText.getText().toString().trim();
        queren_new_pwd_text = queren_new_pwd.getText().toString().trim();
        if (TextUtils.isEmpty(nuw_pwd_text)) {
            CustomToast.showToast(this, getString(R.string.pwd_number_text));
        } else if (TextUtils.isEmpty(queren_new_pwd_text)) {
            CustomToast.showToast(this, getString(R.string.pwd_number_text));
        }else if (!queren_new_pwd_text.equals(nuw_pwd_text)) {
            CustomToast.showToast(this, getString(R.string.pwd_number_text_no));
        }else {
            result =true;
        }
        return result;
    }


    /**
     * 提交
     */
    @OnClick(R.id.nuw_ok_btn)
    void getnuw_ok_btn() {
        if (chack()) {
            // 创建一个有序map
            TreeMap<String, Object> treeMap = new TreeMap<>();
            // The map carries only the hashed new password under "password"; chack already
            // confirmed the second copy matches.
            treeMap.put("password", MD5.getMD5(nuw_pwd_text));
            changePswPresenter.getData(treeMap);
        }
    }

    @Override
    public void success(Object o, String url) {
        // Only the change-password url is handled; a result for any other url does nothing.
        switch (url) {
            case "http://203.0.113.10:7112/index/changePsw.do":
                CustomToast.showToast(this, getString(R.string.pwd_ok_updata));
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                break;
        }
    }

    @Override
    public void failed(String msg) {
        CustomToast.showToast(this,msg);
    }
}
