/*
 * Robolectric tests for the phone-and-password login screen, run against FakeServer. Each test
 * gets a new server and a freshly built LoginActivity, and the server is stopped afterwards. The
 * tests cover a successful login, a refusal from the server, the checks made on the form before
 * any request is sent, and a WeChat sign-in result that this screen never requested. The submit
 * and notice helpers fill in the form and read back the screen's inline message, so each test only
 * has to state its inputs and expected outcomes.
 */
package com.calneto.me.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.calneto.gujing.wxapi.WXEntryActivity;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.utils.cache.SharedPreferenceUtil;
import com.calneto.me.AccountApp;
import com.calneto.me.R;
import com.calneto.testing.FakeServer;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = AccountApp.class)
public class LoginActivityTest {

    /**
     * The screen under test, built anew in setUp for every test.
     */
    private LoginActivity screen;

    @Before
    public void setUp() throws Exception {
        FakeServer.start();
        // The server is started before the screen is built, so it is already running while the
        // screen is being created.
        screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        FakeServer.stop();
    }

    /**
     * Fills in both fields, ticks the agreement only when agree is true, then presses login; with
     * agree false the box is left untouched.
     */
    private void submit(String phone, String password, boolean agree) {
        ((EditText) screen.findViewById(R.id.activity_login_username_edittext)).setText(phone);
        ((EditText) screen.findViewById(R.id.activity_login_password_edittext)).setText(password);
        if (agree) screen.findViewById(R.id.checkbox_container).performClick();
        screen.findViewById(R.id.activity_login_button).performClick();
    }

    /**
     * Reads the inline message the screen shows for form and server errors.
     */
    private String notice() {
        return ((TextView) screen.findViewById(R.id.notice)).getText().toString();
    }

    @Test
    public void phoneAndPasswordLogIn() throws Exception {
        // The answer is keyed by a=index, while the sent form is looked up below by the longer
        // c=login&a=index.
        FakeServer.answer("a=index", "{\"code\":1,\"data\":{\"key\":\"K42\",\"member_id\":42,\"member_name\":\"Lin\",\"member_avatar\":\"https://img.app.example/a.png\"}}");
        submit("13800000000", "secret12", true);
        // until is asserted true, so the test fails if the screen never finishes.
        assertTrue(AccountApp.until(screen::isFinishing));

        // %032x pads the BigInteger back to 32 hex digits, because BigInteger drops leading zeros;
        // a digest starting with byte 0x0a would otherwise give only 31 digits.
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest("secret12".getBytes("UTF-8"))));
        // The password is sent as the lowercase hex MD5 of its UTF-8 bytes, never as plain text.
        assertEquals("username=13800000000&password=" + md5, AccountApp.form("c=login&a=index"));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The session is kept both in memory on BaseApplication and in shared preferences under
        // "key".
        assertEquals("K42", BaseApplication.getInstance().getKey());
        assertEquals(42, BaseApplication.getInstance().getMember_id());
        assertEquals("13800000000", BaseApplication.getInstance().getTelePhone());
        assertEquals("K42", SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).getValue("key", ""));
    }

    @Test
    public void refusedLoginShowsTheServerMessage() {
        FakeServer.answer("a=index", "{\"code\":-1,\"message\":\"密码错误\"}");
        submit("13800000000", "secret12", true);
        // The server's message is shown as it was sent, in the notice view.
        assertTrue(AccountApp.until(() -> notice().equals("密码错误")));
        assertFalse(screen.isFinishing());
        // A refused login leaves the in-memory key empty.
        assertEquals("", BaseApplication.getInstance().getKey());
    }

    @Test
    public void formIsCheckedBeforeSending() {
        // No answers are registered here, so every outcome in this test comes from checks the
        // screen makes locally.
        submit("", "secret12", false);
        assertEquals("请输入手机号", notice());
        submit("13800000000", "", false);
        assertEquals("请输入密码", notice());
        // A 5-character password and a 21-character one both fail, so the accepted length runs
        // from 6 to 20.
        submit("13800000000", "12345", false);
        assertEquals("密码不能小于6位,大于20位", notice());
        submit("13800000000", "123456789012345678901", false);
        assertEquals("密码不能小于6位,大于20位", notice());
        // Once the fields are valid but the agreement is not ticked, the screen reports this
        // through a toast rather than the notice view.
        submit("13800000000", "secret12", false);
        assertEquals("登录前，请确认并同意隐私政策和用户协议", ShadowToast.getTextOfLatestToast());
        // After all these submits, no dialog may be left showing.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void weChatLoginNeedsTheWeChatAppAndItsOwnRequest() {
        // With the WeChat app absent, tapping the WeChat button only sets the notice.
        screen.findViewById(R.id.wx).performClick();
        assertEquals("请先安装微信", notice());

        // WeChat answers a sign-in this screen never asked for.
        SendAuth.Resp granted = new SendAuth.Resp();
        granted.code = "CODE";
        granted.state = "not-ours";
        // The entry activity is built on its own and handed the response directly.
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(granted);
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The entry activity broadcasts the code under the WX_LOGIN action even though the state
        // is foreign.
        assertEquals("com.calneto.gujing.WX_LOGIN", sent.get(sent.size() - 1).getAction());
        assertEquals("CODE", sent.get(sent.size() - 1).getStringExtra("wx_code"));
        // Lets the broadcast reach the login screen before its effects are checked.
        AccountApp.idle();
        // Because the state does not match the screen's own request, no wx_login request follows
        // and the screen stays open.
        assertNull(FakeServer.request("a=wx_login"));
        assertFalse(screen.isFinishing());
    }
}
