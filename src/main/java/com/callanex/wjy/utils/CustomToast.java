/*
 * Shows a short, centred toast whose view is a white-text TextView on a rounded background
 * drawable, from any thread. getToast builds a new toast on every call, and showToast either shows
 * it at once on the main thread or posts the build to the main looper.
 */
package com.callanex.wjy.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.callanex.wjy.R;

public class CustomToast {
    private static Toast getToast(Context context, String msg) {
        TextView textView = new TextView(context);
        // The minimum width and both paddings pass through ConvertUtil.dip2px before use.
        textView.setMinWidth(ConvertUtil.dip2px(context, 100));
        textView.setText(msg);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundResource(R.drawable.corners_bg);
        textView.setTextSize(13);
        textView.setTextColor(context.getResources().getColor(android.R.color.white));
        int padding = ConvertUtil.dip2px(context, 10);
        int paddingh = ConvertUtil.dip2px(context, 30);
        // setPadding takes left, top, right and bottom, so paddingh (30) is the top and bottom
        // padding and padding (10) the sides.
        textView.setPadding(padding, paddingh, padding, paddingh);
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(textView);
        toast.setDuration(Toast.LENGTH_SHORT);

        return toast;
    }

    public static void showToast(final Context context, final String msg) {
        // Comparing the main looper with the current one tells whether the caller is on the main
        // thread.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            getToast(context, msg).show();
        } else {
            // Off the main thread the toast is built and shown on the main thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    getToast(context, msg).show();
                }
            });
        }
    }
}
