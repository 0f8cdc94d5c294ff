// Stand-in for UMeng Share's UMShareAPI (not served by any registry). Sign-in is not rebuilt:
// doOauthVerify and getPlatformInfo complete on the main thread with a profile made from the
// system properties umeng.uid, umeng.name, umeng.gender and umeng.iconurl. The rest are no-ops.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        complete(platform, 0, listener);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        complete(platform, 2, listener);
    }

    public void fetchAuthResultWithBundle(Activity activity, Bundle savedInstanceState, UMAuthListener listener) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void release() {
    }

    private void complete(final SHARE_MEDIA platform, final int action, final UMAuthListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Map<String, String> data = new HashMap<>();
                data.put("uid", System.getProperty("umeng.uid", "stub-uid-" + platform.name()));
                data.put("name", System.getProperty("umeng.name", "测试用户"));
                data.put("gender", System.getProperty("umeng.gender", "男"));
                data.put("iconurl", System.getProperty("umeng.iconurl", ""));
                listener.onStart(platform);
                listener.onComplete(platform, action, data);
            }
        });
    }
}
