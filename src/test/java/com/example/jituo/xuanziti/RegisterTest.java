/*
 * Drives RegisterActivity against a local RegisterServer. Input checks toast without sending
 * anything, and a successful registration hands the account back to CodeLoginActivity. A repeated
 * account shows the server's message and keeps the screen open.
 */
package com.example.jituo.xuanziti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.gtdev5.geetolsdk.mylibrary.server.RegisterServer;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    private RegisterServer server;

    @Before
    public void pointTheAppAtTheReplacementServer() throws Exception {
        server = new RegisterServer();
        // Installs the server's client in OkHttpUtils, so requests the app sends through that
        // shared client reach this server.
        OkHttpUtils.initClient(server.client());
    }

    @After
    public void stopServer() {
        server.close();
    }

    private static void register(RegisterActivity activity, String account, String password, String again) {
        ((EditText) activity.findViewById(R.id.etAccount)).setText(account);
        ((EditText) activity.findViewById(R.id.etPassword)).setText(password);
        ((EditText) activity.findViewById(R.id.etPasswordAgain)).setText(again);
        activity.findViewById(R.id.tvRegister).performClick();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 200 times at 25 ms, about five seconds in all, idling the main looper each
        // round so callbacks posted there run; the final assert fails the test on timeout.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void inputChecksToastBeforeAnythingIsSent() {
        RegisterActivity activity = Robolectric.setupActivity(RegisterActivity.class);
        register(activity, "", "a", "a");
        assertEquals("请输入邮箱号", ShadowToast.getTextOfLatestToast());
        // The passwords differ only in case, which still counts as a mismatch.
        register(activity, "me@example.com", "secret", "Secret");
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signInScreenGetsTheRegisteredAccountAndATakenNameShowsTheServerMessage() throws Exception {
        CodeLoginActivity login = Robolectric.setupActivity(CodeLoginActivity.class);
        login.findViewById(R.id.login_register).performClick();
        // Building RegisterActivity from the intent CodeLoginActivity started for a result lets
        // that result be handed back below.
        Intent request = shadowOf(login).getNextStartedActivityForResult().intent;
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class, request).setup().get();
        register(activity, "me@example.com", "secret", "secret");
        waitFor(activity::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // Result code 1 is the value CodeLoginActivity.onActivityResult checks before copying the
        // account extra into its field.
        assertEquals(1, shadowOf(activity).getResultCode());
        shadowOf(login).receiveResult(request, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        assertEquals("me@example.com", ((TextView) login.findViewById(R.id.login_account)).getText().toString());

        RegisterActivity again = Robolectric.setupActivity(RegisterActivity.class);
        register(again, "me@example.com", "other", "other");
        // The second registration waits for the server's message toast instead of a finish.
        waitFor(() -> "该账号已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
    }
}
