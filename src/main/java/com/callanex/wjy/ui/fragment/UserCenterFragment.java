/*
 * Shows the user center: a logged-in user sees an avatar and nickname, anyone else sees a login
 * prompt, and fixed rows open the order, collection, promotion, account, bank-card and shop
 * screens. ButterKnife fills the view fields in onCreateView before chack reads the login state
 * and picks the visible group. Avatar and nickname changes are written back to MyApplication's
 * user cache: success stores the returned picture URL, and onActivityResult stores a new name.
 * Logout clears that cache and restarts at LoginActivity in a fresh task.
 */
package com.callanex.wjy.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.callanex.wjy.MyApplication;
import com.callanex.wjy.R;
import com.callanex.wjy.interfaces.IView;
import com.callanex.wjy.ui.BaseFragment;
import com.callanex.wjy.ui.activity.LoginActivity;
import com.callanex.wjy.ui.activity.ModifyNameActivity;
import com.callanex.wjy.ui.activity.MyAcountActivity;
import com.callanex.wjy.ui.activity.MyBankCardActivity;
import com.callanex.wjy.ui.activity.MyCollectActivity;
import com.callanex.wjy.ui.activity.MyTuiGuangActivity;
import com.callanex.wjy.ui.activity.My_OrderActivity;
import com.callanex.wjy.ui.activity.One_ButtonShopActivity;
import com.callanex.wjy.ui.customview.CircleImageView;
import com.callanex.wjy.utils.CustomToast;
import com.callanex.wjy.utils.SPUtil;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.TreeMap;

import me.iwf.photopicker.PhotoPicker;

/**
 * 功能说明：用户中心
 */
public class UserCenterFragment extends BaseFragment implements IView {

