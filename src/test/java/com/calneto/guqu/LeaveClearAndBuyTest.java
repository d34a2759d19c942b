/*
 * Checks three chat actions against FakeServer: leaving a group and clearing a class chat, both
 * from the settings screen that a chat room opens, and the buy prompt of the main screen's trader
 * tab. Each test registers canned JSON answers by request key before any screen asks. It signs in
 * member 7 through ChatHost and idles so that looper and background work can finish before the
 * recorded requests and the screen state are checked.
 */
package com.calneto.guqu;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calneto.guqu.imchat.activity.ClassChatSettingActivity;
import com.calneto.guqu.imchat.activity.GroupChatSettingActivity;
import com.calneto.guqu.imchat.activity.IMChatRoomActivity;
import com.calneto.guqu.jiepan.fragment.LoginDialogFragment;
import com.calneto.guqu.services.fragment.ServiceHomeFragment;
import com.calneto.testing.FakeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The confirm of 确定退出 and 确定清空 reaches the server; the trader room's 去购买 switches the chat tab to 产品. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatHost.App.class)
public class LeaveClearAndBuyTest {

    @Before
    public void setUp() throws Exception {
        FakeServer.start();
    }

    @After
    public void tearDown() {
        FakeServer.stop();
    }

    @Test
    public void leavingAGroupPostsTheGroupAndClosesItsSettings() throws Exception {
        FakeServer.answer("c=gxgroup&a=exit_group", "{\"code\":1,\"data\":\"\",\"message\":\"已退出\"}");
        Activity settings = openSettings("88");
        // The room chooses the settings screen, not the test: group id 88 is expected to lead to
        // the group settings.
        assertTrue(settings instanceof GroupChatSettingActivity);

        settings.findViewById(R.id.exit_group_btn).performClick();
        confirm("确定退出");

        RecordedRequest sent = FakeServer.request("c=gxgroup&a=exit_group");
        assertNotNull(sent);
        assertTrue(sent.getBody().readUtf8().contains("group_id=88"));
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void clearingAClassChatsHistoryReachesTheServer() throws Exception {
        FakeServer.answer("c=message&a=delete_msg", "{\"code\":1,\"data\":\"\",\"message\":\"已清空\"}");
        // A group id with the chatclass prefix is expected to open the class chat settings instead
        // of the group ones.
        Activity settings = openSettings("chatclass12");
        assertTrue(settings instanceof ClassChatSettingActivity);

        settings.findViewById(R.id.clear_chat_msg_history).performClick();
        confirm("确定清空");

        RecordedRequest sent = FakeServer.request("c=message&a=delete_msg");
        assertNotNull(sent);
        // The clear request must carry the signed-in member, 7 from signIn, and the server's
        // message text 已清空 is expected to reach the toast unchanged.
        assertTrue(sent.getBody().readUtf8().contains("member_id=7"));
        assertEquals("已清空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buyInTheTraderTabSwitchesToProducts() {
        // The liveinfo data is a JSON string inside the JSON answer, hence the double escaping.
        // With is_buy 0 the trader tab is expected to show a login-style prompt rather than the
        // live.
        FakeServer.answer("c=traders&a=liveinfo", "{\"code\":1,\"data\":\"{\\\"is_open\\\":\\\"1\\\",\\\"is_buy\\\":\\\"0\\\",\\\"info\\\":{"
                + "\\\"live_id\\\":\\\"traders42\\\",\\\"live_name\\\":\\\"午盘直播\\\",\\\"stream\\\":\\\"s42\\\",\\\"start_time\\\":\\\"1700000000\\\"}}\"}");
        ChatHost.signIn(7, "key7");
        ChatHost.Tab tab = Robolectric.buildActivity(ChatHost.Tab.class).setup().get();
        MainFragment main = (MainFragment) tab.page;
        main.getTab_layout().getTabAt(3).select();
        ChatHost.idle(2000);

        LoginDialogFragment prompt = null;
        // The prompt is looked up by type among the main fragment's child fragments; the loop
        // keeps the last match, and finding none fails the next assert.
        for (Fragment f : main.getChildFragmentManager().getFragments()) {
            if (f instanceof LoginDialogFragment) prompt = (LoginDialogFragment) f;
        }
        assertNotNull(prompt);
        prompt.getDialog().findViewById(R.id.tv_login).performClick();
        ChatHost.idle(500);

        // After the prompt's button is clicked, the selected tab moves from 3 to 2 and the fl
        // container holds the service home page.
        assertEquals(2, main.getTab_layout().getSelectedTabPosition());
        assertTrue(main.getChildFragmentManager().findFragmentById(R.id.fl) instanceof ServiceHomeFragment);
    }

    /** A group chat as the conversation list opens it, then its 设置 in the title bar. */
    private Activity openSettings(String groupId) throws Exception {
        // The room is opened as the conversation list would open it, with type 1, teacher id 501
        // and the box name, and box detail is answered before the room starts.
        FakeServer.answer("c=DialogBox&a=boxdetail", "{\"code\":1,\"data\":{\"group_type\":1,\"box_name\":\"短线交流群\",\"teacher_id\":\"501\"}}");
        ChatHost.signIn(7, "key7");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IMChatRoomActivity.class)
                .putExtra(IMChatRoomActivity.PARM_GROUP_ID, groupId)
                .putExtra(IMChatRoomActivity.PARM_TAGET_ID, "501")
                .putExtra(IMChatRoomActivity.PARM_TYPE, 1)
                .putExtra(IMChatRoomActivity.PARM_BOX_NAME, "短线交流群");
        IMChatRoomActivity room = Robolectric.buildActivity(IMChatRoomActivity.class, intent).setup().get();
        ChatHost.idle(500);
        // Robolectric only records the intent that the title bar's right view starts, so that
        // intent is replayed into a real activity of whatever class it names.
        room.findViewById(R.id.tv_right).performClick();
        Intent next = shadowOf(room).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        Activity settings = Robolectric.buildActivity(screen, next).setup().get();
        ChatHost.idle(500);
        return settings;
    }

    /** Taps the dialog's confirm button, which carries the given word, and waits for the answer. */
    private void confirm(String word) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The confirm action sits on the left button of lib_core's shared dialog layout; checking
        // its text first makes sure the latest dialog is the one expected.
        TextView ok = dialog.findViewById(com.calneto.lib_core.R.id.core_dialog_left);
        assertEquals(word, ok.getText().toString());
        ok.performClick();
        ChatHost.idle(1000);
    }
}
