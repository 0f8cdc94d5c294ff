/*
 * Shows one news category. It reads a category name and type from the launching intent, derives a
 * numeric type code from the name when no type is given, titles the toolbar with the name and asks
 * the presenter for that category's detail. The presenter answers through success, which turns the
 * untyped result into a CategoryResponse and loads its title image into messageImage with Picasso;
 * a failed request changes nothing on screen.
 */
package com.callanex.wjy.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.callanex.wjy.R;
import com.callanex.wjy.model.net.bean.CategoryResponse;
import com.callanex.wjy.ui.BaseActivity;
import com.squareup.picasso.Picasso;

import java.util.TreeMap;

public class HomeCategoryDetailActivity extends BaseActivity {
    /**
     * Both come from intent extras; news_type may be replaced by a code looked up from news_name.
     */
    private String news_name, news_type;
    @InjectView(R.id.toolbar_subtitle)
    TextView toolbarSubtitle;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.message_image)
    ImageView messageImage;
    @InjectView(R.id.activity_home_category_detail)
    LinearLayout activityHomeCategoryDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_category_detail);
        // Must follow setContentView so the ids resolve against this layout, and precede any use
        // of toolbar or messageImage.
        ButterKnife.inject(this);
        news_name = getIntent().getStringExtra("news_name");
        news_type = getIntent().getStringExtra("news_type");
        // Names are mapped only when no type was passed: each listed category name gives a code
        // from 200 to 209, e.g. the fourth name gives "203". An unlisted name leaves news_type as
        // it was.
        if (TextUtils.isEmpty(news_type)) {
            if ("金融管理".equals(news_name)) {
                news_type = "200";
            }
            if ("房产营销".equals(news_name)) {
                news_type = "201";
            }
            if ("广告传媒".equals(news_name)) {
                news_type = "202";
            }
            if ("物流运营".equals(news_name)) {
                news_type = "203";
            }
            if ("旅游事业".equals(news_name)) {
                news_type = "204";
            }
            if ("汽车贸易".equals(news_name)) {
                news_type = "205";
            }
            if ("装饰装潢".equals(news_name)) {
                news_type = "206";
            }
            if ("健康事业".equals(news_name)) {
                news_type = "207";
            }
            if ("国际贸易".equals(news_name)) {
                news_type = "208";
            }
            if ("精准扶贫".equals(news_name)) {
                news_type = "209";
            }
        }
        // Falls back to an empty title when no name was passed; the right-button text is empty and
        // no listener is given.
        initToolBar(toolbar, TextUtils.isEmpty(news_name) ? "" : news_name, "", null);
        TreeMap<String, Object> treeMap = new TreeMap<String, Object>();
        // Only the text before the first dot is sent, so a type of "203.0" is sent as "203"; a
        // value without a dot is sent whole.
        treeMap.put("news_type", news_type.split("[.]")[0]);
        homeCategoryDetailActivityPresent.getCategoryDetail(treeMap);
    }

    @Override
    public void success(Object o, String url) {
        // Serialising the result back to JSON and parsing it again converts whatever generic
        // structure the presenter delivered into a CategoryResponse.
        String json = new Gson().toJson(o);
        CategoryResponse response = new Gson().fromJson(json, CategoryResponse.class);
        if (response != null) {
            // Shows the placeholder while loading and switches to the error image if the URL
            // cannot be loaded.
            Picasso.with(this)
                    .load(response.getNews_title_image_url())
                    .placeholder(R.drawable.pre_load)
                    .error(R.drawable.error_load)
                    .into(messageImage);
        }
    }

    @Override
    public void failed(String msg) {

    }
}
