/*
 * Callback pair a view implements to receive a result or an error message.
 */
package com.callanex.wjy.interfaces;

public interface IView {
    void success(Object object, String message);
    void failed(String error);
}
