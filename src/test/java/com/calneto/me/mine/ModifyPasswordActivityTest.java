/*
 * Robolectric test for the two-step password change reached from the security centre. In step 1 an
 * SMS code must be exactly 6 digits before reset_one is sent; the cache_key from that answer is
 * handed on to step 2. In step 2 the complete button stays unclickable until the new password is
 * accepted, and the password then goes out with the cache key as an MD5.
 */
package com.calneto.me.mine;

import android.content.Intent;
import android.widget.EditText;

import com.calneto.lib_base.utils.MD5Utils;
import com.calneto.me.AccountApp;
import com.calneto.me.R;
import com.calneto.testing.FakeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = AccountApp.class)
public class ModifyPasswordActivityTest {

    @Before
    public void setUp() throws Exception {
        FakeServer.start();
        AccountApp.signIn();
    }

    @After
    public void tearDown() {
        FakeServer.stop();
    }

    @Test
    public void smsCodeThenNewPasswordChangesIt() {
        FakeServer.answer("a=reset_one", "{\"code\":1,\"data\":{\"cache_key\":\"CK\"}}");
        FakeServer.answer("a=reset_two", "{\"code\":1}");
        // The security centre is given a masked number as its phone extra.
        SecurityCentreActivity security = Robolectric.buildActivity(SecurityCentreActivity.class,
                new Intent().putExtra(SecurityCentreActivity.PARAM_PHONE_NUMBER, "138****0000")).setup().get();
        security.findViewById(R.id.modify_password_ll).performClick();
        // The modify-password screen is built from the intent the security centre started.
        ModifyPasswordActivity step1 = Robolectric.buildActivity(ModifyPasswordActivity.class, shadowOf(security).getNextStartedActivity()).setup().get();
        EditText code = step1.findViewById(R.id.input_code);
        // A 5-digit code is rejected on the screen with a toast, and no request is sent.
        code.setText("12345");
        step1.findViewById(R.id.complete).performClick();
        assertEquals("请输入6位短信验证码", ShadowToast.getTextOfLatestToast());
        assertNull(FakeServer.request("a=reset_one"));
        code.setText("123456");
        step1.findViewById(R.id.complete).performClick();
        // A 6-digit code is sent, and step 1 finishes once the server answers.
        assertTrue(AccountApp.until(step1::isFinishing));
        assertEquals("code=123456", AccountApp.form("a=reset_one"));

        Intent next = shadowOf(step1).getNextStartedActivity();
        // The cache_key "CK" from reset_one's answer reaches step 2 under CACHEKEY.
        assertEquals("CK", next.getStringExtra(InputPasswordActivity.CACHEKEY));
        InputPasswordActivity step2 = Robolectric.buildActivity(InputPasswordActivity.class, next).setup().get();
        EditText password = step2.findViewById(R.id.input_password);
        // Five characters leave complete unclickable; the 8-character newpass1 makes it clickable.
        password.setText("12345");
        assertFalse(step2.findViewById(R.id.complete).isClickable());
        password.setText("newpass1");
        assertTrue(step2.findViewById(R.id.complete).isClickable());
        step2.findViewById(R.id.complete).performClick();
        assertTrue(AccountApp.until(step2::isFinishing));
        // Step 2 sends the cache key from step 1 and the new password as a 32-digit lowercase MD5.
        assertEquals("cache_key=CK&password=" + MD5Utils.textToMD5L32("newpass1"), AccountApp.form("a=reset_two"));
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
    }
}
