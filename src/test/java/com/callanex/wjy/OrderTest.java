/*
 * Robolectric tests for checkout by balance and the external pay channels, and for the My orders
 * tabs, comments, deletion, refunds and complaints. Screens that return a result, such as the
 * address list, are run through forResult, which starts the requested child, lets a Step act on it
 * and hands its result back to the caller. order places orders straight over HTTP so that tests
 * begin with known orders, and shownTab and shownList find the list of whichever My orders tab is
 * visible. Each test checks the shown text together with the orders and balance the server keeps
 * in hundredths.
 */
package com.callanex.wjy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.callanex.wjy.ui.activity.AddressManagerActivity;
import com.callanex.wjy.ui.activity.My_OrderActivity;
import com.callanex.wjy.ui.activity.My_Order_DetailActivity;
import com.callanex.wjy.ui.activity.OrderDetailActivity;
import com.callanex.wjy.ui.activity.ProductDetailActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.unionpay.UPPayStubActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Checkout in its three modes and payment (job 12), My orders and order detail (job 13). */
public class OrderTest extends ScreenTest {

    /**
     * Lets a test hand forResult a lambda that acts on the child screen and may throw checked
     * exceptions.
     */
    interface Step<T> {
        void run(T activity) throws Exception;
    }

    /** Row i of a list (the header rows of a pull-to-refresh list skipped). */
    static void tap(View view) throws Exception {
        // Clicks the view, then runs settle() before returning, so the caller sees what the click
        // triggered.
        view.performClick();
        settle();
    }

    static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    /**
     * Robolectric returns the next recorded start, or null if nothing was started.
     */
    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Types text into the comment dialog shown and submits it. */
    static void comment(String text) throws Exception {
        // The comment dialog is taken to be the latest dialog shown, so this must follow the tap
        // that opened it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.comment_edittext)).setText(text);
        tap(dialog.findViewById(R.id.submit_tv));
    }

