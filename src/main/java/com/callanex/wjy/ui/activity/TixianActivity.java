/*
 * Collects an amount and a chosen bank card and submits them as a withdrawal request. onCreate
 * asks the presenter for the fee rate and the conversion scale, and success stores and shows them.
 * Typing in the amount field, or leaving it, recomputes the integer shown in fanhuanJifen as scale
 * times amount. chooseBank opens a card picker, and onActivityResult stores the picker's reply as
 * clickBankId. commit then sends that id together with the typed amount.
 */
package com.callanex.wjy.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.callanex.wjy.R;
import com.callanex.wjy.model.net.bean.BankResponse;
import com.callanex.wjy.ui.BaseActivity;
import com.callanex.wjy.utils.CustomToast;

import java.math.BigDecimal;
import java.util.List;
import java.util.TreeMap;

public class TixianActivity extends BaseActivity{

    @InjectView(R.id.activity_tixian)
    LinearLayout activityTixian;
    @InjectView(R.id.fanhuan_jifen)
    TextView fanhuanJifen;
    @InjectView(R.id.money)
    EditText money;
    @InjectView(R.id.feilv)
    TextView feilvTv;
    @InjectView(R.id.bankid)
    TextView bankid;
    @InjectView(R.id.choosebank)
    LinearLayout choosebank;
    private String choose_bank_name;
    private String choose_bank_id;
    /**
     * Set only from the picker's reply. commit refuses to submit while it is empty or null.
     */
    private String clickBankId;
    @InjectView(R.id.toolbar_subtitle)
    TextView toolbarSubtitle;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.commit)
    TextView commit;

    private List<BankResponse> bankResponseList;
    private PopupWindow popupWindow;

    private ListView listView;
    /**
     * Stays 0.0 until the scale response arrives, so amounts typed before then show 0.
     */
    private double scale;
    private String feilv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tixian);
        ButterKnife.inject(this);
        initToolBar(toolbar, "提现", "", null);
        tiXianActivityPresent.getFeiLv();
        tiXianActivityPresent.getScale();

        money.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    String input = money.getText().toString().trim();
                    // The empty and lone "." checks keep Double.valueOf from throwing on input
                    // that cannot yet be parsed. "3." passes and parses as 3.0.
                    if (TextUtils.isEmpty(input) || ".".equals(input)) {
                        return;
                    }
                    double inputMoney = Double.valueOf(input);
                    // intValue truncates. Example: scale 10 with input 12.5 gives 125, and scale
                    // 0.3 with input 5 gives 1.5, shown as 1.
                    int jifen = BigDecimal.valueOf(scale).multiply(BigDecimal.valueOf(inputMoney)).intValue();
                    fanhuanJifen.setText(jifen + "");
                }
            }
        });
        // Recomputes on every edit with the same formula as the focus listener, so the figure
        // updates while typing.
        money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String input = money.getText().toString().trim();
                if (TextUtils.isEmpty(input) || ".".equals(input)) {
                    return;
                }
                double inputMoney = Double.valueOf(input);
                int jifen = BigDecimal.valueOf(scale).multiply(BigDecimal.valueOf(inputMoney)).intValue();
                fanhuanJifen.setText(jifen + "");
            }
        });
    }

    @Override
    public void success(Object o, String url) {
        switch (url) {
            case "http://203.0.113.10:7112/index/outfee.do":
                // The raw value is kept as text, and double quotes are stripped only for display.
                feilv = o + "";
                feilvTv.setText("费率" + feilv.replaceAll("\"", ""));
                break;
            case "http://203.0.113.10:7112/index/scale-integral-out.do":
                // Parsed from the string form of o, which must be numeric. This value feeds both
                // amount listeners.
                scale = Double.valueOf(o + "");
                break;
            case "http://203.0.113.10:7112/index/outPay.do":

                CustomToast.showToast(this, "提现成功");

                break;
        }
    }

    @Override
    public void failed(String msg) {
        CustomToast.showToast(this, msg);
    }


    @OnClick(R.id.choosebank)
    public void chooseBank(View view) {
        Intent intent = new Intent(this, ChooseMyBankCardListActivity.class);
        // The picker's reply is matched by result code -100 in onActivityResult, not by this
        // request code 100.
        startActivityForResult(intent, 100);
        overridePendingTransition(R.anim.choosebank_in, R.anim.newbank_out);
    }

    @OnClick(R.id.commit)
    public void commit(View view) {
        // TreeMap keeps keys sorted, so bank_id comes before withdrawal_money. The amount goes as
        // the trimmed text and is not parsed here, e.g. " 50 " is sent as "50".
        TreeMap<String, Object> tixianTreeMap = new TreeMap<String, Object>();
        if(TextUtils.isEmpty(clickBankId)){
            CustomToast.showToast(this,"请选择银行卡");
            return ;
        }
        if(TextUtils.isEmpty(money.getText().toString().trim())){
            CustomToast.showToast(this,"请输入金额");
            return;
        }
        tixianTreeMap.put("bank_id", clickBankId);
        tixianTreeMap.put("withdrawal_money", money.getText().toString().trim());
        tiXianActivityPresent.tiXian(tixianTreeMap);
    }

    /**
     * Lists the rows of bankResponseList, showing each card's number and bank name. getItem
     * returns null and getItemId returns 0 for every position.
     */
    private class MyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return bankResponseList.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view = null;
            // A recycled convertView is reused, and list_item is inflated only when none is given.
            if (convertView == null) {
                view = View.inflate(getApplicationContext(), R.layout.list_item, null);
            } else {
                view = convertView;
            }
            TextView tv_number = view.findViewById(R.id.list_item_textview);
            TextView tv_name = view.findViewById(R.id.list_item_bank_name);
            tv_number.setText(bankResponseList.get(position).getBank_no());
            tv_name.setText(bankResponseList.get(position).getBank_name());
            return view;
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode 200 reloads the bank cards. It is checked separately from the picker result
        // below, so both can run.
        if (requestCode == 200) {
            tiXianActivityPresent.getBankCard(new TreeMap<String, Object>());
        }
        // If the reply lacks choose_bank_id, clickBankId becomes null and commit asks for a card
        // again. The label changes only when a name came back.
        if (resultCode == -100) {
            if (data != null) {
                choose_bank_name = data.getStringExtra("choose_bank_name");
                clickBankId = data.getStringExtra("choose_bank_id");
                if (!TextUtils.isEmpty(choose_bank_name))
                    bankid.setText(choose_bank_name);
            }
        }
    }

}
