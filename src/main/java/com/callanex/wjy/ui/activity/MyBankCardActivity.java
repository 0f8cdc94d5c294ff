/*
 * Shows the user's bank cards in a list, with the nodata layout in place of the list when there
 * are none, and a toolbar button that opens NewBankActivity. onCreate binds the views, asks the
 * inherited myBankCardActivityPresent for the list and attaches a BankAdapter. Results come back
 * through success, keyed by request URL, and errors come back through failed as a toast. Returning
 * from the launched screen triggers a fresh list request.
 */
package com.callanex.wjy.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.callanex.wjy.R;
import com.callanex.wjy.model.net.bean.BankResponse;
import com.callanex.wjy.ui.BaseActivity;
import com.callanex.wjy.ui.BaseFragment;
import com.callanex.wjy.ui.adapter.BankAdapter;
import com.callanex.wjy.utils.CustomToast;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class MyBankCardActivity extends BaseActivity {


    @InjectView(R.id.toolbar_subtitle)
    TextView toolbarSubtitle;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.banklist)
    ListView banklist;

    private ArrayList<String> goodsArrayList = new ArrayList<>();
    //listview 适配器
    private BankAdapter bankAdapter;

    @InjectView(R.id.activity_my_bank_card)
    LinearLayout activityMyBankCard;
    @InjectView(R.id.nodata)
    LinearLayout nodata;
    private List<BankResponse> bankResponseList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_bank_card);
        ButterKnife.inject(this);

        initToolBar(toolbar, "我的银行卡", "新增", new BaseFragment.RightButtonClickListen() {
            @Override
            public void click() {
                Intent intent = new Intent(MyBankCardActivity.this, NewBankActivity.class);
                // Request code 100 lets onActivityResult recognise this return and reload the
                // list.
                startActivityForResult(intent, 100);
            }
        });
        bankCardRequest();
        bankAdapter = new BankAdapter(myBankCardActivityPresent, this);
        // The ListView shows nodata instead of itself whenever the adapter reports zero items.
        banklist.setEmptyView(nodata);
        banklist.setAdapter(bankAdapter);

    }

    private void bankCardRequest() {
        // The list request carries no parameters, so the map is sent empty.
        TreeMap<String, Object> bankTreeMap = new TreeMap<>();
        myBankCardActivityPresent.getBankCard(bankTreeMap);
    }

    @Override
    public void success(Object object, String url) {

        switch (url) {
            case "http://203.0.113.10:7112/center/bankList.do":
                // The callback hands over an untyped object, so it is turned back into JSON and
                // parsed again. The TypeToken keeps the element type; without it Gson would build
                // generic maps instead of BankResponse items.
                String bankListResponseStr = new Gson().toJson(object);
                bankResponseList = new Gson().fromJson(bankListResponseStr, new TypeToken<List<BankResponse>>() {
                }.getType());
                bankAdapter.refreshAdapter(bankResponseList);
                break;
            case "http://203.0.113.10:7112/center/delBank.do":
                // A delete response brings no new list; updating the rows is left to the adapter's
                // deleteSuccess.
                bankAdapter.deleteSuccess();
                break;
        }
    }

    @Override
    public void failed(String err) {
        CustomToast.showToast(this, err);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result with code 100 or 200 reloads the list whatever resultCode says, so a
        // cancelled screen also triggers a request. This class itself only starts code 100.
        if (requestCode == 100) {
            bankCardRequest();
        }else if(requestCode==200){
            bankCardRequest();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
