/*
 * Shows the shopping cart as swipeable rows. Each row has a check mark, a picture that opens the
 * product detail screen, prices, a count with plus and minus buttons, and a delete button. Count
 * changes are written to the ShopCar item, sent to ShoppingCarActivityPresent and saved through
 * ShopCarDao. Delete only sends a request and saves the index; the later delete() call removes
 * that row from the local database and from dataSet. Check changes are saved as well and make
 * ShoppigCarActivity recompute its total.
 */
package com.callanex.wjy.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.callanex.wjy.R;
import com.callanex.wjy.model.dao.bean.ShopCar;
import com.callanex.wjy.model.dao.bean.ShopCarDao;
import com.callanex.wjy.presenter.activity.ShoppingCarActivityPresent;
import com.callanex.wjy.ui.activity.ProductDetailActivity;
import com.callanex.wjy.ui.activity.ShoppigCarActivity;
import com.callanex.wjy.utils.SwipeMenuView;
import com.squareup.picasso.Picasso;

import java.util.TreeMap;

/**
 * 购物车适配器
 */
public class ShopCarAdapter extends BaseListViewAdapter<ShopCar> {

    private ShoppingCarActivityPresent shoppingCarActivityPresent;
    private Context context;
    private ShopCarDao shopCarDao;
    /**
     * Index of the row whose delete button was last tapped, or -1 when no delete is pending.
     */
    private int clickPostion = -1;

    public ShopCarAdapter(ShoppingCarActivityPresent shoppingCarActivityPresent, Context context) {
        // The DAO is built from the same context, so the local cart copy follows every change made
        // here.
        this.shopCarDao = new ShopCarDao(context);
        this.shoppingCarActivityPresent = shoppingCarActivityPresent;
        this.context = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ShopCarViewHolder shopCarViewHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_cargoods, null);
            shopCarViewHolder = new ShopCarViewHolder(convertView);
            convertView.setTag(shopCarViewHolder);
        } else {
            shopCarViewHolder = (ShopCarViewHolder) convertView.getTag();
        }
        // 快速关闭
        ((SwipeMenuView) convertView).quickClose();
        //是否可以向左滑动
        shopCarViewHolder.sl.setIos(false).setLeftSwipe(true);
        //减按钮的点击事件
        shopCarViewHolder.ibMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopCar shopCar = dataSet.get(position);
                int product_num = shopCar.getProduct_num();
                // The count never drops below 1 this way: at 1 a tap does nothing and sends no
                // request. At 3 it becomes 2, which is sent and saved.
                if (product_num > 1) {
                    --product_num;
                    shopCar.setProduct_num(product_num);
                    //请求网络
                    joinOrRemoveCar(shopCar, product_num);
                    // 更新本地数据库
                    shopCarDao.updateProduct(shopCar);
                }
            }
        });
        // 添加按钮的点击事件
        shopCarViewHolder.ibAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopCar shopCar = dataSet.get(position);
                int product_num = shopCar.getProduct_num();
                ++product_num;
                shopCar.setProduct_num(product_num);
                //请求网络
                joinOrRemoveCar(shopCar, product_num);
                // 更新本地数据库
                shopCarDao.updateProduct(shopCar);
            }
        });
        //删除购物车记录
        shopCarViewHolder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("onStartClose", "删除");
                TreeMap<String, Object> deleteShopCarTreeMap = new TreeMap<>();
                deleteShopCarTreeMap.put("cart_id", dataSet.get(position).getCart_id());
                shoppingCarActivityPresent.deleteShopCar(deleteShopCarTreeMap);
                clickPostion = position;

            }
        });
        //选择按钮的点击事件
        shopCarViewHolder.lcheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips this item's check state; setCheck saves it and updates the total.
                setCheck(position, !dataSet.get(position).isCheck());
            }
        });
        shopCarViewHolder.shopcarPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ProductDetailActivity.class);
                intent.putExtra("product_id", dataSet.get(position).getProduct_id());
                context.startActivity(intent);
            }
        });
        //选择框，如果位true就选中 不然就不选中
        if (dataSet.get(position).isCheck()) {
            shopCarViewHolder.lcheck.setSelected(true);
        } else {
            shopCarViewHolder.lcheck.setSelected(false);
        }
        //加载数据
        // Picasso图片加载: Picasso refuses an empty path, and null clears a recycled row's picture.
        Picasso.with(context).load(TextUtils.isEmpty(dataSet.get(position).getProduct_image_url()) ? null : dataSet.get(position).getProduct_image_url()).error(R.drawable.error_load).into(shopCarViewHolder.shopcarPic);
        shopCarViewHolder.name.setText(TextUtils.isEmpty(dataSet.get(position).getProduct_name()) ? "" : dataSet.get(position).getProduct_name());
        //产品价格显示注意单位转换为元
        shopCarViewHolder.tvNewprice.setText(dataSet.get(position).getProduct_price() / 100.0 + "");
        shopCarViewHolder.tvOldprice.setText(dataSet.get(position).getProduct_price_old() / 100.0+"");
        //设置Oldprice的样式（中划线）
        shopCarViewHolder.tvOldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        //产品数量
        shopCarViewHolder.tvMoney.setText(dataSet.get(position).getProduct_num() + "");
