package com.callanex.wjy.model.net.bean;

// One bank card of /center/bankList.do; sname is the bank name of
// the /sys/param/paramDetailList.do dictionary. Field names are the JSON keys (Gson).
public class BankResponse {
    private String bank_id;
    private String bank_no;
    private String bank_name;
    private String bank_user_name;
    private String sname;

    public String getBank_id() {
        return bank_id;
    }

    public String getBank_no() {
        return bank_no;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_user_name() {
        return bank_user_name;
    }

    public String getSname() {
        return sname;
    }
}
