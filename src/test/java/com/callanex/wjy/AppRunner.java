/*
 * Runs one activity of the app under Robolectric and reports what it shows. main starts the
 * backend server, hands its arguments to the single test through the runner.args system property,
 * and exits with 0 or 1 by the test's outcome. The test builds the activity with string extras and
 * lets its main looper and background work run for about three seconds. It then prints the visible
 * view tree, the latest toast and any activity it started, and saves a PNG of its window.
 */
package com.callanex.wjy;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import backend.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: does the Android host's part under Robolectric and no more. It starts the backend stand-in,
 * starts the launcher activity (or the activity named by the first argument, with key=value string
 * extras after it; "server" starts the stand-in alone), prints the screen's view tree with its texts and saves a PNG screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppRunner {

    public static void main(String[] args) {
        StubServer.ensureStarted();
        if (args.length > 0 && "server".equals(args[0])) {
            return;
        }
        // JUnitCore.runClasses takes no arguments, so they travel in a system property. Because
        // they are joined with spaces and split again on whitespace in start(), no extra value can
        // itself contain whitespace.
        System.setProperty("runner.args", String.join(" ", args).trim());
        Result result = JUnitCore.runClasses(AppRunner.class);
        for (org.junit.runner.notification.Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        String joined = System.getProperty("runner.args", "");
        String[] args = joined.isEmpty() ? new String[0] : joined.split("\\s+");
        String name = args.length > 0 && !args[0].isEmpty() ? args[0] : "MainActivity";
        // A bare name such as MainActivity is looked up in the ui.activity package; a name with a
        // dot is taken as a full class name.
        Class<?> cls = Class.forName(name.contains(".") ? name : "com.callanex.wjy.ui.activity." + name);
        Intent intent = new Intent();
        for (int i = 1; i < args.length; i++) {
            // Only the first '=' splits, so later ones stay in the value: "q=a=b" gives key q and
            // value "a=b". An argument without '=' becomes a key with an empty value.
            String[] pair = args[i].split("=", 2);
            intent.putExtra(pair[0], pair.length > 1 ? pair[1] : "");
        }
        @SuppressWarnings("unchecked")
        Activity activity = Robolectric.buildActivity((Class<? extends Activity>) cls, intent).setup().get();
        // Thirty rounds of 100 ms of looper time plus 100 ms of real sleep give work on other
        // threads about three seconds to post its results, which the idling then runs.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + cls.getName());
        print(root, "");
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            System.out.println("started: " + next.getComponent().getClassName());
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + cls.getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }

    /**
     * Prints one line per visible view, indented two spaces per level: the class name, the
     * resource entry name when the id has one, and the quoted text of a non-empty TextView. A view
     * that is not VISIBLE is skipped along with all its children.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID && view.getId() > 0) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // an id made in code has no name
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
