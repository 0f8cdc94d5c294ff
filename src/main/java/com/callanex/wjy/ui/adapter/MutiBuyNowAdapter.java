/*
 * Shows a read-only list of cart items for a buy-now order. Each row shows the item's picture,
 * name, unit price, count and line total, and the quantity buttons are hidden. Rows come from the
 * dataSet held by BaseListViewAdapter and are recycled through a ViewHolder stored in the row's
 * tag.
 */
package com.callanex.wjy.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.callanex.wjy.R;
import com.callanex.wjy.model.dao.bean.ShopCar;
import com.squareup.picasso.Picasso;

/**
 * 立即购买适配器
 */
public class MutiBuyNowAdapter extends BaseListViewAdapter<ShopCar> {

    private Context context;

    public MutiBuyNowAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ShopCar shopCar = dataSet.get(position);
        ViewHolder viewHolder;
        // A new row is inflated and gets its holder as a tag only once. A recycled row reuses that
        // holder, so every field below must be set again on each call, or the row would keep the
        // previous item's values.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_buy_now_muti, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Picasso图片加载: Picasso refuses an empty path, and null clears a recycled row's picture.
        Picasso.with(context).load(TextUtils.isEmpty(shopCar.getProduct_image_url()) ? null : shopCar.getProduct_image_url()).error(R.drawable.error_load).into(viewHolder.oneProductPic);
        viewHolder.oneProductName.setText(TextUtils.isEmpty(shopCar.getProduct_name()) ? "" : shopCar.getProduct_name());
        // Prices are kept in hundredths of the currency unit, so a stored 1250 shows as 12.5.
        viewHolder.oneProductPrice.setText("" + shopCar.getProduct_price() / 100.0);
        viewHolder.oneProductNumber.setText("x" + shopCar.getProduct_num());
        double product_price = shopCar.getProduct_price();
        int product_number = shopCar.getProduct_num();
        // The count times the unit price, worked out in double so a large total cannot overflow
        // int. For 2 items at 1250 this gives 2500.0 / 100.0 = 25.0.
        viewHolder.oneProductAllMoney.setText("" + product_number * product_price / 100.0);

        // 设置增加/减少按钮不显示
        viewHolder.oneProductAdd.setVisibility(View.GONE);
        viewHolder.oneProductMinus.setVisibility(View.GONE);

        return convertView;
    }

    static class ViewHolder {
        @InjectView(R.id.one_product_pic)
        ImageView oneProductPic;
        @InjectView(R.id.one_product_name)
        TextView oneProductName;
        @InjectView(R.id.one_product_price)
        TextView oneProductPrice;
        @InjectView(R.id.one_product_minus)
        ImageView oneProductMinus;
        @InjectView(R.id.one_product_number)
        TextView oneProductNumber;
        @InjectView(R.id.one_product_add)
        ImageView oneProductAdd;
        @InjectView(R.id.one_product_all_money)
        TextView oneProductAllMoney;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
