package com.calneto.guqu.imchat.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.calneto.guqu.ChatHost;
import com.calneto.guqu.R;
import com.calneto.lib_base.utils.PageJumpUtils;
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
import static org.robolectric.Shadows.shadowOf;

/** J28: sharing a stock into chat lists the chats it can go to, after the server allows another share. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatHost.App.class)
public class ShareListActivityTest {

    @Before
    public void setUp() throws Exception {
        FakeServer.start();
    }

    @After
    public void tearDown() {
        FakeServer.stop();
    }

    @Test
    public void shareTargetsFollowTheSharePermission() {
        FakeServer.answer("c=Sharebox&a=tips", "{\"code\":1,\"data\":\"3\"}");
        FakeServer.answer("c=Sharebox&a=lists", "{\"code\":1,\"data\":{\"list\":["
                + "{\"target_id\":\"501\",\"group_id\":\"88\",\"box_name\":\"短线交流群\"},"
                + "{\"target_id\":\"502\",\"group_id\":\"0\",\"box_name\":\"王老师\"}]}}");
        ChatHost.signIn(7, "key7");
        ChatHost.Tab host = Robolectric.buildActivity(ChatHost.Tab.class).setup().get();
        PageJumpUtils.getInstance().toGuxinSharePage(host, "600519", "贵州茅台");
        ShareListActivity share = (ShareListActivity) Robolectric.buildActivity(ShareListActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        ChatHost.idle(1500);

        assertNotNull(FakeServer.request("c=Sharebox&a=lists"));
        RecyclerView list = share.findViewById(R.id.recycler_view);
        // the "recently shared" header and the two chats
        assertEquals(3, list.getAdapter().getItemCount());
    }
}
