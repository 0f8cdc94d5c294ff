/*
 * Runs a sign-up screen in two steps: request an SMS code, then register. getverification checks
 * the typed phone number and asks registerActivityPresenter for a code. When success sees the code
 * request succeed, it starts a countdown on the verification text. getRegister runs check, which
 * copies the four inputs into the String fields, then sends them with the password MD5-hashed. A
 * successful registration stores the returned user in MyApplication, opens MainActivity and
 * finishes this screen.
 */
package com.callanex.wjy.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.callanex.wjy.MyApplication;
import com.callanex.wjy.R;
import com.callanex.wjy.model.net.bean.UserLoginBean;
import com.callanex.wjy.ui.BaseActivity;
import com.callanex.wjy.utils.BaseUtils;
import com.callanex.wjy.utils.Captcha;
import com.callanex.wjy.utils.CustomToast;
import com.callanex.wjy.utils.MD5;

import java.util.TreeMap;

/**
 * 注册
 */
public class RegisterActivity extends BaseActivity {
    @InjectView(R.id.toolbar) Toolbar toolbar;
    @InjectView(R.id.register_phone_number) EditText register_phone_number; // 手机号
    @InjectView(R.id.code_number) EditText code_number; // 验证码
    @InjectView(R.id.recommended_code_number) EditText recommended_code_number; // 推荐码
    @InjectView(R.id.register_pwd) EditText register_pwd; // 密码
    @InjectView(R.id.ok_btn) TextView ok_btn; // 确认
    @InjectView(R.id.verification_text) TextView verification_text; // 获取验证码


    /**
     * 手机号
     */
    private String phone_num;
    /**
     * 密码
     */
    private String register_pwd_num;
    /**
     * 验证码
     */
    private String code_num;
    /**
     * 推荐码
     */
    private String recommended_code_num;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.inject(this);
        initToolBar(toolbar, "注册", "", null);
        toolbar.setBackgroundColor(getResources().getColor(R.color.loginColor));
    }

    /**
     * 注册
     */
    @OnClick(R.id.ok_btn)
    void getRegister() {
        // check both validates and fills phone_num, register_pwd_num, code_num and
        // recommended_code_num, so it must run before the map is built.
        if (check()) {
            // 创建一个有序map
            TreeMap<String, Object> treeMap = new TreeMap<>();
            treeMap.put("mobile", phone_num);
            // Only the MD5 hash of the password goes into the map. The TreeMap keys come out
            // sorted as code, mobile, password, recommend.
            treeMap.put("password", MD5.getMD5(register_pwd_num));
            treeMap.put("code", code_num);
            // The referral code is optional and may be sent as an empty string.
            treeMap.put("recommend", recommended_code_num);
            registerActivityPresenter.getData(treeMap);
        }
    }

    /**
     * 获取验证码
     */
    @OnClick(R.id.verification_text)
    void getverification() {
        // Empty input and a bad format get separate toasts, and only a number that
        // BaseUtils.isPhone accepts reaches the presenter. check tests length 11 only.
        phone_num = register_phone_number.getText().toString().trim();
        if (TextUtils.isEmpty(phone_num)) {
            CustomToast.showToast(this, getString(R.string.phone_number_text));
        } else if (!BaseUtils.isPhone(phone_num)) {
            CustomToast.showToast(this, getString(R.string.alert_check_phone));
        } else {
            registerActivityPresenter.getCheckCode(phone_num);
        }

    }

    // 获取验证码的时候
    public void captchTime(long vtime) {
        // 设置倒计时
        Captcha  time = new Captcha(vtime, 1000, verification_text);
        // success passes 1000*60 = 60000 as vtime, with 1000 as the second argument.
        time.start();
    }

    /**
     * 注册检测
     */
    private boolean check() {
        // Stops at the first failing rule, shows its toast and returns false. The order is phone
        // empty, phone not 11 characters, password empty, code empty. For example, "1380013800"
        // has 10 characters and stops at the length rule.
        boolean result = false;
        phone_num = register_phone_number.getText().toString().trim();
        register_pwd_num = register_pwd.getText().toString().trim();
        code_num = code_number.getText().toString().trim();
        recommended_code_num = recommended_code_number.getText().toString().trim();
        if (TextUtils.isEmpty(phone_num)) {
            CustomToast.showToast(this, getString(R.string.phone_number_text));
        } else if (phone_num.length() != 11) {
            CustomToast.showToast(this, getString(R.string.alert_check_phone));
        } else if (TextUtils.isEmpty(register_pwd_num)) {
            CustomToast.showToast(this, getString(R.string.pwd_number_text));
        } else if (TextUtils.isEmpty(code_num)) {
            CustomToast.showToast(this, getString(R.string.code_number_text));
        }else {
            if (TextUtils.isEmpty(code_num)) {
                recommended_code_num = "";
            }
            result = true;
        }
        return result;
    }

    @Override
    public void success(Object o, String url) {
        // Chooses the branch by comparing the request url with the two endpoint strings; any other
        // url is ignored.
        switch (url) {
            // 注册
            case "http://203.0.113.10:7112/index/register.do":
                Toast.makeText(this, "注册成功", Toast.LENGTH_SHORT).show();
                // The Gson round trip turns the untyped result into a UserLoginBean. It is cached
                // before MainActivity starts, and finish takes this screen off the back stack.
                String json = new Gson().toJson(o);
                UserLoginBean bean = new Gson().fromJson(json, UserLoginBean.class);
                MyApplication.getInstance().setUserCache(bean); // 存储用户信息
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                finish();
                break;
            // 获取验证码
            case "http://203.0.113.10:7112/sys/msg/sendYZM.do":
               // 1000*60 is 60000, the vtime given to captchTime.
               captchTime(1000*60);
                break;
            default:
                break;
        }
    }

    @Override
    public void failed(String msg) {
        // Shows the failure text for either request.
        CustomToast.showToast(this, msg);
    }
}
