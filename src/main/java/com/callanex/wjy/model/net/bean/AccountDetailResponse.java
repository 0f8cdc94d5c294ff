/*
 * Carries one account detail entry as four text fields with matching getters and setters; no value
 * is checked or converted.
 */
package com.callanex.wjy.model.net.bean;

public class AccountDetailResponse {

    /**
     * Every field is a String, including create_time and value_account, so any date or numeric use
     * needs parsing first, and each field is null until set.
     */
    String oper_desc;
    String create_time;
    String value_account;
    String oper_flag;

    public String getOper_desc() {
        return oper_desc;
    }

    public void setOper_desc(String oper_desc) {
        this.oper_desc = oper_desc;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getValue_account() {
        return value_account;
    }

    public void setValue_account(String value_account) {
        this.value_account = value_account;
    }

    public String getOper_flag() {
        return oper_flag;
    }

    public void setOper_flag(String oper_flag) {
        this.oper_flag = oper_flag;
    }
}
