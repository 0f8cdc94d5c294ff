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
        // Me reads the nickname from wjy_user_info; an empty one is removed, so Me shows "设置昵称".
        String nickName = userLoginBean.getUser().getNick_name();
        SPUtil.put("wjy_user_info", "nick_name", TextUtils.isEmpty(nickName) ? null : nickName);
    }

    /**
     * Logs out: the token, password and nickname go, the mobile stays for the login screen to prefill.
     */
    public void cleanUserCache() {
        UserLoginBean userLoginBean = getUserCache();
        userLoginBean.setToken(null);
        userLoginBean.setPassword(null);
        userLoginBean.getUser().setNick_name(null);
        setUserCache(userLoginBean);
    }

    public boolean checkUserLogin() {
        return !TextUtils.isEmpty(getUserCache().getToken());
    }
}
