/*
 * Lets the user pick a bank name from a list fetched from the server and hands the name back to
 * the calling screen. onCreate sends the request with sgroupno set to banks. success turns the
 * reply into BankResponse objects, shows their names through a SimpleAdapter and installs the
 * click handler. Picking a row or pressing back finishes with result code -100 and a bank_name
 * extra, each with its own transition animation.
 */
package com.callanex.wjy.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.callanex.wjy.R;
import com.callanex.wjy.model.net.bean.BankResponse;
import com.callanex.wjy.ui.BaseActivity;
import com.callanex.wjy.ui.adapter.SimpleAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class ChooseBankActivity extends BaseActivity {
    @InjectView(R.id.toolbar_subtitle)
    TextView toolbarSubtitle;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.bank_list)
    ListView bankList;
    private SimpleAdapter simpleAdapter;
    private List<BankResponse> bankNameResponseList;
    private String name;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_bank);
        ButterKnife.inject(this);
        initToolBar(toolbar, "选择银行", "保存", null);
        TreeMap<String, Object> chooseBankTreeMap = new TreeMap<>();
        chooseBankTreeMap.put("sgroupno", "banks");

        // 请求银行列表
        chooseBankctivityPresent.getBankList(chooseBankTreeMap);
    }

    @Override
    public void success(Object object, String url) {
        String s = new Gson().toJson(object);
        bankNameResponseList = new Gson().fromJson(s, new TypeToken<List<BankResponse>>() {
        }.getType());
        // Names are copied out by index, so row N of the list maps to bankNameResponseList entry
        // N. nameList is final so the click listener below can read it.
        final List<String> nameList = new ArrayList<String>();
        for (int i = 0; i < bankNameResponseList.size(); i++) {
            nameList.add(bankNameResponseList.get(i).getSname());
        }
        // The adapter and listener are created anew on each success, so a repeated reply replaces
        // the previous list through setAdapter.
        simpleAdapter = new SimpleAdapter(this);
        bankList.setAdapter(simpleAdapter);
        // 银行列表请求成功后刷新适配器
        simpleAdapter.refreshAdapter(nameList);
        bankList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent();
                name = nameList.get(position);
                intent.putExtra("bank_name", name);
                setResult(-100, intent);
                ChooseBankActivity.this.finish();
                overridePendingTransition(R.anim.choosebank_in, R.anim.newbank_out);

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            // name holds the last row picked, or null if none was. Going back without a choice
            // therefore sends a null bank_name under the same -100 code.
            intent.putExtra("bank_name", name);
            setResult(-100, intent);
            finish();
            overridePendingTransition(R.anim.choosebank_out, R.anim.newbank_in);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.choosebank_out, R.anim.newbank_in);
    }

    @Override
    public void failed(String msg) {

    }
}
