package com.calneto.guqu_kotlin.friendscircle.view;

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

/** J45: an adviser's friends circle lists the adviser's posts under the circle's header. */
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
        PageJumpUtils.getInstance().toFriendsCircleActivity(77);
        SharesFriendsCircleListActivity circle = Robolectric.buildActivity(SharesFriendsCircleListActivity.class, AccountApp.startedByApp()).setup().get();
        RecyclerView posts = circle.findViewById(R.id.pullable_list_view);
        assertTrue(AccountApp.until(() -> posts.getAdapter() != null && posts.getAdapter().getItemCount() == 3));
        assertEquals("curpage=1&pagesize=10&teacher_id=77", AccountApp.form("c=dynamic&a=lists"));
    }
}
