/*
 * Robolectric tests for the account screen with its balance and paged records, recharge,
 * withdrawal to a picked bank card, favourites and referrals, run against a server whose per-user
 * data the tests read and change through server. fromMe logs in, taps a row on the Me tab and
 * returns the intent that row started; the test then starts that screen itself, because
 * Robolectric records started activities without launching them. result passes a finished child's
 * result code and intent back to its caller. pull invokes the list's refresh listener directly,
 * post writes test data over HTTP with the cached token, and count drops the list's header and
 * footer views. Each test checks both the text on screen and the amounts the server keeps.
 */
package com.callanex.wjy;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.callanex.wjy.ui.activity.ChooseMyBankCardListActivity;
import com.callanex.wjy.ui.activity.MainActivity;
import com.callanex.wjy.ui.activity.MyAcountActivity;
import com.callanex.wjy.ui.activity.MyCollectActivity;
import com.callanex.wjy.ui.activity.MyTuiGuangActivity;
import com.callanex.wjy.ui.activity.ProductDetailActivity;
import com.callanex.wjy.ui.activity.RechargeActivity;
import com.callanex.wjy.ui.activity.TixianActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account, recharge and withdrawal (job 15), favourites (17) and referrals (18) against the stand-in. */
public class MoneyTest extends ScreenTest {

