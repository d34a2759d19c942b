/*
 * Keeps an IM connection alive inside an Android Service and turns the bytes it receives into
 * stored messages and conversations. The NettyClient listener callbacks append raw chunks to
 * bufferList. analysisData cuts those chunks into frames with a 4-byte length prefix and queues
 * each JSON text in jsons. jsonLooper either answers a client_id handshake with an HTTP login or
 * parses the text as an IMMessage and queues it in messages, which messageLooper writes to the
 * local database and folds into the conversation table. Other pool threads send delivery receipts
 * and read reports, and a scheduled thread sends heartbeats, all until shutdown clears isStart.
 */
package com.calneto.imsdk.service;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.calneto.imsdk.IMConfig;
import com.calneto.imsdk.database.IMDao;
import com.calneto.imsdk.database.table.IMConversation;
import com.calneto.imsdk.database.table.IMMessage;
import com.calneto.imsdk.http.IMHttpBiz;
import com.calneto.imsdk.http.ResponseData;
import com.calneto.imsdk.http.WorkderManClient;
import com.calneto.imsdk.utils.ChatSettingUtil;
import com.calneto.imsdk.utils.GXSharedPreferenceUtil;
import com.calneto.netlib.netty.NettyClient;
import com.calneto.netlib.netty.NettyListener;
import com.calneto.netlib.protocol.RetrofitClient;
import com.calneto.netlib.utils.LogUtil;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * A started service that also receives connection events and incoming data through NettyListener.
 * Several worker threads share the queue fields below, and each queue is handed from one thread to
 * the next.
 */
public class NettyService extends Service implements NettyListener {

    /**
     * Custom broadcast action that initRecevier registers next to the screen and system-dialog
     * actions.
     */
    public static final String KEY_STOP = "stop_netty_service";

    /**
     * The success action is broadcast when the HTTP login returns code 1. The failure action is
     * broadcast when that login errors or when the TCP connect call throws.
     */
    public static final String ACTION_IM_TCP_SUCCESS = "im_tcp_success";
    public static final String ACTION_IM_TCP_FAILURE = "im_tcp_failure";
    private JSONObject gson;


    private int loginCount = 0;

    /**
     * Set to true before each forced reconnect, in onStartCommand and in the 80 s idle check in
     * analysisData.
     */
    private boolean forceDisconnect = false;

    private ScheduledExecutorService mScheduledExecutorService;
    private ExecutorService connectThreadPool;
    private ExecutorService fixedThreadPool;

    /**
     * Message ids waiting for a delivery receipt. doReceipt fills it on the JSON thread and
     * sendReceipt drains it, and both lock the list itself.
     */
    private ArrayList<Long> msgIds;
    /**
     * Parsed messages that doDB appends for messageLooper. The looper handles index 0 and only
     * then removes it.
     */
    private ArrayList<IMMessage> messages;
    /**
     * Raw network chunks, appended by onMessageResponse on the Netty side and consumed from the
     * head by analysisData. The list is synchronized because two threads touch it. The head may
     * hold a partial frame that mergeBuffer has joined to the next chunk.
     */
    private List<byte[]> bufferList;

    /**
     * Wall-clock milliseconds of the last decoded frame. The value 0 means no frame since start or
     * since the last reset, and it turns off the 80 s idle check.
     */
    private long msgTime;
    /**
     * Decoded frame texts, waiting for jsonLooper to handle them in arrival order.
     */
    private ArrayList<String> jsons;


    /**
     * volatile so that each looping thread sees shutdown's write and leaves its while loop.
     */
    volatile boolean isStart = false;

    public static final int NOTIFICATION_ID = 1;


    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    private NetworkReceiver receiver;

    /**
     * Clearing isStart ends the loops running in fixedThreadPool, and shutdownNow() wakes them
     * from their sleeps.
     */
    private void shutdown() {
        isStart = false;
        if (connectThreadPool != null) {
            connectThreadPool.shutdown();
            connectThreadPool = null;
        }
        if (mScheduledExecutorService != null) {
            mScheduledExecutorService.shutdown();
            mScheduledExecutorService = null;
        }
        if (fixedThreadPool != null) {
            fixedThreadPool.shutdownNow();
            fixedThreadPool = null;
        }
    }

    /**
     * Becomes true when the home key closes the system dialogs. The resume callback in
     * initLiveCycle sets it back to false. While it is true, screen on and off events are ignored.
     */
    private boolean isBackground = false;


