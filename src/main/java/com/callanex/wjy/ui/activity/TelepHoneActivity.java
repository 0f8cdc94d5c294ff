/*
 * Edits one phone number and returns it to the caller. The phone_type extra picks the mode: "0"
 * pre-fills from the stored mobile number and replies with result code 2, and any other value
 * pre-fills from the store phone and replies with 8. The toolbar's right button runs chack, which
 * validates the input. Only when chack succeeds does the button set the result and finish.
 */
package com.callanex.wjy.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.callanex.wjy.R;
import com.callanex.wjy.interfaces.IView;
import com.callanex.wjy.model.dao.bean.OpenShopMessage;
import com.callanex.wjy.model.dao.bean.OpenShopMessageDao;
import com.callanex.wjy.ui.BaseActivity;
import com.callanex.wjy.ui.BaseFragment;
import com.callanex.wjy.utils.CustomToast;
import com.callanex.wjy.utils.RegularUtils;

import java.util.List;

public class TelepHoneActivity extends BaseActivity implements IView {

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.input_telephone)
    EditText input_telephone;
    /**
     * Set by chack to the trimmed input, then put into the result intent.
     */
    String text_telephone;

    private OpenShopMessage openShopMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telephone);
        ButterKnife.inject(this);
        OpenShopMessageDao openShopMessageDao = new OpenShopMessageDao(this);
        // Only the first stored OpenShopMessage is used; with none stored yet the field starts blank.
        List<OpenShopMessage> shopMessages = openShopMessageDao.listAll();
        openShopMessage = shopMessages.isEmpty() ? null : shopMessages.get(0);
        // getStringExtra returns null when the launching intent has no phone_type extra, and
        // equals would then throw, so callers must always supply it.
        if (getIntent().getStringExtra("phone_type").equals("0")) {
            if (openShopMessage != null) {
                if (!TextUtils.isEmpty(openShopMessage.getStore_contact_mobile())) {
                    input_telephone.setText(openShopMessage.getStore_contact_mobile());
                } else {
                    // With a stored message but an empty number, only a hint is set and the field
                    // stays empty.
                    input_telephone.setHint("请输入手机号");
                }
            }
            initToolBar(toolbar, "手机号", "保存", new BaseFragment.RightButtonClickListen() {
                @Override
                public void click() {
                    if (chack()) {
                        Intent intent = new Intent();
                        // The key and code here differ from the other branch, so the caller must
                        // tell the two replies apart by resultCode.
                        intent.putExtra("phone_penter", text_telephone);
                        TelepHoneActivity.this.setResult(2, intent);
                        finish();
                    }
                }
            });
        } else {
            if (openShopMessage != null) {
                if (!TextUtils.isEmpty(openShopMessage.getStore_phone())) {
                    input_telephone.setText(openShopMessage.getStore_phone());
                } else {
                    input_telephone.setHint("请输入公司电话");
                }
            }
            initToolBar(toolbar, "公司电话", "保存", new BaseFragment.RightButtonClickListen() {
                @Override
                public void click() {
                    if (chack()) {
                        Intent intent = new Intent();
                        intent.putExtra("pone", text_telephone);
                        TelepHoneActivity.this.setResult(8, intent);
                        finish();
                    }
                }
            });
        }
    }

    /**
     * Trims the input into text_telephone and returns true only when it is non-empty and, in
     * mobile mode, passes the mobile-number check. Each failure shows its own toast.
     */
    private boolean chack() {
        boolean isSuccess = false;
        text_telephone = input_telephone.getText().toString().trim();
        if (TextUtils.isEmpty(text_telephone)) {
            CustomToast.showToast(this, getString(R.string.phone_null_text));
        } else {
            // The labelled block lets a failed mobile check jump past isSuccess = true, leaving
            // false. Outside mode "0" any non-empty trimmed text passes, e.g. " 010 " becomes
            // "010" and returns true.
            enable:{
                if (getIntent().getStringExtra("phone_type").equals("0") && !RegularUtils.isMobileExact(text_telephone)) {
                    CustomToast.showToast(this, "请输入正确的手机号");
                    break enable;
                }
                isSuccess = true;
            }
        }
        return isSuccess;
    }

    @Override
    public void success(Object o, String url) {
        // No response is acted on; the one listed case only breaks.
        switch (url) {
            case "http://203.0.113.10:7112/index/doLogin.do":
                break;
        }
    }

    @Override
    public void failed(String msg) {
        CustomToast.showToast(this,msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
