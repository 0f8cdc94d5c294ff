/*
 * Edits one of two texts for the stored shop record: the company introduction when the intent's
 * introduce_type is "0", otherwise the business introduction. On create it reads the first
 * OpenShopMessage from the local DAO to prefill the field. The toolbar's save button validates the
 * trimmed text and hands it back to the caller under "introduce_tv", with result code 5 or 6 so
 * the caller can tell which text it received. The activity does not write the text to the DAO
 * itself.
 */
package com.callanex.wjy.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.callanex.wjy.R;
import com.callanex.wjy.interfaces.IView;
import com.callanex.wjy.model.dao.bean.OpenShopMessage;
import com.callanex.wjy.model.dao.bean.OpenShopMessageDao;
import com.callanex.wjy.ui.BaseActivity;
import com.callanex.wjy.ui.BaseFragment;
import com.callanex.wjy.utils.CustomToast;
import com.callanex.wjy.utils.StatusBarCompat;

import java.util.List;

public class IntroduceActivity extends BaseActivity implements IView {
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.input_introduce)
    EditText input_introduce;
    String text_introduce;
    private OpenShopMessage openShopMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introduce);
        ButterKnife.inject(this);
        OpenShopMessageDao openShopMessageDao = new OpenShopMessageDao(this);
        List<OpenShopMessage> shopMessages = openShopMessageDao.listAll();
        // Only the first stored record is used; when none exists the field starts empty and gets
        // no hint.
        openShopMessage = shopMessages.isEmpty() ? null : shopMessages.get(0);
        // Any value other than "0" selects the business introduction branch.
        if (getIntent().getStringExtra("introduce_type").equals("0")) {
            if (openShopMessage != null) {
                // Existing text prefills the field; otherwise a hint prompts for input.
                if (!TextUtils.isEmpty(openShopMessage.getStore_introduce())) {
                    input_introduce.setText(openShopMessage.getStore_introduce());
                } else {
                    input_introduce.setHint("请输入公司介绍");
                }
            }
            initToolBar(toolbar, "公司介绍", "保存", new BaseFragment.RightButtonClickListen() {
                @Override
                public void click() {
                    // chack stores the trimmed text in text_introduce, which is then returned; on
                    // empty input it shows a toast and the screen stays open.
                    if (chack()) {
                        Intent intent = new Intent();
                        intent.putExtra("introduce_tv", text_introduce);
                        // Result code 5 marks the company introduction.
                        setResult(5, intent);
                        finish();
                    }
                }
            });
        } else {
            if (openShopMessage != null) {
                if (!TextUtils.isEmpty(openShopMessage.getStore_business())) {
                    input_introduce.setText(openShopMessage.getStore_business());
                } else {
                    input_introduce.setHint("请输入业务介绍");
                }
            }
            initToolBar(toolbar, "业务介绍", "保存", new BaseFragment.RightButtonClickListen() {
                @Override
                public void click() {
                    if (chack()) {
                        Intent intent = new Intent();
                        intent.putExtra("introduce_tv", text_introduce);
                        // Result code 6 marks the business introduction, which keeps it apart from
                        // code 5 in the caller.
                        setResult(6, intent);
                        finish();
                    }
                }
            });
        }
        // Colours the status bar with the login colour once the layout and toolbar are set.
        StatusBarCompat.compat(this, getResources().getColor(R.color.loginColor));
    }

    /**
     * Trims before testing, so input made only of whitespace counts as empty and is rejected.
     */
    private boolean chack() {
        text_introduce = input_introduce.getText().toString().trim();
        if (TextUtils.isEmpty(text_introduce)) {
            CustomToast.showToast(this, getString(R.string.context_null_text));
            return false;
        }
        return true;
    }

    @Override
    public void success(Object o, String url) {
        switch (url) {
            case "http://203.0.113.10:7112/index/doLogin.do":
                break;
        }
    }

    @Override
    public void failed(String msg) {
        CustomToast.showToast(this, msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
