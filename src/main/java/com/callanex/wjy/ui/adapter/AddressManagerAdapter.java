/*
 * Fills a list of saved addresses, one item_address row per AddressResponse, and sends row actions
 * back to AddressManagerActivity and its presenter. getView recycles rows through the
 * AddressHolder kept in the view tag and marks as checked the row whose index equals the inherited
 * clickPosition. Tapping delete sends the address id to the presenter and records the row in
 * clickPosition, and deleteDate later removes that row from dataSet. Editing opens
 * EditAddressActivity for a result.
 */
package com.callanex.wjy.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.callanex.wjy.R;
import com.callanex.wjy.model.net.bean.AddressResponse;
import com.callanex.wjy.presenter.activity.AddressManagerActivityPresent;
import com.callanex.wjy.ui.activity.AddressManagerActivity;
import com.callanex.wjy.ui.activity.EditAddressActivity;
import com.callanex.wjy.utils.SwipeMenuView;

import java.util.TreeMap;

public class AddressManagerAdapter extends BaseListViewAdapter<AddressResponse> {
    private AddressManagerActivityPresent addressManagerActivityPresent;
    /**
     * Must be the AddressManagerActivity itself, because the click listeners cast it to start
     * activities and to pass back a chosen address.
     */
    private Context context;

    public AddressManagerAdapter(AddressManagerActivityPresent addressManagerActivityPresent, Context context) {
        this.context = context;
        this.addressManagerActivityPresent = addressManagerActivityPresent;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final AddressResponse addressResponse = dataSet.get(position);
        final AddressHolder addressHolder;
        // A new row is inflated and its holder stored as the tag. A recycled row reuses its
        // holder, so every text and listener below is set again for the current position.
        if (convertView==null){
            convertView = View.inflate(context, R.layout.item_address,null);
            addressHolder=new AddressHolder(convertView);
            convertView.setTag(addressHolder);
        }else{
            addressHolder=(AddressHolder)convertView.getTag();
        }
        addressHolder.swipelayout.quickClose();
        initDelete(addressHolder,addressResponse,position);

        // For example, after a delete tap on row 2, clickPosition is 2, so only row 2 shows
        // addressCheck selected.
        if(position==clickPosition){
            addressHolder.addressCheck.setSelected(true);
        }else{
            addressHolder.addressCheck.setSelected(false);
        }
        // TextUtils.isEmpty also accepts null, so a missing field shows as an empty string.
        addressHolder.addressName.setText(TextUtils.isEmpty(addressResponse.getContact_name())?"":addressResponse.getContact_name());
        addressHolder.addressTel.setText(TextUtils.isEmpty(addressResponse.getContact_mobile())?"":addressResponse.getContact_mobile());
        addressHolder.addressAddress.setText(TextUtils.isEmpty(addressResponse.getContact_address())?"":addressResponse.getContact_address());
        addressHolder.addressEdite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 200 tags the reply. The editor receives the id and the current
                // values under these extra keys.
                Intent intent=new Intent(context, EditAddressActivity.class);
                intent.putExtra("address_id",addressResponse.getAddress_id());
                intent.putExtra("address_name",addressResponse.getContact_name());
                intent.putExtra("address_tel",addressResponse.getContact_mobile());
                intent.putExtra("address_address",addressResponse.getContact_address());
                ((AddressManagerActivity)context).startActivityForResult(intent, 200);
            }
        });
        // This is set after initDelete, so it replaces the setPosition listener on the same view,
        // because a view keeps only one click listener.
        addressHolder.linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((AddressManagerActivity)context).setAddressToActivity(addressResponse);
            }

        });
        return convertView;
    }

    /**
     * Sets up the delete button and the swipe direction for one row. The listeners capture the row
     * index as it was at bind time.
     */
    private void initDelete(final AddressHolder addressHolder, final AddressResponse addressResponse, final int position) {
        addressHolder.addressDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    TreeMap<String,Object> deleteTreeMap=new TreeMap<>();
                    deleteTreeMap.put("address_id",addressResponse.getAddress_id());
                    addressManagerActivityPresent.deleteAddress(deleteTreeMap);
                    clickPosition = position;
            }
        });
        addressHolder.swipelayout.setIos(false).setLeftSwipe(true);
        addressHolder.linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPosition(position);
            }
        });
    }

    /**删除上一次删除的记录*/
    public void deleteDate(){
        // Requires an earlier delete tap to have stored the row in clickPosition. Setting it back
        // to -1 leaves no row checked on the next getView.
        dataSet.remove(clickPosition);
        clickPosition=-1;
        notifyDataSetChanged();
    }

    class AddressHolder{
        @InjectView(R.id.swipelayout)
        SwipeMenuView swipelayout;
        @InjectView(R.id.address_check)
        ImageView addressCheck;
        @InjectView(R.id.address_delete)
        LinearLayout addressDelete;
        @InjectView(R.id.linearlayout)
        LinearLayout linearlayout;
        @InjectView(R.id.address_name)
        TextView addressName;
        @InjectView(R.id.address_tel)
        TextView addressTel;
        @InjectView(R.id.address_edite)
        ImageView addressEdite;
        @InjectView(R.id.address_address)
        TextView addressAddress;
        AddressHolder(View view){
            ButterKnife.inject(this,view);
        }
    }
}
