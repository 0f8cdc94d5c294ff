/*
 * Lists payment records, each row showing a nickname, a time and the paid amount in yuan. Row
 * views are recycled, with a ButterKnife-bound holder kept in the tag so that child lookups happen
 * only when a row is first inflated.
 */
package com.callanex.wjy.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.callanex.wjy.R;
import com.callanex.wjy.model.net.bean.TuiGuangResponse;

public class XiaoFeiRecordAdapter extends BaseListViewAdapter<TuiGuangResponse>{

    private Context context;

    public XiaoFeiRecordAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if(convertView == null){
            convertView = View.inflate(context,R.layout.item_xiaofeirecord,null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder)convertView.getTag();
        }
        TuiGuangResponse tuiGuangResponse = dataSet.get(position);
        // The raw pay amount becomes a double and is divided by 100, so 1250 is shown as 12.5元 and
        // 1200 as 12.0元.
        double amount = Double.valueOf(tuiGuangResponse.getPay_amount())/100;
        viewHolder.money.setText(amount + "元");
        // A null or empty time or nickname shows a fixed placeholder label instead of blank text.
        viewHolder.time.setText(TextUtils.isEmpty(tuiGuangResponse.getCreate_time())? "时间" : tuiGuangResponse.getCreate_time());
        viewHolder.name.setText(TextUtils.isEmpty(tuiGuangResponse.getNick_name())? "昵称" : tuiGuangResponse.getNick_name());
        return convertView;
    }

    class ViewHolder{
        @InjectView(R.id.name)
        TextView name;
        @InjectView(R.id.time)
        TextView time;
        @InjectView(R.id.money)
        TextView money;

        /**
         * ButterKnife.inject fills the three annotated fields from the row view, so it must run
         * before getView reads them.
         */
        ViewHolder(View view){
            ButterKnife.inject(this,view);
        }

    }
}
