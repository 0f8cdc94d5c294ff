/*
 * Runs a recharge screen: the user types an amount, taps one of three payment rows, then commits.
 * onClick stores the chosen channel in pay_channl_id and marks only that row's check image as
 * selected. Commit sends the amount in hundredths and the channel to rechargeActivityPresent.
 * success then reads pay_channl_id again to choose the Alipay, WeChat or UnionPay hand-off. The
 * Alipay path runs PayTask on a worker thread and posts its result map back through mHandler,
 * which shows a toast and closes the screen.
 */
package com.callanex.wjy.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.callanex.wjy.R;
import com.callanex.wjy.model.net.bean.OrderCommitResponse;
import com.callanex.wjy.ui.BaseActivity;
import com.callanex.wjy.utils.AlipayResult;
import com.callanex.wjy.utils.CustomToast;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

import java.util.Map;
import java.util.TreeMap;

public class RechargeActivity extends BaseActivity {

    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.toolbar_subtitle)
    TextView toolbarSubtitle;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.activity_recharge)
    LinearLayout activityRecharge;
    @InjectView(R.id.money)
    EditText money;
    @InjectView(R.id.weixin_duigou)
    ImageView weixinDuigou;
    @InjectView(R.id.weixin_ll)
    LinearLayout weixinLl;
    @InjectView(R.id.zhifubao_duigou)
    ImageView zhifubaoDuigou;
    @InjectView(R.id.zhhifubao_ll)
    LinearLayout zhhifubaoLl;
    @InjectView(R.id.yinliang_duigou)
    ImageView yinliangDuigou;
    @InjectView(R.id.yinlian_ll)
    LinearLayout yinlianLl;
    @InjectView(R.id.commit)
    TextView commit;

    private IWXAPI msgApi; // 支付api
    /**
     * Stays -1 until a row is tapped; onClick then sets 1 for Alipay, 2 for WeChat and 3 for
     * UnionPay. With -1 still in place, commit sends -1 and success matches no case, so nothing is
     * launched.
     */
    private int pay_channl_id = -1; // 支付类型
    /**
     * Written in success case 1 just before payV2 starts its thread, which reads it from that
     * worker thread.
     */
    private String payOrder; // 支付宝订单
    private String mode = "01"; // 银联支付环境

    /**
     * The what code that payV2 puts on its result message and that handleMessage switches on.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * A Handler built without a Looper binds to the thread that creates the activity, the main
     * thread. That lets handleMessage show toasts and call finish.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    AlipayResult payResult = new AlipayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(RechargeActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        // Both outcomes close the activity after the toast, so the user never
                        // comes back to this screen after an Alipay attempt.
                        finish();
                    } else {
                        Toast.makeText(RechargeActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        ButterKnife.inject(this);
        initToolBar(toolbar, "充值", "", null);

        // onTextChanged rewrites the text with setText, which fires this watcher again. Each
        // rewrite yields text that passes all three checks, so the recursion stops after one extra
        // call.
        money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                /* 删除小数点后面超过两位之后的数据
                * */
                // 判断是否包含小数点
                if (s.toString().contains(".")) {
                    // Counts the digits after the point. For "12.345": length 6, point at index 2,
                    // 6-1-2 = 3 > 2, so the text is cut to "12.34". s is reassigned, so the later
                    // checks see the shortened text.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        money.setText(s);
                        money.setSelection(s.length());
                    }
                }

                // substring(0) is the whole trimmed string, so this matches only when the text is
                // exactly "." It becomes "0.", and the cursor goes to index 2, after the point.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    money.setText(s);
                    money.setSelection(2);
                }

                // A leading zero may only be followed by a point. "05" is cut back to "0" with the
                // cursor at 1, while "0.5" passes because its second character is ".".
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        money.setText(s.subSequence(0, 1));
                        money.setSelection(1);
                        return;
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * The url argument is not used; the branch comes from pay_channl_id as it stands when the
     * response arrives. Each case turns o into an OrderCommitResponse by serialising it with Gson
     * and parsing that JSON again, whatever o's runtime type is.
     */
    @Override
    public void success(Object o, String url) {
        switch (pay_channl_id) {
            // 支付宝
            case 1:
                OrderCommitResponse orderCommitShopResponse = new Gson().fromJson(new Gson().toJson(o), OrderCommitResponse.class);
                payOrder = orderCommitShopResponse.getPayOrder();
                // 支付宝支付
                payV2();
                break;
            // 微信
            case 2:
                OrderCommitResponse orderCommitShopWeiXinResponse = new Gson().fromJson(new Gson().toJson(o), OrderCommitResponse.class);
                // The appid in the server response is used both to create and to register the API
                // before the pay request is sent.
                msgApi = WXAPIFactory.createWXAPI(this, orderCommitShopWeiXinResponse.getAppid());
                msgApi.registerApp(orderCommitShopWeiXinResponse.getAppid()); // 将该app注册到微信

                PayReq request = new PayReq();
                request.appId = orderCommitShopWeiXinResponse.getAppid();
                request.partnerId = orderCommitShopWeiXinResponse.getPartnerid();
                request.prepayId = orderCommitShopWeiXinResponse.getPrepayid();
                request.packageValue = "Sign=WXPay"; // 固定值
                request.nonceStr = orderCommitShopWeiXinResponse.getNoncestr();
                // Appending "" turns the timestamp into the String that PayReq.timeStamp holds.
                request.timeStamp = orderCommitShopWeiXinResponse.getTimestamp()+"";
                request.sign = orderCommitShopWeiXinResponse.getSign();
                msgApi.sendReq(request);
                break;
            // 银联
            case 3:
                OrderCommitResponse ylorderCommitShopResponse = new Gson().fromJson(new Gson().toJson(o), OrderCommitResponse.class);
                // 调用银联支付控件
                UPPayAssistEx.startPay(this, null, null, ylorderCommitShopResponse.getTn(), mode);
                break;
        }
    }

    @Override
    public void failed(String msg) {
        // Shows the failure message from the caller as it is.
        CustomToast.showToast(this, msg);
    }

    /**
     * 支付宝支付
     */
    public void payV2() {
        // PayTask.payV2 blocks until the Alipay flow returns, so it runs on a new thread. The
        // result map then goes to mHandler under SDK_PAY_FLAG to get back to the main thread.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(RechargeActivity.this);
                Map<String, String> result = alipay.payV2(payOrder, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 在子线程中调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * The three row cases each set pay_channl_id and select exactly one check image, so only one
     * channel ever looks chosen.
     */
    @OnClick({R.id.weixin_ll, R.id.zhhifubao_ll, R.id.yinlian_ll, R.id.commit})
    public void onClick(View view) {
        switch (view.getId()) {
            // 微信支付
            case R.id.weixin_ll:
                pay_channl_id = 2;
                weixinDuigou.setSelected(true);
                zhifubaoDuigou.setSelected(false);
                yinliangDuigou.setSelected(false);
                break;
            // 支付宝支付
            case R.id.zhhifubao_ll:
                pay_channl_id = 1;
                weixinDuigou.setSelected(false);
                zhifubaoDuigou.setSelected(true);
                yinliangDuigou.setSelected(false);
                break;
            // 银联支付
            case R.id.yinlian_ll:
                pay_channl_id = 3;
                weixinDuigou.setSelected(false);
                zhifubaoDuigou.setSelected(false);
                yinliangDuigou.setSelected(true);
                break;
            // 提交充值
            case R.id.commit:
                // 创建一个treemap
                TreeMap<String, Object> chongzhiTreeMap = new TreeMap<>();
                try {
                    // Double.valueOf throws on empty or non-numeric text, and the catch below
                    // turns that into a toast. For "12.5" the map gets 1250.0.
                    double s= Double.valueOf(money.getText().toString());
                    chongzhiTreeMap.put("pay_money", s*100);
                    // The channel goes out unchecked, so -1 is sent when no row was tapped.
                    chongzhiTreeMap.put("pay_channl_id", pay_channl_id);
                    // TreeMap keeps the keys in alphabetical order, pay_channl_id before
                    // pay_money, when the map reaches the presenter.
                    rechargeActivityPresent.rechargeCommit(chongzhiTreeMap);
                } catch (Exception e) {
                    // Catches any exception from the parse or from the presenter call and shows
                    // the same invalid-amount toast.
                    Log.e("错误", "onClick: "+e.getMessage());
                    Toast.makeText(this, "请输入正确金额", Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }
}
