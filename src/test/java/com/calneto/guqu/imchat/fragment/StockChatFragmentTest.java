/*
 * Builds the main screen's chat tab through ChatHost.Tab after signing in, then waits for the
 * IMChatListAdapter to hold the conversations from the DialogBox lists answer. Each test answers
 * with two conversations and reads the unread total from the tv_title text. The wait loop stops as
 * soon as both rows arrive, or after 100 steps of 100 ms.
 */
package com.calneto.guqu.imchat.fragment;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calneto.guqu.ChatHost;
import com.calneto.guqu.MainFragment;
import com.calneto.guqu.R;
import com.calneto.guqu.imchat.adapter.IMChatListAdapter;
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

/** The chat tab lists the member's conversations as the server sends them, each with its last message (files by their label), with the unread total in its title (muted chats left out). */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatHost.App.class)
public class StockChatFragmentTest {

    @Before
    public void setUp() throws Exception {
        FakeServer.start();
    }

    @After
    public void tearDown() {
        FakeServer.stop();
    }

    @Test
    public void conversationsFromTheServerFillTheListWithTheirLastMessageAndTheUnreadCount() {
        // msg_detail in each conversation is a JSON string, escaped twice. Type 6 with a file
        // address is the row that should read [PDF], and sort_time 2 before 1 is expected to put
        // the group first.
        FakeServer.answer("c=DialogBox&a=lists", "{\"code\":1,\"data\":{\"list\":["
                + "{\"target_id\":\"501\",\"group_id\":\"88\",\"box_name\":\"短线交流群\",\"unread_number\":3,\"group_type\":1,\"sort_time\":2,"
                + "\"msg_detail\":\"{\\\"type\\\":0,\\\"detail\\\":\\\"今天怎么看\\\"}\"},"
                + "{\"target_id\":\"502\",\"group_id\":\"0\",\"box_name\":\"王老师\",\"unread_number\":2,\"sort_time\":1,"
                + "\"msg_detail\":\"{\\\"type\\\":6,\\\"detail\\\":\\\"https://file.app.example/report.pdf\\\"}\"}]}}");
        ChatHost.signIn(7, "key7");

        ChatHost.Tab tab = Robolectric.buildActivity(ChatHost.Tab.class).setup().get();
        MainFragment main = (MainFragment) tab.page;
        RecyclerView list = main.getView().findViewById(R.id.pullable_list_view);
        IMChatListAdapter adapter = (IMChatListAdapter) list.getAdapter();
        // The IM client checks its database for changed conversations once a second, on its own thread.
        for (int i = 0; i < 100 && adapter.getList().size() < 2; i++) {
            ChatHost.idle(100);
        }
        assertTrue(FakeServer.request("c=DialogBox&a=lists").getBody().readUtf8().contains("uid=7"));
        assertEquals(2, adapter.getList().size());
        // Row 0 is the conversation with the larger sort_time, 2.
        assertEquals("短线交流群", adapter.getList().get(0).getBox_name());
        // the PDF a teacher sent last reads as its label, not its file address
        assertEquals("[PDF]", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_content)).getText().toString());
        // 3 unread in the group plus 2 in the teacher chat give the 5 in 景书(5).
        assertEquals("景书(5)", ((TextView) main.getView().findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void mutedConversationsLeaveTheUnreadTotal() {
        // The group has do_not_disturb set to 1, so its 4 unread must drop out of the total.
        FakeServer.answer("c=DialogBox&a=lists", "{\"code\":1,\"data\":{\"list\":["
                + "{\"target_id\":\"601\",\"group_id\":\"91\",\"box_name\":\"长线群\",\"unread_number\":4,\"do_not_disturb\":1,\"sort_time\":2},"
                + "{\"target_id\":\"602\",\"group_id\":\"0\",\"box_name\":\"李老师\",\"unread_number\":2,\"sort_time\":1}]}}");
        // Uses a different member and key from the first test, so signIn stops the earlier IM
        // client and sets up requests for member 8.
        ChatHost.signIn(8, "key8");

        ChatHost.Tab tab = Robolectric.buildActivity(ChatHost.Tab.class).setup().get();
        MainFragment main = (MainFragment) tab.page;
        IMChatListAdapter adapter = (IMChatListAdapter) ((RecyclerView) main.getView().findViewById(R.id.pullable_list_view)).getAdapter();
        for (int i = 0; i < 100 && adapter.getList().size() < 2; i++) {
            ChatHost.idle(100);
        }

        assertEquals(2, adapter.getList().size());
        // Only 李老师's 2 unread count; had the muted 4 been included, the title would read 景书(6).
        assertEquals("景书(2)", ((TextView) main.getView().findViewById(R.id.tv_title)).getText().toString());
    }
}
