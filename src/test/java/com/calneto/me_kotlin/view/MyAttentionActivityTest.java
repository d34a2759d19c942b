/*
 * Drives the followed-advisers screen against a fake backend. The teacher list answers with one
 * adviser and the tutor list with none. The screen is opened through the app's page-jump helper,
 * and the test waits for the adviser to appear before clicking that row. The click must start the
 * adviser's home with the list's business_id as its master_id extra.
 */
package com.calneto.me_kotlin.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.calneto.kotlin_app.module.dependencyinjection.MyAttentionViewModelModule;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.me.AccountApp;
import com.calneto.me_kotlin.R;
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
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = AccountApp.class)
public class MyAttentionActivityTest {

    @Before
    public void setUp() throws Exception {
        AccountApp.assumeDataBinding();
        FakeServer.start();
        AccountApp.signIn();
        AccountApp.koin(MyAttentionViewModelModule.INSTANCE);
    }

    @After
    public void tearDown() {
        FakeServer.stop();
    }

    @Test
    public void followedAdvisersListAndOpenTheirHome() {
        FakeServer.answer("a=getattentionteacher", "{\"code\":1,\"data\":{\"list\":[{\"business_id\":\"B5\",\"truename\":\"Adviser Zhao\",\"sersonal_signature\":\"Value first\"}]}}");
        FakeServer.answer("a=getattentiontutor", "{\"code\":1,\"data\":{\"list\":[]}}");
        // The page-jump helper needs an Activity to start from; under Robolectric its shadow
        // records the intent instead of launching anything, so the next line can pick it up.
        Activity me = Robolectric.buildActivity(Activity.class).setup().get();
        PageJumpUtils.getInstance().toMyAttentionActivity(me);
        Intent started = shadowOf(me).getNextStartedActivity();
        MyAttentionActivity attention = Robolectric.buildActivity(MyAttentionActivity.class, started).setup().get();
        View pages = attention.findViewById(R.id.view_pager);
        // The list fills only after the fake backend answers, so the name is waited for rather
        // than checked at once; the test fails if it never shows.
        assertTrue(AccountApp.until(() -> AccountApp.find(pages, "Adviser Zhao") != null));
        assertEquals("curpage=1", AccountApp.form("a=getattentionteacher"));

        AccountApp.row(AccountApp.find(pages, "Adviser Zhao")).performClick();
        Intent home = AccountApp.startedByApp();
        // B5 is the business_id from the teacher list reply, passed on under a different extra
        // name.
        assertEquals("B5", home.getStringExtra("master_id"));
    }
}
