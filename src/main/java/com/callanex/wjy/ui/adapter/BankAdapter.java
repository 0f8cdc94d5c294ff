/*
 * Shows the user's bank cards, one item_bank row per BankResponse, with a delete action and a tap
 * that opens NewBankActivity to edit the card. getView reuses rows through the BankHolder in the
 * view tag and attaches both listeners again on every bind. Each tap records its row in the
 * inherited clickPosition. Delete also sends the bank id to the presenter, and deleteSuccess
 * afterwards removes the recorded row from dataSet.
 */
package com.callanex.wjy.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.callanex.wjy.R;
import com.callanex.wjy.model.net.bean.BankResponse;
import com.callanex.wjy.presenter.activity.MyBankCardActivityPresent;
import com.callanex.wjy.ui.activity.MyBankCardActivity;
import com.callanex.wjy.ui.activity.NewBankActivity;
import com.callanex.wjy.utils.SwipeMenuView;

import java.util.TreeMap;

public class BankAdapter extends BaseListViewAdapter<BankResponse> {
    private MyBankCardActivityPresent myBankCardActivityPresent;
    /**
     * Must be a MyBankCardActivity, because the edit tap casts it to start an activity for a
     * result.
     */
    private Context context;

    public BankAdapter(MyBankCardActivityPresent myBankCardActivityPresent, Context context) {
        this.myBankCardActivityPresent = myBankCardActivityPresent;
        this.context = context;

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        BankHolder bankHolder;
        if (convertView==null){
            convertView = View.inflate(context, R.layout.item_bank,null);
            bankHolder=new BankHolder(convertView);
            convertView.setTag(bankHolder);
        }else{
            bankHolder=(BankHolder) convertView.getTag();
        }

        ((SwipeMenuView) convertView).quickClose();
        // The root of item_bank must itself be a SwipeMenuView for the cast above to succeed.
        // Listeners are replaced on each bind, so the captured position matches the current row.
        bankHolder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Recorded before the request is sent, so deleteSuccess knows which row to drop.
                clickPosition = position;
                TreeMap<String,Object> deleteBankCardTreeMap=new TreeMap<>();
                deleteBankCardTreeMap.put("bank_id",dataSet.get(position).getBank_id());
                myBankCardActivityPresent.deleteBankCard(deleteBankCardTreeMap);
            }
        });
        bankHolder.linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The edit tap also overwrites clickPosition, so a later deleteSuccess removes
                // whichever row was tapped last.
                clickPosition = position;
                Intent intent=new Intent(context, NewBankActivity.class);
                intent.putExtra("bank_id",dataSet.get(position).getBank_id());
                intent.putExtra("bank_no",dataSet.get(position).getBank_no());
                intent.putExtra("bank_name",dataSet.get(position).getBank_name());
                intent.putExtra("owner_name",dataSet.get(position).getBank_user_name());
                ((MyBankCardActivity)context).startActivityForResult(intent, 200);
            }
        });
        // Null or empty bank fields are shown as an empty string.
        bankHolder.banktext.setText(TextUtils.isEmpty(dataSet.get(position).getBank_name())?"":dataSet.get(position).getBank_name());
        bankHolder.cardNumber.setText(TextUtils.isEmpty(dataSet.get(position).getBank_no())?"":dataSet.get(position).getBank_no());
        bankHolder.cardowner.setText(TextUtils.isEmpty(dataSet.get(position).getBank_user_name())?"":dataSet.get(position).getBank_user_name());

        return convertView;
    }

    class BankHolder{
        @InjectView(R.id.cardowner)
        TextView cardowner;
        @InjectView(R.id.banktext)
        TextView banktext;
        @InjectView(R.id.card_bank)
        LinearLayout cardBank;
        @InjectView(R.id.card_number)
        TextView cardNumber;
        @InjectView(R.id.linearlayout)
        LinearLayout linearlayout;
        @InjectView(R.id.delete)
        TextView delete;
        @InjectView(R.id.swipelayout)
        SwipeMenuView swipelayout;
        BankHolder(View view){
            ButterKnife.inject(this,view);
        }
    }

    public void deleteSuccess(){
        // A value of -1 means no row is recorded. Otherwise that index is removed and the list
        // redrawn; for example, deleting the card at position 1 of three leaves two rows.
        if(clickPosition!=-1){
            dataSet.remove(clickPosition);
            notifyDataSetChanged();
        }
    }
}
