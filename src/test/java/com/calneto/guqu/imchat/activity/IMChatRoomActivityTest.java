package com.calneto.guqu.imchat.activity;

import android.content.Intent;
import android.widget.EditText;

import com.calneto.guqu.ChatHost;
import com.calneto.guqu.R;
import com.calneto.testing.FakeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** J26: a group chat opened from the conversation list sends a typed text through the IM job queue to the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatHost.App.class)
public class IMChatRoomActivityTest {

    @Before
    public void setUp() throws Exception {
        FakeServer.start();
    }

    @After
    public void tearDown() {
        FakeServer.stop();
    }

    @Test
    public void typedTextGoesOutAsAGroupMessage() throws Exception {
        FakeServer.answer("c=Chat&a=send", "{\"code\":1,\"data\":\"9001\"}");
        ChatHost.signIn(7, "key7");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IMChatRoomActivity.class)
                .putExtra(IMChatRoomActivity.PARM_GROUP_ID, "88")
                .putExtra(IMChatRoomActivity.PARM_TAGET_ID, "501")
                .putExtra(IMChatRoomActivity.PARM_TYPE, 1)
                .putExtra(IMChatRoomActivity.PARM_BOX_NAME, "短线交流群");
        IMChatRoomActivity room = Robolectric.buildActivity(IMChatRoomActivity.class, intent).setup().get();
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
}
