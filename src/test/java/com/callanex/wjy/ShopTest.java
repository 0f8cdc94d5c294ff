package com.callanex.wjy;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.callanex.wjy.model.dao.bean.OpenShopMessage;
import com.callanex.wjy.model.dao.bean.OpenShopMessageDao;
import com.callanex.wjy.ui.activity.LoginActivity;
import com.callanex.wjy.ui.activity.MainActivity;
import com.callanex.wjy.ui.activity.One_ButtonShopActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** One-key shop opening: the form, its editors, the two pictures, saving and the opening fee. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShopTest extends ScreenTest {

    /**
     * Writes p0.png in red and p1.png in blue, each 8 by 8, into a fresh temp folder; picking
     * index 0 is expected to show red and index 1 blue.
     */
    @Before
    public void pictures() throws Exception {
        File dir = Files.createTempDirectory("photos").toFile();
        int[] colors = {Color.RED, Color.BLUE};
        for (int i = 0; i < colors.length; i++) {
            Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(colors[i]);
            try (FileOutputStream out = new FileOutputStream(new File(dir, "p" + i + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // The folder is passed to the picker only through this system property, so it must be set
        // before any picker screen starts.
        System.setProperty("photopicker.dir", dir.getPath());
    }

    /**
     * Reads every row the app's DAO holds; the tests look at row 0 as the one store record.
     */
    private static List<OpenShopMessage> record() {
        return new OpenShopMessageDao(RuntimeEnvironment.getApplication()).listAll();
    }

    /** Opens the child the tapped row starts, lets fill() act on it and hands its result back. */
    private static Activity child(Activity caller, int row, Filler fill) throws Exception {
        // Empties the queue of for-result starts so that the one read after the click can only
        // come from this row.
        while (shadowOf(caller).getNextStartedActivityForResult() != null) {
            // earlier starts are not this row's
        }
        click(caller, row);
        // If the click started nothing for a result, this read is null and the test fails here.
        Intent request = shadowOf(caller).getNextStartedActivityForResult().intent;
        // The child is built from the caller's own intent, so any extras the row put on it arrive
        // as they would in the app.
        Activity child = start(Class.forName(request.getComponent().getClassName()).asSubclass(Activity.class), request);
        // fill may confirm, refuse or do nothing; an empty filler just opens the editor to inspect
        // it.
        fill.fill(child);
        settle();
        // Only a child that finished has a result; one that refused its input stays open, and the
        // caller gets nothing.
        if (child.isFinishing()) {
            ShadowActivity shadow = shadowOf(child);
            // Separately built activities are not linked, so the child's result code and intent
            // are handed to the caller by hand.
            shadowOf(caller).receiveResult(request, shadow.getResultCode(), shadow.getResultIntent());
            settle();
        }
        return child;
    }

    /**
     * Lets the actions done on a child throw checked exceptions, which a plain Runnable could not.
     */
    interface Filler {
        void fill(Activity child) throws Exception;
    }

    /**
     * Types into the editor's input, then taps the toolbar subtitle, the editor's confirm button;
     * the returned child reveals by isFinishing whether the text was accepted.
     */
    private static Activity edit(Activity caller, int row, int input, String text) throws Exception {
        return child(caller, row, child -> {
            ((EditText) child.findViewById(input)).setText(text);
            child.findViewById(R.id.toolbar_subtitle).performClick();
        });
    }

    /**
     * index is the position in the picker's list: 0 selects the red picture and 1 the blue one.
     */
    private static Activity pick(Activity caller, int row, int index) throws Exception {
        return child(caller, row, child -> {
            // The list is found by position: the third child of the content view's first child, so
            // a change to that layout breaks pick.
            ListView list = (ListView) ((ViewGroup) ((ViewGroup) child.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(2);
            // Position and id are both given as index.
            list.performItemClick(list, index, index);
        });
    }

    private static ImageView image(Activity activity, int id) {
        return (ImageView) activity.findViewById(id);
    }

    /** Waits for Picasso, which delivers in timed batches, and gives the colour of the picture shown. */
    private static int color(Activity activity, int id) throws Exception {
        // Besides waitFor's own idling, each round moves the clock by 250 ms so Picasso's timed
        // batches are delivered; it ends once the view holds a bitmap drawable.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return image(activity, id).getDrawable() instanceof BitmapDrawable;
        });
        // The pictures are one colour throughout, so pixel (0, 0) identifies them; for p1 this is
        // Color.BLUE.
        return ((BitmapDrawable) image(activity, id).getDrawable()).getBitmap().getPixel(0, 0);
    }

    @Test
    public void newUserFillsSavesPaysUnpaidAndReopensTheStore() throws Exception {
        logIn(MOBILE, PASSWORD);
        MainActivity main = start(MainActivity.class);
        click(main, R.id.tab_me);
        click(main, R.id.onekeyopenshop);
        // The one-key button's start is taken from the app and built with that intent.
        One_ButtonShopActivity shop = start(One_ButtonShopActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        edit(shop, R.id.merchant_name_rely, R.id.input_merchant, "茶香小铺");
        edit(shop, R.id.contacts_rely, R.id.input_merchant, "王五");
        edit(shop, R.id.phone_number_rely, R.id.input_telephone, "13900001111");
        edit(shop, R.id.company_profile_rely, R.id.input_introduce, "老字号");
        edit(shop, R.id.service_description_rely, R.id.input_introduce, "茶叶批发");
        edit(shop, R.id.company_address_rely, R.id.input_merchant, "西湖路1号");
        // The fixed-line number goes through the input_telephone field of the photo row's editor.
        edit(shop, R.id.photo_rely, R.id.input_telephone, "0571-88886666");
        // The address is in the local record right after its editor confirms, before anything is
        // submitted.
        assertEquals("西湖路1号", record().get(0).getStore_address());
        pick(shop, R.id.business_license_rely, 0);
        pick(shop, R.id.a_photo_rely, 1);
        assertEquals(Color.BLUE, color(shop, R.id.a_photo_imge));
        click(shop, R.id.submit_payment_btn);
        // The payment choice dialog appears after the request, so it is polled until its Alipay
        // button exists.
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.order_detail_zhifubao) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.order_detail_zhifubao).performClick();
        // The test expects a failed payment to end with this toast and the shop screen finishing.
        waitFor(() -> toasted("支付失败"));
        assertTrue(shop.isFinishing());

        // A fresh shop screen must rebuild every field and both pictures from what was saved.
        One_ButtonShopActivity again = start(One_ButtonShopActivity.class);
        assertEquals("茶香小铺", text(again, R.id.merchant_name_tv));
        assertEquals("王五", text(again, R.id.contacts_tv));
        assertEquals("13900001111", text(again, R.id.phone_number_tv));
        assertEquals("老字号", text(again, R.id.company_profile_tv));
        assertEquals("茶叶批发", text(again, R.id.service_description_tv));
        assertEquals("西湖路1号", text(again, R.id.company_address_tv));
        assertEquals("0571-88886666", text(again, R.id.photo_tv));
        assertEquals(Color.RED, color(again, R.id.business_license_imge));
        assertEquals(Color.BLUE, color(again, R.id.a_photo_imge));
        Map<String, Object> store = server.store(record().get(0).getStore_id());
        assertEquals("0", store.get("pay_state"));
        assertEquals("10001", store.get("user_id"));
    }

    @Test
    public void fieldsCanBeEditedWhenTheStoreReplyNeverCame() throws Exception {
        logIn(MOBILE, PASSWORD);
        new OpenShopMessageDao(RuntimeEnvironment.getApplication()).deleteProductList();
        server.reset();
        One_ButtonShopActivity shop = start(One_ButtonShopActivity.class);
        // The stale session starts the login screen, yet the form stays usable underneath.
        assertTrue(started().contains(LoginActivity.class));
        edit(shop, R.id.photo_rely, R.id.input_telephone, "13900002222");
        edit(shop, R.id.company_profile_rely, R.id.input_introduce, "老字号");
        edit(shop, R.id.merchant_name_rely, R.id.input_merchant, "茶香小铺");
        assertEquals("13900002222", text(shop, R.id.photo_tv));
        assertEquals("老字号", text(shop, R.id.company_profile_tv));
        assertEquals("茶香小铺", text(shop, R.id.merchant_name_tv));
        // Three edits leave exactly one local row, so edits update the same record instead of
        // adding rows.
        assertEquals(1, record().size());
        assertEquals("13900002222", record().get(0).getStore_phone());
        // An editor opened again is prefilled with the saved name.
        Activity editor = child(shop, R.id.merchant_name_rely, child -> { });
        assertEquals("茶香小铺", text(editor, R.id.input_merchant));
    }

    @Test
    public void editorsAndFormRefuseEmptyOrWrongInput() throws Exception {
        logIn(MOBILE, PASSWORD);
        One_ButtonShopActivity shop = start(One_ButtonShopActivity.class);
        // Blank text is refused: the editor stays open and shows the empty-input toast.
        assertFalse(edit(shop, R.id.merchant_name_rely, R.id.input_merchant, "  ").isFinishing());
        assertTrue(toasted("商户信息不能为空"));
        // A fixed-line number in the mobile field is refused as not a mobile number.
        assertFalse(edit(shop, R.id.phone_number_rely, R.id.input_telephone, "0571-88886666").isFinishing());
        assertTrue(toasted("请输入正确的手机号"));
        assertFalse(edit(shop, R.id.photo_rely, R.id.input_telephone, "").isFinishing());
        assertTrue(toasted("电话号码不能为空"));
        assertFalse(edit(shop, R.id.service_description_rely, R.id.input_introduce, " ").isFinishing());
        assertTrue(toasted("内容不能为空"));
        // Nothing was accepted yet, so the name row still shows its placeholder.
        assertEquals("请填写", text(shop, R.id.merchant_name_tv));
        edit(shop, R.id.merchant_name_rely, R.id.input_merchant, "茶香小铺");
        // With the contact missing, submitting stops at a toast and no payment dialog with the
        // Alipay button appears.
        click(shop, R.id.submit_payment_btn);
        assertTrue(toasted("未填写联系人"));
        assertTrue(ShadowDialog.getLatestDialog() == null
                || ShadowDialog.getLatestDialog().findViewById(R.id.order_detail_zhifubao) == null);
    }

    @Test
    public void savedStoreReopensAndResavesKeepingItsPictures() throws Exception {
        // Seeded store 301 is assigned to user 10001 as unpaid, so it loads for the logged-in
        // user.
        Map<String, Object> store = server.store("301");
        store.put("user_id", "10001");
        store.put("pay_state", "0");
        logIn(MOBILE, PASSWORD);
        One_ButtonShopActivity shop = start(One_ButtonShopActivity.class);
        assertEquals("北京茶叶商行1号店", text(shop, R.id.merchant_name_tv));
        // Only the wait matters here: both saved pictures must load before resaving.
        color(shop, R.id.business_license_imge);
        color(shop, R.id.a_photo_imge);
        // Confirming the phone editor unchanged must be accepted, since its prefilled value is
        // valid.
        assertTrue(child(shop, R.id.photo_rely, child -> child.findViewById(R.id.toolbar_subtitle).performClick()).isFinishing());
        edit(shop, R.id.merchant_name_rely, R.id.input_merchant, "北京茶叶商行");
        click(shop, R.id.submit_payment_btn);
        // The test polls the same map server.store returned, so the resave must update it in
        // place.
        waitFor(() -> "北京茶叶商行".equals(store.get("store_name")));
        assertEquals("010-88880000", store.get("store_phone"));
        // Both picture URLs stay as seeded, since the pictures were not picked again.
        assertEquals("http://203.0.113.10:7112/images/store1.png", store.get("store_image_url"));
        assertEquals("http://203.0.113.10:7112/images/store2.png", store.get("store_business_license_image_url"));
    }
}