    /** Logs in, opens Me on the main screen and taps one of its rows; returns the intent it started. */
    static Intent fromMe(int row) throws Exception {
        logIn(MOBILE, PASSWORD);
        MainActivity main = start(MainActivity.class);
        click(main, R.id.tab_me);
        started();
        click(main, row);
        // Robolectric only records the intent, so this returns the row's intent rather than a
        // running activity.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Hands the finished child's result to the caller, as Android does. */
    static void result(Activity caller, Activity child) throws Exception {
        // The child must already have called finish(); a result read from an unfinished child
        // would be meaningless.
        assertTrue(child.isFinishing());
        // The caller's pending startActivityForResult request; passing its intent to receiveResult
        // lets Robolectric match the reply to the request code.
        Intent request = shadowOf(caller).getNextStartedActivityForResult().intent;
        shadowOf(caller).receiveResult(request, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        settle();
    }

    /** The user pulls the list up (more) or down (refresh). */
    @SuppressWarnings("unchecked")
    static void pull(PullToRefreshListView list, boolean up) throws Exception {
        // The library keeps its two-way listener in a private field, so it is read by reflection
        // and its callback called straight away instead of simulating a drag.
        Field field = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener2");
        field.setAccessible(true);
        PullToRefreshBase.OnRefreshListener2<ListView> listener = (PullToRefreshBase.OnRefreshListener2<ListView>) field.get(list);
        if (up) {
            listener.onPullUpToRefresh(list);
        } else {
            listener.onPullDownToRefresh(list);
        }
        settle();
    }

    /** A call to the stand-in as the logged-in user, for test data. */
    static void post(String path, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://203.0.113.10:7112" + path).openConnection();
        connection.setDoOutput(true);
        // The token comes from the app's user cache, so requests act as whoever logIn signed in;
        // when no one is logged in the header is left off.
        String token = MyApplication.getInstance().getUserCache().getToken();
        if (token != null) {
            connection.setRequestProperty("token", token);
        }
        // try-with-resources closes the body stream, which ends the request body before the
        // response code is read.
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // Any status but 200 fails the test right here, before the data it was meant to set up is
        // used.
        assertEquals(200, connection.getResponseCode());
        connection.getInputStream().close();
    }

    /** Rows the app's adapter gives the list, without the pull-to-refresh header and footer. */
    static int count(ListView list) {
        // The pull-to-refresh list wraps the adapter with its own header and footer views, so, for
        // example, an adapter count of 12 with one header and one footer gives 10 rows.
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** The shown row of the list's item at this index. */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> records() {
        // The live list stored under "records" in the server's user map; records added here are
        // seen by the app's next request. The cast throws if a test has replaced the value, as one
        // test does on purpose.
        return (List<Map<String, Object>>) server.user(MOBILE).get("records");
    }

    /**
     * Each record is inserted at index 0, so the last one added (index count-1) ends up first;
     * amounts and flags are strings, the form the server holds them in.
     */
    private void addRecords(int count) {
        List<Map<String, Object>> records = records();
        for (int i = 0; i < count; i++) {
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("oper_desc", "购物消费" + i);
            record.put("create_time", "2024-02-01 10:00:00");
            record.put("value_account", "100");
            record.put("oper_flag", "2");
            records.add(0, record);
        }
    }

    @Test
    public void accountShowsBalanceAndPagesRecords() throws Exception {
        // With 14 added, the asserts below expect 15 records in all: a first page of 10, then 5 on
        // the next pull.
        addRecords(14);
        Intent intent = fromMe(R.id.myacount);
        ActivityController<MyAcountActivity> controller = Robolectric.buildActivity(MyAcountActivity.class, intent).setup();
        MyAcountActivity account = controller.get();
        settle();
        // The server keeps money in hundredths: 100000 is shown as 1000.0.
        assertEquals("1000.0", text(account, R.id.yue));
        assertEquals("2024-01-01 08:00:00", text(account, R.id.create_time));
        PullToRefreshListView list = account.findViewById(R.id.record_list);
        ListView rows = list.getRefreshableView();
        // Pages hold 10 rows; a second pull-up past the last page must add nothing, so the count
        // stays at 15.
        assertEquals(10, count(rows));
        pull(list, true);
        assertEquals(15, count(rows));
        pull(list, true);
        assertEquals(15, count(rows));
        // back from another screen: the list starts again at page 1, without rows twice
        controller.pause().stop().restart().resume();
        // The reload on restart must replace the rows already shown with page 1 rather than append
        // to them, hence 10 and not 25.
        settle();
        assertEquals(10, count(rows));
    }

    @Test
    public void aPullUpBeforeThePageCountOrOnAFailedPageEndsAndThatPageComesNext() throws Exception {
        addRecords(14);
        Intent intent = fromMe(R.id.myacount);
        PullToRefreshListView list;
        // While the test holds the lock on serverState() the server does not reply, so the pull-up
        // happens before the first page (and its page count) arrives; the refresh must end at once
        // instead of spinning.
        synchronized (serverState()) {
            list = start(MyAcountActivity.class, intent).findViewById(R.id.record_list);
            BrowseTest.pull(list, true);
            assertFalse(list.isRefreshing());
        }
        // Releasing the lock lets the first page arrive; it must still show only 10 rows.
        settle();
        ListView rows = list.getRefreshableView();
        assertEquals(10, count(rows));
        // Replacing the records list with a string makes the next page request fail; put returns
        // the real list so it can be put back.
        Object kept = server.user(MOBILE).put("records", "not a list");
        BrowseTest.pull(list, true);
        assertFalse(list.isRefreshing());
        server.user(MOBILE).put("records", kept);
        // With the data restored, the next pull must ask for the page that failed, giving 15 rows,
        // not skip to a later page.
        BrowseTest.pull(list, true);
        assertEquals(15, count(rows));
    }

    @Test
    public void rechargeAnswersUnpaidAndTheBalanceStays() throws Exception {
        MyAcountActivity account = start(MyAcountActivity.class, fromMe(R.id.myacount));
        click(account, R.id.chongzhi);
        RechargeActivity recharge = next(RechargeActivity.class);
        type(recharge, R.id.money, "100");
        click(recharge, R.id.commit);
        // Committing with an amount but no payment method must be refused before any request.
        assertTrue(toasted("请选择支付方式"));
        click(recharge, R.id.zhhifubao_ll);
        click(recharge, R.id.commit);
        // The failure toast appears only once the payment attempt returns, so the test waits for
        // it instead of checking at once.
        waitFor(() -> toasted("支付失败"));
        result(account, recharge);
        assertEquals("1000.0", text(account, R.id.yue));
        // Neither the shown balance nor the server's 100000 changes, though the server has logged
        // the recharge.
        assertEquals(100000L, server.user(MOBILE).get("balance"));
        Map<String, Object> record = records().get(0);
        assertEquals("充值(待支付)", record.get("oper_desc"));
        // 100 typed is stored as 10000, the same hundredths unit as the balance.
        assertEquals("10000", record.get("value_account"));
    }

    @Test
    public void withdrawToAPickedCard() throws Exception {
        // The controller is kept so the account screen can be restarted later to reload its
        // balance and records.
        ActivityController<MyAcountActivity> controller = Robolectric.buildActivity(MyAcountActivity.class, fromMe(R.id.myacount)).setup();
        MyAcountActivity account = controller.get();
        click(account, R.id.tixian);
        TixianActivity tixian = next(TixianActivity.class);
        assertEquals("费率0.006", text(tixian, R.id.feilv));
        type(tixian, R.id.money, "12.5");
        // The points preview is the amount times 100: 12.5 gives 1250.
        assertEquals("1250", text(tixian, R.id.fanhuan_jifen));
        click(tixian, R.id.choosebank);
        ChooseMyBankCardListActivity cards = next(ChooseMyBankCardListActivity.class);
        ListView list = cards.findViewById(R.id.listview);
        // Clicking position 0 picks the first card; result below carries that card back to the
        // withdrawal screen.
        list.performItemClick(list.getChildAt(0), 0, 0);
        result(tixian, cards);
        assertEquals("中国工商银行", text(tixian, R.id.bankid));
        click(tixian, R.id.commit);
        assertTrue(toasted("提现成功"));
        // Restarting reloads the account: 1000.0 minus 12.5 gives 987.5, and the new withdrawal is
        // the first record row.
        controller.pause().stop().restart().resume();
        settle();
        assertEquals("987.5", text(account, R.id.yue));
        assertEquals("1250", text(account, R.id.fanhuan_jifen));
        View record = row(((PullToRefreshListView) account.findViewById(R.id.record_list)).getRefreshableView(), 0);
        assertEquals("提现至中国工商银行(4567)", text(record, R.id.account_desc));
        assertEquals("12.5元", text(record, R.id.account_value));
    }

    @Test
    public void withdrawalChecksTheCardAndAmountAndPreviewsPoints() throws Exception {
        logIn(MOBILE, PASSWORD);
        TixianActivity tixian = start(TixianActivity.class);
        // With no card chosen, commit is refused first, before the amount is checked.
        click(tixian, R.id.commit);
        assertTrue(toasted("请选择银行卡"));
        // A lone "." typed with focus and then losing focus must not break the screen before the
        // next amount is typed.
        tixian.findViewById(R.id.money).requestFocus();
        type(tixian, R.id.money, ".");
        tixian.findViewById(R.id.money).clearFocus();
        type(tixian, R.id.money, "0.29");
        // 0.29 × 100 in double arithmetic is 28.999999999999996, so 29 here shows the preview is
        // rounded rather than cut to 28.
        assertEquals("29", text(tixian, R.id.fanhuan_jifen));
        click(tixian, R.id.choosebank);
        ChooseMyBankCardListActivity cards = next(ChooseMyBankCardListActivity.class);
        // Leaving the card list with back returns no card, so the bank line keeps its prompt text.
        cards.onBackPressed();
        result(tixian, cards);
        assertEquals("请选择银行卡", text(tixian, R.id.bankid));
        click(tixian, R.id.choosebank);
        cards = next(ChooseMyBankCardListActivity.class);
        ListView list = cards.findViewById(R.id.listview);
        list.performItemClick(list.getChildAt(0), 0, 0);
        result(tixian, cards);
        type(tixian, R.id.money, "");
        click(tixian, R.id.commit);
        assertTrue(toasted("请输入金额"));
        // 1000.01 is one cent over the 1000.00 balance; the toast states the withdrawable amount
        // with two decimals.
        type(tixian, R.id.money, "1000.01");
        click(tixian, R.id.commit);
        assertTrue(toasted("余额不足,可提现1000.00元"));
        // A refused withdrawal leaves the server balance untouched.
        assertEquals(100000L, server.user(MOBILE).get("balance"));
    }

    @Test
    public void favouritesPageDeleteAndOpenTheProduct() throws Exception {
        Intent intent = fromMe(R.id.myshoucang);
        // Twelve favourites, product ids 101 through 112, are added on the server before the
        // screen opens.
        for (int id = 101; id <= 112; id++) {
            post("/center/doCFS.do", "type=1&cfs_type=3&cfs_value=" + id);
        }
        MyCollectActivity collect = start(MyCollectActivity.class, intent);
        PullToRefreshListView list = collect.findViewById(R.id.collectlistview);
        ListView rows = list.getRefreshableView();
        // 10 on the first page, 12 after one pull-up, and still 12 after a pull past the end.
        assertEquals(10, count(rows));
        pull(list, true);
        assertEquals(12, count(rows));
        pull(list, true);
        assertEquals(12, count(rows));
        View first = row(rows, 0);
        assertEquals("运动外套", text(first, R.id.collect_products_title));
        // Deleting the first favourite removes its row at once, leaving 11.
        first.findViewById(R.id.delete).performClick();
        settle();
        assertEquals(11, count(rows));
        ImageView picture = (ImageView) row(rows, 0).findViewById(R.id.collect_products_image);
        // The new first row's picture is loaded before its product loses its picture URL, so the
        // later check can see it dropped.
        waitFor(() -> picassoShows(picture));
        server.product("111").put("product_image_url", "");
        // A pull-down reloads from page 1, so the list falls back to 10 rows with product 111
        // first.
        pull(list, false);
        assertEquals(10, count(rows));
        first = row(rows, 0);
        assertEquals("羊毛围巾", text(first, R.id.collect_products_title));
        // the row shown again for a product without a picture drops the one it showed
        assertFalse(picassoShows(picture));
        // Tapping the row body opens the product page with that product's id.
        first.findViewById(R.id.linearlayout).performClick();
        Intent product = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("111", product.getStringExtra("product_id"));
    }

    @Test
    public void referralCodeQrAndPagedRecords() throws Exception {
        // Eleven users register with referral code 10001, each requesting a code first and then
        // using the one the server last sent to that number.
        for (int i = 0; i < 11; i++) {
            String mobile = "1390000" + (1000 + i);
            post("/sys/msg/sendYZM.do", "mobile=" + mobile);
            post("/index/register.do", "mobile=" + mobile + "&password=x&recommend=10001&code=" + server.lastCode(mobile));
        }
        MyTuiGuangActivity tuiguang = start(MyTuiGuangActivity.class, fromMe(R.id.mytuiguang));
        assertEquals("推荐码:10001", text(tuiguang, R.id.tuijian));
        Bitmap qr = ((BitmapDrawable) ((ImageView) tuiguang.findViewById(R.id.erweima)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // The ImageView's bitmap is read into ARGB pixels and decoded with ZXing's QR reader to
        // get the encoded text back.
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        assertEquals("http://203.0.113.10:7114/share.html?recom=10001", new QRCodeReader().decode(image).getText());
        PullToRefreshListView list = tuiguang.findViewById(R.id.record_list);
        ListView rows = list.getRefreshableView();
        assertEquals(10, count(rows));
        // The newest referral, mobile 13900001010, is shown with its middle four digits masked:
        // 139****1010.
        assertEquals("139****1010", text(row(rows, 0), R.id.name));
        assertEquals("0.0元", text(row(rows, 0), R.id.money));
        pull(list, true);
        // The first page shows 10 of the 11 referrals; the pull-up brings the eleventh.
        assertEquals(11, count(rows));
    }
}
