/*
 * Lists stores in a ListView from dataSet, with one inflated item_home_list row per store showing
 * its picture, name and business line. getView reuses a tagged CompanyHolder and has it fill the
 * row for the position. The count and items come straight from dataSet, and each row's id is its
 * position.
 */
package com.callanex.wjy.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.callanex.wjy.MyApplication;
import com.callanex.wjy.R;
import com.callanex.wjy.model.net.bean.HomeResponse;
import com.callanex.wjy.model.net.bean.StroreResponse;
import com.squareup.picasso.Picasso;

public class HomeListAdapter extends BaseListViewAdapter<StroreResponse> {
    private Context context;
    private HomeResponse homeResponse;

    public HomeListAdapter(Context context) {
        super();
        this.context = context;
    }

    public HomeListAdapter(Context context, HomeResponse homeResponse) {
        super();
        this.context = context;
    }

    @Override
    public int getCount() {
        return dataSet.size();
    }

    @Override
    public Object getItem(int position) {
        return dataSet.get(position);
    }

    /**
     * Ids are positions, so a row's id changes when rows are added or removed before it.
     */
    @Override
    public long getItemId(int position) {
        return position;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CompanyHolder companyHoler;
        // The holder is created with the row and kept as its tag, so the view lookups happen once
        // per row view.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_home_list, null);
            companyHoler = new CompanyHolder(convertView);
            convertView.setTag(companyHoler);
        } else {
            companyHoler = (CompanyHolder) convertView.getTag();
        }

        companyHoler.setData(position);
        return convertView;
    }

    class CompanyHolder {
        ImageView companyPic;
        TextView companyName;
        TextView companyDesc;

        public CompanyHolder(View itemView) {
            companyPic = itemView.findViewById(R.id.company_pic);
            companyName = itemView.findViewById(R.id.company_name);
            companyDesc = itemView.findViewById(R.id.company_desc);

        }

        /**
         * An empty or null store name or business line falls back to a fixed placeholder text, so
         * these two labels are never blank.
         */
        public void setData(int position) {

            companyName
                    .setText(TextUtils.isEmpty(dataSet.get(position).getStore_name()) ? "大力出奇迹"
                            : dataSet.get(position).getStore_name());
            companyDesc.setText(TextUtils.isEmpty(dataSet.get(position).getStore_business()) ? "主营:大力丸,猛男专属" : dataSet.get(position).getStore_business());
            // The image is requested only for a non-empty URL. Otherwise a recycled ImageView
            // drops the previous store's picture, and any load of it, for pre_load. Failed loads
            // show error_load.
            if (!TextUtils.isEmpty(dataSet.get(position).getStore_image_url())) {
                Picasso.with(MyApplication.getContext())
                        .load(dataSet.get(position).getStore_image_url())
                        .error(R.drawable.error_load).into(companyPic);
            } else {
                Picasso.with(MyApplication.getContext()).cancelRequest(companyPic);
                companyPic.setImageResource(R.drawable.pre_load);
            }
        }
    }
}
