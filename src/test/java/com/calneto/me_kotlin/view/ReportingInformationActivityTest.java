/*
 * Opens the reports screen through the page-jump helper, with canned answers for the report counts
 * and the report list. It then checks that the one returned report shows up and that the list was
 * requested with stype=1. The count reply gives one launched report and none received.
 */
package com.calneto.me_kotlin.view;

import android.content.Intent;
import android.view.View;

import com.calneto.home_kotlin.view.fragment.HomeIndexFragmentTest;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.me.AccountApp;
import com.calneto.testing.FakeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My reports list the ones I made, first tab. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountApp.class)
public class ReportingInformationActivityTest {

    @Before
    public void setUp() throws Exception {
        AccountApp.assumeDataBinding();
        FakeServer.start();
        AccountApp.signIn();
        // The Koin setup is taken from the home fragment test instead of a view-model module of
        // this screen's own.
        HomeIndexFragmentTest.koin();
    }

    @After
    public void tearDown() {
        FakeServer.stop();
    }

    @Test
    public void myReportsAreListed() {
        FakeServer.answer("a=classifycount", "{\"code\":1,\"data\":{\"ilaunched\":1,\"beaccusated\":0}}");
        FakeServer.answer("a=myacclist", "{\"code\":1,\"data\":{\"list\":[{\"id\":4,\"object_content\":\"荐股骗局\",\"reason_des\":\"诈骗\",\"audit_status\":0}]}}");
        PageJumpUtils.getInstance().toReportingInformationActivity();
        // The jump is made without passing an activity, so the started intent is read from the
        // application's shadow.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ReportingInformationActivity reports = Robolectric.buildActivity(ReportingInformationActivity.class, started).setup().get();
        View screen = reports.getWindow().getDecorView();
        assertTrue(AccountApp.until(() -> AccountApp.find(screen, "荐股骗局") != null));
        // Only the start of the form is pinned; further fields may follow stype=1.
        assertTrue(AccountApp.form("a=myacclist").startsWith("stype=1"));
    }
}
