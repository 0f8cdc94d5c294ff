package com.callanex.wjy.model.net.bean;

// One comment of commonList in /index/commentList.do. Field names
// are the JSON keys (Gson).
public class ProductDetailCommentResponse {
    private String pic_url;
    private String nick_name;
    private String content;

    public String getPic_url() {
        return pic_url;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getContent() {
        return content;
    }
}
