/*
 * Robolectric tests of the product page: its details, comments, favouriting, cart count, buy now,
 * picture preview and share sheet. open starts the page for a product id and waits until the name
 * is shown, so each test begins with the detail loaded. shows searches a view tree for exact text,
 * and count, pull and nextIntent come from BrowseTest. Tests change product data on server before
 * opening a page, and hold the lock on serverState() when a reply must arrive only after an
 * action.
 */
package com.callanex.wjy;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callanex.wjy.ui.activity.LoginActivity;
import com.callanex.wjy.ui.activity.MyCollectActivity;
import com.callanex.wjy.ui.activity.OrderDetailActivity;
import com.callanex.wjy.ui.activity.ProductDetailActivity;
import com.callanex.wjy.ui.activity.ShoppigCarActivity;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.iwf.photopicker.PhotoPagerActivity;

import static com.callanex.wjy.BrowseTest.count;
import static com.callanex.wjy.BrowseTest.nextIntent;
import static com.callanex.wjy.BrowseTest.pull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 3: the product page. */
public class ProductDetailTest extends ScreenTest {

    static ProductDetailActivity open(String productId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class);
        intent.putExtra("product_id", productId);
        ProductDetailActivity product = start(ProductDetailActivity.class, intent);
        // The page is ready only once the product name shows, so later asserts don't read an
        // unloaded page.
        waitFor(() -> !text(product.getWindow().getDecorView(), R.id.productdetai_name).isEmpty());
        return product;
    }

    /** Whether some TextView under root shows exactly this text. */
    static boolean shows(View root, String text) {
        // Depth-first: a TextView matches only on its whole text, and a ViewGroup matches if any
        // descendant does.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void productShowsItsDetailAndIsCollectedIntoTheFavouritesAndUncollected() throws Exception {
        logIn(MOBILE, PASSWORD);
        ProductDetailActivity product = open("101");
        View root = product.getWindow().getDecorView();
        assertEquals("西湖龙井", text(root, R.id.productdetai_name));
        assertEquals("19.9", text(root, R.id.productdetai_newprice));
        assertEquals("29.9", text(root, R.id.productdetai_ioldprice));
        assertEquals("100", text(root, R.id.productdetai_kucun));
        waitFor(() -> text(root, R.id.pic_list).contains("精选好货"));
        // The product has two comments on the server when the page loads.
        assertEquals(2, count(root, R.id.comment_list));
        assertFalse(product.findViewById(R.id.love).isSelected());

        click(product, R.id.love);
        waitFor(() -> product.findViewById(R.id.love).isSelected());
        assertTrue(toasted("收藏成功"));
        MyCollectActivity favourites = start(MyCollectActivity.class);
        // The favourites screen must show the product the page just collected.
        waitFor(() -> shows(favourites.getWindow().getDecorView(), "西湖龙井"));

        click(product, R.id.love);
        waitFor(() -> !product.findViewById(R.id.love).isSelected());
        assertTrue(toasted("取消收藏"));
        // Opening the page again shows the heart unselected, so the uncollect reached the server.
        assertFalse(open("101").findViewById(R.id.love).isSelected());
    }

    @Test
    public void addToCartCountsAndTheCartAndBuyNowGetTheProduct() throws Exception {
        logIn(MOBILE, PASSWORD);
        ProductDetailActivity product = open("101");
        // The cart count stays invisible until the first product is added.
        assertEquals(View.INVISIBLE, product.findViewById(R.id.shop_number).getVisibility());
        click(product, R.id.joincar);
        waitFor(() -> "1".equals(text(product.getWindow().getDecorView(), R.id.shop_number)));
        assertTrue(toasted("加入购物车成功"));
        assertEquals(View.VISIBLE, product.findViewById(R.id.shop_number).getVisibility());
        click(product, R.id.joincar);
        waitFor(() -> "2".equals(text(product.getWindow().getDecorView(), R.id.shop_number)));
        // A new page for the same product shows 2, read from the server rather than kept by the
        // first page.
        assertEquals("2", text(open("101").getWindow().getDecorView(), R.id.shop_number));

        started();
        click(product, R.id.shopcar);
        // The cart is opened with product_scale 100, the same extra as buy now below.
        assertEquals(100, nextIntent(ShoppigCarActivity.class).getIntExtra("product_scale", 0));
        click(product, R.id.buynow);
        Intent buy = nextIntent(OrderDetailActivity.class);
        assertEquals("101", buy.getStringExtra("product_id"));
        assertEquals(100, buy.getIntExtra("product_scale", 0));
    }

    @Test
    public void pictureOpensThePreviewAndEachShareCompletes() throws Exception {
        ProductDetailActivity product = open("101");
        started();
        click(product, R.id.productdetai_image);
        PhotoPagerActivity preview = next(PhotoPagerActivity.class);
        // "1/1" shows the preview holds exactly the product's one picture.
        assertTrue(shows(preview.getWindow().getDecorView(), "1/1"));

        // Each share button is paired by index with the platform name that its success toast must
        // contain.
        List<String> platforms = Arrays.asList("WEIXIN", "WEIXIN_CIRCLE", "QQ");
        int[] buttons = {R.id.weixin, R.id.pengyouquan, R.id.qqhaoyou};
        for (int i = 0; i < buttons.length; i++) {
            click(product, R.id.share);
            Dialog sheet = ShadowDialog.getLatestDialog();
            sheet.findViewById(buttons[i]).performClick();
            settle();
            assertTrue(platforms.get(i), toasted(platforms.get(i) + " 分享成功啦"));
            // Cancel must close the sheet, so the next round opens a new one.
            sheet.findViewById(R.id.cancle).performClick();
            assertFalse(sheet.isShowing());
        }
    }

    @Test
    public void pictureAndShareWaitForWhatTheyShow() throws Exception {
        server.product("102").put("product_image_url", "");
        ProductDetailActivity product = open("102");
        started();
        click(product, R.id.productdetai_image);
        // With an empty picture URL, tapping the picture starts nothing.
        assertEquals(0, started().size());
        synchronized (serverState()) {
            // While the lock is held, the page's detail has not arrived, so the share tap must not
            // open a sheet.
            ProductDetailActivity waiting = start(ProductDetailActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class).putExtra("product_id", "101"));
            ShadowDialog.reset();
            click(waiting, R.id.share);
            assertEquals(null, ShadowDialog.getLatestDialog());
        }
        // Releasing the lock lets the held replies arrive before the test ends.
        settle();
    }

    @Test
    public void commentsPageToTheLastPage() throws Exception {
        List<Map<String, Object>> comments = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            Map<String, Object> comment = new LinkedHashMap<>();
            comment.put("nick_name", "买家" + i);
            comment.put("content", "评论" + i);
            comments.add(comment);
        }
        // Twelve comments replace product 102's, enough for a first page of 10 and a second of 2.
        server.product("102").put("comments", comments);
        ProductDetailActivity product = open("102");
        View root = product.getWindow().getDecorView();
        PullToRefreshScrollView scroll = (PullToRefreshScrollView) product.findViewById(R.id.pullscroll);
        waitFor(() -> count(root, R.id.comment_list) == 10);
        pull(scroll, true);
        waitFor(() -> count(root, R.id.comment_list) == 12);
        assertTrue(shows(root, "评论12"));
        pull(scroll, true);
        // A pull past the last page adds nothing and must still end the refresh.
        assertEquals(12, count(root, R.id.comment_list));
        assertFalse(scroll.isRefreshing());
        // Pulling down reloads from the first page, back to 10 comments.
        pull(scroll, false);
        waitFor(() -> count(root, R.id.comment_list) == 10);
    }

    @Test
    public void collectingLoggedOutAsksToLogIn() throws Exception {
        ProductDetailActivity product = open("101");
        assertEquals(View.INVISIBLE, product.findViewById(R.id.shop_number).getVisibility());
        started();
        click(product, R.id.love);
        // Logged out, tapping the heart opens the login screen and leaves the heart unselected.
        assertTrue(started().contains(LoginActivity.class));
        assertFalse(product.findViewById(R.id.love).isSelected());
    }
}
