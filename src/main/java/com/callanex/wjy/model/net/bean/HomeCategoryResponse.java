/*
 * Holds five public String fields, each also reachable through a plain getter-setter pair, so code
 * may read or write them either way with the same effect.
 */
package com.callanex.wjy.model.net.bean;

public class HomeCategoryResponse {

    /**
     * type and news_type are both free text; this class neither constrains nor relates their
     * values, and both are null until set.
     */
    public String type;
    public String icon_image_url;
    public String one_dir_id;
    public String one_dir_name;
    public String news_type;

    public String getOne_dir_id() {
        return one_dir_id;
    }

    public void setOne_dir_id(String one_dir_id) {
        this.one_dir_id = one_dir_id;
    }

    public String getOne_dir_name() {
        return one_dir_name;
    }

    public void setOne_dir_name(String one_dir_name) {
        this.one_dir_name = one_dir_name;
    }

    public String getIcon_image_url() {
        return icon_image_url;
    }

    public void setIcon_image_url(String icon_image_url) {
        this.icon_image_url = icon_image_url;
    }

    public String getNews_type() {
        return news_type;
    }

    public void setNews_type(String news_type) {
        this.news_type = news_type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
