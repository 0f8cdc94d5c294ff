/*
 * Keeps string values in named private preference files, through a context saved once by init.
 */
package com.callanex.wjy.utils;

import android.content.Context;
import android.content.SharedPreferences;

// SharedPreferences by file name; values are strings.
public class SPUtil {
    private static Context context;

    /**
     * Must run before put or get, because sp() calls on this context and would otherwise throw
     * NullPointerException.
     */
    public static void init(Context context) {
        SPUtil.context = context.getApplicationContext();
    }

    private static SharedPreferences sp(String file) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static void put(String file, String key, String value) {
        sp(file).edit().putString(key, value).apply();
    }

    public static String get(String file, String key, String def) {
        return sp(file).getString(key, def);
    }
}
