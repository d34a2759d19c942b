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

/** J25: the chat tab lists the member's conversations as the server sends them, with the unread total in its title. */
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
    public void conversationsFromTheServerFillTheListAndTheUnreadCount() {
        FakeServer.answer("c=DialogBox&a=lists", "{\"code\":1,\"data\":{\"list\":["
                + "{\"target_id\":\"501\",\"group_id\":\"88\",\"box_name\":\"短线交流群\",\"unread_number\":3,\"group_type\":1,\"sort_time\":2,"
                + "\"msg_detail\":\"{\\\"type\\\":0,\\\"detail\\\":\\\"今天怎么看\\\"}\"},"
                + "{\"target_id\":\"502\",\"group_id\":\"0\",\"box_name\":\"王老师\",\"unread_number\":2,\"sort_time\":1,"
                + "\"msg_detail\":\"{\\\"type\\\":0,\\\"detail\\\":\\\"你好\\\"}\"}]}}");
        ChatHost.signIn(7, "key7");

        ChatHost.Tab tab = Robolectric.buildActivity(ChatHost.Tab.class).setup().get();
        ChatHost.idle(4000);

        MainFragment main = (MainFragment) tab.page;
        RecyclerView list = main.getView().findViewById(R.id.pullable_list_view);
        IMChatListAdapter adapter = (IMChatListAdapter) list.getAdapter();
        assertTrue(FakeServer.request("c=DialogBox&a=lists").getBody().readUtf8().contains("uid=7"));
        assertEquals(2, adapter.getList().size());
        assertEquals("短线交流群", adapter.getList().get(0).getBox_name());
        assertEquals("景书(5)", ((TextView) main.getView().findViewById(R.id.tv_title)).getText().toString());
    }
}
