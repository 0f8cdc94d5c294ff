/*
 * Lets the user edit one store field, chosen by the name_type extra, and returns the trimmed text
 * to the caller. onCreate loads the first stored OpenShopMessage to prefill the field. It then
 * installs a save button whose handler runs chack, which both validates the text and stores it in
 * merchant, before that text is put in the result. The result code tells the caller which field
 * was edited: 0 for store name, 1 for contact, 7 for address.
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

import java.util.List;

public class MerchantActivity extends BaseActivity implements IView {
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.input_merchant)
    EditText input_merchant;

    /**
     * Trimmed input written by chack; the save handlers read it right after chack returns true.
     */
    String merchant;
    private OpenShopMessage openShopMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant);
        // Must follow setContentView, since injection looks the views up in the layout just set.
        ButterKnife.inject(this);
        OpenShopMessageDao openShopMessageDao = new OpenShopMessageDao(this);
        List<OpenShopMessage> shopMessages = openShopMessageDao.listAll();
        // Only the first stored record is used; with none stored, nothing is prefilled and no hint
        // is set here.
        openShopMessage = (shopMessages != null && !shopMessages.isEmpty()) ? shopMessages.get(0) : null;
        String nameType = getIntent().getStringExtra("name_type");
        // name_type must be present, because a null String in a switch throws
        // NullPointerException; any value other than 0, 1 or 2 skips initToolBar entirely, so no
        // save handler is installed.
        switch (nameType) {
            case "0":
                if (openShopMessage != null) {
                    if (!TextUtils.isEmpty(openShopMessage.getStore_name())) {
                        input_merchant.setText(openShopMessage.getStore_name());
                    } else {
                        input_merchant.setHint("请输入用户名");
                    }
                }
                initToolBar(toolbar, "商户名", "保存", new BaseFragment.RightButtonClickListen() {
                    @Override
                    public void click() {
                        if (chack()) {
                            Intent intent = new Intent();
                            intent.putExtra("merchant", merchant);
                            // Code 0 marks the store name; all three branches use the key
                            // merchant, so the code is the only way the caller can tell them
                            // apart.
                            setResult(0, intent);
                            finish();
                        }
                    }
                });
                break;
            case "1":
                if (openShopMessage != null) {
                    if (!TextUtils.isEmpty(openShopMessage.getStore_contact_name())) {
                        input_merchant.setText(openShopMessage.getStore_contact_name());
                    } else {
                        input_merchant.setHint("请输入联系人");
                    }
                }
                initToolBar(toolbar, "联系人", "保存", new BaseFragment.RightButtonClickListen() {
                    @Override
                    public void click() {
                        if (chack()) {
                            Intent intent = new Intent();
                            intent.putExtra("merchant", merchant);
                            setResult(1, intent);
                            finish();
                        }
                    }
                });
                break;
            case "2":
                if (openShopMessage != null) {
                    if (!TextUtils.isEmpty(openShopMessage.getStore_address())) {
                        input_merchant.setText(openShopMessage.getStore_address());
                    } else {
                        input_merchant.setHint("请输入公司地址");
                    }
                }
                initToolBar(toolbar, "公司地址", "保存", new BaseFragment.RightButtonClickListen() {
                    @Override
                    public void click() {
                        if (chack()) {
                            Intent intent = new Intent();
                            intent.putExtra("merchant", merchant);
                            // 7, not 2, identifies the address result.
                            setResult(7, intent);
                            finish();
                        }
                    }
                });
                break;
        }
    }

    /**
     * Reads and trims the field into merchant; empty or whitespace-only text shows a toast and
     * returns false, so the screen stays open.
     */
    private boolean chack() {
        merchant = input_merchant.getText().toString().trim();

        if (TextUtils.isEmpty(merchant)) {
            CustomToast.showToast(MerchantActivity.this, getString(R.string.merchant_null_text));
            return false;
        } else {

            return true;
        }
    }

    @Override
    public void success(Object object, String keyFlag) {
        // Only one key is matched and it does nothing, so every success result is ignored here.
        switch (keyFlag) {
            case "http://203.0.113.10:7112/index/doLogin.do":
                break;
        }
    }

    @Override
    public void failed(String errMsg) {
        CustomToast.showToast(MerchantActivity.this, errMsg);
    }
}
