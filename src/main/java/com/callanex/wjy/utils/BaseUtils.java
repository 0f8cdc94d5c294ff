/*
 * Holds a static check that a whole string is a 1 followed by exactly ten digits.
 */
package com.callanex.wjy.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BaseUtils {

    /**
     * 匹配手机号码
     *
     * @param phoneNumber 手机号
     * @return 该手机号是否是手机号码
     */
    public static boolean isPhone(String phoneNumber) {
        if (phoneNumber == null) return false;
        // matches() must consume the whole input, so only 11 characters pass; a leading space or a
        // +86 prefix fails.
        Pattern p = Pattern.compile("[1]{1}\\d{10}$");
        Matcher m = p.matcher(phoneNumber);
        return m.matches();
    }

}
