/*
 * Opens the trader live room as signed-in member 7 after giving FakeServer a liveinfo reply, then
 * checks what the room shows. If the room is open but not bought, the purchase panel shows, the
 * comment list stays gone, no index request is made and a LoginDialogFragment is present. If the
 * room is bought but closed, a sent comment becomes the last list row with its words shown. Both
 * tests share openRoom, which routes from a chat tab host through ARouter.
 */
package com.calneto.guqu.traders.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calneto.guqu.ChatHost;
import com.calneto.guqu.R;
import com.calneto.guqu.jiepan.fragment.LoginDialogFragment;
import com.calneto.testing.FakeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The trader live room plays nothing for a member who has not bought the service (is_buy != 1) and offers the purchase instead; a member's own comment shows its words. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatHost.App.class)
public class TradersActivityTest {

    @Before
    public void setUp() throws Exception {
        FakeServer.start();
    }

    @After
    public void tearDown() {
        FakeServer.stop();
    }

    @Test
    public void roomOpenButNotBoughtShowsThePurchasePromptAndNoStream() {
        // The data field is itself a JSON string, so each inner quote is escaped twice: once for
        // the inner JSON and once for Java.
        FakeServer.answer("c=traders&a=liveinfo", "{\"code\":1,\"data\":\"{\\\"is_open\\\":\\\"1\\\",\\\"is_buy\\\":\\\"0\\\",\\\"info\\\":{"
                + "\\\"live_id\\\":\\\"traders42\\\",\\\"live_name\\\":\\\"午盘直播\\\",\\\"live_url\\\":\\\"rtmp://live.example/app/\\\","
                + "\\\"stream\\\":\\\"s42\\\",\\\"teacher_name\\\":\\\"李老师\\\",\\\"start_time\\\":\\\"1700000000\\\"}}\"}");
        TradersActivity room = openRoom();

        assertEquals(View.VISIBLE, room.findViewById(R.id.not_buy_ll).getVisibility());
        assertEquals(View.GONE, room.findViewById(R.id.pull_refresh_layout).getVisibility());
        // The room must not have requested its index list when the member has not bought the
        // service.
        assertNull(FakeServer.request("c=traders&a=index"));
        boolean prompt = false;
        // Any fragment of this type counts, and the OR keeps a match, so the order of fragments
        // and any other dialogs don't matter.
        for (Fragment f : room.getSupportFragmentManager().getFragments()) {
            prompt |= f instanceof LoginDialogFragment;
        }
        assertTrue(prompt);
    }

    @Test
    public void ownCommentShowsItsWords() {
        // is_open 0 with is_buy 1 means bought but not live, so this reply gives no stream address
        // or stream name.
        FakeServer.answer("c=traders&a=liveinfo", "{\"code\":1,\"data\":\"{\\\"is_open\\\":\\\"0\\\",\\\"is_buy\\\":\\\"1\\\",\\\"info\\\":{"
                + "\\\"live_id\\\":\\\"traders42\\\",\\\"live_name\\\":\\\"午盘直播\\\",\\\"teacher_name\\\":\\\"李老师\\\",\\\"start_time\\\":\\\"1700000000\\\"}}\"}");
        FakeServer.answer("c=traders&a=submit", "{\"code\":1,\"data\":\"7001\"}");
        TradersActivity room = openRoom();
        ((EditText) room.findViewById(R.id.et_send)).setText("今天能追吗");
        room.findViewById(R.id.send_tv).performClick();
        ChatHost.idle(1500);

        RecyclerView list = room.findViewById(R.id.pullable_recycler_view);
        // The sent comment is expected at the last adapter position.
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, which
        // would fail here with a NullPointerException.
        View row = list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView;
        assertEquals("今天能追吗", ((TextView) row.findViewById(R.id.item_content)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.message_ll).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.update_look_ll).getVisibility());
    }

    /** A signed-in member opens the trader room as the chat tab does, through its route. */
    private static TradersActivity openRoom() {
        ChatHost.signIn(7, "key7");
        ChatHost.Tab host = Robolectric.buildActivity(ChatHost.Tab.class).setup().get();
        // navigation(host) starts the route from the host activity. The intent it started is read
        // back from the host's shadow and used to build the room.
        ARouter.getInstance().build("/gq/activity/traders").navigation(host);
        TradersActivity room = (TradersActivity) Robolectric.buildActivity(TradersActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        ChatHost.idle(2000);
        return room;
    }
}
