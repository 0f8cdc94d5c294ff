/*
 * Collects the details for opening a store, saves them to the server and then starts a payment.
 * Tapping a row opens an editor screen or a photo picker; onActivityResult writes each returned
 * value into its view and into openShopMessage, which openShopMessageDao stores after every
 * change, while picked photos are displayed and kept as Base64 text. Submitting runs chack, then
 * toUploadFile via handler, which passes all field values to the presenter. Server replies arrive
 * in success and are routed by request URL: the loaded store fills the form, the save reply sets
 * store_id and opens the payment sheet, and the pay-order reply goes to the SDK chosen by
 * channel_id.
 */
package com.callanex.wjy.ui.activity;

import Decoder.BASE64Encoder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.callanex.wjy.MyApplication;
import com.callanex.wjy.R;
import com.callanex.wjy.interfaces.IView;
import com.callanex.wjy.model.dao.bean.OpenShopMessage;
import com.callanex.wjy.model.dao.bean.OpenShopMessageDao;
import com.callanex.wjy.model.net.bean.One_ButtonShopBean;
import com.callanex.wjy.model.net.bean.OrderCommitResponse;
import com.callanex.wjy.ui.BaseActivity;
import com.callanex.wjy.utils.AlipayResult;
import com.callanex.wjy.utils.CustomToast;
import com.callanex.wjy.utils.ImageUtilBase;
import com.callanex.wjy.utils.UploadUtil;
import com.squareup.picasso.Picasso;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import me.iwf.photopicker.PhotoPicker;

public class One_ButtonShopActivity extends BaseActivity implements IView, UploadUtil.OnUploadProcessListener {
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    // 商家名称
    @InjectView(R.id.merchant_name_rely)
    RelativeLayout merchant_name_rely;
    // 联系人
    @InjectView(R.id.contacts_rely)
    RelativeLayout contacts_rely;
    // 联系人电话
    @InjectView(R.id.phone_number_rely)
    RelativeLayout phone_number_rely;
    // 营业执照
    @InjectView(R.id.business_license_rely)
    RelativeLayout business_license_rely;
    //公司照片
    @InjectView(R.id.a_photo_rely)
    RelativeLayout a_photo_rely;
    //公司简介
    @InjectView(R.id.company_profile_rely)
    RelativeLayout company_profile_rely;
    //业务说明
    @InjectView(R.id.service_description_rely)
    RelativeLayout service_description_rely;
    //公司地址
    @InjectView(R.id.company_address_rely)
    RelativeLayout company_address_rely;
    //公司电话
    @InjectView(R.id.photo_rely)
    RelativeLayout photo_rely;
    //年费条款
    @InjectView(R.id.the_annual_fee_rely)
    RelativeLayout the_annual_fee_rely;


    // 商家名称
    @InjectView(R.id.merchant_name_tv)
    TextView merchant_name_tv;
    // 联系人
    @InjectView(R.id.contacts_tv)
    TextView contacts_tv;
    // 联系人电话
    @InjectView(R.id.phone_number_tv)
    TextView phone_number_tv;
    // 营业执照
    @InjectView(R.id.business_license_imge)
    ImageView business_license_imge;
    //公司照片
    @InjectView(R.id.a_photo_imge)
    ImageView a_photo_imge;
    //公司简介
    @InjectView(R.id.company_profile_tv)
    TextView company_profile_tv;
    //业务说明
    @InjectView(R.id.service_description_tv)
    TextView service_description_tv;
    //公司地址
    @InjectView(R.id.company_address_tv)
    TextView company_address_tv;
    //公司电话
    @InjectView(R.id.photo_tv)
    TextView photo_tv;
    //年费条款
    @InjectView(R.id.the_annual_fee_tv)
    TextView the_annual_fee_tv;
    //提交付款
    @InjectView(R.id.submit_payment_btn)
    TextView submit_payment_btn;



