/*
 * Builds one row per BankResponse in dataSet. Recycled row views are reused through a ViewHolder
 * kept in the view's tag, so findViewById runs only when a row view is first inflated.
 */
package com.callanex.wjy.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callanex.wjy.R;
import com.callanex.wjy.model.net.bean.BankResponse;

// The user's bank cards to pick from: bank name and card number.
public class ChooseBankAdapter extends BaseListViewAdapter<BankResponse> {
    private Context context;

    public ChooseBankAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only a null convertView means a new row. Any recycled view is assumed to carry this
        // adapter's ViewHolder in its tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_choose_bank, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        BankResponse bankResponse = dataSet.get(position);
        // Null or empty values are written as "" rather than skipped, so a recycled row never
        // shows the previous card's name or number.
        viewHolder.bankName.setText(TextUtils.isEmpty(bankResponse.getBank_name()) ? ""
                : bankResponse.getBank_name());
        viewHolder.bankNo.setText(TextUtils.isEmpty(bankResponse.getBank_no()) ? ""
                : bankResponse.getBank_no());
        return convertView;
    }

    class ViewHolder {
        TextView bankName;
        TextView bankNo;

        ViewHolder(View view) {
            bankName = view.findViewById(R.id.choose_bank_name);
            bankNo = view.findViewById(R.id.choose_bank_no);
        }
    }
}
