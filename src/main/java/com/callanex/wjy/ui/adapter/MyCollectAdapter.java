/*
 * Lists the user's saved products in swipeable rows, each showing picture, title and save time.
 * Tapping a row opens the product detail screen with the product id. Swiping reveals a delete
 * button, which sends the record's id to MyCollectActivityPresent and saves the row's index in
 * clickPosition. A later call to delete() removes that index from dataSet and redraws the list.
 */
package com.callanex.wjy.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.callanex.wjy.R;
import com.callanex.wjy.model.net.bean.CenterCollectProductResponse;
import com.callanex.wjy.presenter.activity.MyCollectActivityPresent;
import com.callanex.wjy.ui.activity.ProductDetailActivity;
import com.callanex.wjy.utils.SwipeMenuView;
import com.squareup.picasso.Picasso;

import java.util.TreeMap;

/**
 * 我的收藏、收藏页面适配器
 */
public class MyCollectAdapter extends BaseListViewAdapter<CenterCollectProductResponse> {
    /**
     * Receives the delete requests; the adapter only builds the request map and never removes data
     * from the server itself.
     */
    protected MyCollectActivityPresent collectActivityPresent;
    private Context context;

    public MyCollectAdapter(MyCollectActivityPresent collectActivityPresent, Context context) {
        this.collectActivityPresent = collectActivityPresent;
        this.context = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Marked final so the click listeners below capture the item for this position.
        final CenterCollectProductResponse centerCollectProductResponse = dataSet.get(position);
        CollectHolder collectHolder;
        if (convertView == null){
            convertView = View.inflate(context,R.layout.item_collect,null);
            collectHolder = new CollectHolder(convertView);
            convertView.setTag(collectHolder);
        }else{
            collectHolder = (CollectHolder) convertView.getTag();
        }
        // 快速关闭SwipeMenuView
        collectHolder.swipelayout.quickClose();
        collectHolder.swipelayout.setIos(false).setLeftSwipe(true);
        // 点击删除按钮
        collectHolder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("onStartClose", "删除");
                deleteCollect(centerCollectProductResponse);
                // Saves which row was deleted, for delete() to remove once the presenter has
                // handled the request.
                clickPosition = position;
            }
        });
        //条目点击事件
        collectHolder.linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转到产品详情页面
                Intent intent = new Intent(context, ProductDetailActivity.class);
                // 将产品ID传递过去
                if (!TextUtils.isEmpty(centerCollectProductResponse.getCollect_focus_subscribe_value())) {
                    intent.putExtra("product_id", centerCollectProductResponse.getCollect_focus_subscribe_value());
                    // 启动产品详情页面
                    context.startActivity(intent);
                }

            }
        });
        // 加载图片
        if (!TextUtils.isEmpty(centerCollectProductResponse.getProduct_image_url())) {
            Picasso.with(context).load(centerCollectProductResponse.getProduct_image_url()).error(R.drawable.error_load).into(collectHolder.collectProductsImage);
        } else {
            // A recycled row drops the previous product's picture, and any load of it.
            Picasso.with(context).cancelRequest(collectHolder.collectProductsImage);
            collectHolder.collectProductsImage.setImageResource(R.drawable.pre_load);
        }

        // 设置时间和标题，数据为空时显示空字符串
        collectHolder.collectProductsCreateTime.setText(TextUtils.isEmpty(centerCollectProductResponse.getCreate_time()) ? "" : centerCollectProductResponse.getCreate_time());
        collectHolder.collectProductsTitle.setText(TextUtils.isEmpty(centerCollectProductResponse.getProduct_name()) ? "" : centerCollectProductResponse.getProduct_name());
        return convertView;
    }

    /**
     * Builds a sorted map with the single key cfs_id set to the saved record's id, and gives it to
     * the presenter.
     */
    private void deleteCollect(CenterCollectProductResponse centerCollectProductResponse) {
        TreeMap<String, Object> delteProductTreeMap = new TreeMap<>();
        delteProductTreeMap.put("cfs_id", centerCollectProductResponse.getId());
        collectActivityPresent.deleteCollectProduct(delteProductTreeMap);

    }

    class CollectHolder {
        @InjectView(R.id.collect_products_image)
        ImageView collectProductsImage;
        @InjectView(R.id.collect_products_title)
        TextView collectProductsTitle;
        @InjectView(R.id.collect_products_create_time)
        TextView collectProductsCreateTime;
        @InjectView(R.id.linearlayout)
        LinearLayout linearlayout;
        @InjectView(R.id.delete)
        TextView delete;
        @InjectView(R.id.swipelayout)
        SwipeMenuView swipelayout;

        CollectHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
    /**
     * Removes the entry at clickPosition, the row of the most recent delete tap, then redraws the
     * list.
     */
    public void delete(){
        dataSet.remove(clickPosition);
        notifyDataSetChanged();
    }
}
