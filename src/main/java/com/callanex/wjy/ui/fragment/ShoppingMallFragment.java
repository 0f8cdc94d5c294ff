/*
 * Shows the mall tab: a banner slider and a grid of products, searchable by keyword and paged by
 * pull-to-refresh. onCreateView injects the views, sends the banner, product and scale requests
 * through the presenter, and sets up the adapter; the replies arrive in success, keyed by URL.
 * requestData builds each product query from the search box and currentPage. Page 1 replaces the
 * grid, while later pages append. The scale reply is kept in productScale and passed both to the
 * adapter and to the detail screen.
 */
package com.callanex.wjy.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.callanex.wjy.R;
import com.callanex.wjy.interfaces.IView;
import com.callanex.wjy.model.net.bean.HomeBannerResponse;
import com.callanex.wjy.model.net.bean.ProductListResponse;
import com.callanex.wjy.model.net.bean.ProductResponse;
import com.callanex.wjy.ui.PullToRefreshBaseFragment;
import com.callanex.wjy.ui.activity.ProductDetailActivity;
import com.callanex.wjy.ui.adapter.ShopMallAdapter;
import com.callanex.wjy.ui.customview.MyGridView;

import java.util.List;
import java.util.TreeMap;

public class ShoppingMallFragment extends PullToRefreshBaseFragment implements IView, BaseSliderView.OnSliderClickListener, ViewPagerEx.OnPageChangeListener {

    @InjectView(R.id.banner)
    SliderLayout banner;
    @InjectView(R.id.scorllview)
    PullToRefreshScrollView scorllview;
    @InjectView(R.id.gridview)
    MyGridView gridview;
    @InjectView(R.id.edittext)
    EditText edittext;
    private ShopMallAdapter shopMallAdapter;
    /**
     * Holds the total item count from the last product reply, which is passed to initScrollView
     * when non-zero.
     */
    private int allCount;
    private List<ProductResponse> productList;
    /**
     * Holds the last non-empty search text. An empty box leaves it unchanged and sends no
     * keywords.
     */
    private String inputKey = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mall,null);
        // Must run before requestData, which reads edittext.
        ButterKnife.inject(this,view);
        requestBanner();
        requestData();
        productFragmentPresenter.getScale();
        initAdapter();
        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the search box reloads the list without keywords, from page 1.
                if (TextUtils.isEmpty(s.toString())){
                    currentPage = 1;
                    requestData();
                }
            }
        });
        edittext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return view;
    }

    private void requestData() {
        // A TreeMap keeps its keys sorted. With "tea" typed and currentPage 2, the query is
        // {keywords=tea, pageNo=2}; with an empty box, it is just {pageNo=2}.
        TreeMap<String,Object> productObject = new TreeMap<>();
        if (!TextUtils.isEmpty(edittext.getText().toString())){
            inputKey = edittext.getText().toString();
            productObject.put("keywords",inputKey);
        }
        productObject.put("pageNo", currentPage);
        productFragmentPresenter.getProduct(productObject);
    }

    private void requestBanner() {
        TreeMap<String,Object> productObject = new TreeMap<>();
        // The banner list is selected by a fixed news_type value.
        productObject.put("news_type",300);
        productFragmentPresenter.getBanner(productObject);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public void success(Object o, String url) {
        switch (url) {
            case "http://203.0.113.10:7112/index/bannerList.do":
                String bannerJson = new Gson().toJson(o);
                // The TypeToken carries the generic List type, which a plain class literal cannot
                // express.
                List<HomeBannerResponse> bannerList = new Gson().fromJson(bannerJson, new TypeToken<List<HomeBannerResponse>>() {
                }.getType());
                initBanner(bannerList);
                break;
            case "http://203.0.113.10:7112/index/productList.do":
                String productJson = new Gson().toJson(o);
                ProductListResponse productListResponse = new Gson().fromJson(productJson, ProductListResponse.class);
                allCount = productListResponse.getAllCount();
                // With zero results the grid is emptied and the method returns early;
                // initScrollView is not called.
                if (allCount == 0){
                    Toast.makeText(getActivity(),"未找到商品",Toast.LENGTH_SHORT).show();
                    shopMallAdapter.refreshAdapter(productListResponse.getProductList());
                    return;
                }
                // Here the total item count, not a page count, goes to initScrollView.
                initScrollView(scorllview,allCount);
                productList = productListResponse.getProductList();
                if (currentPage == 1){
                    shopMallAdapter.refreshAdapter(productList);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (scorllview != null) {
                                scorllview.getRefreshableView().fullScroll(ScrollView.FOCUS_UP);
                            }
                        }
                    }, 200);
                }else {
                    shopMallAdapter.appendData(productList);
                }
                break;
            case "http://203.0.113.10:7112/index/scale-integral-out.do":
                // Concatenating with an empty string turns the result into text for parsing. A
                // null result becomes "null", which Double.valueOf rejects with
                // NumberFormatException. The int cast drops the fraction, so a reply of 2.9 gives
                // 2.
                double scale = Double.valueOf(o + "");
                productScale = (int) scale;
                shopMallAdapter.setProductScale(productScale);
                break;
        }
    }

    /**
     * Stays -1 until the scale reply arrives, and -1 is what a product click sends before then.
     */
    private int productScale = -1;
    private void initAdapter() {
        shopMallAdapter = new ShopMallAdapter(getActivity());
        gridview.setAdapter(shopMallAdapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
                // TextUtils.isEmpty treats null as empty, so a missing product id is sent as an
                // empty string.
                intent.putExtra("product_id",TextUtils.isEmpty(shopMallAdapter.getDataSet().get(position).getProduct_id())?"":shopMallAdapter.getDataSet().get(position).getProduct_id());
                intent.putExtra("product_scale",productScale);
                startActivity(intent);
            }
        });
    }

    @Override
    public void failed(String msg) {

    }
    private void initBanner(List<HomeBannerResponse> bannerList) {
        banner.removeAllSliders();
        for (int i = 0; i < bannerList.size();i++ ){
            TextSliderView textSliderView = new TextSliderView(getActivity());
            textSliderView.image(bannerList.get(i).getNews_title_image_url()).setScaleType(BaseSliderView.ScaleType.Fit).setOnSliderClickListener(ShoppingMallFragment.this);
            banner.addSlider(textSliderView);
        }
        //添加轮播指示
        banner.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        //设置轮播时间
        banner.setDuration(4000);
        //设置滑动监听（刷新时不重复添加）
        banner.removeOnPageChangeListener(ShoppingMallFragment.this);
        banner.addOnPageChangeListener(ShoppingMallFragment.this);
    }

    @Override
    public void onSliderClick(BaseSliderView slider) {
        //点击轮播图事件处理
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        //轮播滑动监听
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void pullDownToRefresh(int currentPage) {
        // Pull-down reloads the banner as well as the product page.
        this.currentPage = currentPage;
        requestBanner();
        requestData();
    }

    @Override
    protected void pullUpToRefresh(int currentPage) {
        // Stored before requestData, which reads currentPage for pageNo.
        this.currentPage = currentPage;
        requestData();
    }

    @OnClick(R.id.search)
    public void onClick() {
        // Resetting to page 1 makes the search reply replace the grid instead of appending to it.
        currentPage = 1;
        requestData();
    }
}
