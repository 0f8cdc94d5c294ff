/*
 * Lets the user create a new delivery address or edit an existing one. If the intent carries a
 * non-empty address_id, the form is filled from the intent's extras and titled for editing;
 * otherwise it opens empty and titled for a new address. Both modes put a save button on the
 * toolbar that checks the fields in a fixed order and sends them to editAddressActivityPresent.
 * When success is called, a toast confirms the save and the screen closes.
 */
package com.callanex.wjy.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.callanex.wjy.R;
import com.callanex.wjy.ui.BaseActivity;
import com.callanex.wjy.ui.BaseFragment;
import com.callanex.wjy.utils.CustomToast;
import com.callanex.wjy.utils.RegularUtils;

import java.util.TreeMap;

public class EditAddressActivity extends BaseActivity {


    @InjectView(R.id.toolbar_subtitle)
    TextView toolbarSubtitle;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.activity_edit_address)
    LinearLayout activityEditAddress;
    @InjectView(R.id.edit_address_name)
    EditText editAddressName;
    @InjectView(R.id.edit_address_tel)
    EditText editAddressTel;
    @InjectView(R.id.edit_address_address)
    EditText editAddressAddress;
    /**
     * Null or empty means a new address; when set, it is sent as address_id so the saved record is
     * the one being edited.
     */
    private String address_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_address);
        ButterKnife.inject(this);
        // Must come after injection, because it writes into the injected EditTexts.
        getDataFromLastActivity();
    }

    private void getDataFromLastActivity() {
        Intent intent = getIntent();
        if (intent != null) {
            address_id = intent.getStringExtra("address_id");
            // Edit mode: the name, phone and address fields are filled from the matching extras.
            if (!TextUtils.isEmpty(address_id)) {
                editAddressName.setText(intent.getStringExtra("address_name"));
                editAddressTel.setText(intent.getStringExtra("address_tel"));
                editAddressAddress.setText(intent.getStringExtra("address_address"));
                // Edit title with a save button on the right; the listener runs each time save is
                // tapped.
                initToolBar(toolbar, "编辑地址", "保存", new BaseFragment.RightButtonClickListen() {
                    @Override
                    public void click() {
                        // Checks stop at the first failure and show its prompt. For example, a
                        // name of "A" with phone "123" passes both empty checks but fails
                        // isMobileExact, so only the valid-number prompt appears and no request is
                        // sent.
                        if (TextUtils.isEmpty(editAddressName.getText().toString())) {
                            CustomToast.showToast(EditAddressActivity.this, "请输入收件人");
                        } else if (TextUtils.isEmpty(editAddressTel.getText().toString())) {
                            CustomToast.showToast(EditAddressActivity.this, "请输入收件人号码");
                        } else if (!RegularUtils.isMobileExact(editAddressTel.getText().toString())) {
                            CustomToast.showToast(EditAddressActivity.this, "请输入正确的手机号");
                        } else if (TextUtils.isEmpty(editAddressAddress.getText().toString())) {
                            CustomToast.showToast(EditAddressActivity.this, "请输入收件人地址");
                        } else {
                            TreeMap<String, Object> editAddressTreeMap = new TreeMap<>();
                            if (!TextUtils.isEmpty(address_id)) {
                                editAddressTreeMap.put("address_id", address_id);
                            }
                            // The raw text is sent untrimmed, so surrounding spaces reach the
                            // server.
                            editAddressTreeMap.put("contact_name", editAddressName.getText().toString());
                            editAddressTreeMap.put("contact_mobile", editAddressTel.getText().toString());
                            editAddressTreeMap.put("contact_address", editAddressAddress.getText().toString());

                            // editAddressActivityPresent is inherited from BaseActivity, and its
                            // result comes back through success or failed.
                            editAddressActivityPresent.editAddress(editAddressTreeMap);
                        }
                    }
                });
            } else {
                // New-address title; the validation and request below match the edit branch.
                initToolBar(toolbar, "新建地址", "保存", new BaseFragment.RightButtonClickListen() {
                    @Override
                    public void click() {
                        if (TextUtils.isEmpty(editAddressName.getText().toString())) {
                            CustomToast.showToast(EditAddressActivity.this, "请输入收件人");
                        } else if (TextUtils.isEmpty(editAddressTel.getText().toString())) {
                            CustomToast.showToast(EditAddressActivity.this, "请输入收件人号码");
                        } else if (!RegularUtils.isMobileExact(editAddressTel.getText().toString())) {
                            CustomToast.showToast(EditAddressActivity.this, "请输入正确的手机号");
                        } else if (TextUtils.isEmpty(editAddressAddress.getText().toString())) {
                            CustomToast.showToast(EditAddressActivity.this, "请输入收件人地址");
                        } else {
                            // Here address_id is empty, so the request carries only the three
                            // contact_ keys.
                            TreeMap<String, Object> editAddressTreeMap = new TreeMap<>();
                            if (!TextUtils.isEmpty(address_id)) {
                                editAddressTreeMap.put("address_id", address_id);
                            }
                            editAddressTreeMap.put("contact_name", editAddressName.getText().toString());
                            editAddressTreeMap.put("contact_mobile", editAddressTel.getText().toString());
                            editAddressTreeMap.put("contact_address", editAddressAddress.getText().toString());

                            editAddressActivityPresent.editAddress(editAddressTreeMap);
                        }
                    }
                });
            }
        }


    }


    /**
     * On a successful save, finish returns the user to the screen that opened this one.
     */
    @Override
    public void success(Object response, String url) {
        CustomToast.showToast(this, "保存成功");
        EditAddressActivity.this.finish();
    }

    /**
     * A failed save shows nothing and leaves the screen open with the user's input kept.
     */
    @Override
    public void failed(String msg) {

    }
}