    /** Runs the screen the caller started for a result, lets step act on it, and hands its result back. */
    static <T extends Activity> T forResult(Activity caller, Class<T> cls, Step<T> step) throws Exception {
        // Takes the caller's pending start-for-result and checks it targets the expected screen
        // before running it.
        ShadowActivity.IntentForResult asked = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(cls.getName(), asked.intent.getComponent().getClassName());
        // Starting the child with the very intent the caller sent keeps its extras.
        T child = start(cls, asked.intent);
        step.run(child);
        settle();
        assertTrue(child.isFinishing());
        // Passing the original intent lets Robolectric match the reply to its request code.
        shadowOf(caller).receiveResult(asked.intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        settle();
        return child;
    }

    static void pickAddress(OrderDetailActivity order) throws Exception {
        click(order, R.id.new_address);
        // The first address row's body is tapped; that pick finishes the address list with the
        // address as its result.
        forResult(order, AddressManagerActivity.class,
                m -> tap(row((ListView) m.findViewById(R.id.addresslistview), 0).findViewById(R.id.linearlayout)));
    }

    /** The checkout as the product page's buy-now button opens it, with an address and a channel picked. */
    static OrderDetailActivity buyNow(String productId, int channel) throws Exception {
        // product_scale 100 is the extra the product page's buy-now button adds, as
        // ProductDetailTest checks.
        OrderDetailActivity order = start(OrderDetailActivity.class, intent(OrderDetailActivity.class)
                .putExtra("product_id", productId).putExtra("product_scale", 100));
        pickAddress(order);
        click(order, channel);
        return order;
    }

    Object balance() {
        return server.user(MOBILE).get("balance");
    }

    List<Map<String, Object>> orders() {
        return server.orders("10001");
    }

    @Test
    public void buyNowFromTheProductPagePaysFromTheBalance() throws Exception {
        logIn(MOBILE, PASSWORD);
        // Tapping buy now on product 101 records the checkout intent, which next() takes and
        // starts.
        click(start(ProductDetailActivity.class, intent(ProductDetailActivity.class).putExtra("product_id", "101")), R.id.buynow);
        OrderDetailActivity order = start(OrderDetailActivity.class, next());
        assertEquals("余额支付(1000.0)", text(order, R.id.yue));
        click(order, R.id.one_product_add);
        // One tap on add makes quantity 2: 2 × 19.9 = 39.8, shown as 3980 points.
        assertEquals("39.8", text(order, R.id.one_product_all_money));
        assertEquals("3980", text(order, R.id.order_detail_jifen));
        pickAddress(order);
        assertEquals("张三", text(order, R.id.order_detail_shoujianren));
        assertEquals("13800000000", text(order, R.id.order_detail_tel));
        click(order, R.id.order_detail_yue);
        click(order, R.id.order_detail_commit);
        assertTrue(toasted("支付成功"));
        assertTrue(order.isFinishing());
        // The balance falls by 3980 hundredths, the 39.8 just paid.
        assertEquals(100000L - 3980, balance());
        assertEquals("1", orders().get(0).get("pay_state"));
        assertEquals("2", orders().get(0).get("product_num"));
    }

    @Test
    public void checkoutNeedsAnAddressAChannelAndEnoughBalance() throws Exception {
        logIn(MOBILE, PASSWORD);
        OrderDetailActivity order = start(OrderDetailActivity.class, intent(OrderDetailActivity.class).putExtra("product_id", "101"));
        click(order, R.id.order_detail_commit);
        assertTrue(toasted("请选择地址"));
        pickAddress(order);
        click(order, R.id.order_detail_commit);
        assertTrue(toasted("请选择支付方式"));
        // 1000 hundredths (10.0) is less than the 19.9 price, so the balance payment must be
        // refused.
        server.user(MOBILE).put("balance", 1000L);
        click(order, R.id.order_detail_yue);
        click(order, R.id.order_detail_commit);
        assertTrue(toasted("余额不足"));
        // A refused payment keeps the checkout open, creates no order and leaves the balance as it
        // was.
        assertFalse(order.isFinishing());
        assertEquals(0, orders().size());
        assertEquals(1000L, balance());
    }

    @Test
    public void alipayWechatAndUnionpayAnswerUnpaidAndTheOrdersWaitToBePaid() throws Exception {
        logIn(MOBILE, PASSWORD);
        OrderDetailActivity alipay = buyNow("101", R.id.order_detail_zhifubao);
        click(alipay, R.id.order_detail_commit);
        // This channel's reply comes asynchronously; the screen closes first, and the failure
        // toast follows.
        waitFor(alipay::isFinishing);
        assertTrue(toasted("支付失败"));
        click(buyNow("102", R.id.order_detail_weixin), R.id.order_detail_commit);
        assertEquals(2, orders().size());
        OrderDetailActivity unionpay = buyNow("103", R.id.order_detail_yinlian);
        click(unionpay, R.id.order_detail_commit);
        // The step does nothing; the pay screen finishes by itself, and the result it returns
        // shows a message dialog.
        forResult(unionpay, UPPayStubActivity.class, a -> { });
        assertEquals("用户取消了支付", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.message));
        assertEquals(3, orders().size());
        // All three orders stay unpaid ("0") and no money leaves the balance.
        assertTrue(orders().stream().allMatch(o -> "0".equals(o.get("pay_state"))));
        assertEquals(100000L, balance());
    }

