/*
 * Shows an incoming video call screen that starts ringing when it opens and then ends the call in
 * one of several ways. Accepting asks the presenter for authorization; a positive result opens a
 * WeChat mini program page for the room. Declining by button, top bar, back key, hangup broadcast
 * or countdown timeout all report a hangup for the room, stop the ringtone and close the screen.
 * The room id comes from the launching intent and is shared by every path. bindView must run
 * before initView, which wires the top bar, builds the presenter and starts both the ringtone and
 * the timer.
 */
package com.calneto.hegui.activity.video;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.calneto.hegui.R;
import com.calneto.hegui.presenter.HeGuiPresenter;
import com.calneto.hegui.presenter.impl.HeGuiView;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.model.base.BaseLongData;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.RxTimerUtil;
import com.calneto.lib_base.utils.SystemDefaultRingtoneUtil;
import com.calneto.lib_base.utils.wx.JumpToWxUtils;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.lib_core.util.ToastUtil;

/**
 * 视频呼叫页面
 */
@Route(path = "/hegui/activity/video_cell")
public class VideoCallActivity extends BaseFragmentActivity {
    /**
     * Intent extra key for the room id. It is read with getIntExtra, so the caller must put an int
     * extra; otherwise the default 0 is used.
     */
    public static final String PARAM_ROOM_ID = "PARAM_ROOM_ID";
    private static final String CHECK_VIDEO_STATUS_RX = "CHECK_VIDEO_STATUS_RX";
    private static final String SEND_HE_GUI_CHECK_VIDEO = "SEND_HE_GUI_CHECK_VIDEO";
    CalneToTopBar topbar;
    TextView notice;
    HeGuiPresenter mHeGuiPresenter;
    private View mCallOff;
    private View mCallOn;
    /**
     * Held as a long but filled from an int extra and cast back to int for every presenter call,
     * so only int-range ids round-trip.
     */
    private long mRoomId;
    /**
     * Set to 1 the first time the timeout branch runs, so a further tick before cancellation takes
     * effect cannot send a second hangup or call finish again.
     */
    private int count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hegui_activity_video_call_receive);
        // Must come before initView, because initView sets a listener on the topbar found here.
        bindView(getWindow().getDecorView());
        mRoomId = getIntent().getIntExtra(PARAM_ROOM_ID, 0);
        register();
        initView();
    }

    private void initView() {

        // The top bar's left button declines the call with the same steps as the decline button.
        topbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                mHeGuiPresenter.rejectOffHook((int) mRoomId);
                ToastUtil.show(VideoCallActivity.this, "视频已拒绝");
                //关闭铃声
                SystemDefaultRingtoneUtil.stopRingTone();
                finish();
            }
        });
        // Created after the top bar listener is set. That listener reads the field only when
        // clicked, so it sees this instance. Every call to initView replaces it.
        mHeGuiPresenter = new HeGuiPresenter(this, null);
        mHeGuiPresenter.setView(new HeGuiView() {
            @Override
            public void rejectOffHookSuccess() {
                super.rejectOffHookSuccess();
            }

            @Override
            public void authenticationVideoInfoSuccess(BaseLongData baseLongData) {
                super.authenticationVideoInfoSuccess(baseLongData);
                //关闭铃声
                SystemDefaultRingtoneUtil.stopRingTone();

                // A value above 0 means authorization was granted. A value of 0 or less is treated
                // as the other side having already hung up. The screen closes in both cases.
                if (baseLongData.getData() > 0) {
                    // 获取授权成功，跳转到微信小程序进入视频房间
                    String miniProgramPath = CalneToCommon.getKeyUrl("pages/webrtc-room/index/index");
                    // Appends the room id as a room_id query parameter; for room 42 the path ends
                    // with &room_id=42.
                    miniProgramPath += "&room_id=" + mRoomId;
                    JumpToWxUtils.getInstance().goToWxMiniProgram(VideoCallActivity.this, miniProgramPath);
                } else {
                    ToastUtil.show(VideoCallActivity.this, "您长时间没有接听，法务已经挂断视频");
                }
                finish();
            }
        });
        // Ringing starts here, which is why every exit path stops the ringtone before finishing.
        SystemDefaultRingtoneUtil.playRingTone(this, 1);
        checkVideoStatus();
    }

    private void register() {
        IntentFilter filter = new IntentFilter();
        // Must match the action string checked in videoHangupBroadcastReceiver.
        filter.addAction("HE_GUI_VIDEO_HANGUP");
        registerReceiver(videoHangupBroadcastReceiver, filter);
    }

    private void checkVideoStatus() {
        // 超过60秒未接听则自动挂断
        RxTimerUtil.getInstance().countDown("countDown", countDown -> {
            // Nothing happens until the tick value passes 60. At 61 the call is declined once, the
            // timer is cancelled and the screen closes.
            if (countDown > 60){
                if (count == 0) {
                    count = 1;
                    RxTimerUtil.getInstance().cancel("countDown");
                    mHeGuiPresenter.rejectOffHook((int) mRoomId);
                    ToastUtil.show(VideoCallActivity.this, "您长时间没有接听，法务已经挂断视频");
                    SystemDefaultRingtoneUtil.stopRingTone();
                    finish();
                }
            }
        });
    }


    void onCallOffClicked() {
        //关闭铃声
        SystemDefaultRingtoneUtil.stopRingTone();
        mHeGuiPresenter.rejectOffHook((int) mRoomId);
        ToastUtil.show(VideoCallActivity.this, "视频已拒绝");
        finish();
    }

    /**
     * Accepting only requests authorization. Ringing continues until
     * authenticationVideoInfoSuccess stops it and finishes the screen.
     */
    void onCallOnClicked() {
        // 获取授权
        mHeGuiPresenter.getAuthenticationVideoInfo();
    }

    @Override
    protected void onDestroy() {
        // Unregisters the hangup receiver, stops ringing and cancels timers by key, so no later
        // tick or broadcast acts on a destroyed screen.
        super.onDestroy();
        if (videoHangupBroadcastReceiver != null) {
            unregisterReceiver(videoHangupBroadcastReceiver);
        }

        SystemDefaultRingtoneUtil.stopRingTone();
        RxTimerUtil.getInstance().cancel(CHECK_VIDEO_STATUS_RX);
        RxTimerUtil.getInstance().cancel(SEND_HE_GUI_CHECK_VIDEO);
        RxTimerUtil.getInstance().cancel("countDown");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key declines the call first; super then handles the key so the default back
        // behaviour still runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mHeGuiPresenter.rejectOffHook((int) mRoomId);

            //关闭铃声
            SystemDefaultRingtoneUtil.stopRingTone();
            ToastUtil.show(VideoCallActivity.this, "视频已拒绝");
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        //关闭铃声
        SystemDefaultRingtoneUtil.stopRingTone();
        if (intent != null) {
            // If the new intent has no room id extra, the room id becomes 0.
            mRoomId = intent.getIntExtra(PARAM_ROOM_ID, 0);
        }
        // Registers the receiver again and reruns initView. This creates a fresh presenter,
        // restarts the ringtone and starts another countdown for the new room.
        register();
        initView();
    }

    public BroadcastReceiver videoHangupBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //监听视频挂断广播
            String action = intent.getAction();
            // A hangup broadcast is handled like a timeout: it reports the hangup for the room and
            // shows the same unanswered message.
            if ("HE_GUI_VIDEO_HANGUP".equals(action)) {
                //关闭铃声
                SystemDefaultRingtoneUtil.stopRingTone();
                mHeGuiPresenter.rejectOffHook((int) mRoomId);
                ToastUtil.show(VideoCallActivity.this, "您长时间没有接听，法务已经挂断视频");
                finish();
            }
        }
    };

    private void bindView(View view) {
        topbar = (CalneToTopBar) view.findViewById(R.id.topbar);
        notice = view.findViewById(R.id.notice);
        mCallOff = view.findViewById(R.id.call_off);
        mCallOn = view.findViewById(R.id.call_on);
        // Both call buttons are wired here, so they work as soon as onCreate has bound the views.
        mCallOff.setOnClickListener((v) -> {
            onCallOffClicked();
        });
        mCallOn.setOnClickListener((v) -> {
            onCallOnClicked();
        });
    }
}
