/*
 * Runs NettyService under Robolectric against FakeGateway, a local TCP peer whose host and port
 * are written into the IM_HOST and IM_PORT preferences before the service starts. The first test
 * waits for the heartbeat, then sends two chat frames cut and joined across three writes and polls
 * the IM database until both rows appear. The second test also starts FakeServer to answer the
 * login call, and idles the main looper until the ACTION_IM_TCP_SUCCESS broadcast arrives.
 * RetrofitClient.MEMBER_ID is a static that both tests set, so tearDown resets it after destroying
 * the service and stopping both servers.
 */
package com.calneto.imsdk.service;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.calneto.imsdk.database.IMDao;
import com.calneto.imsdk.database.table.IMMessage;
import com.calneto.imsdk.utils.GXSharedPreferenceUtil;
import com.calneto.netlib.protocol.RetrofitClient;
import com.calneto.testing.FakeGateway;
import com.calneto.testing.FakeServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The IM connection's framing, both ways: the service connects to the IM gateway's stand-in,
 * sends its heartbeat as a length-prefixed frame, and decodes the frames the gateway sends however
 * TCP splits or joins them, storing each chat message for the logged-in member; the gateway's
 * greeting binds the connection to the member.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NettyServiceTest {
    /**
     * Held in a field so tearDown can destroy the service even when an assertion fails partway
     * through; it stays null if a test fails before building it.
     */
    private ServiceController<NettyService> service;

    /**
     * Polls every 20 ms, up to 500 times (about ten seconds), so a row written some time after the
     * frames were sent still counts; returns null on timeout, which the caller's assertNotNull
     * then reports.
     */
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
        FakeGateway.stop();
        FakeServer.stop();
        // Each test sets MEMBER_ID to "7"; putting back "0" keeps that member from carrying over
        // into later tests in the same JVM.
        RetrofitClient.MEMBER_ID = "0";
    }

    @Test
    public void heartbeatGoesOutFramedAndSplitOrJoinedFramesComeInAsMessages() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RetrofitClient.MEMBER_ID = "7";
        FakeGateway.start();
        GXSharedPreferenceUtil.getInstance(app).putValue("IM_HOST", FakeGateway.host());
        GXSharedPreferenceUtil.getInstance(app).putValue("IM_PORT", FakeGateway.port());
        // The host and port preferences are written first so they are already in place when the
        // service is created and started with start id 1.
        service = Robolectric.buildService(NettyService.class).create().startCommand(0, 1);

        // Waits until the heartbeat shows up anywhere in what was received, then requires it to be
        // the very first item.
        for (int i = 0; i < 500 && !FakeGateway.received().contains(FakeGateway.HEARTBEAT); i++) {
            Thread.sleep(20);
        }
        assertEquals(FakeGateway.HEARTBEAT, FakeGateway.received().get(0));

        // Message 101 goes from member 9 to member 7, who is logged in; message 102 goes from 7 to
        // 9. One is incoming and the other is the member's own.
        byte[] first = FakeGateway.frame("{\"msg_id\":101,\"send_uid\":\"9\",\"to_uid\":\"7\",\"group_id\":\"\",\"msg_event\":1,\"msg_detail\":\"你好\",\"i_time\":1}");
        byte[] second = FakeGateway.frame("{\"msg_id\":102,\"send_uid\":\"7\",\"to_uid\":\"9\",\"group_id\":\"\",\"msg_event\":1,\"msg_detail\":\"再见\",\"i_time\":2}");
        // The first frame arrives in three pieces: a bare part of its length, then up to the
        // middle of a UTF-8 character; the rest comes in one chunk with the whole second frame.
        int cut = new String(first, StandardCharsets.ISO_8859_1).indexOf("\"msg_detail\"") + 15;
        // ISO-8859-1 maps each byte to one char, so indexOf gives a byte offset. The key is 12
        // chars, then a colon and an opening quote, so offset +15 is one byte into the first
        // three-byte UTF-8 character, and cut falls mid-character.
        FakeGateway.send(Arrays.copyOfRange(first, 0, 3));
        // The pauses make each piece likely to arrive as a separate read rather than being merged
        // with the next one.
        Thread.sleep(200);
        FakeGateway.send(Arrays.copyOfRange(first, 3, cut));
        Thread.sleep(200);
        // joined holds the first frame's remaining first.length - cut bytes followed by all of
        // second, so one read delivers the end of one frame and a whole next frame.
        byte[] joined = new byte[first.length - cut + second.length];
        System.arraycopy(first, cut, joined, 0, first.length - cut);
        System.arraycopy(second, 0, joined, first.length - cut, second.length);
        FakeGateway.send(joined);

        // Opens member 7's message store, where both decoded rows are expected.
        IMDao dao = IMDao.getInstantce(app, "calneto_im", 7);
        IMMessage received = waitForMessage(dao, 101);
        IMMessage sent = waitForMessage(dao, 102);
        assertNotNull(received);
        assertNotNull(sent);
        assertEquals("你好", received.getMsg_detail());
        // The target is the other party in both cases: the sender for the incoming message, the
        // recipient for the member's own.
        assertEquals("9", received.getTarget_id());
        assertFalse(received.is_mine());
        assertEquals("再见", sent.getMsg_detail());
        assertEquals("9", sent.getTarget_id());
        assertTrue(sent.is_mine());
    }

    @Test
    public void theGatewaysGreetingBindsTheConnectionToTheMember() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RetrofitClient.MEMBER_ID = "7";
        FakeServer.start();
        // Login answered with code 1 so that binding the connection to the member succeeds.
        FakeServer.answer("c=Chat&a=login", "{\"code\":1,\"message\":\"\",\"data\":\"\"}");
        FakeGateway.start();
        GXSharedPreferenceUtil.getInstance(app).putValue("IM_HOST", FakeGateway.host());
        GXSharedPreferenceUtil.getInstance(app).putValue("IM_PORT", FakeGateway.port());
        // Filled by the receiver on the main thread; the loop below idles the main looper so the
        // broadcast gets delivered.
        List<String> bound = new ArrayList<>();
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                bound.add(intent.getAction());
            }
        }, new IntentFilter(NettyService.ACTION_IM_TCP_SUCCESS));
        service = Robolectric.buildService(NettyService.class).create().startCommand(0, 1);

        // Robolectric delivers broadcasts only when the main looper runs, so each pass idles it
        // before sleeping.
        for (int i = 0; i < 500 && bound.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The login form must carry the gateway's client id for this connection together with
        // uid=7; the form is used as the failure message so the assertion shows what was sent.
        String form = FakeServer.request("c=Chat&a=login").getBody().readUtf8();
        assertTrue(form, form.contains("tcp_client_id=" + FakeGateway.clientId()) && form.contains("uid=7"));
        // Exactly one success broadcast: the greeting binds the connection once.
        assertEquals(1, bound.size());
    }
}
