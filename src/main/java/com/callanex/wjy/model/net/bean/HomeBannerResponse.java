package com.callanex.wjy.model.net.bean;

// One banner of bannerList (/index/home.do) and of
// /index/bannerList.do. Field names are the JSON keys (Gson).
public class HomeBannerResponse {
    private String news_title_image_url;

    public String getNews_title_image_url() {
        return news_title_image_url;
    }
}
