/*
 * Shows the Me tab the way the main screen gets it, through ARouter's "/me/main" route inside a
 * plain fragment activity. The fake server answers the profile, the sign count and the message
 * group requests. A signed-in member should see the profile name, a badge and the personal centre
 * link. A tap on research reports should then show the open-service dialog instead of starting a
 * screen. Signed out, a tap on collection should start login without the profile ever being
 * fetched.
 */
package com.calneto.me;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.me.login.activity.LoginActivity;
import com.calneto.testing.FakeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = AccountApp.class)
public class MainFragmentTest {

    /**
     * The activity hosting the tab, kept so tests can check which activities it started.
     */
    private BaseFragmentActivity host;

    @Before
    public void setUp() throws Exception {
        FakeServer.start();
        FakeServer.answer("c=info&a=base", "{\"code\":1,\"data\":{\"member_name\":\"Lin\",\"signature\":\"Long only\",\"isbuy\":\"0\"}}");
        FakeServer.answer("a=wait_sign_num", "{\"code\":1,\"data\":3}");
        FakeServer.answer("a=messagegroup", "{\"code\":1,\"data\":{\"list\":[{\"name\":\"系统消息\",\"classify_id\":1,\"noread\":4},{\"name\":\"自选消息\",\"classify_id\":2,\"noread\":1}]}}");
    }

    @After
    public void tearDown() {
        FakeServer.stop();
    }

    /** The Me tab as MainActivity gets it: through ARouter's "/me/main", inside a BaseFragmentActivity. */
    private View showMeTab() {
        host = Robolectric.buildActivity(BaseFragmentActivity.class).setup().get();
        // The route lookup needs the route cache and context that AccountApp sets up in onCreate.
        Fragment me = (Fragment) ARouter.getInstance().build("/me/main").navigation();
        // commitNow attaches the fragment synchronously, so its view exists when it is returned.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        return me.getView();
    }

    @Test
    public void signedInMemberSeesProfileBadgeAndServiceGate() {
        AccountApp.signIn();
        View tab = showMeTab();
        // The name and badge come from background answers, so both checks poll until the text
        // matches.
        assertTrue(AccountApp.until(() -> "Lin".contentEquals(((TextView) tab.findViewById(R.id.user_name)).getText())));
        assertTrue(AccountApp.until(() -> "5".contentEquals(((TextView) tab.findViewById(R.id.badge)).getText())));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.to_personal_centre_ll).getVisibility());

        tab.findViewById(R.id.research_report_ll).performClick();
        // The gate dialog is read right after the click without waiting, so it must be shown
        // synchronously.
        Dialog gate = ShadowDialog.getLatestDialog();
        assertNotNull(AccountApp.find(gate.getWindow().getDecorView(), "开通服务后才能为您提供该功能"));
        // The gate replaces navigation, so the host must not have started any activity.
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void signedOutTapAsksForLogin() {
        View tab = showMeTab();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.to_personal_centre_login_ll).getVisibility());
        tab.findViewById(R.id.collection_ll).performClick();
        // Login may be started from the host activity or, through ARouter without a context, from
        // the application. The application is waited on only when the host started nothing.
        Intent login = shadowOf(host).getNextStartedActivity();
        if (login == null) login = AccountApp.startedByApp();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Signed out, the tab must not ask for the profile at all.
        assertNull(FakeServer.request("c=info&a=base"));
    }
}
