/*
 * Opens an adviser link through the app's jump helper from a host activity. The adviser home is
 * then built from the intent the app started, and its section pages are checked against the detail
 * answer. In the first test both sections are known, and the page named by tab=2 is current and
 * loads that adviser's questions. The second test expects a section the app does not know to get
 * no page. setUp skips the tests while data binding is not built, then starts the fake server and
 * Koin; tearDown stops only the server.
 */
package com.calneto.masterhome_kotlin.view.activity;

import androidx.viewpager.widget.ViewPager;

import com.calneto.home_kotlin.view.fragment.HomeIndexFragmentTest;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.utils.ActivityJumpUtils;
import com.calneto.masterhome_kotlin.R;
import com.calneto.me.AccountApp;
import com.calneto.testing.FakeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** An adviser link (ActId 26) opens the adviser's home with the server's sections, on the tab the link names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountApp.class)
public class MasterHomeActivityTest {

    @Before
    public void setUp() throws Exception {
        // Runs first so that a missing data-binding mapper skips the test before any server or
        // Koin is started.
        AccountApp.assumeDataBinding();
        FakeServer.start();
        HomeIndexFragmentTest.koin();
    }

    @After
    public void tearDown() {
        FakeServer.stop();
    }

    @Test
    public void anAdviserLinkOpensTheAdvisersSections() {
        FakeServer.answer("c=business&a=detail", "{\"code\":1,\"data\":{\"business_id\":\"88\",\"truename\":\"周老师\",\"list\":["
                + "{\"pro_name\":\"information\",\"pro_cname\":\"观点\"},{\"pro_name\":\"askstock\",\"pro_cname\":\"问股\"}]}}");
        BaseFragmentActivity home = Robolectric.buildActivity(BaseFragmentActivity.class).setup().get();
        // The link names ActId 26, adviser id 88 and tab 2. The helper must return true, meaning
        // it handled the link.
        assertTrue(ActivityJumpUtils.goToTargetActivity("https://h5.example/link?ActId=26&id=88&tab=2", null, null, home, 0));
        // The home is built from the intent the app started without an activity of its own, so it
        // carries the id and tab from the link.
        MasterHomeActivity master = Robolectric.buildActivity(MasterHomeActivity.class, AccountApp.startedByApp()).setup().get();
        ViewPager sections = master.findViewById(R.id.view_pager);
        // The sections come from the detail answer in the background, so the test waits until the
        // pager holds both.
        assertTrue(AccountApp.until(() -> sections.getAdapter().getCount() == 2));
        // Once the common fields are stripped, the detail request must carry only business_id=88,
        // the id taken from the link.
        assertEquals("business_id=88", AccountApp.form("c=business&a=detail"));
        // tab 2 is the questions section, which loads this adviser's questions.
        assertEquals("问股", sections.getAdapter().getPageTitle(sections.getCurrentItem()));
        // The questions page sends its list request in the background. The form of that request
        // must end with the same adviser id.
        assertTrue(AccountApp.until(() -> FakeServer.request("a=listbybusiness") != null));
        assertTrue(AccountApp.form("a=listbybusiness").endsWith("business_id=88"));
    }

    @Test
    public void aSectionTheAppDoesNotKnowGetsNoTab() {
        FakeServer.answer("c=business&a=detail", "{\"code\":1,\"data\":{\"business_id\":\"88\",\"truename\":\"周老师\",\"list\":["
                + "{\"pro_name\":\"vip\",\"pro_cname\":\"会员\"},{\"pro_name\":\"askstock\",\"pro_cname\":\"问股\"}]}}");
        BaseFragmentActivity home = Robolectric.buildActivity(BaseFragmentActivity.class).setup().get();
        assertTrue(ActivityJumpUtils.goToTargetActivity("https://h5.example/link?ActId=26&id=88&tab=2", null, null, home, 0));
        MasterHomeActivity master = Robolectric.buildActivity(MasterHomeActivity.class, AccountApp.startedByApp()).setup().get();
        ViewPager sections = master.findViewById(R.id.view_pager);
        // With vip unknown, only askstock should remain, so the count is 1 and that page is the
        // current one.
        assertTrue(AccountApp.until(() -> sections.getAdapter().getCount() == 1));
        // the only page is the questions section, and its tab is titled as such.
        assertEquals("问股", sections.getAdapter().getPageTitle(sections.getCurrentItem()));
    }
}
