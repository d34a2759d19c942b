/*
 * Walks the two-step password reset. Step one posts the mobile number and code, and on the answer
 * starts step two with the cache key. Step two first rejects a five-character password locally
 * without a request. It then posts the cache key with the hashed valid password, stores the
 * returned key and finishes with RESULT_OK. Step two is built from the very intent step one
 * started, so the cache extra passes between them as it would on a device.
 */
package com.calneto.me.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.calneto.lib_base.BaseApplication;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = AccountApp.class)
public class ForgetPasswordStep1ActivityTest {

    @Before
    public void setUp() throws Exception {
        FakeServer.start();
    }

    @After
    public void tearDown() {
        FakeServer.stop();
    }

    @Test
    public void codeThenNewPasswordResets() {
        FakeServer.answer("a=find_one", "{\"code\":1,\"data\":{\"cache_key\":\"C77\"}}");
        FakeServer.answer("a=find_two", "{\"code\":1,\"data\":{\"key\":\"K77\",\"member_id\":77}}");
        ForgetPasswordStep1Activity step1 = Robolectric.buildActivity(ForgetPasswordStep1Activity.class).setup().get();
        ((EditText) step1.findViewById(R.id.mobile_edittext)).setText("13700000000");
        ((EditText) step1.findViewById(R.id.validationcode_edittext)).setText("8888");
        step1.findViewById(R.id.commit).performClick();
        // Step two is started only after the find_one answer, so the test waits for a started
        // activity.
        assertTrue(AccountApp.until(() -> shadowOf(step1).peekNextStartedActivity() != null));
        // form removes the trailing key, client_id and member_id fields, which leaves only the two
        // fields typed on this screen.
        assertEquals("mobile=13700000000&code=8888", AccountApp.form("a=find_one"));
        Intent next = shadowOf(step1).getNextStartedActivity();
        // C77 from the answer's cache_key must reach step two as the cache extra.
        assertEquals("C77", next.getStringExtra("cache"));

        ForgetPasswordStep2Activity step2 = Robolectric.buildActivity(ForgetPasswordStep2Activity.class, next).setup().get();
        EditText password = step2.findViewById(R.id.mobile_edittext);
        password.setText("12345");
        step2.findViewById(R.id.commit).performClick();
        // Five characters breaks the six-to-twenty rule, so the notice shows at once and no
        // find_two request is made.
        assertEquals("密码不能小于6位,大于20位", ((TextView) step2.findViewById(R.id.notice)).getText().toString());
        assertNull(FakeServer.request("a=find_two"));
        password.setText("newpass1");
        step2.findViewById(R.id.commit).performClick();
        // Step two finishes only after the find_two answer, so waiting on isFinishing covers the
        // background round trip.
        assertTrue(AccountApp.until(step2::isFinishing));
        // The password is sent hashed with the app's MD5 helper, and the expected value is
        // computed the same way here.
        assertEquals("cache_key=C77&password=" + MD5Utils.textToMD5L32("newpass1"), AccountApp.form("a=find_two"));
        assertEquals(Activity.RESULT_OK, shadowOf(step2).getResultCode());
        // The key from the answer, K77, becomes the application's key, which leaves the member
        // signed in.
        assertEquals("K77", BaseApplication.getInstance().getKey());
    }
}
