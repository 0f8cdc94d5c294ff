/*
 * Fills account detail rows from AccountDetailResponse items. It uses the same ViewHolder
 * recycling as ChooseBankAdapter and formats the amount as a decimal number with the 元 suffix.
 */
package com.callanex.wjy.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callanex.wjy.R;
import com.callanex.wjy.model.net.bean.AccountDetailResponse;

// Account detail rows: what, when and the amount (given in fen,
// shown in yuan like the balance above the list).
public class MyAcountAdapter extends BaseListViewAdapter<AccountDetailResponse> {
    private Context context;

    public MyAcountAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_account, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        AccountDetailResponse detail = dataSet.get(position);
        // Empty fields are set to "" so that recycled rows drop the previous entry's text.
        viewHolder.desc.setText(TextUtils.isEmpty(detail.getOper_desc()) ? ""
                : detail.getOper_desc());
        viewHolder.time.setText(TextUtils.isEmpty(detail.getCreate_time()) ? ""
                : detail.getCreate_time());
        // The amount string is parsed as a double and divided by 100: "1250" gives 12.5 and shows
        // "12.5元", and "100" shows "1.0元". A null or empty amount shows "". A non-numeric amount
        // makes Double.valueOf throw NumberFormatException.
        viewHolder.value.setText(TextUtils.isEmpty(detail.getValue_account()) ? ""
                : Double.valueOf(detail.getValue_account()) / 100 + "元");
        return convertView;
    }

    class ViewHolder {
        TextView desc;
        TextView time;
        TextView value;

        ViewHolder(View view) {
            desc = view.findViewById(R.id.account_desc);
            time = view.findViewById(R.id.account_time);
            value = view.findViewById(R.id.account_value);
        }
    }
}
