/*
 * Shows the shopping cart in a pull-to-refresh list, keeps a local ShopCarDao copy of the rows,
 * and sums the checked rows into a displayed total. onCreate asks the presenter for the list.
 * success then fills the adapter, rewrites the cache and recomputes the total, and the select-all
 * toggle rewrites the cache in the same way. setTotalMoney reads the cache rather than the
 * adapter, so every path writes the cache before calling it. buyNow only proceeds when that sum
 * counted a checked row.
 */
package com.callanex.wjy.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.callanex.wjy.R;
import com.callanex.wjy.model.dao.bean.ShopCar;
import com.callanex.wjy.model.dao.bean.ShopCarDao;
import com.callanex.wjy.model.net.bean.GoodsInfo;
import com.callanex.wjy.ui.BaseActivity;
import com.callanex.wjy.ui.adapter.ShopCarAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShoppigCarActivity extends BaseActivity {

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.listview)
    PullToRefreshListView listview;
    @InjectView(R.id.chooseall)
    LinearLayout chooseall;
    @InjectView(R.id.duigou)
    ImageView duigou;
    @InjectView(R.id.buynow)
    TextView buynow;
    @InjectView(R.id.allmoney)
    TextView allmoney;
    @InjectView(R.id.nodata)
    LinearLayout nodata;
    /**
     * Starts false, so the first select-all click checks every row. It is flipped at the end of
     * each click.
     */
    private boolean isCheckAll;
    private ShopCarAdapter shopCarAdapter;
    private ArrayList<GoodsInfo> goodsArrayList = new ArrayList<>();
    private List<ShopCar> shopCarList;
    /**
     * checkedNumber and totalMoney are reset and refilled only inside setTotalMoney, and buyNow
     * reads checkedNumber.
     */
    private int checkedNumber;
    private double totalMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shoppig_car);
        ButterKnife.inject(this);
        initToolBar(toolbar, "购物车", "", null);
        shoppingCarActivityPresent.getShopCarList();
        initAdapter();
    }

    @Override
    public void success(Object o, String url) {
        switch (url) {
            case "http://203.0.113.10:7112/center/shopCartList.do":

                // Serialising o and parsing it back with a TypeToken turns the response into a
                // typed List<ShopCar>.
                String json = new Gson().toJson(o);
                shopCarList = new Gson().fromJson(json, new TypeToken<List<ShopCar>>() {
                }.getType());
                shopCarAdapter.refreshAdapter(shopCarList);
                //第一次获取清单,往数据库存,购物车数据库缓存的是原始list
                ShopCarDao shopCarDao = new ShopCarDao(this);
                // Clearing before adding keeps the cache from also holding the previous list.
                // setTotalMoney runs afterwards because it reads these rows.
                shopCarDao.deleteProductList();
                shopCarDao.addAllProduct(shopCarAdapter.getDataSet());
                setTotalMoney();
                break;
            case "http://203.0.113.10:7112/center/saveShopCart.do":
                shopCarAdapter.notifyDataSetChanged();
                setTotalMoney();
                break;
            case "http://203.0.113.10:7112/center/delShopCart.do":
                shopCarAdapter.delete();
                setTotalMoney();
                break;
        }
    }

    public void setTotalMoney() {
        totalMoney = 0;
        checkedNumber = 0;

        ShopCarDao shopCarDao = new ShopCarDao(this);
        List<ShopCar> shopCars = shopCarDao.listAll();

        // Example: checked rows of 2 at 150 and 1 at 300 sum to 600, and the label shows 6.0 after
        // the division by 100. Unchecked rows add nothing.
        for (int i = 0; i < shopCars.size(); i++) {

            if (shopCars.get(i).isCheck()) {
                checkedNumber++;
                int product_num = shopCars.get(i).getProduct_num();
                double product_price = shopCars.get(i).getProduct_price();
                double total = product_num * product_price;
                totalMoney = totalMoney + total;
            }
        }
        allmoney.setText(totalMoney / 100 + "");
    }

    private void initAdapter() {

        shopCarAdapter = new ShopCarAdapter(shoppingCarActivityPresent, this);
        // nodata is shown in place of the list while the adapter has no rows.
        listview.getRefreshableView().setEmptyView(nodata);
        listview.setAdapter(shopCarAdapter);
    }

    @Override
    public void failed(String msg) {

    }

    /**
     * Toggles select-all. The cache is always cleared first, then every row is added again,
     * all checked or all unchecked.
     */
    @OnClick(R.id.chooseall)
    public void onClick() {
        ShopCarDao shopCarDao = new ShopCarDao(this);
        shopCarDao.deleteProductList();
        //全选
        if (!isCheckAll) {
            shopCarAdapter.setCheckAll(true);
            duigou.setImageResource(R.drawable.duigou_disable);
            List<ShopCar> dataSet = shopCarAdapter.getDataSet();
            //每次刚全选不选中商品,添加数据库的是全部清单
            for (int i = 0; i < dataSet.size(); i++) {
                shopCarDao.addProduct(dataSet.get(i));
            }
            setTotalMoney();
        } else {
            shopCarAdapter.setCheckAll(false);
            duigou.setImageResource(R.drawable.duigou_normal);
            shopCarDao.addAllProduct(shopCarAdapter.getDataSet());
            setTotalMoney();
        }
        isCheckAll = !isCheckAll;
    }

    @OnClick(R.id.buynow)
    public void buyNow() {
        // Does nothing unless the last setTotalMoney counted a checked row. The product_scale
        // extra is forwarded from this activity's own intent, as -1 when it was not given.
        if (checkedNumber > 0) {
            Intent intent = new Intent(this, OrderDetailActivity.class);
            intent.putExtra("product_scale",getIntent().getIntExtra("product_scale",-1));
            startActivity(intent);
        }
    }
}
