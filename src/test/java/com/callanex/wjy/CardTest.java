/*
 * Tests the bank-card screens against the cards and balance kept for the user on the server. Cards
 * are added and edited in NewBankActivity, whose bank comes from ChooseBankActivity through
 * pickBank. Each finished child screen is handed back to its caller with result(...). The last
 * test starts with no cards, adds one from the withdrawal screen's card picker, and withdraws with
 * it.
 */
package com.callanex.wjy;

import android.view.KeyEvent;
import android.widget.ListView;

import com.callanex.wjy.ui.activity.ChooseBankActivity;
import com.callanex.wjy.ui.activity.ChooseMyBankCardListActivity;
import com.callanex.wjy.ui.activity.MyBankCardActivity;
import com.callanex.wjy.ui.activity.NewBankActivity;
import com.callanex.wjy.ui.activity.TixianActivity;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import static com.callanex.wjy.MoneyTest.fromMe;
import static com.callanex.wjy.MoneyTest.result;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Bank cards (job 16): list, add and edit with the bank picked from the stand-in's list, delete. */
public class CardTest extends ScreenTest {

    /**
     * Returns the server's own list for the user, so a test can read or clear the stored cards
     * directly.
     */
    private List<Map<String, Object>> cards() {
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> cards = (List<Map<String, Object>>) server.user(MOBILE).get("cards");
        return cards;
    }

    /** Opens the bank picker from the card form and taps the bank at this index (or -1: presses Back). */
    private static void pickBank(NewBankActivity form, int index) throws Exception {
        // The picker is expected to offer 8 banks, with index 1 being 中国农业银行. Pressing Back is
        // expected to keep the bank already chosen.
        click(form, R.id.card_bank);
        ChooseBankActivity banks = next(ChooseBankActivity.class);
        ListView list = banks.findViewById(R.id.bank_list);
        assertEquals(8, list.getCount());
        if (index < 0) {
            banks.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            banks.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else {
            // The row's position and id are both the index.
            list.performItemClick(list.getChildAt(index), index, index);
        }
        // Both the Back path and a tap end here, so the form sees the picker's outcome either way.
        result(form, banks);
    }

    @Test
    public void listAddEditAndDeleteCards() throws Exception {
        // The list is expected to start with one stored card.
        MyBankCardActivity mine = start(MyBankCardActivity.class, fromMe(R.id.mybankcard));
        ListView list = mine.findViewById(R.id.banklist);
        assertEquals(1, list.getCount());
        assertEquals("6222020200001234567", text(list.getChildAt(0), R.id.card_number));

        click(mine, R.id.toolbar_subtitle);
        NewBankActivity form = next(NewBankActivity.class);
        type(form, R.id.cardowner_new, "李四");
        type(form, R.id.card_number, "6228480000000000001");
        pickBank(form, 1);
        assertEquals("中国农业银行", text(form, R.id.banktext));
        click(form, R.id.toolbar_subtitle);
        assertTrue(toasted("新增成功"));
        // After the form's result is handed back, the list shows 2 cards, with the new one as row
        // 1.
        result(mine, form);
        assertEquals(2, list.getCount());
        assertEquals("中国农业银行", text(list.getChildAt(1), R.id.banktext));

        list.getChildAt(1).findViewById(R.id.linearlayout).performClick();
        form = next(NewBankActivity.class);
        assertEquals("李四", text(form, R.id.cardowner_new));
        // Pressing Back in the picker leaves the bank unchanged, so the edit keeps 中国农业银行.
        pickBank(form, -1);
        assertEquals("中国农业银行", text(form, R.id.banktext));
        type(form, R.id.cardowner_new, "李小四");
        click(form, R.id.toolbar_subtitle);
        assertTrue(toasted("修改成功"));
        result(mine, form);
        assertEquals("李小四", text(list.getChildAt(1), R.id.cardowner));
        assertEquals("中国农业银行", cards().get(1).get("bank_name"));

        // Deleting row 0 removes the original card; the edited one moves up to row 0, and the
        // server keeps only it.
        list.getChildAt(0).findViewById(R.id.delete).performClick();
        settle();
        assertEquals(1, list.getCount());
        assertEquals("李小四", text(list.getChildAt(0), R.id.cardowner));
        assertEquals(1, cards().size());
    }

    @Test
    public void formNamesWhatIsMissing() throws Exception {
        logIn(MOBILE, PASSWORD);
        NewBankActivity form = start(NewBankActivity.class);
        // Saving an empty form names the first missing field. Each fix moves the message on to the
        // next: name, then card number, then bank.
        click(form, R.id.toolbar_subtitle);
        assertTrue(toasted("请输入姓名"));
        type(form, R.id.cardowner_new, "李四");
        click(form, R.id.toolbar_subtitle);
        assertTrue(toasted("请输入卡号"));
        type(form, R.id.card_number, "6228480000000000001");
        click(form, R.id.toolbar_subtitle);
        assertTrue(toasted("请选择银行"));
        assertEquals(1, cards().size());
    }

    @Test
    public void withdrawalWithoutCardsAddsOneFirst() throws Exception {
        logIn(MOBILE, PASSWORD);
        // Emptying the stored cards makes the card picker offer create_card.
        cards().clear();
        TixianActivity tixian = start(TixianActivity.class);
        click(tixian, R.id.choosebank);
        ChooseMyBankCardListActivity choose = next(ChooseMyBankCardListActivity.class);
        assertTrue(choose.findViewById(R.id.create_card).isShown());
        click(choose, R.id.create_card);
        NewBankActivity form = next(NewBankActivity.class);
        type(form, R.id.cardowner_new, "张三");
        type(form, R.id.card_number, "6222020200007654321");
        pickBank(form, 0);
        click(form, R.id.toolbar_subtitle);
        result(choose, form);
        ListView list = choose.findViewById(R.id.listview);
        // The new card is row 0; picking it returns it to the withdrawal screen.
        list.performItemClick(list.getChildAt(0), 0, 0);
        result(tixian, choose);
        type(tixian, R.id.money, "100");
        click(tixian, R.id.commit);
        assertTrue(toasted("提现成功"));
        // The balance is stored in hundredths: withdrawing 100 takes 10000 off, leaving 90000 of
        // the 100000 expected at the start.
        assertEquals(90000L, server.user(MOBILE).get("balance"));
    }
}
