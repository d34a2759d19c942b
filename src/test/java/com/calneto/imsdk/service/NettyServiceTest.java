package com.calneto.imsdk.service;

import android.app.Application;

import com.calneto.imsdk.database.IMDao;
import com.calneto.imsdk.database.table.IMMessage;
import com.calneto.imsdk.utils.GXSharedPreferenceUtil;
import com.calneto.netlib.protocol.RetrofitClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.io.DataInputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The IM connection's framing, both ways: the service connects to a local socket standing for the
 * IM gateway, sends its heartbeat as a length-prefixed frame, and decodes the frames the gateway
 * sends however TCP splits or joins them, storing each chat message for the logged-in member.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NettyServiceTest {
    private ServiceController<NettyService> service;

    private static byte[] frame(String json) {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        return ByteBuffer.allocate(body.length + 4).putInt(body.length + 4).put(body).array();
    }

    private static IMMessage waitForMessage(IMDao dao, long msgId) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            IMMessage message = dao.selectMessageByMsgId(msgId);
            if (message != null) return message;
            Thread.sleep(20);
        }
        return null;
    }

    @After
    public void tearDown() {
        if (service != null) service.destroy();
        RetrofitClient.MEMBER_ID = "0";
    }

    @Test
    public void heartbeatGoesOutFramedAndSplitOrJoinedFramesComeInAsMessages() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RetrofitClient.MEMBER_ID = "7";
        try (ServerSocket gateway = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            gateway.setSoTimeout(15000);
            GXSharedPreferenceUtil.getInstance(app).putValue("IM_HOST", "localhost");
            GXSharedPreferenceUtil.getInstance(app).putValue("IM_PORT", gateway.getLocalPort());
            service = Robolectric.buildService(NettyService.class).create().startCommand(0, 1);

            Socket socket = gateway.accept();
            socket.setSoTimeout(15000);
            DataInputStream in = new DataInputStream(socket.getInputStream());
            int length = in.readInt();
            byte[] heartbeat = new byte[length - 4];
            in.readFully(heartbeat);
            assertEquals("{\"type\":\"3\"}", new String(heartbeat, StandardCharsets.UTF_8));

            byte[] first = frame("{\"msg_id\":101,\"send_uid\":\"9\",\"to_uid\":\"7\",\"group_id\":\"\",\"msg_event\":1,\"msg_detail\":\"你好\",\"i_time\":1}");
            byte[] second = frame("{\"msg_id\":102,\"send_uid\":\"7\",\"to_uid\":\"9\",\"group_id\":\"\",\"msg_event\":1,\"msg_detail\":\"再见\",\"i_time\":2}");
            OutputStream out = socket.getOutputStream();
            // The first frame arrives in three pieces: a bare part of its length, then up to the
            // middle of a UTF-8 character; the rest comes in one chunk with the whole second frame.
            int cut = new String(first, StandardCharsets.ISO_8859_1).indexOf("\"msg_detail\"") + 15;
            out.write(first, 0, 3);
            out.flush();
            Thread.sleep(200);
            out.write(first, 3, cut - 3);
            out.flush();
            Thread.sleep(200);
            byte[] joined = new byte[first.length - cut + second.length];
            System.arraycopy(first, cut, joined, 0, first.length - cut);
            System.arraycopy(second, 0, joined, first.length - cut, second.length);
            out.write(joined);
            out.flush();

            IMDao dao = IMDao.getInstantce(app, "calneto_im", 7);
            IMMessage received = waitForMessage(dao, 101);
            IMMessage sent = waitForMessage(dao, 102);
            assertNotNull(received);
            assertNotNull(sent);
            assertEquals("你好", received.getMsg_detail());
            assertEquals("9", received.getTarget_id());
            assertFalse(received.is_mine());
            assertEquals("再见", sent.getMsg_detail());
            assertEquals("9", sent.getTarget_id());
            assertTrue(sent.is_mine());
            socket.close();
        }
    }
}
