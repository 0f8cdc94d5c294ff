/*
 * Extends Entity with title and image fields plus two lists that start empty.
 */
package com.callanex.wjy.model.net.bean;

import java.util.ArrayList;

public class ItemModel extends Entity {
    /**
     * Hides Entity's int id; a reference typed as Entity still reads the inherited int.
     */
    public long id;
/** 标题 */
    public String title;
/** 多图 */
public String imgUrl;
/** 用于测试的本地图片 */
public int imgRes;
/** 多图高度 */
public int height;

/** 轮播 */
private ArrayList<HomeBannerResponse> banners =new ArrayList<>();
/** 精彩活动 */
private ArrayList<HomeCompanyResponse> company =new ArrayList<>();

}
