package com.callanex.wjy.model.net.bean;

/**
 * newPrice is a float but oldPrice is an int. Comparing 9.5f with 10 first promotes the int to
 * float.
 */
public class GoodsInfo {
    /***是否是个新商品*/
    public boolean isNew;
    /***菜单栏头部的Id*/
    public int headIndex;
    /***商品Id*/
    public int headId;

    /**品牌的icon*/
    public String icon;
    /**商品id*/
    public int id;
    /**商品名称*/
    public String name;
    /**商品规格*/
    public String form;
    /**商品新的价格*/
    public float newPrice;
    /**商品原价*/
    public int oldPrice;
    /**月售卖数量*/
    public int monthSaleNum;
    /**商品数量*/
    public int count;
    /**是否是活动*/
    public boolean bargainPrice;
}
