/*
 * Carries a single mobile number string, read and written through one getter-setter pair.
 */
package com.callanex.wjy.model.net.bean;

public class CheckCodeRequest {

    String mobile;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
