package com.callanex.wjy.model.net.bean;

// Reply of the pay requests: payOrder for Alipay; appid..payback for
// WeChat; tn for UnionPay. Field names are the JSON keys (Gson).
public class OrderCommitResponse {
    private String payOrder;
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String sign;
    private String payback;
    private String tn;

    public String getPayOrder() {
        return payOrder;
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    public String getPayback() {
        return payback;
    }

    public String getTn() {
        return tn;
    }
}
