/*
 * Checks the report flow. ReportUtil.show puts up a dialog with a 举报 entry, and tapping it opens a
 * reason sheet under the tag given to show. The sheet loads its reasons from the fake server, and
 * a tapped reason is submitted. Setup signs in before each test, and the server is stopped
 * afterwards.
 */
package com.calneto.common.view.fragment;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.calneto.home_kotlin.view.fragment.HomeIndexFragmentTest;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.utils.ReportUtil;
import com.calneto.me.AccountApp;
import com.calneto.testing.FakeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** "举报" on a chat opens the reasons sheet; a tapped reason is reported and the sheet closes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountApp.class)
public class ReportReasonListFragmentTest {

    @Before
    public void setUp() throws Exception {
        AccountApp.assumeDataBinding();
        FakeServer.start();
        AccountApp.signIn();
        HomeIndexFragmentTest.koin();
    }

    @After
    public void tearDown() {
        FakeServer.stop();
    }

    @Test
    public void aTappedReasonIsReported() {
        // Two reasons come back; the second, 谣言, has id 4, which is the reason_id the submit form
        // must carry.
        FakeServer.answer("a=accreasonlist", "{\"code\":1,\"data\":{\"list\":[{\"id\":\"3\",\"reason_des\":\"广告\"},{\"id\":\"4\",\"reason_des\":\"谣言\"}]}}");
        FakeServer.answer("a=submitacc", "{\"code\":1,\"message\":\"ok\",\"data\":{\"api_result\":{\"code\":\"1\",\"message\":\"举报成功\"}}}");
        BaseFragmentActivity host = Robolectric.buildActivity(BaseFragmentActivity.class).setup().get();
        // The object id 77, big type 2 and small type 100 reappear in the submit form; report is
        // the fragment tag looked up below.
        ReportUtil.show(host, host.getSupportFragmentManager(), "77", "2", "100", "report");
        ((View) AccountApp.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "举报").getParent()).performClick();
        // The condition never holds, so this only gives the tap's work time to run.
        AccountApp.until(() -> false);
        DialogFragment sheet = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("report");
        View list = sheet.getView();
        // The reasons arrive over the network, so the test waits until the row's text appears.
        assertTrue(AccountApp.until(() -> AccountApp.find(list, "谣言") != null));
        ((View) AccountApp.find(list, "谣言").getParent()).performClick();
        assertTrue(AccountApp.until(() -> FakeServer.request("a=submitacc") != null));
        assertEquals("object_id=77&reason_id=4&object_big_type=2&object_small_type=100", AccountApp.form("a=submitacc"));
        // The toast text is the message inside api_result of the submit answer, not its outer
        // message.
        assertTrue(AccountApp.until(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast())));
        // Once the report succeeds, the sheet is gone from the fragment manager.
        assertTrue(AccountApp.until(() -> host.getSupportFragmentManager().findFragmentByTag("report") == null));
    }
}
