/*
 * Binds product records into list rows that show a picture, a name, the current and former price
 * and an integral figure, plus a buy button. Rows are recycled through a holder kept in the view's
 * tag, so every field is set again on each bind. Tapping buy opens OrderDetailActivity with the
 * row's product id and the adapter's current productScale, which callers supply through the
 * setter.
 */
package com.callanex.wjy.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.callanex.wjy.MyApplication;
import com.callanex.wjy.R;
import com.callanex.wjy.model.net.bean.ProductResponse;
import com.callanex.wjy.ui.activity.OrderDetailActivity;
import com.callanex.wjy.utils.NumberUtils;
import com.squareup.picasso.Picasso;

public class ShopMallAdapter extends BaseListViewAdapter<ProductResponse>{

    private Context context;

    /**
     * Not shown in any row; it is only forwarded as the product_scale extra, and because it is
     * read when the button is clicked, a later setProductScale also affects rows already on
     * screen.
     */
    private int productScale;

    public int getProductScale() {
        return productScale;
    }

    public void setProductScale(int productScale) {
        this.productScale = productScale;
    }

    public ShopMallAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ProductViewHolder productViewHolder;
        // A row is inflated only when no recycled view is offered, so the child lookups run once
        // per row view and reuse reads the holder back from the tag.
        if(convertView == null){
            convertView = View.inflate(context, R.layout.item_product,null);
            productViewHolder = new ProductViewHolder(convertView);
            convertView.setTag(productViewHolder);
        }else {
            productViewHolder = (ProductViewHolder)convertView.getTag();
        }
        // A null or empty URL takes the placeholder branch below instead of starting a Picasso
        // load.
        if(!TextUtils.isEmpty(dataSet.get(position).getProduct_image_url())){
            Picasso.with(MyApplication.getContext()).load(dataSet.get(position).getProduct_image_url()).into(productViewHolder.productImageview);
        }else {
            // A recycled tile drops the previous product's picture, and any load of it.
            Picasso.with(MyApplication.getContext()).cancelRequest(productViewHolder.productImageview);
            productViewHolder.productImageview.setImageResource(R.drawable.pre_load);
        }
        // Falls back to a fixed placeholder title when the product name is null or empty.
        productViewHolder.productTitle.setText(TextUtils.isEmpty(dataSet.get(position).getProduct_name()) ? "大力出奇迹" : dataSet.get(position).getProduct_name());
        // Prices are in hundredths of the unit; dividing by 100.0 gives a double shown in its
        // default string form, so 1999 shows as 19.99 and 2000 as 20.0.
        productViewHolder.productNewPrice.setText( ""+ dataSet.get(position).getProduct_price()/100.0);
        productViewHolder.productOldPrice.setText("" + dataSet.get(position).getProduct_price_old() / 100.0);
        // The integral value is formatted by NumberUtils.getWan before display.
        productViewHolder.productYouhuiPrice.setText(NumberUtils.getWan(dataSet.get(position).getProduct_integral_white()));
        // Each bind sets a fresh listener that replaces the one from the row's previous position,
        // so a recycled button opens the product now at this position.
        productViewHolder.productBuyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, OrderDetailActivity.class);
                intent.putExtra("product_id", dataSet.get(position).getProduct_id());
                intent.putExtra("product_scale",productScale);
                context.startActivity(intent);
            }
        });

        return convertView;
    }

    /**
     * Caches the six child views of item_product, which are looked up once per inflated row.
     */
    class ProductViewHolder{
        ImageView productImageview;
        TextView productTitle;
        TextView productNewPrice;
        TextView productOldPrice;
        TextView productYouhuiPrice;
        Button productBuyNow;

        public ProductViewHolder(View view) {
            productImageview = view.findViewById(R.id.product_img);
            productTitle = view.findViewById(R.id.product_title);
            productNewPrice = view.findViewById(R.id.product_new_price);
            productOldPrice = view.findViewById(R.id.product_old_price);
            productYouhuiPrice = view.findViewById(R.id.product_youhui_price);
            productBuyNow = view.findViewById(R.id.product_buynow);
        }
    }
}
