/*
 * Checks the Home and Mall tabs of MainActivity, and the screens they open, against the server's
 * stores and products. Static helpers find a tab's fragment view, count adapter items and banner
 * slides, read the next started activity, and fake a finger drag on a pull-to-refresh view. The
 * tests wait for the asynchronous loads with waitFor before asserting. Paging is exercised by
 * dragging past the end, and reloading by dragging past the top.
 */
package com.callanex.wjy;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.callanex.wjy.ui.activity.CompanyDetailActivity;
import com.callanex.wjy.ui.activity.HomeCategoryDetailActivity;
import com.callanex.wjy.ui.activity.MainActivity;
import com.callanex.wjy.ui.activity.OrderDetailActivity;
import com.callanex.wjy.ui.activity.ProductDetailActivity;
import com.callanex.wjy.ui.fragment.HomeFragment;
import com.callanex.wjy.ui.fragment.ShoppingMallFragment;
import com.daimajia.slider.library.SliderLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1 and 2: the Home and Mall tabs, and the screens they open. */
public class BrowseTest extends ScreenTest {

    /**
     * Returns the view of the first fragment of this class in the support fragment manager,
     * failing with the class as the message when none is attached.
     */
    static View tab(MainActivity main, Class<? extends Fragment> cls) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError(cls);
    }

    /** The banner's number of slides: the dots a person sees under it. */
    static int slides(View root) {
        return ((SliderLayout) root.findViewById(R.id.banner)).getPagerIndicator().getChildCount();
    }

    static int count(View root, int id) {
        // Asks the adapter rather than the child views, so items scrolled out of sight count too.
        return ((AdapterView<?>) root.findViewById(id)).getAdapter().getCount();
    }

    static Intent nextIntent(Class<?> cls) {
        // Each call consumes the next started intent, so two calls read two starts in order. If
        // nothing was started, intent is null and the next line throws.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Drags the list by finger past its top (down) or, scrolled to the end, past its bottom (up). */
    static void pull(PullToRefreshBase<?> view, boolean up) throws Exception {
        // Lets earlier loads and animations settle before the inner view is moved to the edge the
        // drag starts from.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        View inner = view.getRefreshableView();
        if (inner instanceof ListView) {
            ((ListView) inner).setSelection(up ? ((ListView) inner).getCount() - 1 : 0);
            settle();
        } else {
            // For a scroll view, scrolling by its single child's height reaches the bottom because
            // ScrollView clamps scrollTo to its range; 0 is the top.
            inner.scrollTo(0, up ? ((ViewGroup) inner).getChildAt(0).getHeight() : 0);
        }
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        // The finger starts 10 px inside the edge it pulls from and moves 60 px ten times, a 600
        // px drag. For example, an upward pull goes from height-10 to height-610.
        float from = up ? view.getHeight() - 10 : 10;
        float step = up ? -60 : 60;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, from + i * step, 0));
        }
        // Lifting after the last move releases the pull; the idling after it leaves time for the
        // refresh request and its reply to land.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, from + 10 * step, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }

    @Test
    public void homeShowsBannerCategoriesAndStoresAndOpensAStoreAndACategory() throws Exception {
        MainActivity main = start(MainActivity.class);
        View home = tab(main, HomeFragment.class);
        AdapterView<?> stores = (AdapterView<?>) home.findViewById(R.id.home_listview);
        ViewGroup categories = (ViewGroup) home.findViewById(R.id.category_container);
        // Waits for 10 stores and 5 category tiles, since both arrive asynchronously.
        waitFor(() -> stores.getCount() == 10 && categories.getChildCount() == 5);
        assertEquals(3, slides(home));
        assertEquals("房产营销", text(categories.getChildAt(0), R.id.bottom_tv));
        assertEquals("北京茶叶商行1号店", text(stores.getChildAt(0), R.id.company_name));

        // The first store row opens CompanyDetailActivity with that store's name as title and its
        // description.
        stores.performItemClick(stores.getChildAt(0), 0, 0);
        CompanyDetailActivity store = next(CompanyDetailActivity.class);
        View page = store.getWindow().getDecorView();
        assertEquals("北京茶叶商行1号店", text(page, R.id.toolbar_title));
        assertEquals("本店位于北京，专营茶叶，诚信经营十余年。", text(page, R.id.company_message_context));
        // The business-info tab reveals the hidden section with the main line of business and the
        // phone number.
        click(store, R.id.businessmessage);
        assertEquals(View.VISIBLE, store.findViewById(R.id.busnessmessage_context).getVisibility());
        assertEquals("主营:名优茶叶批发零售", text(page, R.id.company_message_zhuying));
        assertEquals("010-88880000", text(page, R.id.company_message_tel));

        // A category opens on a tap on the tile's top_ll, not on the tile itself.
        categories.getChildAt(0).findViewById(R.id.top_ll).performClick();
        HomeCategoryDetailActivity category = next(HomeCategoryDetailActivity.class);
        assertEquals("金融管理", text(category.getWindow().getDecorView(), R.id.toolbar_title));
        ImageView picture = (ImageView) category.findViewById(R.id.message_image);
        // Passes only once Picasso has put the category picture into the view.
        waitFor(() -> picassoShows(picture));
    }

    @Test
    public void homePagesToTheLastPageAndReloadsFromTheFirst() throws Exception {
        MainActivity main = start(MainActivity.class);
        View home = tab(main, HomeFragment.class);
        PullToRefreshScrollView scroll = (PullToRefreshScrollView) home.findViewById(R.id.scorllview);
        // Pages hold 10 stores: the first load gives 10, one pull up gives 20, the next gives 25,
        // and a third finds no more and leaves the view not refreshing.
        waitFor(() -> count(home, R.id.home_listview) == 10);
        // scrolls then happen at once, as no frames are drawn here
        scroll.getRefreshableView().setSmoothScrollingEnabled(false);
        pull(scroll, true);
        waitFor(() -> count(home, R.id.home_listview) == 20);
        // a later page keeps the user where it begins, instead of jumping back to the top
        assertTrue(scroll.getRefreshableView().getScrollY() > 0);
        pull(scroll, true);
        waitFor(() -> count(home, R.id.home_listview) == 25);
        pull(scroll, true);
        assertEquals(25, count(home, R.id.home_listview));
        assertFalse(scroll.isRefreshing());
        ImageView first = (ImageView) ((ViewGroup) home.findViewById(R.id.home_listview)).getChildAt(0).findViewById(R.id.company_pic);
        waitFor(() -> picassoShows(first));
        // With its picture URL cleared on the server, store 301, which the check below expects in
        // the first row, comes back without a picture.
        server.store("301").put("store_image_url", "");
        // Pulling down reloads from the first page, so the list drops back to 10 rows.
        pull(scroll, false);
        waitFor(() -> count(home, R.id.home_listview) == 10);
        // the row shown again for a store without a picture drops the one it showed
        assertFalse(picassoShows(first));
    }

    @Test
    public void leavingHomeRightAfterItsRepliesCameIsQuiet() throws Exception {
        // Builds the controller directly so the activity can be taken through pause, stop and
        // destroy. The test passes if the 300 ms of idling afterwards runs without throwing.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        View home = tab(controller.get(), HomeFragment.class);
        waitFor(() -> count(home, R.id.home_listview) == 10 && slides(home) == 3);
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    @Test
    public void mallSearchListsOnlyMatchingProductsAndATileOpensOrBuysItsProduct() throws Exception {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.tab_mall);
        View mall = tab(main, ShoppingMallFragment.class);
        waitFor(() -> count(mall, R.id.gridview) == 10);
        assertEquals(3, slides(mall));
        ((EditText) mall.findViewById(R.id.edittext)).setText("笔");
        mall.findViewById(R.id.search).performClick();
        waitFor(() -> count(mall, R.id.gridview) == 2);
        AdapterView<?> grid = (AdapterView<?>) mall.findViewById(R.id.gridview);
        assertEquals("钢笔礼盒", text(grid.getChildAt(0), R.id.product_title));
        assertEquals("79.9", text(grid.getChildAt(0), R.id.product_new_price));
        assertEquals("89.9", text(grid.getChildAt(0), R.id.product_old_price));
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        // Tapping a tile opens its product page with the id as a string extra.
        assertEquals("107", nextIntent(ProductDetailActivity.class).getStringExtra("product_id"));
        grid.getChildAt(1).findViewById(R.id.product_buynow).performClick();
        Intent buy = nextIntent(OrderDetailActivity.class);
        assertEquals("108", buy.getStringExtra("product_id"));
        // Buy-now on a tile goes straight to OrderDetailActivity with product_scale 100.
        assertEquals(100, buy.getIntExtra("product_scale", 0));
    }

    @Test
    public void mallSearchAfterPagingStartsAtItsFirstPageAndAnEmptyResultEmptiesTheGrid() throws Exception {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.tab_mall);
        View mall = tab(main, ShoppingMallFragment.class);
        PullToRefreshScrollView scroll = (PullToRefreshScrollView) mall.findViewById(R.id.scorllview);
        waitFor(() -> count(mall, R.id.gridview) == 10);
        pull(scroll, true);
        waitFor(() -> count(mall, R.id.gridview) == 20);
        EditText box = (EditText) mall.findViewById(R.id.edittext);
        box.setText("笔");
        mall.findViewById(R.id.search).performClick();
        waitFor(() -> count(mall, R.id.gridview) == 2);
        // The search result fits on one page, so a pull up adds nothing and the view is not left
        // refreshing.
        pull(scroll, true);
        assertEquals(2, count(mall, R.id.gridview));
        assertFalse(scroll.isRefreshing());
        box.setText("没有这种商品");
        mall.findViewById(R.id.search).performClick();
        waitFor(() -> toasted("未找到商品"));
        assertEquals(0, count(mall, R.id.gridview));
        // Clearing the box, without pressing search, brings back the first page of all products.
        box.setText("");
        waitFor(() -> count(mall, R.id.gridview) == 10);
        assertEquals("西湖龙井", text(((AdapterView<?>) mall.findViewById(R.id.gridview)).getChildAt(0), R.id.product_title));
    }
}
