/*
 * Handles a forgotten password by logging in with an SMS code. getCheckCode asks
 * registerActivityPresenter to send a code, and when the server confirms, captchTime starts a
 * 60-second countdown on the getagain label. getaOk_btn checks the phone and code, then sends them
 * to domsgLoginPresenter. success tells the two replies apart by URL. After a login it caches the
 * user and moves to ResetPassWordActivity.
 */
package com.callanex.wjy.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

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

import java.util.TreeMap;

public class ForgetPassWordActivity extends BaseActivity {



    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.telnum)
    EditText telnum;
    @InjectView(R.id.checknum)
    EditText checknum;
    @InjectView(R.id.getagain)
    TextView getagain;
    @InjectView(R.id.ok_btn)
    TextView ok_btn;
    @InjectView(R.id.toolbar_subtitle)
    TextView toolbarSubtitle;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    //获取输入的文本内容
    String telnum_text, checknum_text;
    /**
     * Counts down 60 s in 1 s ticks on the getagain label, then re-enables it. Integer division
     * turns 42500 ms left into "42", so the label reads 重发(42s).
     */
    private CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        public void onTick(long millisUntilFinished) {
            getagain.setText("重发" + "(" + millisUntilFinished / 1000 + "s)");
        }

        public void onFinish() {
            getagain.setEnabled(true);
            getagain.setText("获取验证码");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pass_word);
        ButterKnife.inject(this);
        initToolBar(toolbar, "忘记密码", "", null);
        toolbar.setBackgroundColor(getResources().getColor(R.color.loginColor));

    }

    /*校验验证码登录参数*/
    public boolean chack() {
        // Fails at the first bad field and shows its toast. As a side effect it stores the trimmed
        // phone and code in telnum_text and checknum_text, which getaOk_btn then sends.
        boolean flag = false;
        telnum_text = telnum.getText().toString().trim();
        checknum_text = checknum.getText().toString().trim();
        if (TextUtils.isEmpty(telnum_text)) {
            CustomToast.showToast(this, getString(R.string.phone_number_text));
        } else if (!BaseUtils.isPhone(telnum_text)) {
            CustomToast.showToast(this, getString(R.string.alert_check_phone));
        } else if (TextUtils.isEmpty(checknum_text)) {
            CustomToast.showToast(this, getString(R.string.code_number_text));
        } else {
            flag = true;
        }
        return flag;
    }

    /**
     * 获取验证码
     **/
    @OnClick(R.id.getagain)
    public void getCheckCode(TextView getagain) {
        // Checks only that the phone is present and 11 characters long after trimming, so
        // "12345678901" is accepted here even if BaseUtils.isPhone would reject it later.
        telnum_text = telnum.getText().toString().trim();
        if (TextUtils.isEmpty(telnum_text)) {
            CustomToast.showToast(this, getString(R.string.phone_number_text));
        } else if (telnum_text.length() != 11) {
            CustomToast.showToast(this, getString(R.string.alert_check_phone));
        } else {
            // registerActivityPresenter is inherited from BaseActivity, and the send-code reply
            // arrives in success.
            registerActivityPresenter.getCheckCode(telnum_text);
        }
    }

    @OnClick(R.id.ok_btn)
    void getaOk_btn() {
        // chack has just refreshed telnum_text and checknum_text, so the request uses the current
        // input.
        if (chack()) {
            TreeMap<String, Object> treeMap = new TreeMap<>();
            treeMap.put("mobile", telnum_text);
            treeMap.put("code", checknum_text);
            domsgLoginPresenter.getData(treeMap);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from writing to the label after the activity is gone;
        // because captchTime reassigns timer, this cancels the most recently started countdown.
        if(timer!=null){
            timer.cancel();
        }
    }
    @Override
    public void success(Object response, String url) {
        // Replies are matched by exact URL string; any other URL is ignored.
        switch (url) {
            case "http://203.0.113.10:7112/index/doMsgLogin.do":
                String json = new Gson().toJson(response);
                UserLoginBean bean = new Gson().fromJson(json, UserLoginBean.class);
                // The user is cached in the application before ResetPassWordActivity starts, and
                // finish removes this screen from the back stack.
                MyApplication.getInstance().setUserCache(bean);
                Intent intent = new Intent(this, ResetPassWordActivity.class);
                startActivity(intent);
                finish();
                break;
            case "http://203.0.113.10:7112/sys/msg/sendYZM.do":
                // The countdown starts only once the server confirms the code was sent, not when
                // the button is tapped.
                captchTime(60000);
                break;
        }

    }

    @Override
    public void failed(String msg) {
        // Shows the server or presenter message for either request.
        CustomToast.showToast(this, msg);
    }

    /**
     * Replaces timer with a Captcha tied to getagain that ticks every second, and starts it;
     * storing it in the CountDownTimer field lets onDestroy cancel it.
     */
    public void captchTime(long vtime) {
        timer = new Captcha(vtime, 1000, getagain);
        timer.start();
    }
}
