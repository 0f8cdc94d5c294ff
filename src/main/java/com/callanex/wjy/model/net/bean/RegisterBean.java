/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.callanex.wjy.model.net.bean;

public class RegisterBean {
}
