/*
 * Shows one order's details and lets the buyer file a refund or a complaint about it. onCreate
 * reads the order id and a rights-protection flag from the launching Intent, shows or hides the
 * complaint widgets by that flag, and asks a presenter for the order details. success then
 * dispatches on the reply's URL: it either fills the views through init or, after a refund or
 * complaint request, toasts and closes the screen. Both button handlers call chack first, which
 * loads the trimmed complaint text into enti_text for them to send.
 */
package com.callanex.wjy.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.callanex.wjy.MyApplication;
import com.callanex.wjy.R;
import com.callanex.wjy.model.net.bean.OrderDetailResponse;
import com.callanex.wjy.ui.BaseActivity;
import com.callanex.wjy.utils.CustomToast;
import com.squareup.picasso.Picasso;

import java.math.BigDecimal;
import java.util.TreeMap;

public class My_Order_DetailActivity extends BaseActivity {

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.tv_dingdan_namber)
    TextView tv_dingdan_namber;
    @InjectView(R.id.time_myorder)
    TextView time_myorder;
    @InjectView(R.id.order_image)
    ImageView order_image;
    @InjectView(R.id.order_name)
    TextView order_name;
    @InjectView(R.id.order_price)
    TextView order_price;
    @InjectView(R.id.number_tv)
    TextView number_tv;
    @InjectView(R.id.gong_jian_tv)
    TextView gong_jian_tv;
    @InjectView(R.id.order_price_tv)
    TextView order_price_tv;
    @InjectView(R.id.type_order)
    TextView type_order;
    @InjectView(R.id.kuaidi_tv)
    TextView kuaidi_tv;
    @InjectView(R.id.kuaidian_number)
    TextView kuaidian_number;
    @InjectView(R.id.wenti_edittext)
    EditText wenti_edittext;
    @InjectView(R.id.tuikuang_btn)
    TextView tuikuang_btn;
    @InjectView(R.id.tousu_btn)
    TextView tousu_btn;
    @InjectView(R.id.d_city_tx)
    TextView d_city_tx;
    @InjectView(R.id.reyt)
    RelativeLayout reyt;
    /**
     * Set by chack and read right after it by both button handlers; it keeps its old value until
     * chack runs again.
     */
    String enti_text;
    String orderId;
    String weiquan;//判断此订单是否有维权

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myorder_detail);
        ButterKnife.inject(this);
        initToolBar(toolbar, "订单详情", "", null);
        Intent intent = getIntent();
        orderId = intent.getStringExtra("order_id");
        weiquan = intent.getStringExtra("weiquan");
        // Only the exact string "1" shows the complaint label, text box and button row; any other
        // value hides all three.
        if (weiquan.equals("1")) {
            d_city_tx.setVisibility(View.VISIBLE);
            wenti_edittext.setVisibility(View.VISIBLE);
            reyt.setVisibility(View.VISIBLE);
        } else {
            d_city_tx.setVisibility(View.GONE);
            wenti_edittext.setVisibility(View.GONE);
            reyt.setVisibility(View.GONE);
        }
        // TreeMap keeps request parameters sorted by key; here the only key is the order id.
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("order_id", orderId);//发送订单编号
        orderDetailActivityPresenter.getOrderDetail(treeMap);
    }

    /**
     * Returns false and shows a toast when the trimmed text is empty, so input made only of
     * whitespace is rejected. On true, enti_text holds the text to send.
     */
    public boolean chack() {
        enti_text = wenti_edittext.getText().toString().trim();
        if (TextUtils.isEmpty(enti_text)) {
            CustomToast.showToast(this, getString(R.string.context_null_text));
            return false;
        }
        return true;

    }

    /**
     * Type "2" marks a refund request and type "1" in gettousu marks a complaint. Apart from that,
     * both handlers build the same three-key map for the same presenter.
     */
    @OnClick(R.id.tuikuang_btn)//申请退款按钮
    void gettuikuan() {
        if (chack()) {
            TreeMap<String, Object> treeMap = new TreeMap<>();
            treeMap.put("order_id", orderId);//订单ID
            treeMap.put("type", "2");//维权类型
            treeMap.put("about_requirements", enti_text);//维权要求
            order_DetailPresenter.getData(treeMap);

        }

    }

    @OnClick(R.id.tousu_btn)//商品描述投诉按钮
    void gettousu() {
        if (chack()) {
            TreeMap<String, Object> treeMap = new TreeMap<>();
            treeMap.put("order_id", orderId);
            treeMap.put("type", "1");//维权类型
            treeMap.put("about_requirements", enti_text);//维权要求
            order_DetailPresenter.getData(treeMap);
        }

    }

    /**
     * A URL that matches neither case falls through the switch with no effect.
     */
    @Override
    public void success(Object o, String url) {
        switch (url) {
            case "http://203.0.113.10:7112/center/dealOrder.do": {
                CustomToast.showToast(this, getString(R.string.succes_text));
                finish();
                break;
            }
            case "http://203.0.113.10:7112/center/orderDetail.do": {
                // The reply object is serialized back to JSON and parsed again, so whatever shape
                // it arrives in, it ends up as a typed OrderDetailResponse.
                String jsonStr = new Gson().toJson(o);
                OrderDetailResponse orderDetailResponse = new Gson().fromJson(jsonStr, OrderDetailResponse.class);
                //拿到数据
                if (orderDetailResponse != null) {
                    init(orderDetailResponse);
                }
                break;
            }
        }
    }

    @Override
    public void failed(String msg) {
        CustomToast.showToast(this, msg);
    }

    public void init(OrderDetailResponse bean) {
        // Each text view is blanked when its field is empty and labelled otherwise. Prices arrive
        // in hundredths: a product_price of "1250" shows as ¥12.5, because the Double division
        // keeps no trailing zero.
        if (bean != null) {
            //订单编号
            tv_dingdan_namber.setText(TextUtils.isEmpty(bean.getOrder_id()) ? "" : "订单编号:" + bean.getOrder_id());
            //创建时间
            time_myorder.setText(TextUtils.isEmpty(bean.getCreate_time()) ? "" : "订单时间:" + bean.getCreate_time());
            //获得商品图片
            Picasso.with(MyApplication.getContext()).load(bean.getProduct_image_url()).into(order_image);
            //商品名称
            order_name.setText(TextUtils.isEmpty(bean.getProduct_name()) ? "" : bean.getProduct_name());
            //商品价格
            order_price.setText(TextUtils.isEmpty(bean.getProduct_price()) ? "" : ("¥" + Double.valueOf(bean.getProduct_price()) / 100));
            //商品数量
            number_tv.setText(TextUtils.isEmpty(bean.getProduct_num()) ? "" : "x" + bean.getProduct_num());
            //总共件数
            gong_jian_tv.setText(TextUtils.isEmpty(bean.getProduct_num()) ? "" : "总共" + bean.getProduct_num() + "件");
            //订单总的价格
            if (TextUtils.isEmpty(bean.getProduct_price()) || TextUtils.isEmpty(bean.getProduct_num())) {
                order_price_tv.setText("");
            } else {
            // BigDecimal keeps the total exact. Price "1250" and count "2" give 1250.0 × 2.0 =
            // 2500.00, which divided by 100 is 25.00. Dividing by 100 always terminates, so divide
            // needs no rounding mode.
            BigDecimal pricenumber = BigDecimal.valueOf(Double.valueOf(bean.getProduct_price()));
            BigDecimal ordernumber = BigDecimal.valueOf(Double.valueOf(bean.getProduct_num()));
            order_price_tv.setText("¥"+pricenumber.multiply(ordernumber).divide(BigDecimal.valueOf(100)));
            }
            //快递方式
            kuaidi_tv.setText(TextUtils.isEmpty(bean.getExpress()) ? "" : "" + bean.getExpress());
            //快递单号
            kuaidian_number.setText(TextUtils.isEmpty(bean.getExpress_no()) ? "" : bean.getExpress_no());
            // The status is set only when both pay state and comment flag are present; otherwise
            // the label keeps its layout text. Branch order matters: a paid order with comment
            // flag "0" reads 待评论 even if its order state is "1". A paid order that matches no
            // earlier branch, such as order state "2" with comment flag "1", falls to 退款. A null
            // order state just skips the branches that compare it.
            if (!TextUtils.isEmpty(bean.getPay_state()) && !TextUtils.isEmpty(bean.getComment_flag())) {
                if (bean.getPay_state().equals("0")) {
                    type_order.setText("待付款");
                }else if (bean.getPay_state().equals("1") && bean.getComment_flag().equals("0")) {//我来评论
                    type_order.setText("待评论");
                } else if (bean.getPay_state().equals("1") && "1".equals(bean.getOrder_state())) {
                    type_order.setText("成功");
                } else if(bean.getPay_state().equals("3") && "3".equals(bean.getOrder_state())){
                    type_order.setText("完成");
                }else if (bean.getPay_state().equals("1")){
                    type_order.setText("退款");
                }else{
                    type_order.setText("其它") ;
                }
            }
        }
    }


}
