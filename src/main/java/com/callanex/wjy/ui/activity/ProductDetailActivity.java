/*
 * Shows one product, identified by the product_id intent extra: its picture, HTML description,
 * prices, points, stock, cart count and paged comments. The user can favourite it, add it to the
 * cart, buy it, view the picture large or share it. Requests are built as TreeMaps and handed to
 * productDetailActivityPresenter or collectActivityPresent, and replies come back through success.
 * success branches on the endpoint url and updates the views and the shared state: cfs_id,
 * isCollect, shopcarNumber, productScale, productResponse and picList. Pull-down refetches detail,
 * comments and scale, pull-up fetches only the next comment page, and onResume refetches the
 * detail each time the screen comes back.
 */
package com.callanex.wjy.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.callanex.wjy.R;
import com.callanex.wjy.model.net.bean.GoodsInfo;
import com.callanex.wjy.model.net.bean.ProductDetailCommentListResponse;
import com.callanex.wjy.model.net.bean.ProductDetailCommentResponse;
import com.callanex.wjy.model.net.bean.ProductDetailResponse;
import com.callanex.wjy.model.net.bean.ProductResponse;
import com.callanex.wjy.ui.PullToRefreshBaseActivity;
import com.callanex.wjy.ui.adapter.ProductDetaiCommentAdapter;
import com.callanex.wjy.ui.customview.MyListView;
import com.callanex.wjy.utils.CustomToast;
import com.callanex.wjy.utils.ShoppingCartManager;
import com.squareup.picasso.Picasso;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import me.iwf.photopicker.PhotoPreview;

/**
 * 商品详情
 */
public class ProductDetailActivity extends PullToRefreshBaseActivity {

    @InjectView(R.id.shop_number)
    TextView shopNumber;

    @InjectView(R.id.love)
    ImageView love;

    @InjectView(R.id.pic_list)
    TextView detailTextView;

    @InjectView(R.id.comment_list)
    MyListView commentListView;

    @InjectView(R.id.pullscroll)
    PullToRefreshScrollView pullToRefreshScrollView;//下拉滑动view

    private ProductDetaiCommentAdapter productDetaiCommentAdapter;

    @InjectView(R.id.toolbar)
    Toolbar toolBar;

    @InjectView(R.id.productdetai_image)
    ImageView productdetaiImage;

    @InjectView(R.id.productdetai_name)
    TextView productdetaiName;

    @InjectView(R.id.productdetai_newprice)
    TextView productdetaiNewprice;

    @InjectView(R.id.productdetai_ioldprice)
    TextView productdetaiIoldprice;

    @InjectView(R.id.productdetai_jifen)
    TextView productdetaiJifen;

    @InjectView(R.id.productdetai_kucun)
    TextView productdetaiKucun;

    @InjectView(R.id.nodata)
    TextView nodata;

    /**
     * Cart item count taken from the detail reply. It is incremented locally after each successful
     * add-to-cart, so the badge updates without a refetch.
     */
    private int shopcarNumber;


    private String product_id;
    /**
     * Id of this product's favourite record. It is set from the detail reply or the add-favourite
     * reply and sent when removing the favourite.
     */
    private String cfs_id;
    /**
     * Mirrors the selected state of love and decides whether a tap on love adds or removes the
     * favourite.
     */
    private boolean isCollect = false;
    private ArrayList<String> picURL = new ArrayList<>();//商品详情的图片集合
    /**
     * Whole-number part of the scale reply, passed to the cart and order screens as product_scale.
     * It stays 0 until that reply arrives.
     */
    private int productScale;//积分 兑现率
    private ArrayList<ProductDetailCommentResponse> commentArrayList = new ArrayList<>();

