/*
 * Carries status and error text as Strings plus an untyped Object result.
 */
package com.callanex.wjy.model.net.bean;

public class ResponseInfo{

    public String errorInfo;
    public String status;
    public Object result;

}
