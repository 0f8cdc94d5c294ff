package com.callanex.wjy;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.callanex.wjy.ui.activity.LoginActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import backend.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

    /** The stand-in's state: while a test holds its lock, the stand-in answers nothing. */
    protected static Object serverState() {
        return System.getProperties().get("backend.StubServer.state");
    }

    /** Whether Picasso has put a picture in the view; it hands them over on a delayed message, so the clock moves. */
    protected static boolean picassoShows(ImageView view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return view.getDrawable() != null && view.getDrawable().getClass().getSimpleName().equals("PicassoDrawable");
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

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The row view of a list's item, headers and scrolling taken into account. */
    protected static View row(ListView list, int index) {
        return list.getChildAt(list.getHeaderViewsCount() + index - list.getFirstVisiblePosition());
    }

    /** Builds the activity that the app started last, with the app's own intent. */
    protected static <T extends Activity> T next(Class<T> cls) throws Exception {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return start(cls, intent);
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

    /** Whether a toast, plain or with the app's own text view, said msg. */
    protected static boolean toasted(String msg) {
        if (ShadowToast.showedToast(msg)) {
            return true;
        }
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (toast.getView() instanceof TextView && msg.equals(((TextView) toast.getView()).getText().toString())) {
                return true;
            }
        }
        return false;
    }

    /** The activities started since the last call, oldest first. */
    protected static List<Class<?>> started() throws ClassNotFoundException {
        List<Class<?>> classes = new ArrayList<>();
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            classes.add(Class.forName(next.getComponent().getClassName()));
        }
        return classes;
    }

    protected static void click(Activity activity, int id) throws Exception {
        View view = activity.findViewById(id);
        view.performClick();
        settle();
    }
}
