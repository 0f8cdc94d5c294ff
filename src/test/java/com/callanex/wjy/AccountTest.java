/*
 * Robolectric tests that drive the account screens by clicks and typed text against a test server
 * (the server field), then check the cached user, stored preferences, started activities, toasts
 * and the server's records. The helpers set up what the tests need: me opens the Me tab, picture
 * plants an image for the photo picker, ageCode expires an SMS code in the server's shared state,
 * and restart drops the in-memory user cache. Native graphics mode lets bitmaps really be encoded,
 * decoded and scaled.
 */
package com.callanex.wjy;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.callanex.wjy.ui.activity.ForgetPassWordActivity;
import com.callanex.wjy.ui.activity.LoginActivity;
import com.callanex.wjy.ui.activity.MainActivity;
import com.callanex.wjy.ui.activity.ModifyNameActivity;
import com.callanex.wjy.ui.activity.RegisterActivity;
import com.callanex.wjy.ui.activity.ResetPassWordActivity;
import com.callanex.wjy.utils.SPUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account jobs: register, log in (phone, QQ, WeChat), forgotten password, log out, nickname, avatar. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountTest extends ScreenTest {

    /** MainActivity on its Me tab. */
    private static MainActivity me() throws Exception {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.tab_me);
        return main;
    }

    /** What the picker and upload see: a 40x30 PNG alone in the picker's folder. */
    private static void picture() throws Exception {
        // A fresh temporary folder on each call, so the picker sees this file and no other.
        File dir = Files.createTempDirectory("pictures").toFile();
        File file = new File(dir, "me.png");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Sized 40x30 so that avatarFromMe can see it shown halved, at 20x15.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        Files.write(file.toPath(), png.toByteArray());
        // Points the photopicker.dir system property at the folder holding the file.
        System.setProperty("photopicker.dir", dir.getPath());
    }

    /** The SMS code last sent to this mobile becomes older than the server's time limit. */
    @SuppressWarnings("unchecked")
    private static void ageCode(String mobile) {
        // The server's state map is reached through a system property; setting a code's time to 0
        // dates its sending as early as possible. Throws NullPointerException if no code was sent
        // to that mobile.
        Map<String, Object> state = (Map<String, Object>) System.getProperties().get("backend.StubServer.state");
        ((Map<String, Map<String, Object>>) state.get("codes")).get(mobile).put("time", 0L);
    }

    /** A restart: the app's memory is gone, what it stored stays. */
    private static void restart() throws Exception {
        // Reflection nulls the private userCache field while preference files stay, so whatever
        // the app still knows afterwards came from storage.
        Field cache = MyApplication.class.getDeclaredField("userCache");
        cache.setAccessible(true);
        cache.set(MyApplication.getInstance(), null);
    }

    @Test
    public void registerWithSmsCode() throws Exception {
        // The seed user, who has a nickname, was here before and logged out.
        logIn(MOBILE, PASSWORD);
        // Logs the seed user out; that user's nickname is what would show if the new account
        // inherited stale data.
        MyApplication.getInstance().cleanUserCache();
        // Called only for its effect; the returned value is dropped.
        started();
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.register);
        RegisterActivity register = next(RegisterActivity.class);
        type(register, R.id.register_phone_number, "13900000001");
        click(register, R.id.verification_text);
        String code = server.lastCode("13900000001");
        assertNotNull(code);
        // The countdown starts at once: the button reads 59S and stops taking clicks.
        assertEquals("59S", text(register, R.id.verification_text));
        assertFalse(register.findViewById(R.id.verification_text).isClickable());
        // Moving the main looper's clock 60 seconds ends the countdown and the button offers
        // resending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("重新发送", text(register, R.id.verification_text));
        type(register, R.id.code_number, code);
        type(register, R.id.register_pwd, "abc123");
        type(register, R.id.recommended_code_number, "10001");
        click(register, R.id.ok_btn);
        assertTrue(MyApplication.getInstance().checkUserLogin());
        assertEquals("13900000001", MyApplication.getInstance().getUserCache().getUser().getMobile());
        // The recommender code typed at registration is kept in the server's record for the new
        // user.
        assertEquals("10001", server.user("13900000001").get("recommend"));
        assertTrue(started().contains(MainActivity.class));
        assertTrue(register.isFinishing());
        // The new user has no nickname, so Me shows the set-nickname prompt and not the seed
        // user's name.
        assertEquals("设置昵称", text(me(), R.id.nick_name));
    }

    @Test
    public void logInThenSkipLoginWithPhonePrefilled() throws Exception {
        logIn(MOBILE, PASSWORD);
        assertTrue(started().contains(MainActivity.class));
        // Logging in stores the user's scale as the string 100.0 in the wjy_user_info preferences.
        assertEquals("100.0", SPUtil.get("wjy_user_info", "scale", ""));
        restart();
        LoginActivity again = start(LoginActivity.class);
        // With the memory cache gone, the login screen still forwards straight to MainActivity, so
        // the login state came from storage.
        assertEquals(MainActivity.class, started().get(0));
        assertEquals(MOBILE, text(again, R.id.input_num));
        // the typed password is never stored
        assertEquals("", text(again, R.id.input_pass));
    }

    @Test
    public void logInThroughQqAndWeChat() throws Exception {
        Set<String> ids = new HashSet<>();
        // Each pass logs out first, so both buttons start from a logged-out app.
        for (int button : new int[]{R.id.qq_login, R.id.weixin_login}) {
            MyApplication.getInstance().cleanUserCache();
            LoginActivity login = start(LoginActivity.class);
            login.findViewById(button).performClick();
            // A one-element array, because the lambda can only assign through an effectively final
            // reference.
            Intent[] main = new Intent[1];
            // Polls until the login screen has started another activity; that intent is then used
            // to open MainActivity.
            waitFor(() -> (main[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
            // The main screen opens only once the server's user is cached, so Me shows it logged in.
            assertTrue(MyApplication.getInstance().checkUserLogin());
            MainActivity shown = start(MainActivity.class, main[0]);
            click(shown, R.id.tab_me);
            assertTrue(shown.findViewById(R.id.loging_ok).isShown());
            ids.add(MyApplication.getInstance().getUserCache().getUser().getUser_id());
        }
        // The set holds distinct ids, so two entries mean the two sign-ins gave two different
        // users.
        assertEquals("a new user for each sign-in", 2, ids.size());
    }

    @Test
    public void forgottenPasswordSmsLoginThenNewPassword() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.forget_pass);
        ForgetPassWordActivity forget = next(ForgetPassWordActivity.class);
        type(forget, R.id.telnum, MOBILE);
        click(forget, R.id.getagain);
        // Sending the code starts the same 59-second countdown as on the register screen.
        assertEquals("59S", text(forget, R.id.getagain));
        type(forget, R.id.checknum, server.lastCode(MOBILE));
        click(forget, R.id.ok_btn);
        // A correct SMS code logs the user in before any new password is set.
        assertTrue(MyApplication.getInstance().checkUserLogin());
        ResetPassWordActivity reset = next(ResetPassWordActivity.class);
        type(reset, R.id.nuw_pwd_editText, "654321");
        type(reset, R.id.queren_new_pwd, "654321");
        click(reset, R.id.nuw_ok_btn);
        assertTrue(toasted("密码修改成功"));
        // After the new password is saved the app moves on to the login screen.
        next(LoginActivity.class);
        // The SMS login's session goes on: log out, then in with the new password.
        MyApplication.getInstance().cleanUserCache();
        // Only the new password is used here, so success shows the server replaced the old one.
        logIn(MOBILE, "654321");
        assertTrue(MyApplication.getInstance().checkUserLogin());
    }

    @Test
    public void logOutFromMe() throws Exception {
        logIn(MOBILE, PASSWORD);
        started();
        MainActivity main = me();
        click(main, R.id.zhuxiao);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertFalse(MyApplication.getInstance().checkUserLogin());
        assertTrue(main.isFinishing());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        // Exact equality means the intent carries these two flags and no others, so the old task
        // is cleared.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
        LoginActivity login = start(LoginActivity.class, intent);
        // Nothing starts after the login screen opens, so it no longer forwards to MainActivity
        // once logged out.
        assertEquals(0, started().size());
        assertEquals(MOBILE, text(login, R.id.input_num));
        assertEquals("", text(login, R.id.input_pass));
        // Me now shows the logged-out layout.
        assertTrue(me().findViewById(R.id.login_no).isShown());
    }

    @Test
    public void nicknameFromMe() throws Exception {
        logIn(MOBILE, PASSWORD);
        MainActivity main = me();
        assertEquals("演示用户", text(main, R.id.nick_name));
        click(main, R.id.nick_name);
        // Captures the start-for-result request so its intent can open the edit screen by hand.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        ModifyNameActivity modify = start(ModifyNameActivity.class, request.intent);
        assertEquals("修改昵称", text(modify, R.id.toolbar_title));
        type(modify, R.id.input_edit, "小明");
        click(modify, R.id.toolbar_subtitle);
        assertTrue(modify.isFinishing());
        // Hands the edit screen's result back to MainActivity by hand, as the activity stack
        // would.
        shadowOf(main).receiveResult(request.intent, shadowOf(modify).getResultCode(), shadowOf(modify).getResultIntent());
        assertEquals("小明", text(main, R.id.nick_name));
        // The new nickname reached the server as well as the screen.
        assertEquals("小明", server.user(MOBILE).get("nick_name"));
        restart();
        // After the memory cache is cleared Me still shows the new name, so it was stored.
        assertEquals("小明", text(me(), R.id.nick_name));
    }

    @Test
    public void avatarFromMe() throws Exception {
        picture();
        logIn(MOBILE, PASSWORD);
        MainActivity main = me();
        click(main, R.id.round_image);
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        // The avatar click asks the picker with request code 233.
        assertEquals(233, request.requestCode);
        Activity picker = start(me.iwf.photopicker.PhotoPickerActivity.class, request.intent);
        // The list is found by position: the third child of the first child of the content root.
        ListView list = (ListView) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(2);
        // Clicks the first item, the single file planted by picture().
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertTrue(picker.isFinishing());
        shadowOf(main).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        ImageView avatar = (ImageView) main.findViewById(R.id.round_image);
        // Picasso hands over its batch after a delay on the clock that the main looper moves.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return avatar.getDrawable() instanceof BitmapDrawable;
        });
        assertTrue(toasted("头像修改成功"));
        Bitmap shown = ((BitmapDrawable) avatar.getDrawable()).getBitmap();
        // The shown bitmap is half the 40x30 source in each direction.
        assertEquals(20, shown.getWidth());
        assertEquals(15, shown.getHeight());
        String url = (String) server.user(MOBILE).get("pic_url");
        assertTrue(url.endsWith(".png"));
        restart();
        // The uploaded picture's URL survives a restart in the stored user.
        assertEquals(url, MyApplication.getInstance().getUserCache().getUser().getPic_url());
    }

    @Test
    public void loginInputChecks() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        // Each row is mobile, password, expected toast: empty mobile, ten digits, a password of
        // one space.
        String[][] cases = {{"", PASSWORD, "请输入11位手机号码"}, {"1380000000", PASSWORD, "手机号码格式不正确"},
                {MOBILE, " ", "请输入6到16位密码"}};
        for (String[] c : cases) {
            type(login, R.id.input_num, c[0]);
            type(login, R.id.input_pass, c[1]);
            click(login, R.id.login);
            assertTrue(c[2], toasted(c[2]));
        }
        assertFalse(MyApplication.getInstance().checkUserLogin());
        // No case logs in or opens another screen.
        assertEquals(0, started().size());
    }

    @Test
    public void registerInputAndSmsCodeChecks() throws Exception {
        RegisterActivity register = start(RegisterActivity.class);
        type(register, R.id.register_phone_number, "");
        click(register, R.id.verification_text);
        assertTrue(toasted("请输入11位手机号码"));
        type(register, R.id.register_phone_number, "23900000001");
        click(register, R.id.verification_text);
        assertTrue(toasted("手机号码格式不正确"));
        // A badly formed number is refused before any code is sent.
        assertEquals(null, server.lastCode("23900000001"));
        type(register, R.id.register_phone_number, "13900000001");
        type(register, R.id.register_pwd, "abc123");
        click(register, R.id.ok_btn);
        assertTrue(toasted("请输入验证码"));
        type(register, R.id.code_number, "000000");
        click(register, R.id.ok_btn);
        // A wrong code is refused even though the mobile and password are valid.
        assertTrue(toasted("验证码错误"));
        click(register, R.id.verification_text);
        type(register, R.id.code_number, server.lastCode("13900000001"));
        // A fresh code is requested, then aged after typing, so only its age can make it fail.
        ageCode("13900000001");
        click(register, R.id.ok_btn);
        assertTrue(toasted("验证码已过期,请重新获取"));
        assertFalse(MyApplication.getInstance().checkUserLogin());
        // None of the failed attempts created a user on the server.
        assertEquals(null, server.user("13900000001"));
    }

    @Test
    public void newPasswordMustBeTypedTwiceAlike() throws Exception {
        logIn(MOBILE, PASSWORD);
        ResetPassWordActivity reset = start(ResetPassWordActivity.class);
        type(reset, R.id.nuw_pwd_editText, "654321");
        type(reset, R.id.queren_new_pwd, "654322");
        click(reset, R.id.nuw_ok_btn);
        assertTrue(toasted("两次输入的密码不一致"));
        assertFalse(reset.isFinishing());
        // The server still holds the same password value as before, so the mismatched entry was
        // never sent.
        assertEquals("e14fcd72fc01736928c70c08a0328de5", server.user(MOBILE).get("password"));
    }
}
