/*
 * Edits the user's nickname: a non-empty name extra is prefilled and the screen is titled as a
 * change, otherwise the field starts empty for a first entry. Saving sends the text under key
 * nickname to modifyNamePresenter.changeNickName. The reply arrives in success, which hands the
 * text back with result code -100 and closes the screen.
 */
package com.callanex.wjy.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.callanex.wjy.R;
import com.callanex.wjy.ui.BaseActivity;
import com.callanex.wjy.ui.BaseFragment;
import com.callanex.wjy.ui.customview.CustomEditText;

import java.util.TreeMap;

public class ModifyNameActivity extends BaseActivity {


    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_subtitle)
    TextView toolbarSubtitle;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.input_edit)
    CustomEditText inputEdit;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.modify_name);
        ButterKnife.inject(this);
        // Without an intent neither branch runs and no save handler is installed, though the clear
        // icon still works.
        if (getIntent() != null) {
            String name = getIntent().getStringExtra("name");
            if (!TextUtils.isEmpty(name)) {
                inputEdit.setText(name);
                inputEdit.setHint("修改昵称");
                initToolBar(toolbar, "修改昵称", "保存", new BaseFragment.RightButtonClickListen() {
                    @Override
                    public void click() {
                        // The check is not trimmed, so text of only spaces passes and is sent as
                        // is.
                        if (TextUtils.isEmpty(inputEdit.getText().toString())) {
                            Toast.makeText(ModifyNameActivity.this, "请输入昵称", Toast.LENGTH_SHORT).show();
                        } else {
                            TreeMap<String, Object> map = new TreeMap<String, Object>();
                            map.put("nickname", inputEdit.getText().toString());
                            modifyNamePresenter.changeNickName(map);
                        }
                    }
                });

            } else {
                // Same save logic as above; only the title and hint differ.
                initToolBar(toolbar, "输入昵称", "保存", new BaseFragment.RightButtonClickListen() {
                    @Override
                    public void click() {
                        if (TextUtils.isEmpty(inputEdit.getText().toString())) {
                            Toast.makeText(ModifyNameActivity.this, "请输入昵称", Toast.LENGTH_SHORT).show();
                        } else {
                            TreeMap<String, Object> map = new TreeMap<String, Object>();
                            map.put("nickname", inputEdit.getText().toString());
                            modifyNamePresenter.changeNickName(map);
                        }
                    }
                });
                inputEdit.setHint("输入昵称");
            }
        }

        // Tapping the right-hand drawable clears the whole field.
        inputEdit.setOnDrawableRightListener(new CustomEditText.OnDrawableRightListener() {
            @Override
            public void onDrawableRightClick() {
                inputEdit.setText("");
            }
        });
    }

    /**
     * Runs for any keyFlag; the returned name is read from the field again, so the caller gets
     * whatever the field holds when the reply arrives.
     */
    @Override
    public void success(Object object, String keyFlag) {

        Toast.makeText(ModifyNameActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent();
        intent.putExtra("new_name", inputEdit.getText().toString());
        setResult(-100, intent);
        finish();
    }

    /**
     * No message is shown and the screen stays open, so save can be pressed again.
     */
    @Override
    public void failed(String errMsg) {

    }
}
