/*
 * Shows one store's details: the name passed in the intent becomes the toolbar title, and the
 * store id is sent to companyDetailPresenter. When the presenter's result comes back in success,
 * the introduction, main business, address and phone fields are filled, and a picture is loaded
 * with Picasso if a URL is present. Two tab labels switch between the introduction text and the
 * business panel by swapping drawables, text colours and visibility.
 */
package com.callanex.wjy.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.callanex.wjy.R;
import com.callanex.wjy.model.net.bean.CompanyDetailResponse;
import com.callanex.wjy.ui.BaseActivity;
import com.squareup.picasso.Picasso;

import java.util.TreeMap;

public class CompanyDetailActivity extends BaseActivity {


    @InjectView(R.id.toolbar_subtitle)
    TextView toolbarSubtitle;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.company_detail_image)
    ImageView companyDetailImage;
    @InjectView(R.id.companymessage)
    TextView companymessage;
    @InjectView(R.id.businessmessage)
    TextView businessmessage;
    @InjectView(R.id.company_message_context)
    TextView companyMessageContext;
    @InjectView(R.id.busnessmessage_context)
    LinearLayout busnessmessageContext;
    @InjectView(R.id.company_message_zhuying)
    TextView companyMessageZhuying;
    @InjectView(R.id.company_message_address)
    TextView companyMessageAddress;
    @InjectView(R.id.company_message_tel)
    TextView companyMessageTel;
    @InjectView(R.id.activity_company_detail)
    LinearLayout activityCompanyDetail;
    /**
     * Written only in success; it holds the most recent parsed reply.
     */
    private CompanyDetailResponse companyDetailResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_detail);
        // Must follow setContentView, because injection looks the views up in the layout that was
        // just set.
        ButterKnife.inject(this);
        // Either extra may be null when the caller leaves it out; store_id goes into the request
        // unchanged.
        String store_id = getIntent().getStringExtra("store_id");
        String store_name = getIntent().getStringExtra("store_name");

        // TextUtils.isEmpty is true for both null and "", so a missing name gives an empty title
        // rather than the text "null".
        initToolBar(toolbar, TextUtils.isEmpty(store_name)?"":store_name, "",null);

        TreeMap<String, Object> companyDetailTreeMap = new TreeMap<>();
        companyDetailTreeMap.put("store_id", store_id);
        // companyDetailPresenter is not declared here, so it comes from BaseActivity, and its
        // reply arrives through success or failed.
        companyDetailPresenter.getCompanyDetail(companyDetailTreeMap);
    }

    /**
     * Handles both tab labels; the selected tab gets the blue drawable and white text, and the
     * other gets white with blue text.
     */
    @OnClick({R.id.companymessage, R.id.businessmessage})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.companymessage:
                companymessage.setBackgroundResource(R.drawable.leftcorner_blue);
                companymessage.setTextColor(getResources().getColor(android.R.color.white));
                businessmessage.setTextColor(getResources().getColor(R.color.textblueColor));
                businessmessage.setBackgroundResource(R.drawable.rightcorner_white);
                // Only one panel is visible at a time; GONE also frees the hidden panel's layout
                // space.
                companyMessageContext.setVisibility(View.VISIBLE);
                busnessmessageContext.setVisibility(View.GONE);
                break;
            case R.id.businessmessage:
                companymessage.setBackgroundResource(R.drawable.leftcorner_white);
                businessmessage.setBackgroundResource(R.drawable.rightcorner_blue);
                businessmessage.setTextColor(getResources().getColor(android.R.color.white));
                companymessage.setTextColor(getResources().getColor(R.color.textblueColor));
                companyMessageContext.setVisibility(View.GONE);
                busnessmessageContext.setVisibility(View.VISIBLE);
                break;

        }
    }

    @Override
    public void success(Object response, String url) {
        // Serializing the untyped response back to JSON and parsing it again turns whatever object
        // the presenter delivers into a CompanyDetailResponse.
        String json = new Gson().toJson(response);
        companyDetailResponse = new Gson().fromJson(json, CompanyDetailResponse.class);
        // Each field falls back to "" when the value is null or empty, so no view shows "null".
        companyMessageContext.setText(TextUtils.isEmpty(companyDetailResponse.getStore_introduce())?"":companyDetailResponse.getStore_introduce());
        companyMessageZhuying.setText(TextUtils.isEmpty(companyDetailResponse.getStore_business())?"":companyDetailResponse.getStore_business());

        companyMessageAddress.setText(TextUtils.isEmpty(companyDetailResponse.getStore_address())?"":companyDetailResponse.getStore_address());
        companyMessageTel.setText(TextUtils.isEmpty(companyDetailResponse.getStore_phone())?"":companyDetailResponse.getStore_phone());
        // With no URL, the image view keeps whatever the layout gave it; R.drawable.error_load is
        // shown only when a load is tried and fails.
        if (!TextUtils.isEmpty(companyDetailResponse.getStore_image_url())) {
            Picasso.with(this).load(companyDetailResponse.getStore_image_url()).error(R.drawable.error_load).into(companyDetailImage);
        }
    }

    /**
     * A failed request is ignored, so the text views keep their layout defaults.
     */
    @Override
    public void failed(String msg) {

    }
}
