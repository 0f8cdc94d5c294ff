/*
 * Form for adding a bank card or editing an existing one. An empty or absent bank_id extra selects
 * add mode; otherwise the form is prefilled from extras and titled for editing. Both modes save
 * through the same toolbar button, which checks the three inputs and sends them in one request.
 * Tapping the bank row opens ChooseBankActivity, and its result is written back into the bank
 * label.
 */
package com.callanex.wjy.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.callanex.wjy.R;
import com.callanex.wjy.ui.BaseActivity;
import com.callanex.wjy.ui.BaseFragment;
import com.callanex.wjy.utils.CustomToast;

import java.util.TreeMap;

public class NewBankActivity extends BaseActivity {

    private String bank_name;
    /**
     * Null or empty means a new card; this decides the toolbar title, whether bank_id is sent and
     * which toast success shows.
     */
    private String bank_id;
    @InjectView(R.id.toolbar_subtitle)
    TextView toolbarSubtitle;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.cardowner_new)
    EditText cardowner;
    @InjectView(R.id.banktext)
    TextView banktext;
    @InjectView(R.id.card_bank)
    LinearLayout cardBank;
    @InjectView(R.id.card_number)
    EditText cardNumber;
    @InjectView(R.id.linearlayout)
    LinearLayout linearlayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_bank);
        ButterKnife.inject(this);
        bank_id = getIntent().getStringExtra("bank_id");
        if (TextUtils.isEmpty(bank_id)) {
            initToolBar(toolbar, "新增", "保存", new BaseFragment.RightButtonClickListen() {
                @Override
                public void click() {
                    jugeEmpter();
                }
            });
        } else {
            // Edit mode fills the fields from the bank_no, owner_name and bank_name extras. A
            // missing extra gives null, which leaves that field empty.
            cardNumber.setText(getIntent().getStringExtra("bank_no"));
            cardowner.setText(getIntent().getStringExtra("owner_name"));
            banktext.setText(getIntent().getStringExtra("bank_name"));
            initToolBar(toolbar, "编辑", "保存", new BaseFragment.RightButtonClickListen() {
                @Override
                public void click() {
                    jugeEmpter();
                }
            });

        }

        cardBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewBankActivity.this, ChooseBankActivity.class);
                // Request code 100 must match the check in onActivityResult, or the chosen bank is
                // dropped.
                startActivityForResult(intent, 100);
                overridePendingTransition(R.anim.choosebank_in, R.anim.newbank_out);

            }
        });
    }

    private void editBankRequest() {
        TreeMap<String, Object> editBankTreeMap = new TreeMap<String, Object>();
        //判断传值的类型
        if (!TextUtils.isEmpty(bank_id)) {
            editBankTreeMap.put("bank_id", bank_id);
        }
        editBankTreeMap.put("bank_name", banktext.getText().toString().trim());
        editBankTreeMap.put("bank_user_name", cardowner.getText().toString().trim());
        editBankTreeMap.put("bank_no", cardNumber.getText().toString().trim());
        editBankCardActivityPresent.editBankCard(editBankTreeMap);
    }

    /**
     * Checks the owner name, then the card number, then the bank, shows a toast for the first gap
     * and stops there. The bank label counts as unset while it still reads the placeholder 选择银行.
     */
    private void jugeEmpter() {
        if (TextUtils.isEmpty(cardowner.getText().toString().trim())) {
            CustomToast.showToast(this, "请输入姓名");
        } else if (TextUtils.isEmpty(cardNumber.getText().toString().trim())) {
            CustomToast.showToast(this, "请输入卡号");
        } else if (TextUtils.isEmpty(banktext.getText().toString()) || "选择银行".equals(banktext.getText().toString())) {
            CustomToast.showToast(this, "请选择银行");
        } else {
            editBankRequest();
        }
    }

    /**
     * Every reply that reaches success counts as success whatever its URL; the toast wording
     * follows the mode, and the screen then closes.
     */
    @Override
    public void success(Object o, String url) {
        if (!TextUtils.isEmpty(bank_id)) {
            CustomToast.showToast(this, "修改成功");
        } else {
            CustomToast.showToast(this, "新增成功");
        }
        finish();
    }

    @Override
    public void failed(String msg) {
        CustomToast.showToast(this, msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back in ChooseBankActivity also returns an Intent, with a null name, which leaves the
        // bank label as it was.
        if (requestCode == 100 && data != null && data.getStringExtra("bank_name") != null) {
            bank_name = data.getStringExtra("bank_name");
            banktext.setText(bank_name);

        }
    }
}
