package com.callanex.wjy.model.net.bean;

// One entry of reCoList in /center/recommendList.do; pay_amount in
// fen. Field names are the JSON keys (Gson).
public class TuiGuangResponse {
    private String pay_amount;
    private String create_time;
    private String nick_name;

    public String getPay_amount() {
        return pay_amount;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getNick_name() {
        return nick_name;
    }
}
