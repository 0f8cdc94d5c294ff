package com.callanex.wjy.model.net.bean;

// Account summary of /center/account.do; money in fen. Field names
// are the JSON keys (Gson).
public class AccountResponse {
    private double balance;
    private double integral_red;
    private double integral_white;
    private String create_time;

    public double getBalance() {
        return balance;
    }

    public double getIntegral_red() {
        return integral_red;
    }

    public double getIntegral_white() {
        return integral_white;
    }

    public String getCreate_time() {
        return create_time;
    }
}