    static View shownTab(My_OrderActivity mine) {
        // Returns the view of the first fragment that isn't hidden, which tests treat as the tab
        // on screen.
        for (android.support.v4.app.Fragment f : mine.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                return f.getView();
            }
        }
        throw new AssertionError("no tab shown");
    }

    static ListView shownList(My_OrderActivity mine) {
        return (ListView) shownTab(mine).findViewById(R.id.generation_listview);
    }

    @Test
    public void anUnpaidOrderIsPaidFromMyOrdersForItsOwnQuantity() throws Exception {
        logIn(MOBILE, PASSWORD);
        order("101", 2, 1);
        My_OrderActivity mine = start(My_OrderActivity.class);
        click(mine, R.id.order_pay);
        started();
        // The first row's main button on the pay tab opens the checkout for that unpaid order.
        tap(row(shownList(mine), 0).findViewById(R.id.type_btn));
        Intent pay = next();
        OrderDetailActivity order = start(OrderDetailActivity.class, pay);
        // The checkout starts from the order's own quantity of 2, not 1.
        assertEquals("2", text(order, R.id.one_product_number));
        assertEquals("39.8", text(order, R.id.one_product_all_money));
        click(order, R.id.one_product_add);
        pickAddress(order);
        click(order, R.id.order_detail_yue);
        click(order, R.id.order_detail_commit);
        assertTrue(toasted("支付成功"));
        // Adding one more makes 3 items at 1990 hundredths each, which is what leaves the balance.
        assertEquals(100000L - 3 * 1990, balance());
        assertEquals("1", orders().get(0).get("pay_state"));
        assertEquals("3", orders().get(0).get("product_num"));
    }

    /** Places an order straight with the stand-in, as the checkout does (channel 0 pays, 1 leaves it unpaid). */
    static void order(String productId, int count, int channel) throws Exception {
        // The checkout's order request, sent as the logged-in user so the order belongs to them.
        HttpURLConnection c = (HttpURLConnection) new URL("http://203.0.113.10:7112/index/preProPay.do").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("token", MyApplication.getInstance().getUserCache().getToken());
        c.getOutputStream().write(("product_num=" + count + "&address_id=501&pay_channl_id=" + channel + "&product_id=" + productId).getBytes());
        // The delimiter \A makes Scanner return the whole response as one token; the order counts
        // as placed only if it contains status "0".
        assertTrue(new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next().contains("\"status\":\"0\""));
    }

    static void pullUp(My_OrderActivity mine) throws Exception {
        // The tab's pull-to-refresh view is looked up in the shown tab, and its listener is
        // reached by reflection as in MoneyTest.
        PullToRefreshBase<?> view = (PullToRefreshBase<?>) shownTab(mine).findViewById(R.id.generation_scorllview);
        Field listener = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener2");
        listener.setAccessible(true);
        ((PullToRefreshBase.OnRefreshListener2) listener.get(view)).onPullUpToRefresh(view);
        settle();
    }

    @Test
    public void myOrdersTabsCommentAndSwipeDelete() throws Exception {
        logIn(MOBILE, PASSWORD);
        // One unpaid order of 3 and two paid orders of 1, so the All tab has 3 rows and the
        // comment tab 2.
        order("101", 3, 1);
        order("102", 1, 0);
        order("103", 1, 0);
        My_OrderActivity mine = start(My_OrderActivity.class);
        ListView all = shownList(mine);
        assertEquals(3, all.getChildCount());
        click(mine, R.id.order_pay);
        assertEquals("西湖龙井", text(row(shownList(mine), 0), R.id.order_name));
        // 3 × 19.9 = 59.7, the total of the unpaid order of three.
        assertEquals("¥59.7", text(row(shownList(mine), 0), R.id.picer_number_order));
        click(mine, R.id.order_comment);
        ListView toComment = shownList(mine);
        assertEquals(2, toComment.getChildCount());
        tap(row(toComment, 0).findViewById(R.id.type_btn));
        // A comment of only a space must be rejected like an empty one.
        comment(" ");
        assertTrue(toasted("评论内容不能为空！"));
        comment("好茶");
        assertTrue(toasted("评论成功"));
        // An order, once commented, leaves the to-comment tab.
        assertEquals(1, toComment.getChildCount());
        assertEquals("1", orders().get(0).get("comment_flag"));
        // A comment sent from the All tab is confirmed there too.
        click(mine, R.id.order_all);
        tap(row(all, 1).findViewById(R.id.type_btn));
        // Clears earlier toasts so the success check below can only match this comment's toast.
        ShadowToast.reset();
        comment("好");
        assertTrue(toasted("评论成功"));
        assertNotEquals("待评论", text(row(all, 1), R.id.type_btn));
        assertEquals("1", orders().get(1).get("comment_flag"));
        // Deleting row 2 leaves 2 rows, and the server's list shifts so a different order is now
        // at index 1.
        tap(row(all, 2).findViewById(R.id.delete));
        assertEquals(2, all.getChildCount());
        assertEquals("铁观音", orders().get(1).get("product_name"));
    }

    @Test
    public void repliesAfterLeavingMyOrdersAreDropped() throws Exception {
        logIn(MOBILE, PASSWORD);
        order("101", 1, 1);
        order("102", 1, 1);
        ActivityController<My_OrderActivity> controller = Robolectric.buildActivity(My_OrderActivity.class).setup();
        settle();
        ListView all = shownList(controller.get());
        // Moving the first order to another user makes its delete fail on the server.
        orders().get(0).put("user_id", "10002");
        // The stand-in answers only once the test lets go of its state, so the replies (a failed
        // delete and a done one) come after the screen is gone.
        synchronized (serverState()) {
            row(all, 0).findViewById(R.id.delete).performClick();
            row(all, 1).findViewById(R.id.delete).performClick();
            controller.pause().stop().destroy();
        }
        settle();
        // The failed delete's reply arrives after destroy, so no error toast may be shown.
        assertFalse(toasted("订单不存在"));
    }

    @Test
    public void eachOrderStateGivesItsRowButtons() throws Exception {
        logIn(MOBILE, PASSWORD);
        for (int i = 0; i < 4; i++) {
            // Order 0 is left unpaid; orders 1 to 3 are paid before their states are changed
            // below.
            order("101", 1, i == 0 ? 1 : 0);
        }
        // Pay state 98 is what a refund request sets, as the refund test shows.
        orders().get(1).put("pay_state", "98");
        orders().get(2).put("comment_flag", "1");
        orders().get(2).put("order_state", "1");
        ListView all = shownList(start(My_OrderActivity.class));
        String[] buttons = {"立即付款", "维权 成功", "退款申请", "维权 待评论"};
        for (int i = 0; i < 4; i++) {
            // The list shows the newest order first, so order i is at row 3 - i.
            View rights = row(all, 3 - i).findViewById(R.id.rights_btn);
            // The rights button's text is counted only when it is shown, then a space and the main
            // button's text.
            assertEquals(buttons[i], (rights.isShown() ? text(rights, R.id.rights_btn) + " " : "") + text(row(all, 3 - i), R.id.type_btn));
        }
    }

    @Test
    public void orderDetailTakesARefundAndAComplaint() throws Exception {
        logIn(MOBILE, PASSWORD);
        order("101", 1, 0);
        My_OrderActivity mine = start(My_OrderActivity.class);
        started();
        // The rights button of a paid order opens the order detail with the claim form.
        tap(row(shownList(mine), 0).findViewById(R.id.rights_btn));
        Intent claim = next();
        My_Order_DetailActivity detail = start(My_Order_DetailActivity.class, claim);
        assertEquals("待评论", text(detail, R.id.type_order));
        click(detail, R.id.tuikuang_btn);
        assertTrue(toasted("内容不能为空"));
        ((EditText) detail.findViewById(R.id.wenti_edittext)).setText("不想要了");
        click(detail, R.id.tuikuang_btn);
        assertTrue(toasted("提交成功"));
        assertTrue(detail.isFinishing());
        // A submitted refund marks the order's pay state 98 and closes the screen.
        assertEquals("98", orders().get(0).get("pay_state"));
        // The same intent reopens the detail to file a complaint, whose entry is the second in the
        // order's deals, with type "1".
        detail = start(My_Order_DetailActivity.class, claim);
        ((EditText) detail.findViewById(R.id.wenti_edittext)).setText("与描述不符");
        click(detail, R.id.tousu_btn);
        assertTrue(detail.isFinishing());
        assertEquals("1", ((Map<?, ?>) ((List<?>) orders().get(0).get("deals")).get(1)).get("type"));
    }

    @Test
    public void orderDetailShowsAnOrderWithoutQuantityOrState() throws Exception {
        logIn(MOBILE, PASSWORD);
        order("101", 1, 0);
        Map<String, Object> paid = orders().get(0);
        // An empty quantity and a missing order_state must still open the detail: the price is
        // left blank.
        paid.put("product_num", "");
        paid.put("comment_flag", "1");
        paid.remove("order_state");
        My_Order_DetailActivity detail = start(My_Order_DetailActivity.class, intent(My_Order_DetailActivity.class)
                .putExtra("order_id", (String) paid.get("order_id")).putExtra("weiquan", "0"));
        assertEquals("", text(detail, R.id.order_price_tv));
        assertEquals("退款", text(detail, R.id.type_order));
    }

    @Test
    public void pagesFollowOnAfterComingBackAndAfterAComment() throws Exception {
        logIn(MOBILE, PASSWORD);
        for (int i = 0; i < 32; i++) {
            // The first 11 orders are paid and the other 21 unpaid, enough to fill two pages of 10
            // on the pay tab.
            order("101", 1, i < 11 ? 0 : 1);
        }
        ActivityController<My_OrderActivity> controller = Robolectric.buildActivity(My_OrderActivity.class).setup();
        My_OrderActivity mine = controller.get();
        settle();
        click(mine, R.id.order_pay);
        pullUp(mine);
        assertEquals(20, shownList(mine).getChildCount());
        // Resuming reloads the tab from page 1, so it falls back to 10 rows and the next pull-up
        // gives page 2 again.
        controller.pause().resume();
        settle();
        assertEquals(10, shownList(mine).getChildCount());
        pullUp(mine);
        assertEquals(20, shownList(mine).getChildCount());
        click(mine, R.id.order_comment);
        pullUp(mine);
        ListView toComment = shownList(mine);
        // 11 paid orders await comments: 10 on the first page, 1 from the pull-up.
        assertEquals(11, toComment.getChildCount());
        tap(row(toComment, 10).findViewById(R.id.type_btn));
        comment("好");
        // Commenting on the eleventh removes its row, leaving 10.
        assertEquals(10, toComment.getChildCount());
    }
}
