/*
 * Converts dp to whole pixels for the screen's density.
 */
package com.callanex.wjy.utils;

import android.content.Context;

// Unit conversion.
public class ConvertUtil {

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds: 10 dp at density 2.75 is 27.5, giving 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
