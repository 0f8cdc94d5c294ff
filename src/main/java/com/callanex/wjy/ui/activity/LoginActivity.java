/*
 * Handles sign-in by phone and password, or through QQ or WeChat with the Umeng social SDK. A user
 * already logged in is sent straight to MainActivity. Otherwise the login button validates the
 * input, MD5-hashes the password and passes both to the presenter. The third-party buttons run an
 * authorisation step whose listener then fetches the platform profile and sends uid, name, gender
 * and icon URL to the presenter. Replies arrive in success keyed by request URL: login replies are
 * parsed into a UserLoginBean, cached in MyApplication and followed by opening MainActivity, and
 * the scale reply is saved to shared preferences. The SDK is also fed this activity's result,
 * saved state and destruction.
 */
package com.callanex.wjy.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.callanex.wjy.MyApplication;
import com.callanex.wjy.R;
import com.callanex.wjy.interfaces.IView;
import com.callanex.wjy.model.net.bean.UserLoginBean;
import com.callanex.wjy.ui.BaseActivity;
import com.callanex.wjy.utils.CustomToast;
import com.callanex.wjy.utils.MD5;
import com.callanex.wjy.utils.SPUtil;
import com.callanex.wjy.utils.StatusBarCompat;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.SocializeUtils;

import java.util.Map;
import java.util.TreeMap;

