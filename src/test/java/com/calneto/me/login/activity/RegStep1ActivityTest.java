/*
 * Robolectric tests for the first registration step and its SMS code button. The first test goes
 * through both steps. Step 1 posts the phone number and code, then starts RegStep2Activity with
 * the phone number as an extra. Step 2 loads the firm list, looks up the inviter from a typed code
 * and posts the final form. The second test drives the resend countdown. The countdown timer lives
 * on BaseApplication, not on the screen, so starting it directly locks the button just as a sent
 * code does.
 */
package com.calneto.me.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = AccountApp.class)
public class RegStep1ActivityTest {

    @Before
    public void setUp() throws Exception {
        FakeServer.start();
    }

    @After
    public void tearDown() {
        FakeServer.stop();
    }

    @Test
    public void phoneCodeThenPasswordRegisters() {
        // Step 1's request is answered before the screen is built and the form is submitted.
        FakeServer.answer("a=registerone", "{\"code\":1,\"data\":{}}");
        RegStep1Activity step1 = Robolectric.buildActivity(RegStep1Activity.class).setup().get();
        ((EditText) step1.findViewById(R.id.activity_login_username_edittext)).setText("13900000000");
        ((EditText) step1.findViewById(R.id.activity_register_validationcode_edittext)).setText("4321");
        // The agreement has to be ticked, or next does not send.
        step1.findViewById(R.id.checkbox_container).performClick();
        step1.findViewById(R.id.next).performClick();
        // Waits until step 1 has started another screen, which happens only after the server
        // answers.
        assertTrue(AccountApp.until(() -> shadowOf(step1).peekNextStartedActivity() != null));
        assertEquals("mobile=13900000000&code=4321&code_type=1", AccountApp.form("a=registerone"));
        Intent next = shadowOf(step1).getNextStartedActivity();
        assertEquals(RegStep2Activity.class.getName(), next.getComponent().getClassName());
        // Step 2 receives the phone number under mobile_number and includes it in its own form.
        assertEquals("13900000000", next.getStringExtra("mobile_number"));

        // All three step-2 endpoints are answered before step 2 is built, because it asks for the
        // firm list as soon as it is created.
        FakeServer.answer("a=getAllcompany", "{\"code\":1,\"data\":[{\"id\":\"9\",\"short_name\":\"Firm\"}]}");
        FakeServer.answer("a=getinviterinfo", "{\"code\":1,\"data\":{\"admin_id\":\"5\",\"admin_name\":\"Wang\",\"company_id\":\"9\",\"company_name\":\"Firm\"}}");
        FakeServer.answer("a=registertwo", "{\"code\":1,\"data\":{\"key\":\"K9\",\"member_id\":9,\"member_name\":\"u9\"}}");
        RegStep2Activity step2 = Robolectric.buildActivity(RegStep2Activity.class, next).setup().get();
        RecyclerView firms = step2.findViewById(R.id.recycleview);
        assertTrue(AccountApp.until(() -> firms.getAdapter().getItemCount() > 0));
        ((EditText) step2.findViewById(R.id.activity_register_inviter_code_edittext)).setText("ABC123");
        // Typing an inviter code triggers getinviterinfo; admin_name becomes visible once that
        // answer is in.
        assertTrue(AccountApp.until(() -> step2.findViewById(R.id.admin_name).getVisibility() == View.VISIBLE));
        ((EditText) step2.findViewById(R.id.activity_register_password_edittext)).setText("abc12345");
        step2.findViewById(R.id.commit).performClick();
        assertTrue(AccountApp.until(step2::isFinishing));

        // admin_id 5 and company_id 9 are taken from the inviter answer; the password goes out as
        // its MD5, and cache_key is sent empty.
        assertEquals("mobile=13900000000&password=" + MD5Utils.textToMD5L32("abc12345") + "&inviter_code=ABC123&admin_id=5&company_id=9&cache_key=",
                AccountApp.form("a=registertwo"));
        assertEquals(Activity.RESULT_OK, shadowOf(step2).getResultCode());
        // A completed registration signs the new member in, leaving key K9 and the phone number on
        // BaseApplication.
        assertEquals("K9", BaseApplication.getInstance().getKey());
        assertEquals("13900000000", BaseApplication.getInstance().getTelePhone());
    }

    @Test
    public void codeButtonWaitsSixtySecondsBetweenCodes() {
        // Marks the number as not yet registered, so the check request can be sent.
        FakeServer.answer("a=isregistered", "{\"code\":1,\"data\":{\"is_registered\":\"0\"}}");
        ActivityController<RegStep1Activity> screen = Robolectric.buildActivity(RegStep1Activity.class).setup();
        RegStep1Activity step1 = screen.get();
        TextView send = step1.findViewById(R.id.activity_register_validationcode_button);
        ((EditText) step1.findViewById(R.id.activity_login_username_edittext)).setText("13900000000");
        // What a passed slide check does after a code was sent.
        BaseApplication.getInstance().getSmsTimer().start();
        // 1.5 s into the 60 s countdown the label reads 59s, because one whole second has elapsed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("59s", send.getText().toString());
        // While counting down, the button is not clickable, and a click sends no request.
        assertFalse(send.isClickable());
        send.performClick();
        assertNull(FakeServer.request("a=isregistered"));

        // Another 59 s makes 60.5 s in total, past the end of the countdown, so the label and
        // clickability are restored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertEquals("发送验证码", send.getText().toString());
        assertTrue(send.isClickable());
        send.performClick();
        // Once the button is free again, a click checks the typed number with the server.
        assertTrue(AccountApp.until(() -> FakeServer.request("a=isregistered") != null));
        assertEquals("mobile=13900000000", AccountApp.form("a=isregistered"));
        // Leaving the screen ends the slide check it opened.
        screen.pause().stop().destroy();
    }
}
