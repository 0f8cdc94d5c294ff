/*
 * Declares the HTTP endpoints behind the presenters as a Retrofit interface, where each method
 * returns a Call that a presenter enqueues. Most methods are form-encoded POSTs that send a
 * caller-built TreeMap as form fields in ascending key order. A few take no arguments, the login
 * methods use named fields or query parameters, and one shopCarCommit overload sends a
 * ShopCarCommitRequest as the body through the instance's converter. Most paths are absolute URLs,
 * which replace the Retrofit base URL, while the TakeoutService paths at the end are relative and
 * resolve against it.
 */
package com.callanex.wjy.presenter.method;

import com.callanex.wjy.model.net.bean.ResponseInfo;
import com.callanex.wjy.model.net.bean.ShopCarCommitRequest;

import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Several paths serve more than one method. doLogin.do backs login (fixed username and password
 * fields), getLoging (a free map) and loginByMessage (a GET with phone and type queries).
 * CFSList.do backs both getCollectProductList and getLove. preCartPay.do backs both shopCarCommit
 * overloads, chosen at compile time by whether a ShopCarCommitRequest or a TreeMap is passed.
 * Parameterless methods such as getScale and getShopCarList post no fields, and testYinLian reads
 * its reply as a String rather than a ResponseInfo.
 */
public interface ResponseInfoAPI {


    ///////////////////////////////////////////UserCenterFragment/////////////////////////////////////////
    // 用户中心
    // POST
    @FormUrlEncoded
    @POST("http://203.0.113.10:7112/index/changePic.do")
    Call<ResponseInfo> uploadHead(@FieldMap TreeMap<String, Object> treeMap);

    ///////////////////////////////////////////Splash/////////////////////////////////////////
    // 登陆
    // POST
    @FormUrlEncoded
    @POST("http://203.0.113.10:7112/index/doLogin.do")
    Call<ResponseInfo> login(@Field("username") String phone, @Field("password") String password);

    // 按手机号登录
    // GET
    @GET("http://203.0.113.10:7112/index/doLogin.do")
    Call<ResponseInfo> loginByMessage(@Query("phone") String phone, @Query("type") int type);

    //第三方-微信登录
    @FormUrlEncoded
    @POST("http://203.0.113.10:7112/index/doThirdWXLogin.do")
    Call<ResponseInfo> getWeixinLoging(@FieldMap TreeMap<String, Object> treeMap);

    //第三方-QQ登录
    @FormUrlEncoded
    @POST("http://203.0.113.10:7112/index/doThirdQQLogin.do")
    Call<ResponseInfo> getQQLoging(@FieldMap TreeMap<String, Object> treeMap);

    //手机号码登录
    @FormUrlEncoded
    @POST("http://203.0.113.10:7112/index/doLogin.do")
    Call<ResponseInfo> getLoging(@FieldMap TreeMap<String, Object> treeMap);

    //短信登录
    @FormUrlEncoded
    @POST("http://203.0.113.10:7112/index/doMsgLogin.do")
    Call<ResponseInfo> getDomsgLogin(@FieldMap TreeMap<String, Object> treeMap);

    //注册
    @FormUrlEncoded
    @POST("http://203.0.113.10:7112/index/doRegister.do")
    Call<ResponseInfo> doRegister(@FieldMap TreeMap<String, Object> treeMap);

    // 获取验证码
    @FormUrlEncoded
    @POST("http://203.0.113.10:7112/sys/msg/sendYZM.do")
    Call<ResponseInfo> getVerificationCode(@FieldMap TreeMap<String, Object> treeMap);

    //注册
    @FormUrlEncoded
    @POST("http://203.0.113.10:7112/index/register.do")
    Call<ResponseInfo> getRegister(@FieldMap TreeMap<String, Object> treeMap);

    ///////////////////////////////////////////HomeFragment/////////////////////////////////////////

    @GET("http://203.0.113.10:7112/index/home.do")
    Call<ResponseInfo> home();

    //首页资讯
    @FormUrlEncoded
    @POST("http://203.0.113.10:7112/index/singleNews.do")
    Call<ResponseInfo> homeMessage(@FieldMap TreeMap<String, Object> treeMap);

    ///////////////////////////////////////////个人中心 -我的订单/////////////////////////////////////////
    //获取订单列表
    @FormUrlEncoded
    @POST("http://203.0.113.10:7112/center/orderList.do")
    Call<ResponseInfo> getOrder(@FieldMap TreeMap<String, Object> treeMap);

    //订单详情
    @FormUrlEncoded
    @POST("http://203.0.113.10:7112/center/orderDetail.do")
    Call<ResponseInfo> getOrderDetail(@FieldMap TreeMap<String, Object> treeMap);

    //确认收货
    @FormUrlEncoded
    @POST("http://203.0.113.10:7112/center/dealOrder.do")
    Call<ResponseInfo> getDealorder(@FieldMap TreeMap<String, Object> treeMap);

