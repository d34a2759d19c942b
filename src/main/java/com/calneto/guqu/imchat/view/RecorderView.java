/*
 * Hold-to-talk button that records an MP3 voice message while RecorderPopup shows feedback. A long
 * click checks the record-audio permission and either starts recording or requests the permission.
 * startRecording shows the popup, vibrates, starts the recorder and starts a 60-second
 * CountDownTimer. Touch moves switch between the recording and want-to-cancel states by finger
 * position. Lifting the finger, or the timer finishing, passes a cancel flag to the recorder,
 * dismisses the popup, resets state and builds a fresh MP3Recorder. mTime tracks seconds left, and
 * recordeSuccess turns it into the elapsed length for the OnRecorderLister.
 */
package com.calneto.guqu.imchat.view;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.czt.mp3recorder.MP3Recorder;
import com.calneto.guqu.R;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.utils.file.CacheFileUtil;
import com.calneto.lib_base.utils.permissions.RxPermissionsLaunUtil;

import java.io.File;

public class RecorderView extends LinearLayout implements MP3Recorder.Mp3RecorderListner {
    /**
     * mCurState always holds one of these three values; changeState only updates the label and
     * popup when the value changes.
     */
    private static final int STATE_NORMAL = 1;
    private static final int STATE_RECORDING = 2;
    private static final int STATE_WANT_TO_CANCEL = 3;
    /**
     * Pixels the finger may move above the top edge or below the bottom edge before the gesture
     * counts as cancel; there is no horizontal slack.
     */
    private static final int DISTANCE_Y_CANCEL = 50;
    /**
     * Maximum recording length in seconds, and the base from which recordeSuccess computes the
     * elapsed time.
     */
    private static final int TOTAL_TIME = 60;

    private int mCurState = STATE_NORMAL;

    private FragmentActivity activity;

