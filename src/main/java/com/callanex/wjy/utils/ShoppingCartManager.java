package com.callanex.wjy.utils;

import com.callanex.wjy.model.net.bean.GoodsInfo;

import java.util.ArrayList;
import java.util.List;

// In-memory list of the goods added to the cart in this process.
public class ShoppingCartManager {
    private static ShoppingCartManager instance;
    private List<GoodsInfo> goodsList = new ArrayList<>();

    public static synchronized ShoppingCartManager getInstance() {
        if (instance == null) {
            instance = new ShoppingCartManager();
        }
        return instance;
    }

    public void addGoods(GoodsInfo goodsInfo) {
        goodsList.add(goodsInfo);
    }
}
