package com.callanex.wjy;

import android.widget.TextView;

import com.callanex.wjy.ui.activity.LoginActivity;
import com.callanex.wjy.ui.activity.MyAcountActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The backend stand-in, the token the app sends it, and the envelope's error statuses. */
public class SessionTest extends ScreenTest {

    @Test
    public void tokenOfUserLoggedInLaterReachesTheServer() throws Exception {
        logIn(MOBILE, PASSWORD);
        MyAcountActivity account = start(MyAcountActivity.class);
        // The balance field is filled only after the account screen's request succeeds, so this
        // value shows that the token from the earlier login was accepted.
        assertEquals("1000.0", ((TextView) account.findViewById(R.id.yue)).getText().toString());
    }

    @Test
    public void expiredSessionOpensLoginAndStaysThere() throws Exception {
        logIn(MOBILE, PASSWORD);
        server.reset();
        // Drains the starts recorded so far, such as the login flow's, so the next check only sees
        // what the account screen started.
        started();
        start(MyAcountActivity.class);
        assertTrue(started().contains(LoginActivity.class));
        assertFalse(MyApplication.getInstance().checkUserLogin());
        // Opening the login screen itself must start nothing further and keep the last mobile
        // number filled in.
        LoginActivity login = start(LoginActivity.class);
        assertEquals(0, started().size());
        assertEquals(MOBILE, ((TextView) login.findViewById(R.id.input_num)).getText().toString());
    }

    @Test
    public void errorReplyReachesTheScreenWithTheServersMessage() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        ((TextView) login.findViewById(R.id.input_num)).setText(MOBILE);
        ((TextView) login.findViewById(R.id.input_pass)).setText("wrong1");
        click(login, R.id.login);
        assertTrue(toasted("手机号或密码错误"));
        assertFalse(MyApplication.getInstance().checkUserLogin());
        assertEquals(0, started().size());
    }
}