    /**
     * Comment page requested by commentRequest. In success, 1 means the comment list is replaced,
     * and any other value means the page is appended.
     */
    private int currentPage=1; //当前页数
    /**
     * Null until the first detail reply arrives. share checks it, and the share buttons read the
     * product name and image url from it.
     */
    private ProductResponse productResponse;
    /**
     * Holds the single product image url for the large-picture preview. It stays null until a
     * detail reply with a non-empty image url arrives.
     */
    private List<String> picList;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.product_detail);
        // Injection must come before initAdapter, which sets the empty view and adapter on
        // commentListView.
        ButterKnife.inject(this);
        initToolBar(toolBar, "商品详情", "", null);

        initAdapter();

        // product_id must be read before commentRequest, which puts it in the request. The detail
        // itself is fetched in onResume, which the platform calls after onCreate.
        product_id = getIntent().getStringExtra("product_id");

        commentRequest();

        //获取积分 兑现率
        productDetailActivityPresenter.getScale();


    }

    @Override
    protected void pullDownToRefresh(int currentPage) {
        // Stores the page from the base class before commentRequest reads it. The method then
        // refetches the detail, the comments and the scale together.
        this.currentPage=currentPage;
         //获取商品详情
        getProductDetail();

        //评论列表
        commentRequest();

        //获取积分 兑现率
        productDetailActivityPresenter.getScale();
    }

    @Override
    protected void pullUpToRefresh(int currentPage) {
        // Only the comments are paged. The stored page later decides in success whether the reply
        // replaces or extends the list.
        this.currentPage=currentPage;
        commentRequest();
    }

    @Override
    public void success(Object o, String url) {
        // Replies from both presenters land here. o arrives as a plain Object, so each branch
        // turns it back into JSON with Gson and parses it into the response class for that url.
        switch (url) {

            //评论列表
            case "http://203.0.113.10:7112/index/commentList.do":

                String commentjsonObject = new Gson().toJson(o);
                ProductDetailCommentListResponse productDetailCommentListResponse = new Gson().fromJson(commentjsonObject, ProductDetailCommentListResponse.class);
                List<ProductDetailCommentResponse> commentList = productDetailCommentListResponse.getCommentList();
                int allCount = productDetailCommentListResponse.getAllCount();

                //设置刷新
                initScrollView(pullToRefreshScrollView, allCount);


                // Page 1 replaces the adapter's rows and, 500 ms later, scrolls the page back to
                // the top. Later pages are appended to what is already shown.
                if(currentPage==1){
                    productDetaiCommentAdapter.refreshAdapter(commentList);
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            pullToRefreshScrollView.getRefreshableView().fullScroll(ScrollView.FOCUS_UP);
                        }
                    }, 500);
                }else{
                    productDetaiCommentAdapter.appendDate(commentList);
                }

                break;
            case "http://203.0.113.10:7112/index/product.do":

                //刷新完成
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {

                        pullToRefreshScrollView.onRefreshComplete();


                    }
                });
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        pullToRefreshScrollView.getRefreshableView().fullScroll(ScrollView.FOCUS_UP);
                    }
                });

                String jsonObject = new Gson().toJson(o);
                ProductDetailResponse productDetailResponse = new Gson().fromJson(jsonObject, ProductDetailResponse.class);
                cfs_id = productDetailResponse.getCfs_id();
                shopcarNumber = productDetailResponse.getCartSize();
                // A zero or negative count hides the badge with INVISIBLE, so it keeps its space
                // in the layout.
                if (shopcarNumber > 0) {
                    shopNumber.setVisibility(View.VISIBLE);
                    shopNumber.setText("" + shopcarNumber);
                } else {
                    shopNumber.setVisibility(View.INVISIBLE);
                }

                // The collected value is compared with the string "0.0". Any other value,
                // including null, counts as collected.
                if ("0.0".equals(productDetailResponse.getCollected())) {
                    isCollect = false;
                    love.setSelected(false);
                } else {
                    isCollect = true;
                    love.setSelected(true);
                }
                productResponse = productDetailResponse.getProduct();
                // picList is replaced with a one-element list on each reply that has an image url.
                // An empty url leaves the previous list and picture as they were.
                if(!TextUtils.isEmpty(productResponse.getProduct_image_url())){
                    picList = new ArrayList<>();
                    picList.add(productResponse.getProduct_image_url());
                    Picasso.with(this).load(productResponse.getProduct_image_url()).into(productdetaiImage);
                }
                if(!TextUtils.isEmpty(productResponse.getApp_product_desc())){
                    // The getter fetches each img source synchronously inside fromHtml, so fromHtml
                    // runs on a worker thread and the text is set on the main thread. Any failure
                    // yields null for that image. Bounds are set to the intrinsic size, so images
                    // draw at their natural pixel size.
                    final String desc = productResponse.getApp_product_desc();
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            final Spanned sp = Html.fromHtml(desc, new Html.ImageGetter() {
                                @Override
                                public Drawable getDrawable(String source) {
                                    Drawable drawable = null;
                                    URL url;
                                    try {
                                        url = new URL(source);
                                        InputStream is = (InputStream) url.getContent();
                                        drawable = Drawable.createFromStream(is, "src");
                                        is.close();
                                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                                    } catch (Exception e) {
                                        return null;
                                    }
                                    return drawable;
                                }
                            }, null);
                            detailTextView.post(new Runnable() {
                                @Override
                                public void run() {
                                    detailTextView.setText(sp);
                                }
                            });
                        }
                    }).start();
                }
                productdetaiName.setText(TextUtils.isEmpty(productResponse.getProduct_name())?"":productResponse.getProduct_name());
                // Prices are divided by 100.00 and shown as the raw double, so 2500 displays as
                // 25.0 and 1999 as 19.99.
                productdetaiNewprice.setText("" + productResponse.getProduct_price() /100.00);
                // setFlags replaces all paint flags with strike-through alone, so the old price is
                // drawn crossed out.
                productdetaiIoldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                productdetaiIoldprice.setText("" + productResponse.getProduct_price_old() /100.00);
                productdetaiJifen.setText("" + productResponse.getProduct_integral_white());
                productdetaiKucun.setText("" + productResponse.getInventory_num());


                break;

            case "http://203.0.113.10:7112/index/scale-integral-out.do":
                // o is turned into a string and parsed, and the int cast drops the fraction, so
                // 2.7 becomes 2. A non-numeric reply throws NumberFormatException here.
                double scale = Double.valueOf("" + o);
                productScale = (int) scale;
                break;

            case "http://203.0.113.10:7112/center/doCFS.do":
                CustomToast.showToast(this, "收藏成功");
                // The reply value is kept as the new favourite record id, for a later removal.
                cfs_id = "" + o;
                love.setSelected(true);
                isCollect = true;
                break;

            //取消收藏
            case "http://203.0.113.10:7112/center/delCFS.do":


                CustomToast.showToast(this, "取消收藏");
                love.setSelected(false);
                isCollect = false;
                break;

            //加入购物车
            case "http://203.0.113.10:7112/center/saveShopCart.do":
                CustomToast.showToast(this, "加入购物车成功");
                shopNumber.setVisibility(View.VISIBLE);
                // Pre-increments so the badge includes the item just added; for example, 3 becomes
                // 4.
                shopNumber.setText("" + (++shopcarNumber));
                break;

            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Refetching on every resume lets the cart badge and favourite state catch up after the
        // user returns from the cart or order screens.
        super.onResume();
        //获取商品详情
        getProductDetail();

    }


    /**
     * 获取商品详情
     */
    private void getProductDetail() {
        // The TreeMap keeps the request parameters sorted by key.
        final TreeMap<String, Object> productDetaiMap = new TreeMap<>();
        productDetaiMap.put("id", product_id);
        productDetailActivityPresenter.getData(productDetaiMap);
    }

    /**
     * 收藏
     */
    private void collectRequest() {

        TreeMap<String, Object> productCollect = new TreeMap<>();
        productCollect.put("cfs_value", product_id);
        // type and cfs_type are fixed codes sent with every add-favourite request, alongside this
        // product's id as cfs_value.
        productCollect.put("type", 1);
        productCollect.put("cfs_type", 3);
        productDetailActivityPresenter.collectProduct(productCollect);
    }

    /**
     * 评论列表
     */
    private void commentRequest() {
        TreeMap<String, Object> productComment = new TreeMap<>();
        productComment.put("id", product_id);
        // Sends the stored currentPage, so callers must set the page before calling.
        productComment.put("pageNo",currentPage);
        productDetailActivityPresenter.getProductComment(productComment);
    }

    /**
     * 取消收藏
     */
    private void cancleCollectRequest() {
        TreeMap<String, Object> delteProductTreeMap = new TreeMap<>();
        // Relies on cfs_id from the last detail reply or add-favourite reply.
        delteProductTreeMap.put("cfs_id", cfs_id);
        collectActivityPresent.deleteCollectProduct(delteProductTreeMap);
    }

    @Override
    public void failed(String msg) {
    }

    /**
     * 分享
     */
    @OnClick(R.id.share)
    public void share(View view) {
        // The sheet shares the product's name and picture, so it waits for the detail reply.
        if (productResponse != null) {
            showShare();
        }
    }

    /**
     * 收藏
     */
    @OnClick(R.id.love)
    public void love(View view) {

        // The choice follows isCollect. The flag and the icon change only when the matching reply
        // reaches success, so a second tap before then repeats the same request.
        if (isCollect) {
            cancleCollectRequest();
        } else {
            collectRequest();
        }

    }

    /**
     * 加入购物车
     */
    @OnClick(R.id.joincar)
    public void joinCar(View view) {
        // Adds a GoodsInfo to ShoppingCartManager, then asks the server to add one unit of this
        // product. The badge changes only when the server's reply arrives in success.
        ShoppingCartManager.getInstance().addGoods(new GoodsInfo());
        joinCarRequest();
    }

    private void joinCarRequest() {
        TreeMap<String, Object> joinCarTreeMap = new TreeMap<>();
        joinCarTreeMap.put("product_id", product_id);
        joinCarTreeMap.put("product_num", 1);//每次加1
        productDetailActivityPresenter.joinToTheCar(joinCarTreeMap);
    }

    /**
     * 查看购物车
     */
    @OnClick(R.id.shopcar)
    public void lookCar(View view) {
        Intent intent = new Intent(this, ShoppigCarActivity.class);
        // productScale is 0 here if the scale reply has not yet arrived.
        intent.putExtra("product_scale", productScale);
        startActivity(intent);
    }

    /**
     * 立即购买
     */
    @OnClick(R.id.buynow)
    public void buyNow(View view) {
        Intent intent = new Intent(this, OrderDetailActivity.class);
        intent.putExtra("product_id", product_id);
        intent.putExtra("product_scale", productScale);
        startActivity(intent);
    }
    /**
     * 查看大图
     * @param view
     */
    @OnClick(R.id.productdetai_image)
    public void clickImage(View view){
        // Opens the preview at the first picture in picList, once there is one.
        if (picList == null) {
            return;
        }
        // The cast holds because picList is only ever assigned an ArrayList. The preview opens at
        // index 0, the one product image, without a delete button.
        PhotoPreview.builder().setPhotos((ArrayList<String>) picList).setCurrentItem(0).setShowDeleteButton(false).start(this);
    }
    private void initAdapter() {
        // setEmptyView makes the list show nodata while the adapter has no rows.
        productDetaiCommentAdapter = new ProductDetaiCommentAdapter(this);
        commentListView.setEmptyView(nodata);

        commentListView.setAdapter(productDetaiCommentAdapter);

    }

    /**
     * Callbacks for the share SDK. Each outcome shows a toast naming the platform, and errors also
     * log the throwable's message when one is given.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);
            Toast.makeText(ProductDetailActivity.this, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(ProductDetailActivity.this, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(ProductDetailActivity.this, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to UMShareAPI so the share SDK can complete share flows that return
        // to this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds the share sheet: three platform buttons, plus a cancel button. Each platform button
     * shares the same web link, titled and described with the product name and thumbnailed with
     * the product image.
     */
    private void showShare() {
        final AlertDialog mAlertDialog;
        View inflate = View.inflate(this, R.layout.share, null);

        LinearLayout friendCircle = inflate.findViewById(R.id.pengyouquan);
        LinearLayout qq = inflate.findViewById(R.id.qqhaoyou);
        LinearLayout weiChat = inflate.findViewById(R.id.weixin);
        TextView cancle = inflate.findViewById(R.id.cancle);


        friendCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // productResponse is read at tap time. The sheet is only opened once it is
                // non-null, so the name and image url come from the last detail reply.
                UMImage thumb = new UMImage(ProductDetailActivity.this, productResponse.getProduct_image_url());
                Toast.makeText(ProductDetailActivity.this, "分享朋友圈", Toast.LENGTH_SHORT).show();

                UMWeb web = new UMWeb("http://www.mall.example");
                web.setTitle(productResponse.getProduct_name());//标题
                web.setThumb(thumb);  //缩略图
                web.setDescription(productResponse.getProduct_name());//描述
                new ShareAction(ProductDetailActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web)
                        .setCallback(umShareListener).share();
            }
        });
        qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMImage thumb = new UMImage(ProductDetailActivity.this, productResponse.getProduct_image_url());

                UMWeb web = new UMWeb("http://www.mall.example");
                web.setTitle(productResponse.getProduct_name());//标题
                web.setThumb(thumb);  //缩略图
                web.setDescription(productResponse.getProduct_name());//描述
                new ShareAction(ProductDetailActivity.this).setPlatform(SHARE_MEDIA.QQ).withMedia(web)
                        .setCallback(umShareListener).share();
            }
        });
        weiChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(ProductDetailActivity.this, "分享微信", Toast.LENGTH_SHORT).show();
                UMImage thumb = new UMImage(ProductDetailActivity.this, productResponse.getProduct_image_url());

                UMWeb web = new UMWeb("http://www.mall.example");
                web.setTitle(productResponse.getProduct_name());//标题
                web.setThumb(thumb);  //缩略图
                web.setDescription(productResponse.getProduct_name());//描述

                new ShareAction(ProductDetailActivity.this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web)
                        .setCallback(umShareListener).share();
            }
        });

        // The window's width, content, layout and gravity are set after show(). This turns the
        // dialog into a panel along the bottom of the screen. setLayout then replaces the width
        // taken from lp with MATCH_PARENT.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Dialog_FS);
        mAlertDialog = builder.create();
        mAlertDialog.show();
        WindowManager windowManager = this.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = mAlertDialog.getWindow().getAttributes();
        lp.width = display.getWidth(); //设置宽度
        mAlertDialog.getWindow().setAttributes(lp);
        mAlertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);


        mAlertDialog.getWindow().setContentView(inflate);
        mAlertDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mAlertDialog.getWindow().setGravity(Gravity.BOTTOM);

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mAlertDialog is final so this listener can capture it. The isShowing check skips
                // the dismiss when the dialog is already closed.
                if (mAlertDialog != null && mAlertDialog.isShowing()) {
                    mAlertDialog.dismiss();
                }
            }
        });
    }


}
