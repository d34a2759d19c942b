/*
 * Walks a stock share that starts from a ChatHost.Tab screen. PageJumpUtils starts the share list,
 * and the test replays that intent into ShareListActivity. The share and result dialog fragments
 * are then found by tag and their buttons clicked. openShare answers the tips and lists requests
 * before anything starts and idles 1.5 s so the list can load.
 */
package com.calneto.guqu.imchat.activity;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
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

/** Sharing a stock into chat lists the chats it can go to, after the server allows another share; 去聊天 then opens the chat it went to. */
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

    /** A member shares 贵州茅台 from the host screen, as the stock pages do, and waits for the list of chats. */
    private static ShareListActivity openShare() {
        FakeServer.answer("c=Sharebox&a=tips", "{\"code\":1,\"data\":\"3\"}");
        // The lists answer holds two chats: group 88 with teacher 501, and a one-to-one chat whose
        // group id is 0.
        FakeServer.answer("c=Sharebox&a=lists", "{\"code\":1,\"data\":{\"list\":["
                + "{\"target_id\":\"501\",\"group_id\":\"88\",\"box_name\":\"短线交流群\"},"
                + "{\"target_id\":\"502\",\"group_id\":\"0\",\"box_name\":\"王老师\"}]}}");
        ChatHost.signIn(7, "key7");
        ChatHost.Tab host = Robolectric.buildActivity(ChatHost.Tab.class).setup().get();
        PageJumpUtils.getInstance().toGuxinSharePage(host, "600519", "贵州茅台");
        ShareListActivity share = (ShareListActivity) Robolectric.buildActivity(ShareListActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        ChatHost.idle(1500);
        return share;
    }

    @Test
    public void shareTargetsFollowTheSharePermission() {
        ShareListActivity share = openShare();

        assertNotNull(FakeServer.request("c=Sharebox&a=lists"));
        RecyclerView list = share.findViewById(R.id.recycler_view);
        // the "recently shared" header and the two chats
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void goToChatAfterTheShareOpensTheChatTheStockWentTo() {
        FakeServer.answer("c=Chat&a=send", "{\"code\":1,\"data\":\"9001\"}");
        ShareListActivity share = openShare();
        RecyclerView list = share.findViewById(R.id.recycler_view);
        // Adapter position 1 is the first chat after the header, group 88, so the later chat
        // intent must carry 88, 501 and its box name.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        ChatHost.idle(300);
        // The yes button of shareDialog sends the Chat send request that was answered with 9001 at
        // the top of the test.
        dialog(share, "shareDialog").findViewById(R.id.yes).performClick();
        ChatHost.idle(1500);
        // resultDialog is looked up only after the 1.5 s idle, so that the send has been answered
        // before its button is clicked.
        dialog(share, "resultDialog").findViewById(R.id.go_stock_msg).performClick();

        Intent chat = shadowOf(share).getNextStartedActivity();
        assertEquals(IMChatRoomActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("88", chat.getStringExtra(IMChatRoomActivity.PARM_GROUP_ID));
        assertEquals("501", chat.getStringExtra(IMChatRoomActivity.PARM_TAGET_ID));
        assertEquals("短线交流群", chat.getStringExtra(IMChatRoomActivity.PARM_BOX_NAME));
    }

    /**
     * Returns the decor view of a DialogFragment's dialog, found by tag in the activity's support
     * fragment manager, so that buttons inside the dialog layout can be looked up. A missing tag
     * throws a NullPointerException.
     */
    private static View dialog(ShareListActivity share, String tag) {
        return ((DialogFragment) share.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }
}