    private TextView txt_recorder;
    private RecorderPopup voicePopup;
    private Context context;
    private MP3Recorder recorderUtil;
    private CountDownTimer timer;
    private boolean isRecording = false;
    private OnRecorderLister lister;
    /**
     * Seconds left in the countdown: set to TOTAL_TIME at start, updated on each tick, and zeroed
     * by reset and onFinish.
     */
    private int mTime ;
    public RecorderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.im_recorder_view, this);
        bindView(this);
        this.context = context;
        // The cast requires a FragmentActivity context; activity is later needed for the
        // permission request and the settings screen.
        this.activity = (FragmentActivity) context;
        initRecorder();

        //录制弹出框
        voicePopup = new RecorderPopup(context);
        // Returning false leaves the long click unconsumed; the following moves and the release
        // still reach onTouchEvent, which drives the rest of the gesture.
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Without the permission, this press only triggers the request; recording starts
                // on a later long click once access is granted.
                if (ContextCompat.checkSelfPermission(BaseApplication.getInstance(), Manifest.permission.RECORD_AUDIO)
                        == PackageManager.PERMISSION_GRANTED)
                    startRecording();
                else
                    rxPermission();
                return false;
            }
        });
    }

    /**
     * Each call binds a new MP3Recorder to a fresh file named with the current milliseconds in a
     * voice folder under the cache path, so every session writes its own file. It runs at
     * construction and after every session ends.
     */
    private void initRecorder() {

        File savePath = new File(CacheFileUtil.getCache() + "/voice");
        if(!savePath.exists())
            savePath.mkdir();
        File file = new File(savePath,"voice_"+ System.currentTimeMillis()+".mp3");
        recorderUtil = new MP3Recorder(file);
        recorderUtil.setMp3RecorderListner(this);
    }

    /**
     * Of the three callbacks only onStartSetting acts, opening the app settings screen; the cast
     * requires the host to be a BaseFragmentActivity.
     */
    private void rxPermission() {
        final String[] permission = new String[]{Manifest.permission.RECORD_AUDIO};
        RxPermissionsLaunUtil.getInstance()
                .bind(activity)
                .setOnPermissionsListener(new RxPermissionsLaunUtil.OnPermissionsListener() {
                    @Override
                    public void onStartSetting() {
                        ((BaseFragmentActivity)activity).startAppSettingActivity();
                    }

                    @Override
                    public void onReject(boolean haveRefuse) {

                    }

                    @Override
                    public void onNext() {

                    }
                }).rxPermission(permission);
    }

    private void startRecording() {
        try {
            // The popup must be showing before changeState, because showRecording returns early
            // while the popup is hidden.
            voicePopup.show(this);
            changeState(STATE_RECORDING);
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(100);
            recorderUtil.startRecording();
            mTime = TOTAL_TIME;
            // Counts 60,000 ms with one tick per second. onFinish ends the session like a release
            // in the recording state, passing false to setCancle.
            timer = new CountDownTimer(mTime * 1000, 1000) {
                @Override
                public void onTick(long l) {
                    // onTick gets milliseconds left and the division rounds up, so 9,990 ms shows
                    // 10. The countdown appears only for the last 10 seconds.
                    mTime = (int) ((l + 999) / 1000);
                    if (mTime>=0 && mTime <= 10){
                        voicePopup.showCount(mTime);
                    }
                }

                @Override
                public void onFinish() {
                    // With mTime at 0, recordeSuccess would compute 60 - 0 = 60 seconds.
                    mTime = 0;
                    recorderUtil.setCancle(false);
                    voicePopup.dismiss();
                    reset();
                    initRecorder();
                }
            };
            timer.start();
        } catch (Exception e) {
            e.printStackTrace();
            recorderUtil.setCancle(true);
            voicePopup.dismiss();
            reset();
            initRecorder();
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // A hidden popup means no session is running (before the long click fires, or
                // after the timer or an error closed it), so the view only resets and falls back
                // to default handling.
                if (!voicePopup.isShowing()) {
                    reset();
                    return super.onTouchEvent(event);
                }
                if (wantToCancel(x, y)) {
                    changeState(STATE_WANT_TO_CANCEL);
                } else {
                    changeState(STATE_RECORDING);
                }
                return super.onTouchEvent(event);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!voicePopup.isShowing()) {
                    reset();
                    return super.onTouchEvent(event);
                }
                // A release while recording passes false to setCancle; a release in the cancel
                // zone or any other state passes true. Either way the popup closes, the timer is
                // cancelled and a new recorder is prepared.
                if (mCurState == STATE_RECORDING) {
                    recorderUtil.setCancle(false);
                    voicePopup.dismiss();

                } else if (mCurState == STATE_WANT_TO_CANCEL) {
                    recorderUtil.setCancle(true);
                    voicePopup.dismiss();
                } else {
                    recorderUtil.setCancle(true);
                    voicePopup.dismiss();
                }
                reset();
                //暂停，初始化下次使用
                this.initRecorder();
                return super.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }


    /**
     * Cancelling the timer stops further ticks and keeps onFinish from running for a session
     * already ended by touch.
     */
    private void reset() {
        changeState(STATE_NORMAL);
        mTime = 0;
        if(timer!=null)
            timer.cancel();

    }

    /**
     * x and y are relative to this view. For a 300x100 view, y = -40 stays recording, while y =
     * -60 or x = 310 counts as cancel.
     */
    private boolean wantToCancel(int x, int y) {
        if (x < 0 || x > getWidth()) {
            return true;
        }
        if (y < -DISTANCE_Y_CANCEL || y > getHeight() + DISTANCE_Y_CANCEL) {
            return true;
        }
        return false;
    }

    //根据移动的距离改变状态
    private void changeState(int state) {
        // Repeated ACTION_MOVE events in the same zone are ignored here, so the text and popup
        // groups are not set again on every move.
        if (mCurState != state) {
            mCurState = state;
            switch (state) {
                case STATE_NORMAL:
                    txt_recorder.setText("按住 说话");
                    break;
                case STATE_RECORDING:
                    txt_recorder.setText("松开 结束");
                    voicePopup.showRecording();
                    break;
                case STATE_WANT_TO_CANCEL:
                    txt_recorder.setText("手指松开，取消发送");
                    voicePopup.showCancel();
                    break;
            }
        }
    }


    @Override
    public void showDbvalue(double dbValue) {
        // Buckets the decibel value: up to 45 gives level 0, above 45 up to 50 gives level 1,
        // above 50 up to 55 gives level 2, and above 55 gives level 3. For example, 52.3 gives
        // level 2.
        if (dbValue<=45) {
            voicePopup.showVolume(0);
        } else if (dbValue <= 50) {
            voicePopup.showVolume(1);
        } else if (dbValue <= 55) {
            voicePopup.showVolume(2);
        } else {
            voicePopup.showVolume(3);
        }
    }

    @Override
    public void recordeSuccess(File file) {
        // Length is TOTAL_TIME minus seconds left, e.g. 60 - 47 = 13 seconds; results under one
        // second are not reported. lister must already be set through setLister, because it is
        // called directly.
        if(TOTAL_TIME-mTime >= 1)
            lister.onSuccess(file.getAbsolutePath(),TOTAL_TIME-mTime);

    }

    @Override
    public void playPause() {

    }

    @Override
    public void playStart() {

    }

    @Override
    public void playerEnd(int audioID) {

    }

    @Override
    public void playerPrepare(int audioID) {

    }

    @Override
    public void playerProgress(int audioID, int progress) {

    }

    @Override
    public void cancleRecord() {

    }


    /**
     * Receives the recording's absolute file path and its length in whole seconds.
     */
    public interface OnRecorderLister{
        void onSuccess(String path,int time);
    }

    public void setLister(OnRecorderLister lister){
        this.lister = lister;
    }

    private void bindView(View view){
        txt_recorder = (TextView)view.findViewById(R.id.txt_recorder);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Releases the shared permission helper when this view leaves the window.
        RxPermissionsLaunUtil.getInstance().release();
        super.onDetachedFromWindow();
    }

}
