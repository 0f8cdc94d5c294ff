package com.callanex.wjy;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.callanex.wjy.model.net.bean.UserLoginBean;
import com.callanex.wjy.utils.SPUtil;
import com.google.gson.Gson;

/**
 * Holds the logged-in user. The cache is kept in SharedPreferences as JSON, so it survives a restart.
 */
public class MyApplication extends Application {
    private static MyApplication instance;
    private UserLoginBean userCache;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        SPUtil.init(this);
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    /**
     * Never null: before any login it is an empty user.
     */
    public UserLoginBean getUserCache() {
        if (userCache == null) {
            String json = SPUtil.get("wjy_user_cache", "user", "");
            userCache = TextUtils.isEmpty(json) ? new UserLoginBean() : new Gson().fromJson(json, UserLoginBean.class);
        }
        return userCache;
    }

    public void setUserCache(UserLoginBean userLoginBean) {
        userCache = userLoginBean;
        SPUtil.put("wjy_user_cache", "user", new Gson().toJson(userLoginBean));
    }

    /**
     * Logs out: the token and password go, the mobile stays for the login screen to prefill.
     */
    public void cleanUserCache() {
        UserLoginBean userLoginBean = getUserCache();
        userLoginBean.setToken(null);
        userLoginBean.setPassword(null);
        setUserCache(userLoginBean);
    }

    public boolean checkUserLogin() {
        return !TextUtils.isEmpty(getUserCache().getToken());
    }
}
