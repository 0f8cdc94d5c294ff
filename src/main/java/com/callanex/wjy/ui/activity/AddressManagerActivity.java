/*
 * Shows the user's address list and returns a chosen address to the calling screen as a result.
 * onCreate inflates the layout, binds views, asks the inherited presenter for addresses, sets up a
 * toolbar whose right button opens EditAddressActivity, and builds the adapter. Server replies
 * come back through success, keyed by request URL: one case tells the adapter to drop a deleted
 * entry, the other parses and shows the list. Returning from another screen with request code 100
 * or 200 asks for the list again.
 */
package com.callanex.wjy.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.callanex.wjy.R;
import com.callanex.wjy.model.net.bean.AddressResponse;
import com.callanex.wjy.ui.BaseActivity;
import com.callanex.wjy.ui.BaseFragment;
import com.callanex.wjy.ui.adapter.AddressManagerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class AddressManagerActivity extends BaseActivity {
    @InjectView(R.id.toolbar_subtitle)
    TextView toolbarSubtitle;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.activity_address_manager)
    LinearLayout activityAddressManager;
    @InjectView(R.id.addresslistview)
    ListView addresslistview;
    /**
     * Marked optional so binding still succeeds when the layout lacks the no-data view; noData
     * then stays null.
     */
    @InjectView(R.id.nodata)
    @Optional
    LinearLayout noData;
    private AddressManagerAdapter addressManagerAdapter;
    private AddressResponse addressResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_manager);
        ButterKnife.inject(this);
        addressRequest();
        initToolBar(toolbar, "地址管理", "新建", new BaseFragment.RightButtonClickListen() {
            @Override
            public void click() {
                Intent intent = new Intent(AddressManagerActivity.this, EditAddressActivity.class);
                startActivityForResult(intent, 100);

            }
        });
        initAdapter();
    }

    private void initAdapter() {
        addresslistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap only tells the adapter which row is selected. The adapter is assigned just
                // below, still inside onCreate, so it exists before any tap is handled.
                addressManagerAdapter.setPosition(position);
            }

        });
        addressManagerAdapter = new AddressManagerAdapter(addressManagerActivityPresent, this);
        // The no-data layout is shown in place of the list while the adapter reports no rows.
        addresslistview.setEmptyView(noData);
        addresslistview.setAdapter(addressManagerAdapter);


    }

    private void addressRequest() {
        // An empty map means the list request carries no extra parameters.
        TreeMap<String, Object> addressTreeMap = new TreeMap<>();
        // 请求地址数据
        addressManagerActivityPresent.getAddress(addressTreeMap);


    }

    @Override
    public void success(Object object, String url) {

        // A switch on a String compares with equals, so url must match a case literal exactly; any
        // other URL falls to default and is ignored.
        switch (url) {
            case "http://203.0.113.10:7112/center/delAddress.do":
                addressManagerAdapter.deleteDate();

                break;
            case "http://203.0.113.10:7112/center/addressList.do":
                // 请求地址成功
                String s = new Gson().toJson(object);
                ArrayList<AddressResponse> addressResponses = new Gson().fromJson(s, new TypeToken<List<AddressResponse>>() {
                }.getType());

                addressManagerAdapter.refreshAdapter(addressResponses);

                break;
            default:
                break;

        }


    }

    @Override
    public void failed(String msg) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes reload the list whatever the result code, so a cancelled edit also
        // sends a fresh request.
        if (requestCode == 100) {
            addressRequest();
        } else if (requestCode == 200) {

            addressRequest();

        }
    }

    public void setAddressToActivity(AddressResponse addressResponse) {
        this.addressResponse = addressResponse;
        // A non-null address goes back under the select_address extra with result code -100 and
        // the screen closes. With null, only the stored field is cleared and the screen stays
        // open.
        if (addressResponse != null) {

            Intent intent = new Intent(this, OrderDetailActivity.class);
            intent.putExtra("select_address", addressResponse);
            setResult(-100, intent);
            finish();

        }

    }
}