public class LoginActivity extends BaseActivity implements IView {
    /**
     * Filled by check from the trimmed inputs and read by login to build the request.
     */
    String phone_num_text, pwd_text;
    @InjectView(R.id.input_num)
    EditText inputNum;
    @InjectView(R.id.input_pass)
    EditText inputPass;
    @InjectView(R.id.forget_pass)
    TextView forgetPass;
    @InjectView(R.id.login)
    TextView login;
    @InjectView(R.id.register)
    TextView register;
    @InjectView(R.id.weixin_login)
    ImageView weixinLogin;
    @InjectView(R.id.qq_login)
    ImageView qqLogin;
    @InjectView(R.id.activity_login)
    LinearLayout activityLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.inject(this);
        // finish does not return, so the rest of onCreate still runs even when leaving for
        // MainActivity.
        if (MyApplication.getInstance().checkUserLogin()) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        }
        StatusBarCompat.compat(this, getResources().getColor(R.color.loginColor));
        // Hands any authorisation result pending from before the activity was recreated to
        // authListener.
        UMShareAPI.get(this).fetchAuthResultWithBundle(this, savedInstanceState, authListener);
        // Prefills the phone field with the mobile number held in the cached user.
        if (!TextUtils.isEmpty(MyApplication.getInstance().getUserCache().getUser().getMobile())) {
            inputNum.setText( MyApplication.getInstance().getUserCache().getUser().getMobile());
        }
    }

    @OnClick(R.id.forget_pass)
    public void forgetPassWord() {
        Intent intent = new Intent(this, ForgetPassWordActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.register)
    public void register() {
        Intent intent = new Intent(this, RegisterActivity.class);
        startActivity(intent);
    }

    /**
     * Tests in order and reports only the first problem: empty phone, phone not exactly 11
     * characters, then empty password. For example "1380013" is non-empty but fails the length
     * test, so only the length toast shows.
     */
    private boolean check() {
        phone_num_text = inputNum.getText().toString().trim();
        pwd_text = inputPass.getText().toString().trim();
        if (TextUtils.isEmpty(phone_num_text)) {
            CustomToast.showToast(this, getString(R.string.phone_number_text));
            return false;
        } else if (phone_num_text.length() != 11) {
            CustomToast.showToast(this, getString(R.string.alert_check_phone));
            return false;
        } else if (TextUtils.isEmpty(pwd_text)) {
            CustomToast.showToast(this, getString(R.string.pwd_number_text));
            return false;
        } else {
            return true;
        }

    }

    @OnClick(R.id.login)
    public void login() {
        if (check()) {
            TreeMap<String, Object> treeMap = new TreeMap<>();
            treeMap.put("mobile", phone_num_text);
            // Only the MD5 of the trimmed password is sent, never the plain text.
            treeMap.put("password", MD5.getMD5(pwd_text));
            loginActivityPresenter.getData(treeMap);
        }
    }

    @OnClick(R.id.activity_login)
    public void activity_login() {
        // Hides the keyboard for both fields, since either may hold focus.
        hideKeyboard(inputNum.getWindowToken());
        hideKeyboard(inputPass.getWindowToken());
    }

    @Override
    public void success(Object o, String url) {
        switch (url) {
            // Password login also requests the scale value, and puts the password as typed
            // (untrimmed) into the cached bean, which onStart later reads back into the field.
            case "http://203.0.113.10:7112/index/doLogin.do":
                loginActivityPresenter.getScale();
                String json = new Gson().toJson(o);
                UserLoginBean userLoginBean = new Gson().fromJson(json, UserLoginBean.class);
                userLoginBean.setPassword(inputPass.getText().toString());
                MyApplication.getInstance().setUserCache(userLoginBean);
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                break;
            // Third-party logins cache the returned bean unchanged, with no password set on it.
            case "http://203.0.113.10:7112/index/doThirdQQLogin.do":
                String json_qq = new Gson().toJson(o);
                UserLoginBean userLoginBean_qq = new Gson().fromJson(json_qq, UserLoginBean.class);
                MyApplication.getInstance().setUserCache(userLoginBean_qq);
                startActivity(new Intent(this, MainActivity.class));
                break;
            case "http://203.0.113.10:7112/index/doThirdWXLogin.do":
                String json_wx = new Gson().toJson(o);
                UserLoginBean userLoginBean_wx = new Gson().fromJson(json_wx, UserLoginBean.class);
                MyApplication.getInstance().setUserCache(userLoginBean_wx);
                startActivity(new Intent(this, MainActivity.class));
                break;
            case "http://203.0.113.10:7112/index/scale-integral-out.do":
                // The result is converted through its string form: e.g. 0.5 becomes "0.5" and is
                // saved as that text under key scale in wjy_user_info. A non-numeric result throws
                // NumberFormatException.
                double scale = Double.valueOf(o + "");
                SPUtil.init(this);
                SPUtil.put("wjy_user_info", "scale", scale + "");
                break;
        }
    }

    @Override
    public void failed(String msg) {
        CustomToast.showToast(this, msg);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every return to the screen: refills number and password from the cached user, or
        // clears both fields when no mobile is cached.
        if (!TextUtils.isEmpty(MyApplication.getInstance().getUserCache().getUser().getMobile())) {
            inputNum.setText(MyApplication.getInstance().getUserCache().getUser().getMobile());
            inputPass.setText(MyApplication.getInstance().getUserCache().getPassword());
        } else {
            inputNum.setText("");
            inputPass.setText("");
        }
    }

    @OnClick(R.id.qq_login)
    public void qqLogin() {
        // The dialog opened here is closed when authListener completes or fails, when it is
        // cancelled, or in onResume.
        showDialog();
        UMShareAPI.get(this).doOauthVerify(this, SHARE_MEDIA.QQ, authListener);
    }

    @OnClick(R.id.weixin_login)
    public void weiXinLogin() {
        showDialog();
        UMShareAPI.get(this).doOauthVerify(this, SHARE_MEDIA.WEIXIN, authListener);
    }


    /**
     * First stage of third-party login: on successful authorisation it asks the same platform for
     * the user's profile, which arrives in getMessageListener.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {//授权成功后的操作
            hideDialog();
            Toast.makeText(LoginActivity.this, "授权成功", Toast.LENGTH_LONG).show();
            if (platform.equals(SHARE_MEDIA.WEIXIN)) {
                UMShareAPI.get(LoginActivity.this).getPlatformInfo(LoginActivity.this, SHARE_MEDIA.WEIXIN, getMessageListener);
            }
            if (platform.equals(SHARE_MEDIA.QQ)) {
                UMShareAPI.get(LoginActivity.this).getPlatformInfo(LoginActivity.this, SHARE_MEDIA.QQ, getMessageListener);
            }

        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            hideDialog();
            Toast.makeText(LoginActivity.this, "授权失败：" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            // Closes the progress dialog through the SDK helper rather than hideDialog.
            SocializeUtils.safeCloseDialog(mProgressDialog);
        }
    };

    /**
     * 第三方登录
     */
    UMAuthListener getMessageListener = new UMAuthListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {//授权完成的回调，可以获取用户各平台的信息
            // Logs only the key names of the returned profile, not their values.
            Log.e("======================", data.keySet().toString());
            // Both platforms send the same four profile fields; only the presenter method called
            // differs.
            if (platform.equals(SHARE_MEDIA.WEIXIN)) {
                TreeMap<String, Object> treeMap = new TreeMap<>();
                treeMap.put("uid", data.get("uid"));
                treeMap.put("name", data.get("name"));
                treeMap.put("gender", data.get("gender"));
                treeMap.put("iconurl", data.get("iconurl"));
                loginActivityPresenter.weixinLogin(treeMap);

            }
            if (platform.equals(SHARE_MEDIA.QQ)) {
                TreeMap<String, Object> treeMap = new TreeMap<>();
                treeMap.put("uid", data.get("uid"));
                treeMap.put("name", data.get("name"));
                treeMap.put("gender", data.get("gender"));
                treeMap.put("iconurl", data.get("iconurl"));
                loginActivityPresenter.qqLogin(treeMap);
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Toast.makeText(LoginActivity.this, "获取信息失败：" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {

        }
    };


    /**
     * 将授权结果交给友盟SDK处理
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The SDK reads the platform app's reply from this result to finish authorisation and
        // invoke authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 保存友盟SDK的授权状态
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the SDK restore its authorisation state, which onCreate passes back through
        // fetchAuthResultWithBundle.
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the SDK's hold on this activity so it is not kept after destruction.
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes any progress dialog still open, e.g. when the user returns from the QQ or WeChat
        // app without a callback having closed it.
        SocializeUtils.safeCloseDialog(mProgressDialog);
    }
}