    //删除订单
    @FormUrlEncoded
    @POST("http://203.0.113.10:7112/center/delOrder.do")
    Call<ResponseInfo> getDelOrder(@FieldMap TreeMap<String, Object> treeMap);

    //送货地址列表
    @FormUrlEncoded
    @POST("http://203.0.113.10:7112/center/addressList.do")
    Call<ResponseInfo> getAddress(@FieldMap TreeMap<String, Object> treeMap);

    //编辑地址
    @FormUrlEncoded
    @POST("http://203.0.113.10:7112/center/saveAddress.do")
    Call<ResponseInfo> editAddress(@FieldMap TreeMap<String, Object> treeMap);

    //删除地址
    @FormUrlEncoded
    @POST("http://203.0.113.10:7112/center/delAddress.do")
    Call<ResponseInfo> deleteAddress(@FieldMap TreeMap<String, Object> treeMap);

    //修改密码
    @FormUrlEncoded
    @POST("http://203.0.113.10:7112/index/changePsw.do")
    Call<ResponseInfo> getChangePsw(@FieldMap TreeMap<String, Object> treeMap);

    ///////////////////////////////////////////区域产品列表////////////////////////////////////////////
    //区域产品列表
    @FormUrlEncoded
    @POST("http://203.0.113.10:7112/index/productList.do")
    Call<ResponseInfo> getProductList(@FieldMap TreeMap<String, Object> treeMap);

    //轮播图
    @FormUrlEncoded
    @POST("http://203.0.113.10:7112/index/bannerList.do")
    Call<ResponseInfo> getProductBanner(@FieldMap TreeMap<String, Object> treeMap);

    //产品详情
    @FormUrlEncoded
    @POST("http://203.0.113.10:7112/index/product.do")
    Call<ResponseInfo> getProductDetail(@FieldMap TreeMap<String, Object> treeMap);

    ///////////////////////////////////////////服务中心////////////////////////////////////////////
    //推广列表
    @FormUrlEncoded
    @POST("http://203.0.113.10:7112/center/recommendList.do")
    Call<ResponseInfo> getTuiGuang(@FieldMap TreeMap<String, Object> treeMap);

    //收藏列表
    @FormUrlEncoded
    @POST("http://203.0.113.10:7112/center/CFSList.do")
    Call<ResponseInfo> getCollectProductList(@FieldMap TreeMap<String, Object> treeMap);

    //收藏列表
    @FormUrlEncoded
    @POST("http://203.0.113.10:7112/center/CFSList.do")
    Call<ResponseInfo> getLove(@FieldMap TreeMap<String, Object> treeMap);

    //收藏
    @FormUrlEncoded
    @POST("http://203.0.113.10:7112/center/doCFS.do")
    Call<ResponseInfo> collectProduct(@FieldMap TreeMap<String, Object> treeMap);

    //取消收藏
    @FormUrlEncoded
    @POST("http://203.0.113.10:7112/center/delCFS.do")
    Call<ResponseInfo> collectProductCancle(@FieldMap TreeMap<String, Object> treeMap);

    ///////////////////////////////////////////company/////////////////////////////////////////////
    //企业列表
    @FormUrlEncoded
    @POST("http://203.0.113.10:7112/index/storeList.do")
    Call<ResponseInfo> getCompanyList(@FieldMap TreeMap<String, Object> treeMap);

    //企业详情
    @FormUrlEncoded
    @POST("http://203.0.113.10:7112/index/store.do")
    Call<ResponseInfo> getCompanyDetail(@FieldMap TreeMap<String, Object> treeMap);

    //保存企业信息
    @FormUrlEncoded
    @POST("http://203.0.113.10:7112/center/saveStore.do")
    Call<ResponseInfo> getSaveStore(@FieldMap TreeMap<String, Object> treeMap);

    //查询企业信息
    @FormUrlEncoded
    @POST("http://203.0.113.10:7112/center/getStore.do")
    Call<ResponseInfo> getStoreChack(@FieldMap TreeMap<String, Object> treeMap);

    ///////////////////////////////////////////点击立即购买/////////////////////////////////////////////
    //立即购买
    @FormUrlEncoded
    @POST("http://203.0.113.10:7112/index/preProPay.do")
    Call<ResponseInfo> buyNowCommit(@FieldMap TreeMap<String, Object> treeMap);

    //充值
    @FormUrlEncoded
    @POST("http://203.0.113.10:7112/index/preInMoney.do")
    Call<ResponseInfo> rechargeCommit(@FieldMap TreeMap<String, Object> treeMap);

    //购物车提交支付信息
    @POST("http://203.0.113.10:7112/index/preCartPay.do")
    Call<ResponseInfo> shopCarCommit(@Body ShopCarCommitRequest shopCarCommitRequest);

