/*
 * Robolectric test that opens the message centre from the app's page jump and checks what it
 * loads. A bare Activity launches it, and the intent it records is replayed to build
 * MessageMainActivity. FakeServer answers three requests: the group list, which gives one pager
 * page per group; the message list of the first group; and the mark-all-read request.
 */
package com.calneto.me.message.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.calneto.lib_base.utils.PageJumpUtils;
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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = AccountApp.class)
public class MessageMainActivityTest {

    @Before
    public void setUp() throws Exception {
        FakeServer.start();
        // The message endpoints are used with a signed-in member.
        AccountApp.signIn();
    }

    @After
    public void tearDown() {
        FakeServer.stop();
    }

    @Test
    public void bellOpensGroupsWithTheirMessages() {
        // Two groups are answered, so the pager is expected to have two pages; only the first one
        // has an unread count.
        FakeServer.answer("a=messagegroup", "{\"code\":1,\"data\":{\"list\":[{\"name\":\"系统消息\",\"classify_id\":1,\"noread\":2},{\"name\":\"自选消息\",\"classify_id\":2}]}}");
        FakeServer.answer("a=messagelist", "{\"code\":1,\"data\":{\"list\":[{\"sms_id\":\"5\",\"style_id\":10,\"title\":\"Maintenance tonight\",\"content\":\"Servers restart at 22:00\",\"itime\":1700000000}]}}");
        FakeServer.answer("a=alllook", "{\"code\":1,\"message\":\"已全部标为已读\"}");
        // The bare Activity serves only to launch the message centre and record the intent it
        // sends.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        PageJumpUtils.getInstance().toMsgCenterActivity(home);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(MessageMainActivity.class.getName(), started.getComponent().getClassName());

        MessageMainActivity centre = Robolectric.buildActivity(MessageMainActivity.class, started).setup().get();
        ViewPager pages = centre.findViewById(R.id.view_pager);
        // The adapter is set only after the group list has been answered.
        assertTrue(AccountApp.until(() -> pages.getAdapter() != null));
        assertEquals(2, pages.getAdapter().getCount());
        // The second group's name has to appear somewhere in the window, not only in the pager's
        // content.
        assertNotNull(AccountApp.find(centre.getWindow().getDecorView(), "自选消息"));
        assertTrue(AccountApp.until(() -> AccountApp.find(pages, "Servers restart at 22:00") != null));
        // The first page loads group 1 from page 1, with 20 messages per page.
        assertEquals("classify_id=1&curpage=1&pagesize=20", AccountApp.form("a=messagelist"));

        // Tapping the mark-all-read text sends the alllook request.
        AccountApp.tap(centre.getWindow().getDecorView(), "全部已读");
        assertTrue(AccountApp.until(() -> FakeServer.request("a=alllook") != null));
    }
}