    /**
     * Local file paths of the picked license and storefront photos, set in onActivityResult;
     * setPicToView writes to these same paths.
     */
    String business_licensePath;
    String a_photoPath;
    /**
     * Holds the output of dowithBitmapUri: the image bounded to 480x800 and rotated by its
     * recorded orientation.
     */
    Bitmap bitmap;
    private OpenShopMessageDao openShopMessageDao;
    /**
     * Local copy of the store record. It is replaced whenever a store is loaded and otherwise
     * edited one field at a time, each edit followed by updateProduct so the stored row follows
     * the form.
     */
    private OpenShopMessage openShopMessage = new OpenShopMessage();
    /**
     * Server id of the store; it stays null until a store load or a save reply supplies it, and
     * showPay will not request payment while it is null.
     */
    private String store_id=null;
    /**
     * Payment channel picked in the sheet, 1, 2 or 3, and -1 before any pick. success reads it
     * when the pay-order reply returns, so it has to be set before preStorePay is called, as
     * showPay does.
     */
    private int channel_id=-1;
    /**
     * 银联支付环境： "00"：银联正式环境 "01"：银联测试环境，该环境中不发生真实交易，只做控件测试。
     */
    private String mode = "01";
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created on the thread that constructs the activity, so handleMessage runs on the UI thread;
     * payV2's worker thread posts its result here so the toast and finish() run there.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the Map that payV2's worker stored; payV2 is the only shown
                    // sender of SDK_PAY_FLAG, which the unchecked cast relies on.
                    @SuppressWarnings("unchecked")
                    AlipayResult payResult = new AlipayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();

                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        CustomToast.showToast(One_ButtonShopActivity.this, "开店成功");
                        finish();
                    } else {
                        // Any other status also closes the screen; only the message shown differs.
                        Toast.makeText(One_ButtonShopActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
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
     * Runs toUploadFile on the UI thread when the submit button posts TO_UPLOAD_FILE; the message
     * codes posted by the upload callbacks fall to the default branch.
     */
    private Handler handler =new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case TO_UPLOAD_FILE:
                    toUploadFile();
                    break;
                default:
                    break;

            }
            super.handleMessage(msg);
        }
    };
    /**
     * TO_UPLOAD_FILE shares the value 1 with SDK_PAY_FLAG without clashing, because each is sent
     * to a different Handler.
     */
    protected static final int TO_UPLOAD_FILE=1;
    public static final int TO_SELECT_PHOTO=3;
    protected static final int UPLOAD_FILE_DONE=2;
    private static final int UPLOAD_INIT_PROCESS=4;
    private static final int UPLOAD_IN_PROCESS=5;
    /**
     * Order string from the pay-order reply; success sets it just before payV2 reads it on the
     * worker thread.
     */
    private String payOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_buttonshop);
        ButterKnife.inject(this);
        initToolBar(toolbar,"一键开店","",null);
        // The DAO is created before the store request is sent, so the reply handler can clear and
        // refill the saved record through it.
        openShopMessageDao=new OpenShopMessageDao(this);
        TreeMap<String, Object> parms = new TreeMap<String, Object>();
        // Asks for the saved store. The reply fills the form and replaces openShopMessage.
        one_ButtonShopPresenter.getChackData(parms);
    }

    public void innull(){

    }
   /**
    * Opens MerchantActivity for the store name with name_type 0; onActivityResult picks the field
    * to fill by the result code the child returns, not by the request code passed here.
    */
   @OnClick(R.id.merchant_name_rely)
    void getmerchant_name_rely(){
        Intent intent =new Intent(this,MerchantActivity.class);
        intent.putExtra("name_type","0");
        startActivityForResult(intent,0);
   }

    /**
     * Same editor screen with name_type 1; a result code of 1 fills the contact name from the
     * "merchant" extra.
     */
    @OnClick(R.id.contacts_rely)
    void getcontacts_rely(){
        Intent intent =new Intent(this,MerchantActivity.class);
        intent.putExtra("name_type","1");
        startActivityForResult(intent,2);
    }
    /**
     * Opens TelepHoneActivity with phone_type 0; a result code of 2 fills the contact phone from
     * the "phone_penter" extra. Request code 2 is also used by getcontacts_rely.
     */
    @OnClick(R.id.phone_number_rely)
    void getphone_number_tv(){
        Intent intenwt =new Intent(this,TelepHoneActivity.class);
        intenwt.putExtra("phone_type","0");
        startActivityForResult(intenwt,2);
    }

