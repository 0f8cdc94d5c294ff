/*
 * Lists the user's saved bank cards and returns the chosen card's bank name and id to the caller.
 * onCreate requests the cards through the inherited tiXianActivityPresent with an empty map, and
 * installs the adapter before the reply arrives. success parses the reply into BankResponse
 * objects and refreshes the adapter. While the list is empty, the create-card view shows in its
 * place and opens NewBankActivity when tapped. Coming back from that screen with request code 100
 * asks for the cards again.
 */
package com.callanex.wjy.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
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
import com.callanex.wjy.ui.adapter.ChooseBankAdapter;

import java.lang.reflect.Type;
import java.util.List;
import java.util.TreeMap;

public class ChooseMyBankCardListActivity extends BaseActivity {
    @InjectView(R.id.toolbar_subtitle)
    TextView toolbarSubtitle;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.listview)
    ListView listview;
    @InjectView(R.id.create_card)
    TextView create_card;
    private ChooseBankAdapter myBankAdapter;

    private List<BankResponse> bankList;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choosebanklist);
        ButterKnife.inject(this);
        initToolBar(toolbar, "选择银行", "", null);
        tiXianActivityPresent.getBankCard(new TreeMap<String, Object>());
        myBankAdapter = new ChooseBankAdapter(this);
        listview.setAdapter(myBankAdapter);
        // With no cards, the create-card view takes the list's place, giving the user a way to add
        // one.
        listview.setEmptyView(create_card);


        create_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChooseMyBankCardListActivity.this, NewBankActivity.class);
                startActivityForResult(intent, 100);
            }
        });
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ChooseMyBankCardListActivity.this, NewBankActivity.class);
                // bankList is the list last parsed in success. position indexes it directly
                // because the adapter was refreshed with that same list.
                intent.putExtra("choose_bank_name", bankList.get(position).getBank_name());
                intent.putExtra("choose_bank_id", bankList.get(position).getBank_id());

                // This intent is never started. It only carries the chosen name and id back with
                // result code -100.
                setResult(-100, intent);
                finish();
                overridePendingTransition(R.anim.newbank_in, R.anim.choosebank_out);
            }
        });
    }


    @Override
    public void success(Object object, String url) {
        Type type = new TypeToken<List<BankResponse>>() {
        }.getType();
        String s = new Gson().toJson(object);
        bankList = new Gson().fromJson(s, type);
        myBankAdapter.refreshAdapter(bankList);

    }

    @Override
    public void failed(String msg) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the new-card screen, cancelled or not, sends a fresh card request.
        if (requestCode == 100) {
            tiXianActivityPresent.getBankCard(new TreeMap<String, Object>());
        }
    }
}