    @InjectView(R.id.toolbar_subtitle)
    TextView toolbarSubtitle;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.round_image)
    CircleImageView imageView;
    @InjectView(R.id.login_no)
    TextView login_no;
    @InjectView(R.id.nick_name)
    TextView nick_name;
    @InjectView(R.id.loging_ok)
    LinearLayout loging_ok;

    // 图片的路径集合
    private ArrayList<String> photoPaths = new ArrayList<>();
    /**
     * Returns the list itself rather than a copy, so callers share it and can change it.
     */
    public ArrayList<String> getPhotoPaths(){
        return photoPaths;
    }

    /**
     * Holds the Base64 text of the last picture encoded by setHeadImage.
     */
    private String head_base;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // inject must run before initToolBar and chack, because both use the bound fields.
        View view = inflater.inflate(R.layout.fragment_me, null);
        ButterKnife.inject(this, view);
        initToolBar(toolbar, "我的", "", null);
        chack();
        return view;
    }

    /**
     * When the user is logged in, loging_ok is shown with the avatar and nickname and login_no is
     * hidden; otherwise only the login_no prompt is shown.
     */
    public void chack(){
        if (MyApplication.getInstance().checkUserLogin()) {
            if (!TextUtils.isEmpty(MyApplication.getInstance().getUserCache().getUser().getPic_url())) {
                Picasso.with(getActivity()).load(MyApplication.getInstance().getUserCache().getUser().getPic_url()).error(R.drawable.error_load).into(imageView);
            }
            // The nickname comes from the wjy_user_info store, with 设置昵称 as the default when no
            // name is saved; onClick later treats that default as no name.
            String nick_names = SPUtil.get("wjy_user_info",
                    "nick_name","设置昵称");
            nick_name.setText(nick_names);
            loging_ok.setVisibility(View.VISIBLE);
            login_no.setVisibility(View.GONE);
        } else {
            loging_ok.setVisibility(View.GONE);
            login_no.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs the injector's reset, which clears the view fields once the view hierarchy is gone.
        ButterKnife.reset(this);
    }

    @Override
    public void success(Object object, String url) {
        // Only the picture-change endpoint is handled; results for any other url are ignored.
        switch (url)
        {
            case "http://203.0.113.10:7112/index/changePic.do":
                CustomToast.showToast(getActivity(),"头像修改成功");
                // The string form of object is taken as the new picture URL. It is shown first; if
                // it is non-empty, it is also set on the cached user that chack reads, and the
                // cache is passed back to setUserCache.
                Picasso.with(getActivity()).load(object.toString()).error(R.drawable.error_load).into(imageView);
                if(!TextUtils.isEmpty(""+object))
                {
                    MyApplication.getInstance().getUserCache().getUser()
                            .setPic_url(""+object);
                    MyApplication.getInstance().setUserCache(MyApplication.getInstance().getUserCache());
                }

                break;
        }
    }

    @Override
    public void failed(String msg) {

    }

    @OnClick(R.id.round_image)
    public void roundImageClick(CircleImageView view)
    {

        // Opens a picker for a single photo, with a camera entry and GIFs allowed and no preview.
        // It starts from the host activity with request code 233.
        PhotoPicker.builder()
                .setPhotoCount(1)
                .setShowCamera(true)
                .setShowGif(true)
                .setPreviewEnabled(false)
                .start(getActivity(), 233);

    }
    @OnClick(R.id.myorder)
    public void getOrder(View view)
    {
        // Each row handler below opens its screen with a plain Intent and no extras; the clicked
        // view is not used.
        Intent intent = new Intent(getActivity(),My_OrderActivity.class);
        startActivity(intent);
    }
    @OnClick(R.id.myshoucang)
    public void getShoucang(View view)
    {
        Intent intent = new Intent(getActivity(),MyCollectActivity.class);
        startActivity(intent);
    }
    @OnClick(R.id.mytuiguang)
    public void getTuiGuang(View view)
    {
        Intent intent = new Intent(getActivity(),MyTuiGuangActivity.class);
        startActivity(intent);
    }
    @OnClick(R.id.myacount)
    public void getAcount(View view)
    {
        Intent intent = new Intent(getActivity(),MyAcountActivity.class);
        startActivity(intent);
    }
    @OnClick(R.id.mybankcard)
    public void getBankCard(View view)
    {
        Intent intent = new Intent(getActivity(),MyBankCardActivity.class);
        startActivity(intent);
    }
    @OnClick(R.id.onekeyopenshop)
    public void getOpenShop(View view)
    {

        Intent intent = new Intent(getActivity(),One_ButtonShopActivity.class);
        startActivity(intent);
    }
    @OnClick(R.id.login_no)
    void getgologing() {

        Intent intent = new Intent(getActivity(),LoginActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.zhuxiao)
    void getzhuxiao() {

        // Nothing is cleared until the dialog's positive button is pressed.
        dialog();
    }



    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, its own toolbar becomes the activity's action bar
        // with the built-in title hidden, and its options menu is turned on.
        if (!hidden) {
            ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
            setHasOptionsMenu(true);
        }
    }

    protected void dialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        dialog.setTitle("退出?");
        dialog.setPositiveButton("确定",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The cache is cleared first. finish only schedules the activity's end, so
                // getActivity still returns it for the Intent. NEW_TASK with CLEAR_TASK removes
                // the existing activities, so Back cannot return to the logged-in screens.
                MyApplication.getInstance().cleanUserCache();
                getActivity(). finish();
                Intent intent = new Intent( getActivity() , LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);


            }
        });
        dialog.setNegativeButton("取消",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();

            }
        });
        dialog.create().show();
    }

    public void setNick_name(String nick_name_str)
    {
        // An empty or null name shows as blank text, not as the 设置昵称 default that chack uses.
        if(TextUtils.isEmpty(nick_name_str))
        {
            nick_name.setText("");
        }else{
            nick_name.setText(nick_name_str);
        }
    }

    public void setHeadImage(String url)
    {
        // The picture is decoded at half width and half height (inSampleSize 2 turns 4000 by 3000
        // into 2000 by 1500) in RGB_565 at two bytes a pixel. That is an eighth of the memory of a
        // full-size ARGB_8888 decode. url must name a decodable image, since decodeFile returns
        // null otherwise.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inSampleSize = 2;
        Bitmap bm =  BitmapFactory.decodeFile(url, options);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect.
        bm.compress(Bitmap.CompressFormat.PNG, 100, bos);
        try {
            bos.close();
        } catch (IOException e) {
            e.getMessage();
        }
        byte[] bt = bos.toByteArray();
        // Base64.DEFAULT inserts line breaks into the text. The text is kept in head_base and sent
        // under the key pic_base64 through upLoadHead.
        head_base = Base64.encodeToString(bt,0,bt.length,Base64.DEFAULT);
        TreeMap<String,Object> headTreeMap = new TreeMap<>();
        headTreeMap.put("pic_base64",head_base);
        userCenterFragmentPresenter.upLoadHead(headTreeMap);
    }

    @OnClick(R.id.nick_name)
    public void onClick() {
        // Passes the current name as the name extra. It sends an empty string when the field is
        // blank or still shows the 设置昵称 default, so the editor never receives that default as a
        // real name.
        Intent intent = new Intent(getActivity(),
                ModifyNameActivity.class);
        if(TextUtils.isEmpty(nick_name.getText().toString())||"设置昵称".equals(nick_name.getText().toString()))
        {
            intent.putExtra("name","");
        }else{
            intent.putExtra("name",nick_name.getText().toString());
        }
        // Request code 100. onActivityResult below stores and shows the new name.
        startActivityForResult(intent, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("==========", "==onActivityResult==");
        // Only result code -100 is acted on, whatever the request code. data must then carry
        // new_name, which is set on the cached user, passed to setUserCache and shown through
        // setNick_name.
        if (resultCode == -100) {
            // The cached user keeps the new name, and storing it writes the key that chack() reads.
            MyApplication.getInstance().getUserCache().getUser().setNick_name(data.getStringExtra("new_name"));
            MyApplication.getInstance().setUserCache(MyApplication.getInstance().getUserCache());
            setNick_name(data.getStringExtra("new_name"));
        }
    }
}
