/*
 * Routes an ActId=4 link through ActivityJumpUtils from a plain host activity, checks that it
 * starts SubjectActivity, then builds that activity from the captured intent and waits for
 * FakeServer's answers to appear on screen. Two endpoints are answered, the subject info and its
 * article list, and after each text appears the test checks the form that request sent.
 */
package com.calneto.information.activity;

import android.content.Intent;
import android.view.View;

import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.utils.ActivityJumpUtils;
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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A subject link (ActId 4) opens the subject page, which shows the server's subject and its articles. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountApp.class)
public class SubjectActivityTest {

    @Before
    public void setUp() throws Exception {
        FakeServer.start();
    }

    @After
    public void tearDown() {
        FakeServer.stop();
    }

    @Test
    public void aSubjectLinkShowsTheSubjectAndItsArticles() {
        // The trailing & keeps this key from also being a prefix of a=topicInfoList, which gets
        // its own answer on the next line.
        FakeServer.answer("c=topic&a=topicInfo&", "{\"code\":1,\"data\":{\"as_id\":\"12\",\"name\":\"新能源车\",\"desc_info\":\"整车与电池\",\"is_buy\":1,\"end_time\":\"2025-06-30\"}}");
        FakeServer.answer("a=topicInfoList", "{\"code\":1,\"data\":{\"list\":[{\"article_title\":\"电池装机量创新高\"}]}}");
        BaseFragmentActivity home = Robolectric.buildActivity(BaseFragmentActivity.class).setup().get();
        // The link's id=12 becomes the as_id the subject page asks for, which is checked below.
        assertTrue(ActivityJumpUtils.goToTargetActivity("https://h5.example/link?ActId=4&id=12", null, null, home, 0));
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(SubjectActivity.class.getName(), started.getComponent().getClassName());
        // Built from the intent the jump produced, so the page reads the extras the link supplied.
        SubjectActivity subject = Robolectric.buildActivity(SubjectActivity.class, started).setup().get();
        View screen = subject.getWindow().getDecorView();
        assertTrue(AccountApp.until(() -> AccountApp.find(screen, "新能源车") != null));
        // The answer's end time is shown with a fixed suffix, and the whole text is matched
        // exactly.
        assertNotNull(AccountApp.find(screen, "2025-06-30到期"));
        assertEquals("as_id=12", AccountApp.form("a=topicInfo&"));
        assertTrue(AccountApp.until(() -> AccountApp.find(screen, "电池装机量创新高") != null));
        // The article list asks for page 1, 15 per page, for the same subject.
        assertEquals("as_id=12&pagesize=15&curpage=1", AccountApp.form("a=topicInfoList"));
    }
}
