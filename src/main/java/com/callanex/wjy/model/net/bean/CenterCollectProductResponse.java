package com.callanex.wjy.model.net.bean;

// One entry of cfsList in /center/CFSList.do; id is sent back as
// cfs_id, collect_focus_subscribe_value is the product id. Field names are the JSON keys (Gson).
public class CenterCollectProductResponse {
    private String id;
    private String collect_focus_subscribe_value;
    private String product_name;
    private String product_image_url;
    private String create_time;

    public String getId() {
        return id;
    }

    public String getCollect_focus_subscribe_value() {
        return collect_focus_subscribe_value;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_image_url() {
        return product_image_url;
    }

    public String getCreate_time() {
        return create_time;
    }
}
