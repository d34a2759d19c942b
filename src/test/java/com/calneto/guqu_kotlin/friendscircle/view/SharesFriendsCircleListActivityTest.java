/*
 * Checks the friends circle screens against set server replies. The list test jumps to adviser
 * 77's circle, waits for the rows and checks the list request's form. The detail test opens the
 * message list for adviser 77 and clicks the row that holds a message's words. It then builds the
 * detail screen from the intent that was started for a result, and expects the post's content and
 * its msg_id in the detail request.
 */
package com.calneto.guqu_kotlin.friendscircle.view;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calneto.guqu_kotlin.R;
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
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * An adviser's friends circle lists the adviser's posts under the circle's header, and a message
 * in the circle's message list opens its post, which shows the post's words.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountApp.class)
public class SharesFriendsCircleListActivityTest {

    @Before
    public void setUp() throws Exception {
        AccountApp.assumeDataBinding();
        FakeServer.start();
        HomeIndexFragmentTest.koin();
        AccountApp.signIn();
    }

    @After
    public void tearDown() {
        FakeServer.stop();
    }

    @Test
    public void theAdvisersPostsAreListed() {
        FakeServer.answer("c=dynamic&a=lists", "{\"code\":1,\"data\":{\"list\":["
                + "{\"msg_id\":401,\"name\":\"吴老师\",\"content\":\"今日复盘\",\"islike\":\"0\"},"
                + "{\"msg_id\":402,\"name\":\"吴老师\",\"content\":\"明日关注\",\"islike\":\"1\"}]}}");
        // The list screen is built from the intent that this jump started, which
        // AccountApp.startedByApp returns, so it receives adviser 77's extras.
        PageJumpUtils.getInstance().toFriendsCircleActivity(77);
        SharesFriendsCircleListActivity circle = Robolectric.buildActivity(SharesFriendsCircleListActivity.class, AccountApp.startedByApp()).setup().get();
        RecyclerView posts = circle.findViewById(R.id.pullable_list_view);
        // Three items for the two posts: the third item is the circle's header row.
        assertTrue(AccountApp.until(() -> posts.getAdapter() != null && posts.getAdapter().getItemCount() == 3));
        // The form is compared as one string, so both the values and the order curpage, pagesize,
        // teacher_id must match.
        assertEquals("curpage=1&pagesize=10&teacher_id=77", AccountApp.form("c=dynamic&a=lists"));
    }

    @Test
    public void thePostShowsItsWords() {
        FakeServer.answer("a=noticelist", "{\"code\":1,\"data\":{\"list\":[{\"dynamic_msg_id\":401,\"content\":\"说得好\"}]}}");
        FakeServer.answer("a=dynamicdetail", "{\"code\":1,\"data\":{\"msg_id\":401,\"type\":\"1\",\"name\":\"吴老师\",\"content\":\"今日复盘\",\"islike\":\"0\"}}");
        // As the circle's list opens its message list.
        Intent intent = new Intent(AccountApp.getInstance(), SharesFriendsCircleMessageListActivity.class).putExtra("PARAM_TEACHER_ID", 77);
        SharesFriendsCircleMessageListActivity messages = Robolectric.buildActivity(SharesFriendsCircleMessageListActivity.class, intent).setup().get();
        assertTrue(AccountApp.until(() -> AccountApp.find(messages.getWindow().getDecorView(), "说得好") != null));
        AccountApp.row(AccountApp.find(messages.getWindow().getDecorView(), "说得好")).performClick();
        // The message list starts the detail for a result, so its intent comes from
        // getNextStartedActivityForResult and not from getNextStartedActivity.
        Intent opened = shadowOf(messages).getNextStartedActivityForResult().intent;
        SharesFriendsCircleDetailActivity detail = Robolectric.buildActivity(SharesFriendsCircleDetailActivity.class, opened).setup().get();
        View screen = detail.getWindow().getDecorView();
        assertTrue(AccountApp.until(() -> AccountApp.find(screen, "今日复盘") != null));
        // The detail request carries only the id, taken from the clicked message's dynamic_msg_id
        // of 401.
        assertEquals("msg_id=401", AccountApp.form("a=dynamicdetail"));
    }
}
