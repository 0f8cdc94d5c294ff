/*
 * Formats integers for display, switching to a 万 suffix once the value reaches 1000000.
 */
package com.callanex.wjy.utils;

public class NumberUtils {

    //不小于1000000时除以10000后加"万"显示
    public static String getWan(int number) {
        String num = "";
        // This quotient is positive only for number >= 1000000, which selects the 万 branch.
        int shang = number / 1000000;
        if (shang > 0) {
            // Example: 2500000 gives 250.0万. 999999, or any negative number, is shown unchanged.
            num = number / 1E04 + "万";
        } else {
            num = "" + number;
        }
        return num;
    }

    //不小于1000000时除以1000000后加"万"显示，否则除以100后四舍五入
    public static String getWanJiFen(int number) {
        String num = "";
        int shang = number / 1000000;
        if (shang > 0) {
            num = number / 1E06 + "万";
        } else {
            // Example: 12345 gives 123.45, rounded to 123; Math.round rounds halves up, so 150
            // gives 2.
            num = Math.round(number / 100.0) + "";
        }
        return num;
    }
}