return convertView;
        }

/**
 * Sends the cart id and the full new count, not a difference, so a value of 4 means the server
 * line should hold 4.
 */
private void joinOrRemoveCar(ShopCar shopCar, int product_num_int) {

        TreeMap<String, Object> joinOrRemoveTreeMap = new TreeMap<>();
        joinOrRemoveTreeMap.put("cart_id", shopCar.getCart_id());
        joinOrRemoveTreeMap.put("product_num", product_num_int);
        shoppingCarActivityPresent.joinOrRemoveCar(joinOrRemoveTreeMap);
        }

/**
 * Does nothing unless a delete tap saved an index. It removes that item from the database and from
 * dataSet, then resets the index to -1 so a second call removes nothing.
 */
public void delete(){
        if (clickPostion!=-1){
        shopCarDao.deleteProduct(dataSet.get(clickPostion));
        dataSet.remove(clickPostion);
        notifyDataSetChanged();
        clickPostion=-1;
        }
        }

/**
 * Sets every item to the same check state and saves each one to the database. The total is not
 * recomputed here.
 */
public void setCheckAll(boolean flag){
        for(int i=0;i<dataSet.size();i++){
        //设置选中状态
        dataSet.get(i).setCheck(flag);
        //更新数据库
        shopCarDao.updateProduct(dataSet.get(i));
        notifyDataSetChanged();
        }
        }

/**
 * The item is changed and redrawn before it is saved. The context must be a ShoppigCarActivity, or
 * the cast that asks it for a new total fails.
 */
public void setCheck(int position,boolean flag){
        dataSet.get(position).setCheck(flag);
        notifyDataSetChanged();
        shopCarDao.updateProduct(dataSet.get(position));
        ((ShoppigCarActivity)context).setTotalMoney();
        }

class ShopCarViewHolder{
    @InjectView(R.id.shopcar_pic)
    ImageView shopcarPic;
    @InjectView(R.id.lcheck)
    ImageView lcheck;
    @InjectView(R.id.name)
    TextView name;
    @InjectView(R.id.tv_newprice)
    TextView tvNewprice;
    @InjectView(R.id.tv_oldprice)
    TextView tvOldprice;
    @InjectView(R.id.ib_minus)
    ImageButton ibMinus;
    @InjectView(R.id.tv_money)
    TextView tvMoney;
    @InjectView(R.id.ib_add)
    ImageButton ibAdd;
    @InjectView(R.id.lingearlayout)
    LinearLayout lingearlayout;
    @InjectView(R.id.delete)
    TextView delete;
    @InjectView(R.id.sl)
    SwipeMenuView sl;

    ShopCarViewHolder(View view){
        ButterKnife.inject(this,view);
        }
        }
        }
