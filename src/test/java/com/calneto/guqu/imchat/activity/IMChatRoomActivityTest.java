/*
 * Opens group chat room 88 with teacher 501 through openGroup and checks four paths. A typed text
 * and a picked stock each reach the Chat send request, a failing member list leaves the main
 * thread free of uncaught exceptions, and a gateway push shows up in the message list. Sends go
 * out from background work, so tests poll FakeServer.request in 100 ms ChatHost.idle steps instead
 * of checking once.
 */
package com.calneto.guqu.imchat.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.calneto.gujing.StartHost;
import com.calneto.guqu.ChatHost;
import com.calneto.guqu.R;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.model.StockBase;
import com.calneto.market.activity.StockSearchActivity;
import com.calneto.me.AccountApp;
import com.calneto.testing.FakeGateway;
import com.calneto.testing.FakeServer;
import com.litesuits.orm.LiteOrm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A group chat opened from the conversation list sends a typed text through the IM job queue
 * to the server, sends a stock picked through the input bar's stock search as a stock card, and
 * shows the messages the IM gateway pushes to the group.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatHost.App.class)
public class IMChatRoomActivityTest {
    /**
     * Stays null unless the push test ran StartHost.runIM; it is kept as a field so that tearDown
     * can destroy the service even when the test fails.
     */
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
        // Polls at most 50 times at 100 ms each, about five seconds of looper time, because the
        // send passes through the IM job queue on another thread.
        for (int i = 0; i < 50 && sent == null; i++) {
            ChatHost.idle(100);
            sent = FakeServer.request("c=Chat&a=send");
        }

        assertNotNull(sent);
        // The body is URL-decoded before matching so that the Chinese text and the JSON quotes
        // compare as plain characters.
        String body = java.net.URLDecoder.decode(sent.getBody().readUtf8(), "UTF-8");
        assertTrue(body, body.contains("group_id=88") && body.contains("send_uid=7") && body.contains("明天看好银行板块"));
    }

    @Test
    public void aStockPickedFromTheInputBarGoesOutAsAStockCard() throws Exception {
        FakeServer.answer("c=Chat&a=send", "{\"code\":1,\"data\":\"9002\"}");
        StockBase stock = new StockBase();
        stock.setScode("600519");
        stock.setSname("贵州茅台");
        stock.setSspl("GZMT");
        stock.setFcode("SH600519");
        stock.setType("STK");
        // The picker is expected to find 贵州茅台 by the typed initials gzmt, so the stock with sspl
        // GZMT is stored in the stock_base database before the room opens.
        LiteOrm db = LiteOrm.newSingleInstance(BaseApplication.getInstance(), "stock_base");
        db.insert(stock);
        db.close();
        ChatHost.signIn(7, "key7");
        IMChatRoomActivity room = openGroup();
        ChatHost.idle(500);

        room.findViewById(R.id.btn_more).performClick();
        room.findViewById(R.id.view_stock).performClick();
        Intent search = shadowOf(room).getNextStartedActivity();
        StockSearchActivity picker = Robolectric.buildActivity(StockSearchActivity.class, search).setup().get();
        ((EditText) picker.findViewById(com.calneto.market.R.id.search_text1)).setText("gzmt");
        ChatHost.idle(300);
        ListView found = picker.findViewById(com.calneto.market.R.id.pullable_list_view);
        found.getChildAt(0).performClick();
        // Robolectric does not pass results between activities, so the picker's result intent is
        // handed back to the room against the search intent the room started.
        shadowOf(room).receiveResult(search, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        RecordedRequest sent = null;
        for (int i = 0; i < 50 && sent == null; i++) {
            ChatHost.idle(100);
            sent = FakeServer.request("c=Chat&a=send");
        }

        assertTrue(picker.isFinishing());
        assertNotNull(sent);
        String body = java.net.URLDecoder.decode(sent.getBody().readUtf8(), "UTF-8");
        // A stock card is recognised by its full code SH600519 and a type field of 14 inside the
        // message detail.
        assertTrue(body, body.contains("group_id=88") && body.contains("SH600519") && body.contains("\"type\":14"));
    }

    @Test
    public void aFailedMemberListLeavesTheRoomRunning() throws Exception {
        FakeServer.answer("c=DialogBox&a=boxdetail", "{\"code\":1,\"data\":{\"box_name\":\"短线交流群\"}}");
        // teamperson gets code 0 while allperson gets no answer at all, so both an error answer
        // and a missing one are exercised.
        FakeServer.answer("c=group&a=teamperson", "{\"code\":0}");
        ChatHost.signIn(7, "key7");
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread main = Thread.currentThread();
        // Uncaught exceptions on the main thread are collected instead of ending the run; the
        // finally block restores the old handler so later tests are unaffected.
        Thread.UncaughtExceptionHandler before = main.getUncaughtExceptionHandler();
        main.setUncaughtExceptionHandler((t, e) -> crashes.add(e));
        try {
            openGroup();
            // the member list is not answered, so it fails with a 404
            for (int i = 0; i < 50 && FakeServer.request("c=group&a=allperson") == null; i++) {
                ChatHost.idle(100);
            }
            ChatHost.idle(500);
        } finally {
            main.setUncaughtExceptionHandler(before);
        }

        assertNotNull(FakeServer.request("c=group&a=allperson"));
        assertTrue(String.valueOf(crashes), crashes.isEmpty());
    }

    @Test
    public void aMessageTheGatewayPushesShowsInTheOpenRoom() throws Exception {
        FakeGateway.start();
        ChatHost.signIn(7, "key7");
        im = StartHost.runIM(BaseApplication.getInstance());
        IMChatRoomActivity room = openGroup();
        ChatHost.idle(500);

        // msg_detail is itself a JSON string, so its quotes are escaped twice; its group_id 88
        // matches the open room and its type 0 carries the text to look for.
        FakeGateway.push("{\"msg_id\":301,\"send_uid\":\"502\",\"to_uid\":\"\",\"group_id\":\"88\",\"msg_event\":0,"
                + "\"msg_detail\":\"{\\\"type\\\":0,\\\"detail\\\":\\\"午后关注券商板块\\\"}\",\"i_time\":1700000000}");
        RecyclerView list = room.findViewById(R.id.listview);
        View shown = null;
        for (int i = 0; i < 100 && shown == null; i++) {
            ChatHost.idle(100);
            // Up to 100 polls of 100 ms give the push about ten seconds of looper time;
            // AccountApp.find is expected to stay null until a row showing the text appears.
            shown = AccountApp.find(list, "午后关注券商板块");
        }

        assertNotNull(shown);
    }
}
