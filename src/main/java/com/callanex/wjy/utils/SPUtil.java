package com.callanex.wjy.utils;

import android.content.Context;
import android.content.SharedPreferences;

// Missing from the first commit. SharedPreferences by file name; a value is read back with the
// type of its default.
public class SPUtil {
    private static Context context;

    public static void init(Context context) {
        SPUtil.context = context.getApplicationContext();
    }

    private static SharedPreferences sp(String file) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static void put(String file, String key, Object value) {
        SharedPreferences.Editor editor = sp(file).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(String file, String key, T def) {
        SharedPreferences sp = sp(file);
        Object value;
        if (def instanceof Integer) {
            value = sp.getInt(key, (Integer) def);
        } else if (def instanceof Long) {
            value = sp.getLong(key, (Long) def);
        } else if (def instanceof Float) {
            value = sp.getFloat(key, (Float) def);
        } else if (def instanceof Boolean) {
            value = sp.getBoolean(key, (Boolean) def);
        } else {
            value = sp.getString(key, (String) def);
        }
        return (T) value;
    }
}
