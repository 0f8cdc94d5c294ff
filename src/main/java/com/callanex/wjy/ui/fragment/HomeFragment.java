/*
 * Shows the home tab: a banner slider, a horizontal strip of category buttons and a paged list of
 * stores inside a pull-to-refresh scroll view. Requests go out through the presenter from onCreate
 * and the refresh callbacks, and the answers come back through success, which tells the two
 * replies apart by their URL. The home reply fills the banner and the categories. The store-list
 * reply updates the paging limits and either replaces or extends the adapter data, depending on
 * currentPage. The views are injected in onCreateView and nulled in onDestroyView, so every
 * delayed scroll checks scrollView before touching it.
 */
package com.callanex.wjy.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.callanex.wjy.R;
import com.callanex.wjy.interfaces.IView;
import com.callanex.wjy.model.net.bean.HomeBannerResponse;
import com.callanex.wjy.model.net.bean.HomeCategoryResponse;
import com.callanex.wjy.model.net.bean.HomeResponse;
import com.callanex.wjy.model.net.bean.StoreListResponse;
import com.callanex.wjy.model.net.bean.StroreResponse;
import com.callanex.wjy.ui.PullToRefreshBaseFragment;
import com.callanex.wjy.ui.activity.CompanyDetailActivity;
import com.callanex.wjy.ui.activity.HomeCategoryDetailActivity;
import com.callanex.wjy.ui.adapter.HomeListAdapter;
import com.callanex.wjy.ui.customview.MyListView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends PullToRefreshBaseFragment implements IView, BaseSliderView.OnSliderClickListener, ViewPagerEx.OnPageChangeListener{

    private View inflateView;
    @InjectView(R.id.scorllview)
    public PullToRefreshScrollView scrollView;
    @InjectView(R.id.category_container)
    LinearLayout categoryContainer;
    @InjectView(R.id.banner)
    public SliderLayout banner;
    @InjectView(R.id.home_listview)
    public MyListView listView;
    @InjectView(R.id.nodata)
    @Optional
    LinearLayout noData;
    private HomeListAdapter homeAdapter = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both requests start before any view exists. The store list is asked for with currentPage
        // and an empty second argument, the same call the refresh handlers make.
        homeFragmentPresenter.getData();
        homeFragmentPresenter.getCompanyList(currentPage, "");
    }

    @Override
    protected void pullDownToRefresh(int currentPage) {
        // Stored before the requests, so that success, which compares currentPage with 1, treats
        // the store reply as a first page and replaces the list.
        this.currentPage = currentPage;
        homeFragmentPresenter.getData();
        homeFragmentPresenter.getCompanyList(currentPage, "");
    }

    @Override
    protected void pullUpToRefresh(int currentPage) {
        // Unlike pullDownToRefresh, this neither assigns this.currentPage nor reloads the banner
        // and categories. Only the store list for the given page is requested.
        homeFragmentPresenter.getCompanyList(currentPage, "");
    }

    //首页的分类集合
    List<HomeCategoryResponse> thehomeCategoryList = new ArrayList<>();
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        inflateView = inflater.inflate(R.layout.fragment_home,null);
        // Fills the @InjectView fields from this view. The listView calls below depend on it, and
        // onDestroyView undoes it with reset.
        ButterKnife.inject(this,inflateView);
        homeAdapter = new HomeListAdapter(getActivity());
        // noData is optional, so this may pass null, which leaves the list with no empty view.
        listView.setEmptyView(noData);
        listView.setAdapter(homeAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), CompanyDetailActivity.class);
                // position indexes the adapter's data set directly. The store's id and name travel
                // to the detail screen as extras.
                intent.putExtra("store_id",homeAdapter.getDataSet().get(position).getStore_id());
                intent.putExtra("store_name",homeAdapter.getDataSet().get(position).getStore_name());
                startActivity(intent);
            }
        });
        return inflateView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check is needed because ButterKnife.reset clears the views after onDestroyView; it is
        // made again when the scroll runs 200 ms later, after the current frame has been handled.
        if (scrollView != null && scrollView.getRefreshableView() != null){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (scrollView != null) {
                        scrollView.getRefreshableView().fullScroll(ScrollView.FOCUS_UP);
                    }
                }
            }, 200);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden){
            System.out.println("界面不可见");
        }else {
            System.out.println("界面可见");
            // Scrolls back to the top shortly after the tab is shown again. The delay here is 10
            // ms, against 200 ms in onResume.
            if (scrollView != null && scrollView.getRefreshableView() != null){
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (scrollView != null) {
                            scrollView.getRefreshableView().fullScroll(ScrollView.FOCUS_UP);
                        }
                    }
                }, 10);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the injected views. The null checks in the delayed runnables rely on this.
        ButterKnife.reset(this);
    }

    @Override
    protected void initScrollView(PullToRefreshScrollView scorllview, int allCount) {
        super.initScrollView(scorllview, allCount);
        // Applied after the base setup on each call, which includes every store-list reply, so
        // both pull-down and pull-up stay enabled.
        scorllview.setMode(PullToRefreshBase.Mode.BOTH);
    }

    @Override
    public void success(Object object, String url) {
        // A URL that matches neither case falls through the switch and is ignored.
        switch (url) {
            case "http://203.0.113.10:7112/index/home.do":
                // Round-trips the untyped result through JSON so that Gson can map it onto
                // HomeResponse.
                String homeJson = new Gson().toJson(object);
                HomeResponse homeResponse = new Gson().fromJson(homeJson, HomeResponse.class);

                //初始化轮播图
                initBanner(homeResponse.getBannerList());
                // 初始化分类的集合
                initCategory(homeResponse.getDirOneList());
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The view may be gone by then.
                        if (scrollView != null) {
                            scrollView.getRefreshableView().fullScroll(ScrollView.FOCUS_UP);
                        }
                    }
                }, 200);
                break;
            case "http://203.0.113.10:7112/index/storeList.do":
                String storeJson = new Gson().toJson(object);
                StoreListResponse storeListBean = new Gson().fromJson(storeJson, StoreListResponse.class);
                // This fragment hands the page count, not an item count, to initScrollView.
                int allPage = storeListBean.getAllPage();
                List<StroreResponse> storeList = storeListBean.getStoreList();
                initScrollView(scrollView,allPage);
                // Page 1 replaces the adapter data and scrolls to the top. Later pages append.
                if (currentPage == 1){
                    homeAdapter.refreshAdapter(storeList);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (scrollView != null) {
                                scrollView.getRefreshableView().fullScroll(ScrollView.FOCUS_UP);
                            }
                        }
                    }, 200);
                }else {
                    // A later page keeps the user where the new stores begin.
                    homeAdapter.appendData(storeList);
                }
                break;
        }

    }

    @Override
    public void failed(String msg) {

    }
    public void initCategory(List<HomeCategoryResponse> homeCategoryList){
        // Builds only while the stored list is empty, so refreshes do not add a second set of
        // category views. An empty reply leaves it empty and lets the next reply build.
        if (thehomeCategoryList.size() == 0){
            // Keeps a reference to the reply's list. Once that list is non-empty, it blocks any
            // rebuilding.
            thehomeCategoryList = homeCategoryList;
            View cateGoryView = null;
            for (int i = 0; i < thehomeCategoryList.size(); i ++){
                // Items are packed two per column view. An even index inflates a new view, adds it
                // to the container and fills its top slot; the following odd index fills the
                // bottom slot of that same view. With five categories, indices 0, 2 and 4 create
                // three views, 1 and 3 fill two bottom slots, and the third view's bottom slot
                // keeps its layout defaults.
                if (i % 2 == 0 ){
                    cateGoryView = View.inflate(getActivity(), R.layout.item_horizatal_scrollview_category, null);
                    LinearLayout topLinearLayout = cateGoryView.findViewById(R.id.top_ll);
                    TextView topTextView = cateGoryView.findViewById(R.id.top_tv);
                    ImageView topImageView = cateGoryView.findViewById(R.id.top_iv);
                    categoryContainer.addView(cateGoryView);
                    initCategory(i,topLinearLayout,topTextView,topImageView,homeCategoryList);
                }else {
                    LinearLayout bottomLinearLayout = cateGoryView.findViewById(R.id.bottom_ll);
                    TextView bottomTextView = cateGoryView.findViewById(R.id.bottom_tv);
                    ImageView bottomImageView = cateGoryView.findViewById(R.id.bottom_iv);
                    initCategory(i,bottomLinearLayout,bottomTextView,bottomImageView,homeCategoryList);
                }
            }
        }
    }
    private void initCategory(int i,LinearLayout slotLayout,TextView slotTextView,ImageView slotImageView,List<HomeCategoryResponse> homeCategoryList){
        // The money drawable shows while the icon loads and also replaces it on error.
        Picasso.with(getActivity()).load(homeCategoryList.get(i).getIcon_image_url()).placeholder(R.drawable.money).error(R.drawable.money).into(slotImageView);
        String one_dir_name = homeCategoryList.get(i).getOne_dir_name();
        final String news_type = homeCategoryList.get(i).getNews_type();
        final String news_name = homeCategoryList.get(i).getOne_dir_name();
        // Only the displayed text is defaulted to empty. news_name, captured above, keeps the raw
        // value, null included.
        if (one_dir_name == null){
            one_dir_name = "";
        }
        slotTextView.setText(one_dir_name);
        slotLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), HomeCategoryDetailActivity.class);
                intent.putExtra("news_type",news_type);
                intent.putExtra("news_name",news_name);
                startActivity(intent);
            }
        });
    }
    private void initBanner(List<HomeBannerResponse> bannerList) {
        // Clearing first makes each home reply replace the slides instead of adding to them.
        banner.removeAllSliders();
        for (int i = 0; i < bannerList.size();i++ ){
            TextSliderView textSliderView = new TextSliderView(getActivity());
            // Each slide shows only the banner image, fitted to the slider, and reports clicks to
            // this fragment.
            textSliderView.image(bannerList.get(i).getNews_title_image_url()).setScaleType(BaseSliderView.ScaleType.Fit).setOnSliderClickListener(HomeFragment.this);
            banner.addSlider(textSliderView);
        }
        //添加轮播指示
        banner.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        //设置轮播时间
        banner.setDuration(4000);
        //设置滑动监听（刷新时不重复添加）
        banner.removeOnPageChangeListener(HomeFragment.this);
        banner.addOnPageChangeListener(HomeFragment.this);
    }

    @Override
    public void onSliderClick(BaseSliderView slider) {
        //点击轮播图事件处理
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        //轮播滑动监听
    }

    /**
     * Required by ViewPagerEx.OnPageChangeListener, which initBanner registers. Selecting a page
     * triggers nothing here.
     */
    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
