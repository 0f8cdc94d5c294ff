/*
 * Drives the address screens against the backend data in `server`. Addresses are added and changed
 * through EditAddressActivity, then deleted and picked in AddressManagerActivity, and results are
 * checked both on screen and in the user's stored "addresses" list. The second test submits one
 * bad field at a time and checks that nothing is saved.
 */
package com.callanex.wjy;

import android.widget.EditText;
import android.widget.ListView;

import com.callanex.wjy.model.net.bean.AddressResponse;
import com.callanex.wjy.ui.activity.AddressManagerActivity;
import com.callanex.wjy.ui.activity.EditAddressActivity;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import static com.callanex.wjy.OrderTest.forResult;
import static com.callanex.wjy.OrderTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Addresses (job 14): list, add, edit, delete, pick one for checkout. */
public class AddressTest extends ScreenTest {

    /**
     * Types the three fields and presses the toolbar subtitle, which is the form's save button.
     * Any field may be empty so the form's checks can be tested.
     */
    private static void fill(EditAddressActivity edit, String name, String tel, String address) throws Exception {
        ((EditText) edit.findViewById(R.id.edit_address_name)).setText(name);
        ((EditText) edit.findViewById(R.id.edit_address_tel)).setText(tel);
        ((EditText) edit.findViewById(R.id.edit_address_address)).setText(address);
        click(edit, R.id.toolbar_subtitle);
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> addresses() {
        // Reads the user's addresses straight from the server's data, so assertions see what was
        // stored rather than what the list shows.
        return (List<Map<String, Object>>) server.user(MOBILE).get("addresses");
    }

    @Test
    public void addEditDeleteAndPick() throws Exception {
        logIn(MOBILE, PASSWORD);
        AddressManagerActivity manager = start(AddressManagerActivity.class);
        ListView list = (ListView) manager.findViewById(R.id.addresslistview);
        assertEquals("张三", text(row(list, 0), R.id.address_name));
        click(manager, R.id.toolbar_subtitle);
        // Adds a second address: forResult hands the edit screen opened from the manager to the
        // lambda, and afterwards the list is expected to show two rows.
        forResult(manager, EditAddressActivity.class, edit -> fill(edit, "李四", "13900000001", "上海市南京路2号"));
        assertTrue(toasted("保存成功"));
        assertEquals(2, list.getChildCount());
        // Editing row 1 must open the form already filled with that address, checked here by its
        // mobile.
        tap(row(list, 1).findViewById(R.id.address_edite));
        forResult(manager, EditAddressActivity.class, edit -> {
            assertEquals("13900000001", text(edit, R.id.edit_address_tel));
            fill(edit, "李四", "13900000001", "上海市南京路8号");
        });
        assertEquals("上海市南京路8号", text(row(list, 1), R.id.address_address));
        // Deleting row 0 removes the first address, so the edited one is the only row left, on
        // screen and on the server.
        tap(row(list, 0).findViewById(R.id.address_delete));
        assertEquals(1, list.getChildCount());
        assertEquals(1, addresses().size());
        assertEquals("上海市南京路8号", addresses().get(0).get("contact_address"));
        // Tapping a row's body picks it: the manager finishes and returns the address under
        // "select_address" with the same address_id as the stored one.
        tap(row(list, 0).findViewById(R.id.linearlayout));
        assertTrue(manager.isFinishing());
        AddressResponse picked = (AddressResponse) shadowOf(manager).getResultIntent().getSerializableExtra("select_address");
        assertEquals(addresses().get(0).get("address_id"), picked.getAddress_id());
    }

    @Test
    public void wrongMobileAndMissingFieldsAreRefused() throws Exception {
        logIn(MOBILE, PASSWORD);
        EditAddressActivity add = start(EditAddressActivity.class);
        fill(add, "李四", "12345678901", "上海");
        assertTrue(toasted("请输入正确的手机号"));
        fill(add, "", "13900000001", "上海");
        assertTrue(toasted("请输入收件人"));
        fill(add, "李四", "13900000001", "");
        assertTrue(toasted("请输入收件人地址"));
        assertFalse(add.isFinishing());
        assertEquals(1, addresses().size());
    }
}