    @Override
    public void onCreate() {
        super.onCreate();
        initRecevier();
        // The queues must exist before handleData starts the loops that read them.
        bufferList = Collections.synchronizedList(new ArrayList<>());
        msgIds = new ArrayList<>();
        messages = new ArrayList<>();
        jsons = new ArrayList<>();
        initGson();
        // Created here because onStartCommand's connect() submits work to this pool.
        connectThreadPool = Executors.newFixedThreadPool(1);
        // Must be true before handleData, or each loop would find isStart false and return at
        // once.
        isStart = true;
        handleData();
        heartBeat();
    }


    private void initRecevier() {
        receiver = new NetworkReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        intentFilter.addAction(Intent.ACTION_SCREEN_ON);
        intentFilter.addAction(KEY_STOP);
        registerReceiver(receiver, intentFilter);
    }

    /**
     * Reacts to screen on and off broadcasts and to system dialogs being closed, recording whether
     * the user left with the home key.
     */
    public class NetworkReceiver extends BroadcastReceiver {
        String SYSTEM_REASON = "reason";
        String SYSTEM_HOME_KEY = "homekey";
        String SYSTEM_HOME_KEY_LONG = "recentapps";

        @Override
        public void onReceive(Context context, Intent intent) {
            if (KEY_STOP.equals(intent.getAction())) {

            } else if (intent.getAction().equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra(SYSTEM_REASON);
                // A "reason" extra of "homekey" marks a home key press. That path calls playMusic
                // directly.
                if (TextUtils.equals(reason, SYSTEM_HOME_KEY)) {
                    //home key
                    isBackground = true;
                    playMusic();
                } else if (TextUtils.equals(reason, SYSTEM_HOME_KEY_LONG)) {
                    //long press home key or activity switch
                }
            } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                // Skipped when the home key path has already set isBackground and called
                // playMusic.
                if (!isBackground) {
                    playMusic();
                }
            } else if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
                // Only stops playback started by screen-off. When isBackground is set, the
                // activity resume callback handles it instead.
                if (!isBackground) {
                    stopMusic();
                }
            }
        }
    }

    private void initGson() {
        gson = new JSONObject();
    }

    private void heartBeat() {
        // One scheduler thread. The first beat goes out after 3000 ms and then every
        // HEART_BEAT_INTERVAL ms at a fixed rate, until shutdown stops the executor.
        mScheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
        mScheduledExecutorService.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                // The frame is rebuilt on each tick from the configured heartbeat string, using
                // the same prefix layout that analysisData decodes.
                byte[] b = convertHeartBeat(IMConfig.SEND_HEART_PACKAGE);
                NettyClient.getInstance().sendMsgToServer(b, new ChannelFutureListener() {
                    @Override
                    public void operationComplete(ChannelFuture channelFuture) {
                        channelFuture.isSuccess();
                    }
                });
            }
        }, 3000,
                IMConfig.HEART_BEAT_INTERVAL, TimeUnit.MILLISECONDS);
    }

    /**
     * Each of the five tasks is a loop that holds one pool thread until shutdown(). Another
     * long-running task needs a larger pool, or it will never start.
     */
    private void handleData() {
        fixedThreadPool = Executors.newFixedThreadPool(5);
        // An exception that escapes analysisData ends framing for the service's lifetime. The
        // catch only prints it.
        fixedThreadPool.execute(() -> {
            try {
                analysisData();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        fixedThreadPool.execute(() -> sendReceipt());
        fixedThreadPool.execute(() -> sendRead());
        fixedThreadPool.execute(() -> messageLooper());
        fixedThreadPool.execute(() -> jsonLooper());
    }


    /**
     * Frames the heartbeat payload with a 4-byte big-endian length prefix.
     */
    private byte[] convertHeartBeat(String data) {
        try {
            // getBytes uses the platform default charset. len is the whole frame size, header
            // included. Example: a 10-byte payload gives len 14.
            byte[] messageBytes = data.getBytes();
            int len = messageBytes.length + 4;

            // Writing len through the IntBuffer and reading it back with getInt leaves it
            // unchanged. For len 14, lenBS becomes {0,0,0,14}.
            ByteBuffer bb = ByteBuffer.wrap(new byte[4]);
            bb.asIntBuffer().put(len);
            byte[] lenBS = intToByteArray(bb.getInt());
            byte[] sendBytes = new byte[len];
            System.arraycopy(lenBS, 0, sendBytes, 0, lenBS.length);
            // The payload starts right after the 4 header bytes and fills the array exactly,
            // because the array size is payload length plus 4.
            System.arraycopy(messageBytes, 0, sendBytes, 4, messageBytes.length);
            return sendBytes;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }


    /**
     * DataOutputStream.writeInt writes the 4 bytes high byte first, so 14 becomes {0,0,0,14} and
     * 258 becomes {0,0,1,2}.
     */
    private byte[] intToByteArray(int n) throws Exception {
        ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream();
        DataOutputStream dataOutputStream = new DataOutputStream(
                byteOutputStream);
        dataOutputStream.writeInt(n);
        byte[] b = byteOutputStream.toByteArray();
        dataOutputStream.close();
        byteOutputStream.close();
        return b;
    }


    /**
     * Reverses intToByteArray by reading the first four bytes big-endian. Example: {0,0,1,2} gives
     * 258. arr must have at least 4 elements.
     */
    private int byteArrayToInt(byte[] arr) {
        int n = 0;
        n = (arr[3] & 0xFF) | ((arr[2] & 0xFF) << 8)
                | ((arr[1] & 0xFF) << 16) | ((arr[0] & 0xFF) << 24);
        return n;
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Any current link is dropped first, so connect() sees a disconnected client and queues a
        // fresh connect each time the service is started.
        NettyClient.getInstance().disconnect();
        forceDisconnect = true;
        connect();
        NettyClient.getInstance().setListener(this);
        // START_NOT_STICKY: the system does not recreate the service after killing it. It runs
        // again only on the next explicit start.
        return Service.START_NOT_STICKY;
    }

    @Override
    public void onServiceStatusConnectChanged(int statusCode) {
        // Status 0 means connected and 1 means disconnected. Each is rebroadcast as a plain action
        // for the UI.
        if (statusCode == 0) {
            sendBroadcast(new Intent("IM_CONNECT"));
        } else if (statusCode == 1) {
            sendBroadcast(new Intent("IM_DISCONNECT"));
            // Reconnects only when RetrofitClient.MEMBER_ID is not the string "0".
            if (!"0".equals(RetrofitClient.MEMBER_ID)) {
                NettyClient.getInstance().reconnect();
            }
        }
    }

    /**
     * Binds the server-issued TCP client id to the current uid through an HTTP login. A null
     * response, or a code other than 1, waits 5 s and tries again with the same id, with no limit
     * on attempts. A transport error broadcasts failure and stops there.
     */
    private void authenticData(String client_id) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("tcp_client_id", client_id);
        hashMap.put("uid", RetrofitClient.MEMBER_ID);
        IMHttpBiz manBiz = new IMHttpBiz();
        manBiz.login(getApplicationContext(), hashMap).subscribe(new Observer<ResponseData<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseData<String> resp) {
                if (resp == null) {
                    retryLogin(client_id);
                } else if (resp.getCode() != 1) {
                    LogUtil.d(resp.getMessage());
                    retryLogin(client_id);
                } else {
                    sendBroadcast(new Intent(ACTION_IM_TCP_SUCCESS));
                }

            }

            @Override
            public void onError(Throwable e) {
                sendBroadcast(new Intent(ACTION_IM_TCP_FAILURE));
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Blocks the thread that delivered the response for 5 s, then starts a new login attempt.
     */
    private void retryLogin(String client_id) {
        try {
            Thread.sleep(5000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        authenticData(client_id);
    }


    @Override
    public void onMessageResponse(ByteBuf byteBuf) {
        // Copies readableBytes bytes, starting at index 0 of the buffer's backing array, into a
        // new array and queues it. array() throws on a buffer with no backing array, and the catch
        // only logs that.
        byte[] b = byteBuf.array();
        try {
            if (byteBuf.readableBytes() > 0) {
                byte[] bt = new byte[byteBuf.readableBytes()];
                System.arraycopy(b, 0, bt, 0, byteBuf.readableBytes());
                bufferList.add(bt);
            }
        } catch (Exception e) {
            LogUtil.d(e.getMessage());
        }
    }


    /**
     * Splits the buffered TCP data into length-prefixed JSON frames.
     */
    private void analysisData() {
        // Each pass looks only at the head chunk. It consumes one frame, re-queues an incomplete
        // frame by merging it, or sleeps for 10 ms when the list is empty.
        while (isStart) {
            // nothing received for 80s: force a reconnect and drop pending data
            if (msgTime != 0 && new Date().getTime() - msgTime >= 80000) {
                forceDisconnect = true;
                NettyClient.getInstance().forceReconnect();
                sendBroadcast(new Intent("IM_FORCE_CONNECT"));
                bufferList.clear();
                jsons.clear();
                messages.clear();
                // Resetting to 0 turns the idle check off until the next frame is decoded.
                msgTime = 0;
            }

            if (bufferList.size() > 0) {
                byte[] item = bufferList.get(0);
                if (item == null) {
                    try {
                        bufferList.remove(0);
                    } catch (Exception e) {
                    }
                    continue;
                }
                int byteLen = item.length;
                int bt = 0;
                // A chunk of 4 bytes or fewer cannot hold a header plus payload, so it is joined
                // to the next chunk.
                if (item.length <= 4) {
                    mergeBuffer(item);
                    continue;
                }
                byte[] lenBS = new byte[4];
                System.arraycopy(item, 0, lenBS, 0, 4);
                // len is the full frame length with the 4 header bytes included. The ByteBuffer
                // round trip below does not change it.
                int len = byteArrayToInt(lenBS);
                ByteBuffer bb = ByteBuffer.wrap(new byte[4]);
                bb.asIntBuffer().put(len);
                len = 0;
                len = bb.getInt();
                // A length below the header size cannot be valid. The whole head chunk is
                // discarded, not just its first 4 bytes.
                if (len < 4) {
                    Log.e("IM_Json", "error_data");
                    try {
                        bufferList.remove(0);
                    } catch (Exception e) {
                    }
                    continue;
                }
                // The frame is not complete yet. bt is 0, so the whole chunk is copied and merged
                // with the next one. Example: a header of 100 on a 60-byte chunk waits until 60
                // plus the next chunk's bytes are present.
                if (len > byteLen) {
                    byte[] bt2 = new byte[byteLen];
                    System.arraycopy(item, bt, bt2, 0, byteLen);
                    mergeBuffer(bt2);
                    continue;
                }
                // Payload bytes only. For len 14, bytes 4 to 13 are decoded as UTF-8.
                int jsonLen = len - 4;
                byte[] jsonBT = new byte[jsonLen];
                System.arraycopy(item, 4, jsonBT, 0, jsonLen);
                try {
                    String js = new String(jsonBT, "utf8");
                    // Updated before queueing, so every decoded frame restarts the 80 s idle
                    // window, even one that later fails to parse.
                    msgTime = new Date().getTime();
                    jsonDB(js);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("IM_Json", "error_data");
                }
                // Bytes left after this frame begin the next one. Example: a 30-byte chunk with
                // len 14 leaves 16 bytes from index 14, which replace the head and are joined to
                // the following chunk.
                int resetLen = byteLen - len;
                if (resetLen > 0) {
                    byte[] resetBT = new byte[resetLen];
                    System.arraycopy(item, len, resetBT, 0, resetLen);
                    mergeBuffer(resetBT);
                    continue;
                }
                // The frame filled the chunk exactly, so the chunk is removed and the next pass
                // starts on the following chunk.
                if (bufferList.size() > 0) {
                    try {
                        bufferList.remove(0);
                    } catch (Exception e) {

                    }
                }
            } else {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Replaces the head chunk with buffer. If another chunk follows, buffer is placed in front of
     * it as one array. If none follows, buffer becomes the head by itself. Example: a 6-byte head
     * and an 8-byte next chunk become one 14-byte head. The 10 ms sleep keeps a lone partial head
     * from spinning while more data is awaited.
     */
    private void mergeBuffer(byte[] buffer) {
        try {
            bufferList.remove(0);
        } catch (Exception e) {
        }
        if (bufferList.size() > 0) {
            byte[] item = bufferList.get(0);
            if (item == null) {
                try {
                    bufferList.remove(0);
                } catch (Exception ex) {
                }
            } else {
                byte[] noValid = new byte[buffer.length + item.length];
                System.arraycopy(buffer, 0, noValid, 0, buffer.length);
                System.arraycopy(item, 0, noValid, buffer.length, item.length);
                try {
                    bufferList.remove(0);
                } catch (Exception e) {
                }
                // Index 0 is used so the joined bytes keep their place ahead of chunks that
                // arrived later.
                bufferList.add(0, noValid);
            }
        } else {
            bufferList.add(0, buffer);
        }
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }


    /**
     * Any frame with a top-level "client_id" field is treated as the server handshake first. If it
     * fails to parse as WorkderManClient, it falls through and is parsed as a chat message.
     */
    private void handleJson(String jsonstr) {
        // Null or empty text is ignored, with no broadcast.
        if (TextUtils.isEmpty(jsonstr)) {
            return;
        }
        try {
            // The cheap substring test avoids a full parse for most chat frames. Only a top-level
            // client_id key counts as a handshake.
            if (jsonstr.contains("client_id") && JSONObject.parseObject(jsonstr).containsKey("client_id")) {
                try {
                    WorkderManClient workderManClient = JSONObject.parseObject(jsonstr, WorkderManClient.class);
                    // An empty client id gets the same reconnect and queue reset as the idle
                    // timeout, but no IM_FORCE_CONNECT broadcast is sent.
                    if (TextUtils.isEmpty(workderManClient.getClient_id())) {
                        NettyClient.getInstance().forceReconnect();
                        bufferList.clear();
                        jsons.clear();
                        messages.clear();
                        msgTime = 0;
                    } else {
                        authenticData(workderManClient.getClient_id());
                    }
                    // A handshake that parsed never reaches the message path.
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            IMMessage im = JSONObject.parseObject(jsonstr, IMMessage.class);
            long msgId = im.getMsg_id();
            LogUtil.d("*********  \u89e3\u6790\u6570\u636e,MsgId=" + msgId);
            if (im != null) {
                // target_id is always the other party: to_uid for messages this member sent,
                // send_uid for received ones. Conversations are looked up by it.
                if (RetrofitClient.MEMBER_ID.equals(im.getSend_uid())) {
                    im.setIs_mine(true);
                    im.setTarget_id(im.getTo_uid());
                } else {
                    im.setTarget_id(im.getSend_uid());
                }
            }
            // Receipts are queued only for messages with a group id that starts with neither
            // "solution" nor "traders". A message with an empty group id gets no receipt.
            if (!TextUtils.isEmpty(im.getGroup_id())
                    && !im.getGroup_id().startsWith("solution")
                    && !im.getGroup_id().startsWith("traders")) {
                doReceipt(im.getMsg_id());
            }
            // Database work is handed to messageLooper, so this JSON thread only parses and
            // routes.
            doDB(im);
        } catch (Exception e) {
            // Any parse or routing failure is reported as IM_DAO_ERROR with the exception message,
            // and the raw text is logged.
            sendBroadcast(new Intent("IM_DAO_ERROR").putExtra("IM_DAO_ERROR_MSG", e.getMessage()));
            Log.e("IM_Json", "error_string:" + jsonstr);
            e.printStackTrace();
        }
    }


    /**
     * The message stays at index 0 while it is handled and is removed afterwards, so messages are
     * processed one at a time in the order doDB queued them.
     */
    private void messageLooper() {
        while (isStart) {
            if (messages.size() > 0) {
                IMMessage im = messages.get(0);
                if (im != null) {
                    messageDBHandle(im);
                }
                if (messages.size() > 0) {
                    try {
                        messages.remove(0);
                    } catch (Exception e) {
                    }
                }
            } else {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Same head-then-remove loop as messageLooper. It feeds handleJson with the texts analysisData
     * queued.
     */
    private void jsonLooper() {
        while (isStart) {
            if (jsons.size() > 0) {
                String jsonStr = jsons.get(0);
                if (jsonStr != null) {
                    handleJson(jsonStr);
                }
                if (jsons.size() > 0) {
                    try {
                        jsons.remove(0);
                    } catch (Exception e) {

                    }
                }

            } else {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Stores one incoming message. Ids of 0 or less are skipped, and at least a group id or a
     * target id is required. Both new and updated rows are saved with is_show -1 and is_notify
     * false before the conversation is updated.
     */
    private void messageDBHandle(IMMessage message) {
        if (message == null) {
            return;
        }
        long msgId = message.getMsg_id();
        if (msgId <= 0) {
            return;
        }
        message.setIs_show(-1);
        message.setIs_notify(false);
        if (msgId > 0 && (!TextUtils.isEmpty(message.getGroup_id()) || !TextUtils.isEmpty(message.getTarget_id()))) {
            IMMessage im = IMDao.getInstantce(this, "calneto_im", 7).selectMessageByMsgId(msgId);
            // An id not yet stored is inserted and then folded into its conversation.
            if (im == null) {
                if (message.getMsg_event() != 4 || message.getMsg_event() != 49) {
                    IMDao.getInstantce(this, "calneto_im", 7).insertMessage(message);
                }
                LogUtil.d("*********  \u63d2\u5165\u6d88\u606f,MsgId=" + msgId);
                doConversation(message);
            } else {
                // A repeated id changes the stored row only for events 4, 49, 34 and 26. Example:
                // event 4 for a stored id overwrites its detail and event. A repeated event 1
                // returns here without touching the conversation.
                if (message.getMsg_event() != 4 && message.getMsg_event() != 49 && message.getMsg_event() != 34 && message.getMsg_event() != 26) {
                    LogUtil.d("*********  \u6d88\u606f\u4e3a\u91cd\u590d\u6d88\u606f\u4e0d\u505a\u4efb\u4f55\u5904\u7406,MsgId=" + msgId);
                    return;
                }
                im.setMsg_detail(message.getMsg_detail());
                im.setMsg_event(message.getMsg_event());
                im.setIs_show(-1);
                im.setIs_notify(false);
                IMDao.getInstantce(this, "calneto_im", 7).updateMessage(im);
                LogUtil.d("*********  \u66f4\u65b0\u6d88\u606f,MsgId=" + msgId);
                doConversation(message);
            }

        }
    }

    /**
     * Keeps the conversation list in step with one message. Only direct chats (empty or "0" group
     * id) and groups starting "chatstock" or "chatclass" get a row. A missing row is created
     * unless the event is 11, 44 or 49. An existing row changes unless the event is 13, 8, 7, 44
     * or 49.
     */
    private void doConversation(IMMessage message) {
        if (message == null) return;
        if (!TextUtils.isEmpty(message.getGroup_id()) && !"0".equals(message.getGroup_id())) {
            if (!message.getGroup_id().startsWith("chatstock") && !message.getGroup_id().startsWith("chatclass")) {
                return;
            }
        }
        IMConversation conversation = IMDao.getInstantce(this, "calneto_im", 7).selectConversataion(
                message.getTarget_id(),
                message.getGroup_id()
        );
        if (conversation == null && message.getMsg_event() != 11 && message.getMsg_event() != 44 && message.getMsg_event() != 49) {
            IMConversation item = new IMConversation();
            // Event 4 opens the new conversation with c_status 3.
            if (message.getMsg_event() == 4) {
                item.setC_status(3);
            }
            // Initial unread_num_type: event 24 gives 2, 21 gives 1, and 32 gives 3 only when the
            // detail's target uid is the current member.
            if (message.getMsg_event() == 24) {
                item.setUnread_num_type(2);
            } else if (message.getMsg_event() == 21) {
                item.setUnread_num_type(1);
            } else if (message.getMsg_event() == 32) {
                if (message.getMessage_detail().getTarget_uid().equals(RetrofitClient.MEMBER_ID)) {
                    item.setUnread_num_type(3);
                }
            }
            item.setGroup_id(message.getGroup_id());
            item.setI_time(message.getI_time());
            item.setMsg_id(message.getMsg_id());
            item.setMsg_detail(message.getMsg_detail());
            item.setTarget_id(message.getTarget_id());
            item.setSend_uid(message.getSend_uid());
            // Events 7, 21 and 22 create the conversation without counting an unread message.
            if (message.getMsg_event() != 7 && message.getMsg_event() != 21 && message.getMsg_event() != 22) {
                item.setUnread_number(1);
            }
            item.setMsg_event(message.getMsg_event());
            IMDao.getInstantce(this, "calneto_im", 7).insertConversation(item);
            LogUtil.d("********* \u672c\u5730\u4e0d\u5b58\u5728\u8be5\u5bf9\u8bdd\uff0c\u521b\u5efa\u5bf9\u8bddTargetId=" + message.getTarget_id() + ",GroupId=" + message.getGroup_id());
        } else if (conversation != null && message.getMsg_event() != 13 && message.getMsg_event() != 8 && message.getMsg_event() != 7 && message.getMsg_event() != 44 && message.getMsg_event() != 49) {
            // Event 4 rewrites the row only when it refers to the conversation's latest message,
            // meaning equal msg ids. Otherwise nothing is written.
            if (message.getMsg_event() == 4) {
                if (conversation.getMsg_id() == message.getMsg_id()) {
                    conversation.setC_status(3);
                    conversation.setI_time(message.getI_time());
                    conversation.setMsg_id(message.getMsg_id());
                    conversation.setMsg_detail(message.getMsg_detail());
                    conversation.setMsg_event(message.getMsg_event());
                    conversation.setSend_uid(message.getSend_uid());
                    IMDao.getInstantce(this, "calneto_im", 7).updateConversation(conversation);
                    LogUtil.d("*********  \u64a4\u56de\u6d88\u606f,MsgId=" + message.getMsg_id());
                }
            } else if (message.getMsg_event() == 11) {
                // For event 11 the conversation's messages are deleted on the main thread 3000 ms
                // later, while the conversation row itself is deleted right away below.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        IMDao.getInstantce(NettyService.this, "calneto_im", 7).deleteMessageByConversation(
                                message.getTarget_id(),
                                message.getGroup_id()
                        );
                    }
                }, 3000);
                // Direct chats are keyed by target id with group "0", and groups by group id with
                // target "0". The disturb flag is reset to false in both cases.
                if (TextUtils.isEmpty(conversation.getGroup_id())) {
                    ChatSettingUtil.putChatDisturbing(this, conversation.getTarget_id(), "0", false);
                } else {
                    ChatSettingUtil.putChatDisturbing(this, "0", "" + conversation.getGroup_id(), false);
                }

                IMDao.getInstantce(this, "calneto_im", 7).deleteConversataion(conversation);
            } else {

                // unread_num_type only moves up: 0 becomes 1 on event 24, and 0 or 1 becomes 2 on
                // event 25. Example: a type of 2 stays 2 on event 24.
                if (conversation.getUnread_num_type() == 0) {
                    if (message.getMsg_event() == 25) {
                        conversation.setUnread_num_type(2);
                    } else if (message.getMsg_event() == 24) {
                        conversation.setUnread_num_type(1);
                    }
                } else if (conversation.getUnread_num_type() == 1) {
                    if (message.getMsg_event() == 25) {
                        conversation.setUnread_num_type(2);
                    }
                }
                // Event 32 sets type 3 whatever the current type, when its target uid is the
                // current member.
                if (message.getMsg_event() == 32) {
                    if (message.getMessage_detail().getTarget_uid().equals(RetrofitClient.MEMBER_ID)) {
                        conversation.setUnread_num_type(3);
                    }
                }
                // The count and preview advance only for newer messages. Example: stored msg id
                // 100 and incoming 99 leaves the count unchanged, but the row is still written
                // below.
                if (message.getMsg_event() != 7 && message.getMsg_event() != 21 && message.getMsg_event() != 22 && message.getMsg_event() != 24 && message.getMsg_event() != 25 && message.getMsg_event() != 44 && message.getMsg_event() != 49) {
                    if (conversation.getMsg_id() < message.getMsg_id()) {
                        conversation.setUnread_number(conversation.getUnread_number() + 1);
                        conversation.setMsg_detail(message.getMsg_detail());
                        conversation.setMsg_event(message.getMsg_event());
                        conversation.setI_time(message.getI_time());
                        conversation.setMsg_id(message.getMsg_id());
                        conversation.setSend_uid(message.getSend_uid());
                    }
                }
                IMDao.getInstantce(this, "calneto_im", 7).updateConversation(conversation);
                LogUtil.d("*********  \u66f4\u65b0\u5bf9\u8bdd\u5bf9\u8bddTargetId=" + message.getTarget_id() + ",GroupId=" + message.getGroup_id());
            }
        }
    }

    /**
     * Ids of 0 or less are dropped. The lock matches the one sendReceipt holds while it copies and
     * clears the list.
     */
    private void doReceipt(long msgId) {
        if (msgId <= 0) {
            return;
        }
        synchronized (msgIds) {
            msgIds.add(msgId);
        }
    }

    /**
     * Appends for messageLooper. Null messages never enter the queue.
     */
    private void doDB(IMMessage message) {
        if (message == null) {
            return;
        }
        messages.add(message);
    }

    /**
     * Appends for jsonLooper in the order frames were decoded.
     */
    private void jsonDB(String json) {
        if (json == null) {
            return;
        }
        jsons.add(json);
    }


    /**
     * About once a second, sends every pending id as one JSON array string, such as "[101,102]".
     * The response is ignored, and the cleared ids are not queued again.
     */
    private void sendReceipt() {
        while (isStart) {
            if (msgIds.size() > 0) {
                HashMap<String, Object> hashMap = new HashMap<>();
                String mIds;
                synchronized (msgIds) {
                    // Copying and clearing inside one lock means an id that doReceipt adds
                    // afterwards waits for the next round instead of being lost between the two
                    // steps.
                    mIds = JSONObject.toJSONString(new ArrayList<Long>(msgIds));
                    msgIds.clear();
                }
                hashMap.put("uid", RetrofitClient.MEMBER_ID);
                hashMap.put("message_ids", mIds);
                IMHttpBiz imHttpBiz = new IMHttpBiz();
                imHttpBiz.sendReceipt(getApplicationContext(), hashMap).subscribe(new Observer<ResponseData<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseData<String> resp) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Every 5 s, reads the read messages from the database and reports their ids as one
     * comma-separated string. On code 1 the same rows are saved with is_read "2".
     */
    private void sendRead() {
        while (isStart) {
            final List<IMMessage> datas = IMDao.getInstantce(this, "calneto_im", 7).selectReadMessage();
            if (datas != null && datas.size() > 0) {
                String read = "";
                for (IMMessage item : datas) {
                    if (!"0".equals("" + item.getMsg_id())) {
                        // Builds ",5,7" from ids 5, 0 and 7, because id 0 is skipped. replaceFirst
                        // then drops the leading comma to give "5,7".
                        read += "," + item.getMsg_id();
                    }
                }
                read = read.replaceFirst(",", "");
                IMHttpBiz imHttpBiz = new IMHttpBiz();
                imHttpBiz.sendRead(getApplicationContext(), read).subscribe(new Observer<ResponseData<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseData<String> resp) {
                        if (resp.getCode() == 1) {
                            for (IMMessage item : datas) {
                                item.setIs_read("2");
                            }
                            IMDao.getInstantce(NettyService.this, "calneto_im", 7).updateMessage(datas);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
                try {
                    Thread.sleep(5000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    Thread.sleep(5000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Starts a connect only when the client reports it is not connected. Host and port come from
     * shared preferences, with the defaults given here. The single-thread pool runs connects one
     * after another. A throw broadcasts the TCP failure action.
     */
    private void connect() {
        if (!NettyClient.getInstance().getConnectStatus()) {
            connectThreadPool.execute(() -> {
                try {
                    NettyClient.getInstance().connect(
                            GXSharedPreferenceUtil.getInstance(getApplication()).getValue("IM_HOST", "im-gateway.example"),
                            GXSharedPreferenceUtil.getInstance(getApplication()).getValue("IM_PORT", 28282)
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                    sendBroadcast(new Intent(ACTION_IM_TCP_FAILURE));
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        // The receiver is unregistered first, then the loops stop, the reconnect count resets to 0
        // and the link is dropped.
        super.onDestroy();
        unregisterReceiver(receiver);
        shutdown();
        NettyClient.getInstance().setReconnectNum(0);
        NettyClient.getInstance().disconnect();
        // Resets the login counter with the rest of the teardown.
        loginCount = 0;
    }

    /**
     * Created lazily by getLock and cleared by releaseLock.
     */
    private PowerManager.WakeLock mWakeLock;

    @Override
    public IBinder onBind(Intent intent) {
        // Binding always throws, so the service can only be used through startService.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    /**
     * Registers activity callbacks on the application. Any activity resuming after a home-key exit
     * calls stopMusic and clears isBackground.
     */
    private void initLiveCycle() {
        getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

                if (isBackground) {
                    stopMusic();
                    isBackground = false;
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }


    /**
     * Creates and acquires a lock only when none exists. The lock is reference-counted and expires
     * on its own after 5000 ms, whichever hour range applies.
     */
    private synchronized void getLock(Context context) {
        if (mWakeLock == null) {
            PowerManager mgr = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            mWakeLock = mgr.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, NettyService.class.getName());
            mWakeLock.setReferenceCounted(true);
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(System.currentTimeMillis());
            int hour = c.get(Calendar.HOUR_OF_DAY);
            if (hour >= 23 || hour <= 6) {
                mWakeLock.acquire(5000);
            } else {
                mWakeLock.acquire(5000);
            }
        }
    }

    /**
     * Releases the lock only if it is still held, because a timed acquire may already have
     * expired. It then drops the reference so getLock can create a new one.
     */
    private synchronized void releaseLock() {
        if (mWakeLock != null) {
            if (mWakeLock.isHeld()) {
                mWakeLock.release();
            }
            mWakeLock = null;
        }
    }


    /**
     * Called on a home key press, and on screen off while isBackground is false.
     */
    private void playMusic() {

    }


    /**
     * Called on screen on while isBackground is false, and from the activity resume callback.
     */
    private void stopMusic() {

    }
}
