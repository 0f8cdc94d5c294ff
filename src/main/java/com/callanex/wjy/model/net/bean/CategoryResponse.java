package com.callanex.wjy.model.net.bean;

// News item of /index/singleNews.do. Field names are the JSON keys
// (Gson).
public class CategoryResponse {
    private String news_title_image_url;

    public String getNews_title_image_url() {
        return news_title_image_url;
    }
}
