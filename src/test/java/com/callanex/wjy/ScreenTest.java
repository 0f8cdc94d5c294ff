package com.callanex.wjy;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.callanex.wjy.ui.activity.LoginActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import backend.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the screen tests: the backend stand-in runs in this JVM on the proxy port, re-seeded before
 * each test; the app's cache starts logged out.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
    protected static final String MOBILE = "13800000000";
    protected static final String PASSWORD = "123456";
    protected StubServer server;

    @Before
    public void resetServer() {
        server = StubServer.ensureStarted();
        server.reset();
    }

    /** Runs the main looper, while replies come in, until the condition holds (at most 10 s). */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** Lets pending replies arrive and be handled. */
    protected static void settle() throws Exception {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) throws Exception {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return activity;
    }

    protected static <T extends Activity> T start(Class<T> cls) throws Exception {
        return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** Logs in through the login screen, as a user does. */
    protected static void logIn(String mobile, String password) throws Exception {
        LoginActivity login = start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.input_num)).setText(mobile);
        ((EditText) login.findViewById(R.id.input_pass)).setText(password);
        login.findViewById(R.id.login).performClick();
        waitFor(() -> MyApplication.getInstance().checkUserLogin());
        settle();
    }

    protected static void click(Activity activity, int id) throws Exception {
        View view = activity.findViewById(id);
        view.performClick();
        settle();
    }
}