    //提交支付信息
    @FormUrlEncoded
    @POST("http://203.0.113.10:7112/index/preCartPay.do")
    Call<ResponseInfo> shopCarCommit(@FieldMap TreeMap<String, Object> treeMap);

    //提现
    @FormUrlEncoded
    @POST("http://203.0.113.10:7112/index/outPay.do")
    Call<ResponseInfo> tiXian(@FieldMap TreeMap<String, Object> treeMap);

    //构建订单
    @FormUrlEncoded
    @POST("http://203.0.113.10:7112/index/preOrderPay.do")
    Call<ResponseInfo> preOrderPay(@FieldMap TreeMap<String, Object> treeMap);

    //构建充值
    @FormUrlEncoded
    @POST("http://203.0.113.10:7112/index/preStorePay.do")
    Call<ResponseInfo> preStorePay(@FieldMap TreeMap<String, Object> treeMap);

    //单头商品购买倍数查询
    @POST("http://203.0.113.10:7112/index/scale-integral-out.do")
    Call<ResponseInfo> getScale();

    //获取支付费率
    @POST("http://203.0.113.10:7112/index/outfee.do")
    Call<ResponseInfo> getFeiLv();

    //购物车列表
    @POST("http://203.0.113.10:7112/center/shopCartList.do")
    Call<ResponseInfo> getShopCarList();

    //删除购物车
    @FormUrlEncoded
    @POST("http://203.0.113.10:7112/center/delShopCart.do")
    Call<ResponseInfo> deleteShopCar(@FieldMap TreeMap<String, Object> treeMap);

    //加入或修改购物车数量
    @FormUrlEncoded
    @POST("http://203.0.113.10:7112/center/saveShopCart.do")
    Call<ResponseInfo> joinShopCar(@FieldMap TreeMap<String, Object> treeMap);

    //银联支付金额：外部测试用
    @GET("http://101.231.204.84:8091/sim/getacptn")
    Call<String> testYinLian();

    ///////////////////////////////////////////评论/////////////////////////////////////////////////
    //保存评论
    @FormUrlEncoded
    @POST("http://203.0.113.10:7112/index/saveComment.do")
    Call<ResponseInfo> getSaveComment(@FieldMap TreeMap<String, Object> treeMap);

    //产品评论
    @FormUrlEncoded
    @POST("http://203.0.113.10:7112/index/commentList.do")
    Call<ResponseInfo> getProductDetailCommentList(@FieldMap TreeMap<String, Object> treeMap);

    ///////////////////////////////////////////我影响的人/////////////////////////////////////////////
    //账户列表
    @POST("http://203.0.113.10:7112/center/account.do")
    Call<ResponseInfo> getMyAccount();

    //获取我的其他账户数据
    @FormUrlEncoded
    @POST("http://203.0.113.10:7112/center/accountDetailList.do")
    Call<ResponseInfo> getMyAccountAction(@FieldMap TreeMap<String, Object> treeMap);

    //查询银行卡
    @FormUrlEncoded
    @POST("http://203.0.113.10:7112/center/bankList.do")
    Call<ResponseInfo> getBankCard(@FieldMap TreeMap<String, Object> treeMap);

    //保存银行卡
    @FormUrlEncoded
    @POST("http://203.0.113.10:7112/center/saveBank.do")
    Call<ResponseInfo> editBankCard(@FieldMap TreeMap<String, Object> treeMap);

    //查询银行卡的几个选项
    @FormUrlEncoded
    @POST("http://203.0.113.10:7112/sys/param/paramDetailList.do")
    Call<ResponseInfo> getBankNameList(@FieldMap TreeMap<String, Object> treeMap);

    //删除银行卡
    @FormUrlEncoded
    @POST("http://203.0.113.10:7112/center/delBank.do")
    Call<ResponseInfo> deleteBankCard(@FieldMap TreeMap<String, Object> treeMap);

    //修改用户昵称
    @FormUrlEncoded
    @POST("http://203.0.113.10:7112/index/changeNicKName.do")
    Call<ResponseInfo> changeNickName(@FieldMap TreeMap<String, Object> treeMap);







    // GET
    @GET("TakeoutService/order")
    Call<ResponseInfo> orderList(@Query("userId") int userId);

    // GET
    @GET("TakeoutService/address")
    Call<ResponseInfo> address(@Query("userId") int userId);

    // GET
    @GET("TakeoutService/goods")
    Call<ResponseInfo> goods(@Query("sellerId") long sellerId);

    // GET
    @GET("TakeoutService/pay")
    Call<ResponseInfo> payment(@Query("orderId") String orderId);

    // POST
    @FormUrlEncoded
    @POST("TakeoutService/order")
    Call<ResponseInfo> creatOrder(@Field("orderOverview") String orderOverview);
}
