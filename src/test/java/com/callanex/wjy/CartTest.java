/*
 * Tests the cart screen and its checkout against the server's cart, order and balance data.
 * cartWith adds products from their product pages and opens the cart from the shop-cart button's
 * intent. The tests then change quantities, tick rows and delete one, checking the total, the
 * order screen's points and the balance charged.
 */
package com.callanex.wjy;

import android.content.Intent;
import android.widget.ListView;

import com.callanex.wjy.ui.activity.OrderDetailActivity;
import com.callanex.wjy.ui.activity.ProductDetailActivity;
import com.callanex.wjy.ui.activity.ShoppigCarActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;

import static com.callanex.wjy.OrderTest.intent;
import static com.callanex.wjy.OrderTest.pickAddress;
import static com.callanex.wjy.OrderTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The cart (job 11) and checking it out (job 12, cart mode). */
public class CartTest extends ScreenTest {

    /** Adds each product on its product page (once per id given) and opens the cart from there. */
    private static ShoppigCarActivity cartWith(String... productIds) throws Exception {
        // Equal ids next to each other reuse one page and press join-cart again, so ("101", "101",
        // "102") gives a 101 row with quantity 2 and a 102 row. At least one id is needed, or page
        // stays null.
        logIn(MOBILE, PASSWORD);
        ProductDetailActivity page = null;
        for (int i = 0; i < productIds.length; i++) {
            if (i == 0 || !productIds[i].equals(productIds[i - 1])) {
                page = start(ProductDetailActivity.class, intent(ProductDetailActivity.class).putExtra("product_id", productIds[i]));
            }
            click(page, R.id.joincar);
        }
        started();
        click(page, R.id.shopcar);
        // The cart is started from the intent the shopcar button produced, read back with
        // OrderTest.next().
        return start(ShoppigCarActivity.class, OrderTest.next());
    }

    private static ListView rows(ShoppigCarActivity cart) {
        // Unwraps the pull-to-refresh wrapper to reach the ListView that holds the rows.
        return ((PullToRefreshListView) cart.findViewById(R.id.listview)).getRefreshableView();
    }

    @Test
    public void quantitiesTicksTotalDeleteAndCheckOut() throws Exception {
        server.product("102").put("product_image_url", "");
        ShoppigCarActivity cart = cartWith("101", "101", "102");
        ListView list = rows(cart);
        // Two adds of 101 make row 0's quantity 2; then +, +, − makes 3, which is also stored on
        // the server as 3.
        assertEquals("2", text(row(list, 0), R.id.tv_money));
        tap(row(list, 0).findViewById(R.id.ib_add));
        tap(row(list, 0).findViewById(R.id.ib_add));
        tap(row(list, 0).findViewById(R.id.ib_minus));
        assertEquals("3", text(row(list, 0), R.id.tv_money));
        assertEquals(3L, server.cart("10001").get(0).get("product_num"));
        // Nothing is ticked yet, so the total is 0.0. Ticking row 0 gives 3 × 19.9 = 59.7, and
        // ticking all adds 102 at 29.9 for 89.6.
        assertEquals("0.0", text(cart, R.id.allmoney));
        tap(row(list, 0).findViewById(R.id.lcheck));
        assertEquals("59.7", text(cart, R.id.allmoney));
        click(cart, R.id.chooseall);
        assertEquals("89.6", text(cart, R.id.allmoney));
        tap(row(list, 0).findViewById(R.id.delete));
        // The adapter count includes header and footer views, so they are taken off to count the
        // cart rows.
        assertEquals(1, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        assertEquals("29.9", text(cart, R.id.allmoney));
        started();
        click(cart, R.id.buynow);
        Intent checkout = OrderTest.next();
        assertEquals(100, checkout.getIntExtra("product_scale", -1));
        OrderDetailActivity order = start(OrderDetailActivity.class, checkout);
        ListView ticked = (ListView) order.findViewById(R.id.mutiply_product_listview);
        assertEquals(1, ticked.getAdapter().getCount());
        assertEquals("铁观音", text(ticked.getChildAt(0), R.id.one_product_name));
        // The order screen shows the price times product_scale 100: 29.9 × 100 = 2990.
        assertEquals("2990", text(order, R.id.order_detail_jifen));
    }

    @Test
    public void checkoutChargesEachTickedRowTimesItsQuantityAndLeavesTheRest() throws Exception {
        ShoppigCarActivity cart = cartWith("101", "101", "102");
        tap(row(rows(cart), 0).findViewById(R.id.lcheck));
        click(cart, R.id.buynow);
        OrderDetailActivity order = start(OrderDetailActivity.class, OrderTest.next());
        // Only the ticked 101 row is charged: 2 × 19.9 × 100 = 3980, and the balance drops by 2 ×
        // 1990. Product 102 stays in the cart.
        assertEquals("3980", text(order, R.id.order_detail_jifen));
        pickAddress(order);
        click(order, R.id.order_detail_yue);
        click(order, R.id.order_detail_commit);
        assertTrue(toasted("支付成功"));
        assertTrue(order.isFinishing());
        assertEquals(100000L - 2 * 1990, server.user(MOBILE).get("balance"));
        assertEquals("2", server.orders("10001").get(0).get("product_num"));
        assertEquals("102", server.cart("10001").get(0).get("product_id"));
    }

    @Test
    public void afterSelectAllAndNoneOneTickCountsAgain() throws Exception {
        ShoppigCarActivity cart = cartWith("101", "102");
        click(cart, R.id.chooseall);
        // Select-all ticks both rows (19.9 + 29.9 = 49.8), and pressing it again ticks none. A
        // single tick after that must still count, here 102 at 29.9.
        assertEquals("49.8", text(cart, R.id.allmoney));
        click(cart, R.id.chooseall);
        assertEquals("0.0", text(cart, R.id.allmoney));
        tap(row(rows(cart), 1).findViewById(R.id.lcheck));
        assertEquals("29.9", text(cart, R.id.allmoney));
        started();
        click(cart, R.id.buynow);
        OrderDetailActivity order = start(OrderDetailActivity.class, OrderTest.next());
        // Only the one ticked row goes to the order.
        assertEquals(1, ((ListView) order.findViewById(R.id.mutiply_product_listview)).getAdapter().getCount());
    }
}
