/*
 * Runs a checkout screen with three entry modes, chosen in onCreate from the launch intent: paying
 * an existing order (product_id and order_id extras), buying one product now (product_id only), or
 * checking out the ticked cart rows (no product_id). Requests go through
 * orderDetailActivityPresenter, and each reply reaches success with its request URL, which decides
 * whether to fill views or start a payment SDK. onClick records the payment channel, and
 * onActivityResult supplies the address id; the commit row checks these before it sends an order.
 * Alipay results return through mHandler, UnionPay results through onActivityResult, and WeChat
 * responses through onResp.
 */
package com.callanex.wjy.ui.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alipay.sdk.app.EnvUtils;
import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.callanex.wjy.R;
import com.callanex.wjy.model.dao.bean.ShopCar;
import com.callanex.wjy.model.dao.bean.ShopCarDao;
import com.callanex.wjy.model.net.bean.AccountResponse;
import com.callanex.wjy.model.net.bean.AddressResponse;
import com.callanex.wjy.model.net.bean.OrderCommitResponse;
import com.callanex.wjy.model.net.bean.OrderDetailResponse;
import com.callanex.wjy.model.net.bean.ProductDetailResponse;
import com.callanex.wjy.model.net.bean.ProductResponse;
import com.callanex.wjy.model.net.bean.ShopCarRequest;
import com.callanex.wjy.ui.BaseActivity;
import com.callanex.wjy.ui.adapter.MutiBuyNowAdapter;
import com.callanex.wjy.ui.customview.MyListView;
import com.callanex.wjy.utils.AlipayResult;
import com.callanex.wjy.utils.CustomToast;
import com.callanex.wjy.utils.SPUtil;
import com.squareup.picasso.Picasso;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetailActivity extends BaseActivity implements IWXAPIEventHandler {

    @InjectView(R.id.toolbar_subtitle)
    TextView toolbarSubtitle;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.textView3)
    TextView recipientLabel;
    @InjectView(R.id.textView4)
    TextView telLabel;
    @InjectView(R.id.activity_order_detail)
    LinearLayout activityOrderDetail;
    @InjectView(R.id.one_product_container)
    LinearLayout oneProductContainer;
    @InjectView(R.id.mutiply_product_listview)
    MyListView mutiplyProductListview;
    @InjectView(R.id.new_address)
    LinearLayout newAddress;
    @InjectView(R.id.order_detail_shoujianren)
    TextView orderDetailShoujianren;
    @InjectView(R.id.order_detail_tel)
    TextView orderDetailTel;
    @InjectView(R.id.order_detail_address)
    TextView orderDetailAddress;
    @InjectView(R.id.manager_address)
    LinearLayout managerAddress;
    @InjectView(R.id.one_product_pic)
    ImageView oneProductPic;
    @InjectView(R.id.one_product_name)
    TextView oneProductName;
    @InjectView(R.id.one_product_price)
    TextView oneProductPrice;
    @InjectView(R.id.one_product_minus)
    ImageView oneProductMinus;
    @InjectView(R.id.one_product_number)
    TextView oneProductNumber;
    @InjectView(R.id.one_product_add)
    ImageView oneProductAdd;
    @InjectView(R.id.one_product_all_money)
    TextView oneProductAllMoney;
    @InjectView(R.id.order_detail_weixin)
    LinearLayout orderDetailWeixin;
    @InjectView(R.id.order_detail_zhifubao)
    LinearLayout orderDetailZhifubao;
    @InjectView(R.id.order_detail_yinlian)
    LinearLayout orderDetailYinlian;
    @InjectView(R.id.order_detail_commit)
    LinearLayout orderDetailCommit;
    @InjectView(R.id.order_detail_jifen)
    TextView orderDetailJifen;
    @InjectView(R.id.weixin_duigou)
    ImageView weixinDuigou;
    @InjectView(R.id.zhifubao_duigou)
    ImageView zhifubaoDuigou;
    @InjectView(R.id.yinlian_duigou)
    ImageView yinlianDuigou;
    @InjectView(R.id.yue)
    TextView yue;
    @InjectView(R.id.yue_duigou)
    ImageView yueDuigou;
    @InjectView(R.id.order_detail_yue)
    LinearLayout orderDetailYue;

    /**
     * Quantity for the two single-product modes. It starts at 1, the minus and plus buttons change
     * it, and an existing order's product_num overwrites it.
     */
    private int product_number = 1;
    /**
     * Set only from the address picker's result. Null means no address has been chosen, and every
     * commit path refuses to send while it is empty.
     */
    private String address_id;
    /**
     * Payment channel: -1 means none chosen, 0 pays from the balance, 1 starts Alipay, 2 starts
     * WeChat Pay and 3 starts UnionPay. The yue, zhifubao, weixin and yinlian rows set these
     * values, and success switches on them to finish a created order.
     */
    private int pay_channl_id = -1;
    /**
     * Unit price as the server sends it. The screen divides it by 100 for display, so 1250 shows
     * as 12.5, while pay_money is sent undivided.
     */
    private double product_price;
    private String product_id;
    /**
     * Ratio used as price × quantity × scale / 100 to get points. A value of -1 means none was
     * passed, and the single-product modes then leave the points text unset.
     */
    private double product_scale;
    /**
     * Cart mode only: the ticked cart rows loaded in onCreate. They drive both the points total
     * and the cartStr sent at commit. The field stays null in the single-product modes.
     */
    private List<ShopCar> shopCars;
    private int product_total_jifeng;
    /**
     * Non-empty only when the screen is launched for an existing order; onClick uses it to choose
     * between paying that order and creating a new one.
     */
    private String order_id;
    /**
     * Account balance from the account reply; it is used only for the balance label.
     */
    private double balance;
    /**
     * Order string from a create-order reply. It must be set before payV2 runs, because the
     * background task reads it.
     */
    private String payOrder;
    /**
     * Created for each WeChat payment with the app id from the reply, and registered before
     * sendReq.
     */
    private IWXAPI msgApi;

    public static final String PID = "";
    public static final String TARGET_ID = "";
    public static final String APPID = "YOUR_ALIPAY_APP_ID";
    public static final String RSA2_PRIVATE = "";
    public static final String RSA_PRIVATE = "";

    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * Created as a field on the main thread, so handleMessage runs there and may show toasts and
     * call finish. It receives the Alipay result map that payV2 posts from its worker thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    AlipayResult payResult = new AlipayResult((Map<String, String>) msg.obj);
                    final String resultInfo = payResult.getResult();
                    final String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(OrderDetailActivity.this, "支付成功",
                                Toast.LENGTH_SHORT).show();
                        // Both outcomes close the screen, so the only feedback is the toast.
                        finish();
                    } else {
                        Toast.makeText(OrderDetailActivity.this, "支付失败",
                                Toast.LENGTH_SHORT).show();
                        finish();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    /**
     * Starts an Alipay payment with payOrder. PayTask.payV2 blocks until the Alipay flow returns,
     * so it cannot run on the main thread. The second argument asks the SDK to show its loading
     * indicator.
     */
    public void payV2() {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(OrderDetailActivity.this);
                Map<String, String> result = alipay.payV2(payOrder, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Toasts and finish must run where mHandler lives, so the result goes through the
                // handler instead of being handled on this thread.
                mHandler.sendMessage(msg);
            }
        };

        // 支付请求在子线程中执行，结果通过 mHandler 回到主线程
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Order matters here: the layout must be set before ButterKnife.inject, and inject must run
     * before the toolbar or any bound view is used. The balance request goes out in every mode.
     * The mode then decides whether to fetch order details, fetch product details, or build the
     * cart list locally with no request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.inject(this);
        initToolBar(toolbar, "立即购买", "", null);
        // Switches the Alipay SDK to its production environment before any PayTask can run.
        EnvUtils.setEnv(EnvUtils.EnvEnum.ONLINE);
        //获得我的余额
        orderDetailActivityPresenter.getMyAccount();
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("product_id"))) {
            // Existing-order mode: price, quantity and points come later from the order-detail
            // reply. product_scale keeps its 0.0 default here, and that reply then replaces it
            // from saved user info.
            if (!TextUtils.isEmpty(getIntent().getStringExtra("order_id"))) {
                //获得订单详情
                TreeMap<String, Object> stringObjectTreeMap = new TreeMap<>();
                stringObjectTreeMap.put("order_id", getIntent().getStringExtra("order_id"));
                orderDetailActivityPresenter.getOrderDetail(stringObjectTreeMap);
                product_id = getIntent().getStringExtra("product_id");
                order_id = getIntent().getStringExtra("order_id");
            } else {
                //如果是立即购买
                product_id = getIntent().getStringExtra("product_id");
                // Buy-now mode: -1 when the extra is missing, which later leaves the points text
                // unset.
                product_scale = getIntent().getIntExtra("product_scale", -1);
                getProductDetail();
            }
            oneProductContainer.setVisibility(View.VISIBLE);
            mutiplyProductListview.setVisibility(View.GONE);
        } else {
            //获得购物车积分比例
            product_scale = getIntent().getIntExtra("product_scale", -1);
            //如果是购物车进来的
            oneProductContainer.setVisibility(View.GONE);
            mutiplyProductListview.setVisibility(View.VISIBLE);
            ShopCarDao shopCarDao = new ShopCarDao(this);
            shopCars = shopCarDao.listAll();
            // Keeps only ticked rows. After a removal the next row shifts into index i, so i--
            // makes the loop test that index again. For [unticked A, ticked B], A is removed at 0,
            // i becomes -1 and then 0, and B is kept.
            int i = 0;
            for (; i < shopCars.size(); i++) {
                if (!shopCars.get(i).isCheck()) {
                    shopCars.remove(i);
                    i--;
                }
            }
            //计算总积分
            product_total_jifeng = 0;
            for (i = 0; i < shopCars.size(); i++) {
                double product_price = shopCars.get(i).getProduct_price();
                int product_number = shopCars.get(i).getProduct_num();
                // Points build up with a truncating int cast at each step, so each item's fraction
                // is dropped. Two items at price 199, quantity 1 and scale 5 give 9.95 → 9, then 9
                // + 9.95 = 18.95 → 18.
                product_total_jifeng = (int) (product_total_jifeng + product_number * product_price * product_scale / 100);
            }
            orderDetailJifen.setText(product_total_jifeng + "");
            MutiBuyNowAdapter mutiBuyNowAdapter = new MutiBuyNowAdapter(this);
            mutiplyProductListview.setAdapter(mutiBuyNowAdapter);
            // The adapter receives the list only after the filter above, so unticked rows never
            // appear in it.
            mutiBuyNowAdapter.refreshAdapter(shopCars);
        }
    }

    /**
     * Requests product details by id. The reply reaches success under the product.do case, which
     * fills the single-product views.
     */
    private void getProductDetail() {
        TreeMap<String, Object> productDetaiMap = new TreeMap<>();
        productDetaiMap.put("id", product_id);
        orderDetailActivityPresenter.getData(productDetaiMap);
    }

    /**
     * Dispatches on the exact request URL string, so an endpoint whose address changes must change
     * here too, or its reply falls to the default and is ignored. Each reply object o is turned
     * into its bean by serializing it with Gson and parsing it back.
     */
    @Override
    public void success(Object o, String url) {
        switch (url) {
            // Reply to paying an existing order; pay_channl_id still holds the channel chosen when
            // commit was pressed.
            case "http://203.0.113.10:7112/index/preOrderPay.do":
                //订单支付
                switch (pay_channl_id) {
                    case 0:
                        //余额支付
                        Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
                        // Balance payment needs no SDK step. The balance is requested again just
                        // before the screen closes.
                        orderDetailActivityPresenter.getMyAccount();
                        finish();
                        break;
                    case 1:
                        //支付宝支付
                        OrderCommitResponse orderCommitResponse = new Gson().fromJson(new Gson().toJson(o), OrderCommitResponse.class);
                        payOrder = orderCommitResponse.getPayOrder();
                        payV2();
                        break;
                    case 2:
                        //微信支付
                        OrderCommitResponse orderCommitShopWeiXinResponse = new Gson().fromJson(new Gson().toJson(o), OrderCommitResponse.class);
                        // WeChat: the app id, partner id, prepay id, nonce, timestamp and
                        // signature all come from the reply. The API must be registered with that
                        // app id before sendReq.
                        msgApi = WXAPIFactory.createWXAPI(this, orderCommitShopWeiXinResponse.getAppid());
                        msgApi.registerApp(orderCommitShopWeiXinResponse.getAppid());
                        PayReq request = new PayReq();
                        request.appId = orderCommitShopWeiXinResponse.getAppid();
                        request.partnerId = orderCommitShopWeiXinResponse.getPartnerid();
                        request.prepayId = orderCommitShopWeiXinResponse.getPrepayid();
                        // Fixed package value that WeChat Pay app requests carry.
                        request.packageValue = "Sign=WXPay";
                        request.nonceStr = orderCommitShopWeiXinResponse.getNoncestr();
                        // PayReq.timeStamp is a String, hence the concatenation.
                        request.timeStamp = orderCommitShopWeiXinResponse.getTimestamp() + "";
                        request.sign = orderCommitShopWeiXinResponse.getSign();
                        request.options = new PayReq.Options();
                        // callbackClassName names the class the WeChat SDK reports back to, taken
                        // from the reply's payback field.
                        request.options.callbackClassName = orderCommitShopWeiXinResponse.getPayback();
                        msgApi.sendReq(request);
                        break;
                    case 3:
                        //银联支付
                        OrderCommitResponse orderCommitShopYinlianResponse = new Gson().fromJson(new Gson().toJson(o), OrderCommitResponse.class);
                        // UnionPay: the reply's tn starts the UnionPay flow, and its outcome comes
                        // back in onActivityResult. mode is the field declared further down.
                        UPPayAssistEx.startPay(OrderDetailActivity.this, null, null, orderCommitShopYinlianResponse.getTn(), mode);
                        break;
                    default:
                        break;
                }
                break;
            // Reply to creating a buy-now order. It is handled like order payment, except that
            // balance payment does not request the balance again.
            case "http://203.0.113.10:7112/index/preProPay.do":
                //立即购买创建订单
                switch (pay_channl_id) {
                    case 0:
                        //余额支付
                        Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
                        finish();
                        break;
                    case 1:
                        //支付宝支付
                        OrderCommitResponse orderCommitResponse = new Gson().fromJson(new Gson().toJson(o), OrderCommitResponse.class);
                        payOrder = orderCommitResponse.getPayOrder();
                        payV2();
                        break;
                    case 2:
                        //微信支付
                        OrderCommitResponse orderCommitShopWeiXinResponse = new Gson().fromJson(new Gson().toJson(o), OrderCommitResponse.class);
                        msgApi = WXAPIFactory.createWXAPI(this, orderCommitShopWeiXinResponse.getAppid());
                        msgApi.registerApp(orderCommitShopWeiXinResponse.getAppid());
                        PayReq request = new PayReq();
                        request.appId = orderCommitShopWeiXinResponse.getAppid();
                        request.partnerId = orderCommitShopWeiXinResponse.getPartnerid();
                        request.prepayId = orderCommitShopWeiXinResponse.getPrepayid();
                        request.packageValue = "Sign=WXPay";
                        request.nonceStr = orderCommitShopWeiXinResponse.getNoncestr();
                        request.timeStamp = orderCommitShopWeiXinResponse.getTimestamp() + "";
                        request.sign = orderCommitShopWeiXinResponse.getSign();
                        request.options = new PayReq.Options();
                        request.options.callbackClassName = orderCommitShopWeiXinResponse.getPayback();
                        msgApi.sendReq(request);
                        break;
                    case 3:
                        //银联支付
                        OrderCommitResponse orderCommitShopYinlianResponse = new Gson().fromJson(new Gson().toJson(o), OrderCommitResponse.class);
                        UPPayAssistEx.startPay(OrderDetailActivity.this, null, null, orderCommitShopYinlianResponse.getTn(), mode);
                        break;
                    default:
                        break;
                }
                break;
            // Product-detail reply for buy-now mode: fills the single-product views and installs
            // the quantity buttons. Their listeners read product_price, product_number and
            // product_scale at click time, not when they are created.
            case "http://203.0.113.10:7112/index/product.do":
                String productJson = new Gson().toJson(o);
                ProductDetailResponse productDetailResponse = new Gson().fromJson(productJson, ProductDetailResponse.class);
                ProductResponse product = productDetailResponse.getProduct();
                oneProductName.setText(TextUtils.isEmpty(product.getProduct_name()) ? "" : product.getProduct_name());//商品名字
                //商品图片
                if (!TextUtils.isEmpty(product.getProduct_image_url()))
                    Picasso.with(this).load(product.getProduct_image_url()).into(oneProductPic);
                product_price = product.getProduct_price();//商品单价
                // Price and total are shown divided by 100: price 1250 and quantity 2 show 12.5
                // and 25.0.
                oneProductPrice.setText((product_price / 100) + "");
                oneProductNumber.setText(product_number + "");
                oneProductAllMoney.setText((product_price * product_number) / 100 + "");//商品总价
                oneProductMinus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Quantity never goes below 1; a press at 1 changes nothing.
                        if (product_number > 1) {
                            product_number--;
                            oneProductNumber.setText(product_number + "");//商品数量
                            oneProductAllMoney.setText((product_price * product_number) / 100 + "");//商品总价
                            // Points need a known ratio. Price 1250, quantity 2 and scale 10 give
                            // 1250 × 2 × 10 / 100 = 250.
                            if (product_scale != -1) {
                                orderDetailJifen.setText((int) (product_price * product_number * product_scale / 100) + "");//商品所需积分
                            }
                        }

                    }
                });
                // Increments with no upper limit and recomputes count, total and points the same
                // way as the minus button.
                oneProductAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        product_number++;
                        oneProductNumber.setText(product_number + "");//商品数量
                        oneProductAllMoney.setText((product_price * product_number) / 100 + "");//商品总价
                        if (product_scale != -1) {
                            orderDetailJifen.setText((int) (product_price * product_number * product_scale / 100) + "");//商品所需积分
                        }
                    }
                });
                // Shows the points for the current quantity as soon as the price is known, before
                // any button press.
                if (product_scale != -1) {
                    orderDetailJifen.setText((int) (product_price * product_number * product_scale / 100) + "");//商品所需积分
                }
                break;
            // Reply to creating an order from the cart. The channels are handled as in the buy-now
            // reply, except that the WeChat request gets no options.
            case "http://203.0.113.10:7112/index/preCartPay.do":
                //从购物车创建订单
                switch (pay_channl_id) {
                    case 0:
                        //余额支付
                        Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
                        finish();
                        break;
                    case 1:
                        //支付宝支付
                        OrderCommitResponse orderCommitResponse = new Gson().fromJson(new Gson().toJson(o), OrderCommitResponse.class);
                        payOrder = orderCommitResponse.getPayOrder();
                        payV2();
                        break;
                    case 2:
                        //微信支付
                        OrderCommitResponse orderCommitShopWeiXinResponse = new Gson().fromJson(new Gson().toJson(o), OrderCommitResponse.class);
                        msgApi = WXAPIFactory.createWXAPI(this, orderCommitShopWeiXinResponse.getAppid());
                        msgApi.registerApp(orderCommitShopWeiXinResponse.getAppid());
                        PayReq request = new PayReq();
                        request.appId = orderCommitShopWeiXinResponse.getAppid();
                        request.partnerId = orderCommitShopWeiXinResponse.getPartnerid();
                        request.prepayId = orderCommitShopWeiXinResponse.getPrepayid();
                        request.packageValue = "Sign=WXPay";
                        request.nonceStr = orderCommitShopWeiXinResponse.getNoncestr();
                        request.timeStamp = orderCommitShopWeiXinResponse.getTimestamp() + "";
                        request.sign = orderCommitShopWeiXinResponse.getSign();
                        msgApi.sendReq(request);
                        break;
                    case 3:
                        //银联支付
                        OrderCommitResponse orderCommitShopYinlianResponse = new Gson().fromJson(new Gson().toJson(o), OrderCommitResponse.class);
                        UPPayAssistEx.startPay(OrderDetailActivity.this, null, null, orderCommitShopYinlianResponse.getTn(), mode);
                        break;
                    default:
                        break;
                }
                break;
            // Order-detail reply for existing-order mode: fills the same single-product views as
            // the product reply, but price and quantity come from the order as strings.
            case "http://203.0.113.10:7112/center/orderDetail.do":
                // A missing or zero ratio is replaced by the scale saved under wjy_user_info. If
                // none is saved, the default "0" gives a ratio of 0, so the points show 0.
                if (product_scale == -1 || product_scale == 0) {
                    product_scale = Double.valueOf(SPUtil.get("wjy_user_info", "scale", "0").toString());
                }
                String responseJson = new Gson().toJson(o);
                OrderDetailResponse orderDetailResponse = new Gson().fromJson(responseJson, OrderDetailResponse.class);
                if (orderDetailResponse != null) {
                    oneProductName.setText(TextUtils.isEmpty(orderDetailResponse.getProduct_name()) ? "" : orderDetailResponse.getProduct_name());//商品名字
                    //商品图片
                    if (!TextUtils.isEmpty(orderDetailResponse.getProduct_image_url()))
                        Picasso.with(this).load(orderDetailResponse.getProduct_image_url()).into(oneProductPic);
                    // Double.valueOf and Integer.valueOf throw NumberFormatException on
                    // non-numeric text, so the reply's price and product_num must be numeric
                    // strings.
                    product_price = Double.valueOf(orderDetailResponse.getProduct_price());//商品单价
                    product_number = Integer.valueOf(orderDetailResponse.getProduct_num());
                    oneProductPrice.setText((product_price / 100) + "");
                    oneProductNumber.setText(product_number + "");
                    oneProductAllMoney.setText((product_price * product_number) / 100 + "");//商品总价
                    oneProductMinus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (product_number > 1) {
                                product_number--;
                                oneProductNumber.setText(product_number + "");//商品数量
                                oneProductAllMoney.setText((product_price * product_number) / 100 + "");//商品总价
                                if (product_scale != -1) {
                                    orderDetailJifen.setText((int) (product_price * product_number * product_scale / 100) + "");//商品所需积分
                                }
                            }

                        }
                    });
                    oneProductAdd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            product_number++;
                            oneProductNumber.setText(product_number + "");//商品数量
                            oneProductAllMoney.setText((product_price * product_number) / 100 + "");//商品总价
                            if (product_scale != -1) {
                                orderDetailJifen.setText((int) (product_price * product_number * product_scale / 100) + "");//商品所需积分
                            }
                        }
                    });
                    if (product_scale != -1) {
                        orderDetailJifen.setText((int) (product_price * product_number * product_scale / 100) + "");//商品所需积分
                    }
                }
                break;
            // Account reply: stores the balance and shows it divided by 100, so 2350 appears as
            // 余额支付(23.5).
            case "http://203.0.113.10:7112/center/account.do":
                //获得余额
                AccountResponse accountResponse = new Gson().fromJson(new Gson().toJson(o), AccountResponse.class);
                balance = accountResponse.getBalance();
                yue.setText("余额支付(" + (balance / 100) + ")");
                break;
            // This case shares the default branch, so its reply is ignored.
            case "http://101.231.204.84:8091/sim/getacptn":
            default:
                break;
        }
    }

    /**
     * A failed request only produces a toast; no field is reset and nothing is retried.
     */
    @Override
    public void failed(String msg) {
        CustomToast.showToast(this, msg);
    }

    /**
     * One handler for all bound rows. Each payment row sets pay_channl_id and marks exactly one
     * check image as selected. The commit row builds a request whose kind depends on the launch
     * mode.
     */
    @OnClick({R.id.new_address, R.id.manager_address, R.id.order_detail_yue, R.id.order_detail_weixin, R.id.order_detail_zhifubao, R.id.order_detail_yinlian, R.id.order_detail_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            // Both address rows open the same picker with request code 100, which onActivityResult
            // treats as an address result.
            case R.id.new_address:
                startActivityForResult(new Intent(this, AddressManagerActivity.class), 100);
                break;
            case R.id.manager_address:
                startActivityForResult(new Intent(this, AddressManagerActivity.class), 100);
                break;
            case R.id.order_detail_yue:
                // Choosing a channel only records it; nothing is sent until commit.
                pay_channl_id = 0;
                yueDuigou.setSelected(true);
                weixinDuigou.setSelected(false);
                zhifubaoDuigou.setSelected(false);
                yinlianDuigou.setSelected(false);
                break;
            case R.id.order_detail_weixin:
                pay_channl_id = 2;
                yueDuigou.setSelected(false);
                weixinDuigou.setSelected(true);
                zhifubaoDuigou.setSelected(false);
                yinlianDuigou.setSelected(false);
                break;
            case R.id.order_detail_zhifubao:
                pay_channl_id = 1;
                yueDuigou.setSelected(false);
                zhifubaoDuigou.setSelected(true);
                weixinDuigou.setSelected(false);
                yinlianDuigou.setSelected(false);
                break;
            case R.id.order_detail_yinlian:
                yueDuigou.setSelected(false);
                yinlianDuigou.setSelected(true);
                zhifubaoDuigou.setSelected(false);
                weixinDuigou.setSelected(false);
                pay_channl_id = 3;
                break;
            case R.id.order_detail_commit:
                // The mode is read again from the intent: a product_id extra means single-product
                // mode, and order_id then separates paying an existing order from buying now.
                if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("product_id"))) {
                    if (TextUtils.isEmpty(order_id)) {
                        //如果是立即购买
                        TreeMap<String, Object> buyNowTreeMap = new TreeMap<>();
                        buyNowTreeMap.put("product_id", product_id);
                        buyNowTreeMap.put("product_num", product_number);
                        // Buy-now checks the address first and the channel second, so with neither
                        // set only the address toast appears.
                        if (!TextUtils.isEmpty(address_id)) {
                            buyNowTreeMap.put("address_id", address_id);
                            if (pay_channl_id != -1) {
                                buyNowTreeMap.put("pay_channl_id", pay_channl_id);//付款方式
                                // pay_money is the raw price times quantity as a string, not the
                                // divided display value: 1250 × 2 gives "2500.0".
                                buyNowTreeMap.put("pay_money", product_price * product_number + "");
                                orderDetailActivityPresenter.buyNowCommitOrder(buyNowTreeMap);
                            } else {
                                CustomToast.showToast(this, "请选择支付方式");
                            }
                        } else {
                            CustomToast.showToast(this, "请选择地址");
                        }
                    } else {
                        //订单立即支付
                        TreeMap<String, Object> stringObjectTreeMap = new TreeMap<>();
                        stringObjectTreeMap.put("order_id", order_id);
                        stringObjectTreeMap.put("pay_channl_id", pay_channl_id);//付款方式
                        stringObjectTreeMap.put("product_num", product_number);//商品数量
                        if (!TextUtils.isEmpty(address_id)) {
                            orderDetailActivityPresenter.preOrderPay(stringObjectTreeMap);
                        } else {
                            CustomToast.showToast(this, "请选择地址");
                        }
                    }
                } else {
                    //如果是购物车进来的
                    int allMoney = 0;
                    TreeMap<String, Object> carCommitTreeMap = new TreeMap<>();
                    List<ShopCarRequest> shopCarList = new ArrayList<>();
                    if (!TextUtils.isEmpty(address_id)) {
                        carCommitTreeMap.put("address_id", address_id);
                        if (pay_channl_id != -1) {
                            carCommitTreeMap.put("pay_channl_id", pay_channl_id);//付款方式
                            if (shopCars != null) {
                                // cartStr is a JSON array with one {product_num, cart_id} object
                                // per ticked row, built from the same list that the points total
                                // used.
                                JSONArray json = new JSONArray();
                                for (int i = 0; i < shopCars.size(); i++) {
                                    ShopCarRequest shopCar = new ShopCarRequest();
                                    shopCar.setProduct_num(shopCars.get(i).getProduct_num());
                                    shopCar.setCart_id(shopCars.get(i).getCart_id());
                                    shopCarList.add(shopCar);
                                    allMoney = (int) (allMoney + shopCars.get(i).getProduct_price() * shopCars.get(i).getProduct_num());
                                    JSONObject jsonObject = new JSONObject();
                                    try {
                                        jsonObject.put("product_num", shopCars.get(i).getProduct_num());
                                        jsonObject.put("cart_id", shopCars.get(i).getCart_id());
                                        json.put(jsonObject);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                carCommitTreeMap.put("cartStr", json.toString());//购物车商品
                                carCommitTreeMap.put("pay_money", allMoney);//付款金额
                            }
                            orderDetailActivityPresenter.shopCarCommitOrder(carCommitTreeMap);
                        } else {
                            CustomToast.showToast(this, "请选择支付方式");
                        }
                    } else {
                        CustomToast.showToast(this, "请选择地址");
                    }
                }
                break;
        }
    }

    /**
     * Receives two kinds of result: request code 100 is the address picker, and any other code is
     * treated as a UnionPay result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            // A null result from the picker shows the add-address row again. address_id keeps
            // whatever value it had before.
            if (data != null) {
                // select_address must be an AddressResponse. Its id becomes address_id, which
                // every commit path requires.
                AddressResponse addressResponse = (AddressResponse) data.getSerializableExtra("select_address");
                newAddress.setVisibility(View.GONE);
                managerAddress.setVisibility(View.VISIBLE);
                orderDetailShoujianren.setText(addressResponse.getContact_name());
                orderDetailTel.setText(addressResponse.getContact_mobile());
                orderDetailAddress.setText(addressResponse.getContact_address());
                address_id = addressResponse.getAddress_id();
            } else {
                newAddress.setVisibility(View.VISIBLE);
                managerAddress.setVisibility(View.GONE);
            }
        } else {
            // A non-picker result with no data is ignored.
            if (data == null) {
                return;
            }
            //银联支付标准化返回
            String str = "";
            // pay_result is compared ignoring case. Any value other than success, fail or cancel
            // leaves the message empty.
            String payResult = data.getExtras().getString("pay_result");
            if (payResult.equalsIgnoreCase("success")) {
                if (data.hasExtra("result_data")) {
                    String result = data.getExtras().getString("result_data");
                    try {
                        JSONObject resultJson = new JSONObject(result);
                        String sign = resultJson.getString("sign");
                        String dataOrg = resultJson.getString("data");
                    } catch (JSONException e) {}
                }
                str = "支付成功！";
            } else if (payResult.equalsIgnoreCase("fail")) {
                str = "支付失败！";
            } else if (payResult.equalsIgnoreCase("cancel")) {
                str = "用户取消了支付";
            }
            // The dialog only reports the result; unlike the Alipay path, the screen stays open.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("支付结果通知");
            builder.setMessage(str);
            builder.setInverseBackgroundForced(true);
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
    }

    /**
     * UnionPay mode argument passed to every startPay call in success.
     */
    String mode = "01";

    /**
     * Requests sent from WeChat to the app are not handled.
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }

    /**
     * Called by the WeChat SDK with a response. Only the pay command type produces a toast; every
     * other type is ignored.
     */
    @Override
    public void onResp(BaseResp baseResp) {
        switch (baseResp.getType()) {
            case ConstantsAPI.COMMAND_PAY_BY_WX://微信支付
                CustomToast.showToast(OrderDetailActivity.this, "微信支付成功");
                break;
            default:
                break;
        }
    }
}