/**
 *         公司地址
 */
    @OnClick(R.id.company_address_rely)
    void getcompany_address_rely(){
        // name_type 2 reuses MerchantActivity for the address; a result code of 7 fills it from
        // the "merchant" extra.
        Intent intenwt =new Intent(this,MerchantActivity.class);
        intenwt.putExtra("name_type","2");
        startActivityForResult(intenwt,7);
    }

    /**
     * 公司电话
     */
    @OnClick(R.id.photo_rely)
    void getphoto_rely(){
        // phone_type 1 separates the company phone from the contact phone; a result code of 8
        // returns it under the "pone" extra.
        Intent intenwt =new Intent(this,TelepHoneActivity.class);
        intenwt.putExtra("phone_type","1");
        startActivityForResult(intenwt,8);
    }

    /**
     * 营业执照图
     */
    @OnClick(R.id.business_license_rely)
    void getbusiness_license_rely(){
        // Picks one image, with camera and GIFs allowed and preview off; request code 3 routes the
        // chosen path to the license branch of onActivityResult.
        PhotoPicker.builder()
                .setPhotoCount(1)
                .setShowCamera(true)
                .setShowGif(true)
                .setPreviewEnabled(false)
                .start(this, 3);

    }

    /**
     * 门头照片
     */
    @OnClick(R.id.a_photo_rely)
    void geta_photo_rely(){
        // Same picker setup with request code 4, which routes to the storefront-photo branch.
        PhotoPicker.builder()
                .setPhotoCount(1)
                .setShowCamera(true)
                .setShowGif(true)
                .setPreviewEnabled(false)
                .start(this, 4);
    }

    /**
     *公司简介
     */
    @OnClick(R.id.company_profile_rely)
    void getcompany_profile_rely(){
        // introduce_type 0 for the company profile; a result code of 5 returns the text under
        // "introduce_tv".
        Intent intenwt =new Intent(this,IntroduceActivity.class);
        intenwt.putExtra("introduce_type","0");
        startActivityForResult(intenwt,5);
    }
    @OnClick(R.id.service_description_rely)
    void getservice_description_rely(){
        // introduce_type 1 for the business description; a result code of 6 returns the text under
        // the same "introduce_tv" key.
        Intent intenwt =new Intent(this,IntroduceActivity.class);
        intenwt.putExtra("introduce_type","1");
        startActivityForResult(intenwt,6);
    }

    @OnClick(R.id.submit_payment_btn)
    void getsubmit_payment_btn(){
        // Nothing is sent unless every checked field passes; the upload is posted to handler
        // rather than called directly, so it runs as its own message after this click returns.
        if (chack()) {
            handler.sendEmptyMessage(TO_UPLOAD_FILE);
        }
    }

    /**
     * Checks fields in form order, toasts only the first one missing and returns true when all
     * pass. A text counts as missing when blank or still showing the placeholder "请填写". An image
     * counts as present whenever its ImageView has a drawable, which includes a server image or
     * the error_load fallback set by Picasso.
     */
    public boolean chack() {
        boolean openlogin=false;
        if (TextUtils.isEmpty(merchant_name_tv.getText().toString()) || "请填写".equals(merchant_name_tv.getText().toString())) {
            CustomToast.showToast(this,"未填写用户名");
        } else if (TextUtils.isEmpty(contacts_tv.getText().toString()) || "请填写".equals(contacts_tv.getText().toString())) {
            CustomToast.showToast(this,"未填写联系人");
        } else if (TextUtils.isEmpty(phone_number_tv.getText().toString()) || "请填写".equals(phone_number_tv.getText().toString())) {
            CustomToast.showToast(this,"未填写手机号");
        }else if(business_license_imge.getDrawable() == null) {
            CustomToast.showToast(this,"未选择营业执照");
        }else if(a_photo_imge.getDrawable() == null) {
            CustomToast.showToast(this,"未选择门头照");
        }else if (TextUtils.isEmpty(company_profile_tv.getText().toString()) || "请填写".equals(company_profile_tv.getText().toString())) {
            CustomToast.showToast(this,"未填写公司简介");
        }else if (TextUtils.isEmpty(service_description_tv.getText().toString()) || "请填写".equals(service_description_tv.getText().toString())) {
            CustomToast.showToast(this,"未填写业务说明");
        }else if (TextUtils.isEmpty(company_address_tv.getText().toString()) || "请填写".equals(company_address_tv.getText().toString())) {
            CustomToast.showToast(this,"未填写公司地址");
        }else if (TextUtils.isEmpty(photo_tv.getText().toString()) || "请填写".equals(photo_tv.getText().toString())) {
            CustomToast.showToast(this,"未填写公司电话");
        }else {
            openlogin=true;
        }
        return openlogin;
    }

    /**
     * Runs PayTask.payV2 with payOrder on a new thread and hands the result Map to mHandler under
     * SDK_PAY_FLAG; payOrder must already be set, as success does before calling this.
     */
    public void payV2() {

        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(One_ButtonShopActivity.this);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(payOrder, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
    /**
     * Routes each reply by the URL it came from. o is turned back into JSON with Gson and parsed
     * into the bean that URL expects, whatever object type the presenter delivers.
     */
    @Override
    public void success(Object o,String url) {
        switch (url){
           case "http://203.0.113.10:7112/index/preStorePay.do":
                // channel_id picks the SDK: 1 hands payOrder to payV2, 2 builds a PayReq from the
                // reply, 3 starts UPPayAssistEx with the reply's tn. Any other value, including
                // the initial -1, does nothing.
                switch (channel_id){
                    case 1:
                        OrderCommitResponse orderCommitResponse = new Gson().fromJson(new Gson().toJson(o),OrderCommitResponse.class);
                        payOrder=orderCommitResponse.getPayOrder();
                        payV2();
                        break;
                    case 2:
                        OrderCommitResponse orderCommitShopWeiXinResponse = new Gson().fromJson(new Gson().toJson(o),OrderCommitResponse.class);
                        // The app id from the reply is registered before sendReq; packageValue is
                        // the fixed "Sign=WXPay" string the WeChat pay request uses, and timeStamp
                        // is converted to a string.
                        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, orderCommitShopWeiXinResponse.getAppid());
                        msgApi.registerApp(orderCommitShopWeiXinResponse.getAppid());
                        PayReq request = new PayReq();

                        request.appId = orderCommitShopWeiXinResponse.getAppid();
                        request.partnerId = orderCommitShopWeiXinResponse.getPartnerid();
                        request.prepayId = orderCommitShopWeiXinResponse.getPrepayid();
                        request.packageValue = "Sign=WXPay";
                        request.nonceStr = orderCommitShopWeiXinResponse.getNoncestr();
                        request.timeStamp =orderCommitShopWeiXinResponse.getTimestamp()+"";
                        request.sign = orderCommitShopWeiXinResponse.getSign();
                        request.options = new PayReq.Options();
                        // The callback class name comes from the server reply rather than being
                        // fixed in the app.
                        request.options.callbackClassName = orderCommitShopWeiXinResponse.getPayback();
                        msgApi.sendReq(request);
                        break;
                    case 3:
                        OrderCommitResponse ylorderCommitShopResponse = new Gson().fromJson(new Gson().toJson(o),OrderCommitResponse.class);

                        // tn is the transaction number from the reply, and mode selects the
                        // environment described on the field.
                        UPPayAssistEx.startPay(this, null, null, ylorderCommitShopResponse.getTn(), mode);
                        break;
                }
                break;
            case "http://203.0.113.10:7112/center/getStore.do":
                String data = new Gson().toJson(o);
                One_ButtonShopBean one_ButtonShopBean=new Gson().fromJson(data,One_ButtonShopBean.class);
                // The saved record is cleared and openShopMessage replaced before filling, so the
                // stored record starts from the loaded store rather than from earlier edits. When
                // the reply parses to null, an empty record is stored instead.
                openShopMessageDao.deleteProductList();
                openShopMessage=new OpenShopMessage();
                if(one_ButtonShopBean!=null){
                    store_id=one_ButtonShopBean.getStore_id();
                    // Empty server values are shown as "", which chack treats as missing, so a
                    // partly saved store still needs its gaps filled before submitting.
                    merchant_name_tv.setText(TextUtils.isEmpty(one_ButtonShopBean.getStore_name())?"":one_ButtonShopBean.getStore_name());
                    contacts_tv.setText(TextUtils.isEmpty(one_ButtonShopBean.getStore_contact_name())?"":one_ButtonShopBean.getStore_contact_name());
                    phone_number_tv.setText(TextUtils.isEmpty(one_ButtonShopBean.getStore_contact_mobile())?"":one_ButtonShopBean.getStore_contact_mobile());
                    // Both images load asynchronously into their ImageViews, with error_load shown
                    // if a load fails.
                    Picasso.with(MyApplication.getContext())
                            .load(one_ButtonShopBean.getStore_business_license_image_url())
                            .error(R.drawable.error_load)
                            .into(business_license_imge);
                    Picasso.with(MyApplication.getContext())
                            .load(one_ButtonShopBean.getStore_image_url())
                            .error(R.drawable.error_load)
                            .into(a_photo_imge);
                    company_profile_tv.setText(TextUtils.isEmpty(one_ButtonShopBean.getStore_introduce())?"":one_ButtonShopBean.getStore_introduce());
                    service_description_tv.setText(TextUtils.isEmpty(one_ButtonShopBean.getStore_business())?"":one_ButtonShopBean.getStore_business());
                    company_address_tv.setText(TextUtils.isEmpty(one_ButtonShopBean.getStore_address())?"":one_ButtonShopBean.getStore_address());
                    photo_tv.setText(TextUtils.isEmpty(one_ButtonShopBean.getStore_phone())?"":one_ButtonShopBean.getStore_phone());



                    openShopMessage.setStore_id(one_ButtonShopBean.getStore_id());
                    openShopMessage.setStore_name(one_ButtonShopBean.getStore_name());
                    openShopMessage.setStore_key_words(one_ButtonShopBean.getStore_key_words());
                    openShopMessage.setStore_image_url(one_ButtonShopBean.getStore_image_url());
                    openShopMessage.setStore_business_license_image_url(one_ButtonShopBean.getStore_business_license_image_url());
                    openShopMessage.setStore_introduce(one_ButtonShopBean.getStore_introduce());
                    openShopMessage.setStore_business(one_ButtonShopBean.getStore_business());
                    openShopMessage.setStore_address(one_ButtonShopBean.getStore_address());
                    openShopMessage.setStore_phone(one_ButtonShopBean.getStore_phone());
                    openShopMessage.setStore_contact_mobile(one_ButtonShopBean.getStore_contact_mobile());
                    openShopMessage.setStore_contact_name(one_ButtonShopBean.getStore_contact_name());
                    openShopMessageDao.addProduct(openShopMessage);
                } else {
                    openShopMessageDao.addProduct(openShopMessage);
                }

                break;
            case "http://203.0.113.10:7112/center/saveStore.do":
                Log.e("=------",o.toString());
                // The body of the save reply is taken as the store id, so later saves include
                // store_id and the payment sheet can use it.
                store_id=o.toString();
                Log.e("==============",o.toString());
                showPay();
                break;

        }
    }

    @Override
    public void failed(String msg) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Text results are matched by the result code the child screen sets; each branch copies
        // the value into its view, into openShopMessage and, through updateProduct, into storage.
        // A null data leaves the field untouched.
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode){
            case 0:
                if(data!=null){
                    merchant_name_tv.setText(data.getExtras().getString("merchant"));
                    openShopMessage.setStore_name(data.getExtras().getString("merchant"));
                    openShopMessageDao.updateProduct(openShopMessage);
                }
                break;
            case 1:
                if(data!=null){
                    contacts_tv.setText(data.getExtras().getString("merchant"));
                    openShopMessage.setStore_contact_name(data.getExtras().getString("merchant"));
                    openShopMessageDao.updateProduct(openShopMessage);
                }
                break;
            case 2:
                if(data!=null){
                    phone_number_tv.setText(data.getExtras().getString("phone_penter"));
                    openShopMessage.setStore_contact_mobile(data.getExtras().getString("phone_penter"));
                    openShopMessageDao.updateProduct(openShopMessage);
                }
                break;

            case 5:
                if(data!=null){
                    String introduce=data.getExtras().getString("introduce_tv");
                    company_profile_tv.setText(introduce);
                    openShopMessage.setStore_introduce(introduce);
                    openShopMessageDao.updateProduct(openShopMessage);
                }
                break;
            case 6:
                if(data!=null){
                    String introduce=data.getExtras().getString("introduce_tv");
                    openShopMessage.setStore_business(introduce);
                    openShopMessageDao.updateProduct(openShopMessage);
                    service_description_tv.setText(introduce);
                }
                break;
            case 7:
                if(data!=null){
                    String introduce=data.getExtras().getString("merchant");
                    company_address_tv.setText(introduce);
                    openShopMessage.setStore_address(introduce);
                    openShopMessageDao.updateProduct(openShopMessage);
                }
                break;
            case 8:
                if(data!=null){
                    String phone=data.getExtras().getString("pone");
                    photo_tv.setText(phone);
                    openShopMessage.setStore_phone(phone);
                    openShopMessageDao.updateProduct(openShopMessage);
                }
                break;

        }
        // Photo results are matched by request code 3 or 4 from the picker launches; this switch
        // runs after the result-code switch, so every result passes through both.
        switch (requestCode){
            case 3:
                if(data!=null) {
                    ArrayList<String> photos =
                            data.getStringArrayListExtra("SELECTED_PHOTOS");
                    // Only the first selected path is used, which matches setPhotoCount(1) in the
                    // picker launch.
                    business_licensePath =photos.get(0);
                    Picasso.with(One_ButtonShopActivity.this)
                            .load(new File(business_licensePath))
                            .error(R.drawable.error_load)
                            .into(business_license_imge);

                    // inSampleSize 2 decodes at half width and half height, so a 4000x3000 photo
                    // becomes 2000x1500, and RGB_565 stores 2 bytes per pixel; both shrink the
                    // bitmap that gets encoded.
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.RGB_565;
                    options.inSampleSize = 2;

                    Bitmap bitmap = null;
                    bitmap = BitmapFactory.decodeFile (business_licensePath, options);

                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // PNG is lossless, so the quality of 100 is ignored. Closing a
                    // ByteArrayOutputStream has no effect, and toByteArray still returns the data
                    // afterwards.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                    try {
                        baos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    byte[] bytes = baos.toByteArray();

                    // The Base64 text waits in base_business_license until toUploadFile sends it
                    // as business_base64; Base64.DEFAULT breaks long output into lines.
                    base_business_license = Base64.encodeToString(bytes, 0, bytes.length, Base64.DEFAULT);

                }
                break;
            case 4:
                if(data!=null) {
                    ArrayList<String> photos =
                            data.getStringArrayListExtra("SELECTED_PHOTOS");
                    // Same steps as the license branch for the storefront photo; its Base64 goes
                    // to base_men_tou and is sent as store_base64.
                    a_photoPath =photos.get(0);
                    Picasso.with(One_ButtonShopActivity.this)
                            .load(new File(a_photoPath))
                            .error(R.drawable.error_load)
                            .into(a_photo_imge);

                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.RGB_565;
                    options.inSampleSize = 2;

                    Bitmap bitmap = null;
                    bitmap = BitmapFactory.decodeFile (a_photoPath, options);

                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                    try {

                        baos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    byte[] bytes = baos.toByteArray();

                    base_men_tou= Base64.encodeToString(bytes, 0, bytes.length, Base64.DEFAULT);
                }
                break;
        }

    }

    /**
     * Resolves a content Uri to a file path, loads the image bounded to 480x800, rotates it by the
     * angle readPictureDegree reports, keeps the result in bitmap and saves it back over the same
     * file.
     */
    private void dowithBitmapUri(Uri tempUri) {
        String imagePath = ImageUtilBase.getImagePathFromUri(this, tempUri);
        int degree = ImageUtilBase.readPictureDegree(imagePath);
        Bitmap tmepBitmap = ImageUtilBase.getBitmap(imagePath,
                480, 800);
        bitmap = ImageUtilBase.rotaingImageView(degree, tmepBitmap);
        ImageUtilBase.saveImageToSd(bitmap, imagePath);
    }



    /**
     * Writes one bitmap as JPEG at quality 100 to both photo paths, overwriting them; it returns
     * without writing when external storage isn't mounted.
     */
    private void setPicToView(Bitmap mBitmap) {
        String sdStatus = Environment.getExternalStorageState();
        if (!sdStatus.equals(Environment.MEDIA_MOUNTED)) { // 检测sd是否可用
            return;
        }
        FileOutputStream licenseOut = null;
        FileOutputStream photoOut = null;

        try {
            licenseOut = new FileOutputStream(business_licensePath);
            photoOut = new FileOutputStream(a_photoPath);
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, licenseOut);
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, photoOut);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            try {
                licenseOut.flush();
                licenseOut.close();
                photoOut.flush();
                photoOut.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Builds the save request from the trimmed texts of the form. store_id is added only once
     * known. Each image is added only when its view shows something and a pick in this screen
     * produced its Base64, so a server image that was only displayed is not sent back.
     */
    private void toUploadFile(){
        TreeMap<String, Object> treeMap=new TreeMap<>();
        if(!TextUtils.isEmpty(store_id)){
            treeMap.put("store_id",store_id);
        }
        treeMap.put("store_name",merchant_name_tv.getText().toString().trim());
        treeMap.put("store_introduce",company_profile_tv.getText().toString().trim());
        treeMap.put("store_business",service_description_tv.getText().toString().trim());
        treeMap.put("store_address",company_address_tv.getText().toString().trim());
        treeMap.put("store_phone",photo_tv.getText().toString().trim());
        treeMap.put("store_contact_name",contacts_tv.getText().toString().trim());
        treeMap.put("store_contact_mobile",phone_number_tv.getText().toString().trim());
        if(a_photo_imge.getDrawable()!=null&&!TextUtils.isEmpty(base_men_tou)){

            treeMap.put("store_base64",base_men_tou);
        }
        if(business_license_imge.getDrawable()!=null&&!TextUtils.isEmpty(base_business_license)){
            treeMap.put("business_base64",base_business_license);


        }
        one_ButtonShopPresenter.getData(treeMap);

    }

    /**
     * Base64 of the storefront photo, filled when request code 4 returns; null until a photo is
     * picked.
     */
    private String base_men_tou;
    /**
     * Reads the whole file into a buffer sized by available() and encodes it with BASE64Encoder;
     * the encoded text is stored in a_photoPath, replacing the path held there.
     */
    public void a_photoPathBase64(File file){
        InputStream in = null;
        byte[] data = null;
        try {
            in = new FileInputStream(file);
            data = new byte[in.available()];
            in.read(data);
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        BASE64Encoder encoder = new BASE64Encoder();
        a_photoPath=encoder.encode(data);



    }

    /**
     * Base64 of the license photo, filled when request code 3 returns; null until a photo is
     * picked.
     */
    private String base_business_license;
    /**
     * Same steps as a_photoPathBase64, with the encoded text stored in business_licensePath.
     */
    public void business_licensePathBase64(File file){
        InputStream in = null;
        byte[] data = null;
        try {
            in = new FileInputStream(file);
            data = new byte[in.available()];
            in.read(data);
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        BASE64Encoder encoder = new BASE64Encoder();
        business_licensePath =encoder.encode(data);



    }


    /**
     * Each upload callback is packed into a Message and posted to handler, which runs on the UI
     * thread; arg1 carries the response code or size, and obj carries the message text.
     */
    @Override
    public void onUploadDone(int responseCode, String message) {
        Message msg=Message.obtain();
        msg.what=UPLOAD_FILE_DONE;
        msg.arg1=responseCode;
        msg.obj=message;
        handler.sendMessage(msg);
    }

    @Override
    public void onUploadProcess(int uploadSize) {
        Message msg=Message.obtain();
        msg.what=UPLOAD_IN_PROCESS;
        msg.arg1=uploadSize;
        handler.sendMessage(msg);
    }

    @Override
    public void initUpload(int fileSize) {
        Message msg=Message.obtain();
        msg.what=UPLOAD_INIT_PROCESS;
        msg.arg1=fileSize;
        handler.sendMessage(msg);
    }
    /**    * 计算缩放倍数 */
    private static  int calcCompressSize(int outWidth, int outHeight, int reqwidth,
                                         int reqheight) {    int inSampleSize = 1;
        // Each ratio is rounded to the nearest integer and the larger one wins. For 1920x1080
        // against 480x800, widthRatio is 4 and HeightRatio is round(1.35) = 1, so 4 is returned;
        // when neither side exceeds its bound the result stays 1.
        if (outWidth > reqwidth || outHeight > reqheight) {
            int widthRatio = Math.round((float) outWidth / (float) reqwidth);            int HeightRatio = Math.round((float) outHeight / (float) reqheight);            inSampleSize = widthRatio < HeightRatio ? HeightRatio : widthRatio;
        }
        return inSampleSize;
    }
    /**
     * Shows the payment-channel sheet after a save reply. Each row ticks its own mark and clears
     * the others; when store_id is known it sets channel_id before calling preStorePay, so success
     * can tell which SDK to start.
     */
    private void showPay() {
        View view = View.inflate(this, R.layout.pop_pay, null);

        LinearLayout order_detail_weixin = view.findViewById(R.id.order_detail_weixin);
        LinearLayout order_detail_zhifubao = view.findViewById(R.id.order_detail_zhifubao);
        LinearLayout order_detail_yinlian = view.findViewById(R.id.order_detail_yinlian);

        final ImageView weixin_duigou = view.findViewById(R.id.weixin_duigou);
        final ImageView zhifubao_duigou = view.findViewById(R.id.zhifubao_duigou);
        final ImageView yinlian_duigou = view.findViewById(R.id.yinlian_duigou);

        order_detail_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                weixin_duigou.setSelected(true);
                zhifubao_duigou.setSelected(false);
                yinlian_duigou.setSelected(false);
                // The request needs store_id, so a null id only shows a toast and leaves
                // channel_id unchanged.
                if(store_id==null){
                    CustomToast.showToast(One_ButtonShopActivity.this,"缺少必要参数");
                }else{
                    channel_id=2;
                    one_ButtonShopPresenter.preStorePay(store_id,2);
                }


            }
        });

        order_detail_zhifubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                weixin_duigou.setSelected(false);
                zhifubao_duigou.setSelected(true);
                yinlian_duigou.setSelected(false);
                if(store_id==null){
                    CustomToast.showToast(One_ButtonShopActivity.this,"缺少必要参数");
                }else{
                    channel_id=1;
                    one_ButtonShopPresenter.preStorePay(store_id,1);
                }

            }
        });
        order_detail_yinlian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                weixin_duigou.setSelected(false);
                zhifubao_duigou.setSelected(false);
                yinlian_duigou.setSelected(true);
                if(store_id==null){
                    CustomToast.showToast(One_ButtonShopActivity.this,"缺少必要参数");
                }else{
                    channel_id=3;
                    one_ButtonShopPresenter.preStorePay(store_id,3);
                }

            }
        });
        // The dialog is shown first and its window adjusted afterwards: display width, the
        // inflated view as content, bottom gravity, and FLAG_ALT_FOCUSABLE_IM cleared so the
        // window can take input-method focus.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Dialog_FS);
        AlertDialog mAlertDialog = builder.create();
        mAlertDialog.show();
        WindowManager manager=getWindowManager();
        Display display = manager.getDefaultDisplay();
        WindowManager.LayoutParams lp = mAlertDialog.getWindow().getAttributes();
        lp.width =display.getWidth();
        mAlertDialog.getWindow().setAttributes(lp);
        mAlertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        mAlertDialog.getWindow().setContentView(view);
        // setLayout then sets the width to MATCH_PARENT and makes the height wrap the sheet's
        // content.
        mAlertDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mAlertDialog.getWindow().setGravity(Gravity.BOTTOM);
    }
}
