package com.calneto.guqu.imchat.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calneto.gujing.StartHost;
import com.calneto.guqu.ChatHost;
import com.calneto.guqu.R;
import com.calneto.lib_base.BaseApplication;
import com.calneto.me.AccountApp;
import com.calneto.testing.FakeGateway;
import com.calneto.testing.FakeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * J26: a group chat opened from the conversation list sends a typed text through the IM job queue
 * to the server, and shows the messages the IM gateway pushes to the group.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatHost.App.class)
public class IMChatRoomActivityTest {
    private ServiceController<?> im;

    @Before
    public void setUp() throws Exception {
        FakeServer.start();
    }

    @After
    public void tearDown() {
        if (im != null) im.destroy();
        FakeServer.stop();
        FakeGateway.stop();
    }

    private static IMChatRoomActivity openGroup() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IMChatRoomActivity.class)
                .putExtra(IMChatRoomActivity.PARM_GROUP_ID, "88")
                .putExtra(IMChatRoomActivity.PARM_TAGET_ID, "501")
                .putExtra(IMChatRoomActivity.PARM_TYPE, 1)
                .putExtra(IMChatRoomActivity.PARM_BOX_NAME, "短线交流群");
        return Robolectric.buildActivity(IMChatRoomActivity.class, intent).setup().get();
    }

    @Test
    public void typedTextGoesOutAsAGroupMessage() throws Exception {
        FakeServer.answer("c=Chat&a=send", "{\"code\":1,\"data\":\"9001\"}");
        ChatHost.signIn(7, "key7");
        IMChatRoomActivity room = openGroup();
        ChatHost.idle(500);

        ((EditText) room.findViewById(R.id.et_send)).setText("明天看好银行板块");
        room.findViewById(R.id.btn_send).performClick();
        RecordedRequest sent = null;
        for (int i = 0; i < 50 && sent == null; i++) {
            ChatHost.idle(100);
            sent = FakeServer.request("c=Chat&a=send");
        }

        assertNotNull(sent);
        String body = java.net.URLDecoder.decode(sent.getBody().readUtf8(), "UTF-8");
        assertTrue(body, body.contains("group_id=88") && body.contains("send_uid=7") && body.contains("明天看好银行板块"));
    }

    @Test
    public void aMessageTheGatewayPushesShowsInTheOpenRoom() throws Exception {
        FakeGateway.start();
        ChatHost.signIn(7, "key7");
        im = StartHost.runIM(BaseApplication.getInstance());
        IMChatRoomActivity room = openGroup();
        ChatHost.idle(500);

        FakeGateway.push("{\"msg_id\":301,\"send_uid\":\"502\",\"to_uid\":\"\",\"group_id\":\"88\",\"msg_event\":0,"
                + "\"msg_detail\":\"{\\\"type\\\":0,\\\"detail\\\":\\\"午后关注券商板块\\\"}\",\"i_time\":1700000000}");
        RecyclerView list = room.findViewById(R.id.listview);
        View shown = null;
        for (int i = 0; i < 100 && shown == null; i++) {
            ChatHost.idle(100);
            shown = AccountApp.find(list, "午后关注券商板块");
        }

        assertNotNull(shown);
    }
}
