/*
 * Starts the app as a returning user through StartHost, with the fake server answering the
 * maintenance and member-purchase queries, and watches how MainActivity reacts. returningStart
 * presets the settings that skip consent and guide, waits out the splash countdown, then builds
 * MainActivity from the intent the splash started. The maintenance tests check whether the main
 * screen closes and opens the notice page. The leave tests press back twice and check whether the
 * app exits or offers a chat.
 */
package com.calneto.gujing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import com.calneto.guqu.imchat.activity.IMChatRoomActivity;
import com.calneto.lib_base.BaseApplication;
import com.calneto.me.AccountApp;
import com.calneto.testing.FakeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen's start-up check of the server's maintenance answer and its leave-app dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartHost.App.class)
public class MainActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        FakeServer.start();
    }

    @After
    public void tearDown() {
        FakeServer.stop();
    }

    /** A returning user's start: the splash, its countdown, then the main screen. */
    private Activity returningStart() throws Exception {
        // An is_first_code equal to the current version code, together with ReadPrivateWaring set
        // to true, marks the user as returning, so the launch screen goes straight to the splash.
        StartHost.settings(context).edit().putInt("is_first_code", BuildConfig.VERSION_CODE)
                .putBoolean("ReadPrivateWaring", true).commit();
        Activity launch = StartHost.launch(context).get();
        // 3.5 s of looper time covers the splash countdown before MainActivity is started.
        StartHost.idle(3500);
        Activity main = StartHost.start(context, shadowOf(launch).getNextStartedActivity()).get();
        // A further second lets the main screen's start-up requests, such as the maintenance
        // check, come back.
        StartHost.idle(1000);
        return main;
    }

    @Test
    public void maintenance_opensTheNoticePageAndCloses() throws Exception {
        // data "1" marks maintenance; noMaintenance_staysOpen answers "0".
        FakeServer.answer("a=maintain", "{\"code\":1,\"data\":\"1\"}");
        Activity main = returningStart();
        assertTrue(FakeServer.request("a=maintain").getBody().readUtf8().contains("vcode=774"));
        assertTrue(main.isFinishing());
        Intent web = shadowOf(main).getNextStartedActivity();
        // The extras are also the failure message, so a wrong page name shows in the report.
        assertTrue(String.valueOf(web.getExtras()), String.valueOf(web.getExtras()).contains("dx_service.html"));
    }

    @Test
    public void noMaintenance_staysOpen() throws Exception {
        FakeServer.answer("a=maintain", "{\"code\":1,\"data\":\"0\"}");
        Activity main = returningStart();
        assertFalse(main.isFinishing());
    }

    /** Back twice on the main screen of a signed-in member, as LeaveUtil asks the server whether the member bought. */
    private Activity leave(String isBuy) throws Exception {
        // A key and member id as a login would leave them, so the user counts as signed in.
        BaseApplication.getInstance().setKey("KEY1");
        BaseApplication.getInstance().setMember_id(7);
        // target_id in this answer is what the chat intent must carry when the user chooses to
        // chat.
        FakeServer.answer("a=getmemberisbuy", "{\"code\":1,\"data\":{\"is_buy\":\"" + isBuy + "\",\"target_id\":\"T5\"}}");
        Activity main = returningStart();
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Either outcome ends the wait: the screen finishing, or the dialog with 去聊聊 showing; each
        // caller then checks which one happened.
        assertTrue(AccountApp.until(() -> main.isFinishing()
                || StartHost.dialog() != null && StartHost.find(StartHost.dialog().getWindow().getDecorView(), "去聊聊") != null));
        assertTrue(FakeServer.request("a=getmemberisbuy") != null);
        return main;
    }

    @Test
    public void leaving_memberWhoHasNotBoughtIsOfferedTheAccountManager() throws Exception {
        Activity main = leave("0");
        assertFalse(main.isFinishing());
        assertTrue(StartHost.dialog().isShowing());
        assertTrue(StartHost.tap(StartHost.dialog().getWindow().getDecorView(), "去聊聊"));
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(IMChatRoomActivity.class.getName(), chat.getComponent().getClassName());
        // T5 comes straight from the getmemberisbuy answer.
        assertEquals("T5", chat.getStringExtra("target_id"));
    }

    @Test
    public void leaving_memberWhoHasBoughtExits() throws Exception {
        Activity main = leave("1");
        assertTrue(main.isFinishing());
    }
}
