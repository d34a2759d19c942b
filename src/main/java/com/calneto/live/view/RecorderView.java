/*
 * Provides a press-and-hold voice recorder with playback of the recorded clip. Pressing the mic
 * image starts an MP3Recorder writing to a fixed file, plus a per-second countdown that stops the
 * recorder when time runs out. As the recorder's listener, this class receives callbacks: level
 * values pick a spectrum frame, success switches to the player row and passes the file to
 * UpdateVoiceListner.upLoadVoice, and cancel restores the idle prompts. Playback callbacks drive
 * the progress bar, remaining-time text and play icon. isPsuse suppresses progress updates from a
 * pause until the player row is clicked again. Some callbacks touch the UI only when the context
 * is ReleaseLiveActivity, posting through its runOnUiThread.
 */
package com.calneto.live.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Environment;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.czt.mp3recorder.MP3Recorder;
import com.calneto.lib_base.utils.TimeUtil;
import com.calneto.live.R;
import com.calneto.live.activity.ReleaseLiveActivity;

import java.io.File;
import java.io.IOException;

public class RecorderView extends LinearLayout implements MP3Recorder.Mp3RecorderListner {
    private MP3Recorder recorderUtil;
    private Context mContext;

    public RecorderView(Context context) {
        this(context, null);
    }

    /**
     * Holds the mic background animation started by startRecordHandle and stopped by
     * stopRecordHandle. It is null until the first recording starts.
     */
    private AnimationDrawable animationDrawable;

    public RecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);


    }

    private void initView(Context context) {
        mContext = context;
        // Every instance records to the same fixed path, voice/record.mp3 under the app's files
        // directory.
        File file = new File(context.getFilesDir(), "voice");
        if (!file.exists()) {
            // Creates only this single directory level under the app's files directory.
            file.mkdir();
        }

        File file1 = new File(file.getAbsolutePath(), "record.mp3");
        // One recorder serves this view for its whole lifetime, for both recording and playback of
        // the same file.
        recorderUtil = new MP3Recorder(file1);

        View view = LayoutInflater.from(context).
                inflate(R.layout.recorderview_layout, this, false);
        viewHolder = new ViewHolder(view);
        viewHolder.micImgBg.setOnTouchListener(onTouchListener);
        recorderUtil.setMp3RecorderListner(this);


        viewHolder.playerLin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the pause flag before playback starts lets playerProgress update the
                // bar and time again.
                isPsuse = false;
                recorderUtil.startPlayVoice();
            }
        });
        addView(view);

    }

    /**
     * Twelve frames, indexes 0 to 11. showDbvalue uses dbValue / 8, so a dbValue of 50 selects
     * index 6. A dbValue of 96 or more gives index 12 or higher, which throws and is caught, and
     * frame 0 is shown instead.
     */
    private int[] voice = new int[]{R.mipmap.sound_spectrum_default,
            R.mipmap.sound_spectrum_01,
            R.mipmap.sound_spectrum_02,
            R.mipmap.sound_spectrum_03,
            R.mipmap.sound_spectrum_04,
            R.mipmap.sound_spectrum_05,
            R.mipmap.sound_spectrum_06,
            R.mipmap.sound_spectrum_07,
            R.mipmap.sound_spectrum_08,
            R.mipmap.sound_spectrum_09,
            R.mipmap.sound_spectrum_10,
            R.mipmap.sound_spectrum_11,
    };


    /**
     * The parameter shadows the field of the same name. cancleRecord passes true to restore the
     * idle prompt and spectrum image. recordeSuccess passes false to show the re-record prompt and
     * the player row.
     */
    private void stopRecordHandle(boolean hasRecord) {
        // Removing the countdown first stops it from overwriting the hint text set just below.
        recordCountHandler.removeCallbacks(countRunable);



        if (hasRecord) {
            viewHolder.voidTextView.setText("语音直播让互动更有料");
            viewHolder.micTextView.setText("按住说话");
        } else {
            viewHolder.voidTextView.setText("语音重录后，当前语音将不可恢复");
            viewHolder.micTextView.setText("重录语音");
        }
        viewHolder.micImgBg.setImageResource(R.mipmap.mic_press_default);
        viewHolder.micImg.setImageResource(R.mipmap.mic_img_big);

        if (!hasRecord) {
            viewHolder.voiceImg.setVisibility(GONE);
            viewHolder.playerLin.setVisibility(VISIBLE);
        } else {
            viewHolder.voiceImg.setVisibility(VISIBLE);
            viewHolder.playerLin.setVisibility(GONE);
        }
        if (animationDrawable != null)
            animationDrawable.stop();
    }

    //释放播放器
    public void onDestory() {
        // The owner must call this when done. It cancels any pending countdown tick, stops
        // recording and releases the player.
        recordCountHandler.removeCallbacks(countRunable);
        recorderUtil.stopRecord();
        recorderUtil.playerDestory();
    }

    private void startRecordHandle() {

        // The tick is only queued on this thread's looper, not run inline, so it sees the
        // recordMaxTime assigned on the next line.
        recordCountHandler.postDelayed(countRunable, 0);
        recordMaxTime=getMaxRecordTime();
        try {
            recorderUtil.startRecording();
        } catch (IOException e) {
            e.printStackTrace();
            // On failure the countdown is cancelled and the UI stays in its idle state.
            recordCountHandler.removeCallbacks(countRunable);
            return;
        }
        recorderUtil.playPurse();
        viewHolder.voiceImg.setVisibility(VISIBLE);
        viewHolder.playerLin.setVisibility(GONE);
        viewHolder.micTextView.setText("录音中...");
        viewHolder.micImgBg.setImageResource(R.drawable.mic_img_animal);
        viewHolder.micImg.setImageResource(R.mipmap.mic_img_small);

        // This cast relies on mic_img_animal being a frame-animation drawable.
        animationDrawable = (AnimationDrawable) viewHolder.micImgBg.getDrawable();
        animationDrawable.start();
    }

    /**
     * This starting value is replaced by getMaxRecordTime on every recording start.
     */
    private int recordMaxTime=10;
    private boolean hasRecord = false;
    float newY = 0;
    OnTouchListener onTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // The listener hears about the press before recording begins.
                    if (updateVoiceListner != null)
                        updateVoiceListner.startRecord();
                    startRecordHandle();
                    break;
                case MotionEvent.ACTION_MOVE:
                    newY = event.getY();
                    viewHolder.micImg.getY();
                    viewHolder.micTextView.setText("录音中...");
                    break;
                case MotionEvent.ACTION_UP:
                // Release and cancel both only call setCancle(false). The countdown is cancelled
                // later, when the recorder reports cancleRecord or recordeSuccess.
                case MotionEvent.ACTION_CANCEL:
                    newY = event.getY();
                    recorderUtil.setCancle(false);
                    break;
            }
            // Consuming every event keeps MOVE, UP and CANCEL coming to this listener after DOWN.
            return true;
        }
    };

    private int getMaxRecordTime() {
        // The limit is 180 seconds.
        return 60*3;
    }

    final private int DEFAULT_RECORD_TIME=60*3;
    /**
     * Bound to the looper of the thread that builds the view, so its ticks run on that thread.
     */
    Handler recordCountHandler = new Handler();
    // 每秒刷新剩余时间，倒计时结束时停止录音
    Runnable countRunable = new Runnable() {
        @Override
        public void run() {
            // Trace from 180: the first tick shows 180, reschedules itself and decrements to 179.
            // The tick that sees 0 shows 0, calls stopRecord instead of rescheduling, and leaves
            // the value at -1. That is about 180 seconds after the press.
            int time = recordMaxTime * 1000;
            viewHolder.voidTextView.setText("限时"+time/1000+"秒");
            if (recordMaxTime > 0) {
                recordCountHandler.postDelayed(countRunable, 1000);
            } else {
                recorderUtil.stopRecord();
            }
            recordMaxTime--;
        }
    };

    @Override
    public void showDbvalue(final double dbValue) {

        // With any other context the level meter is not updated. The image change is posted to the
        // activity's UI thread.
        if (mContext instanceof ReleaseLiveActivity) {
            ((ReleaseLiveActivity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        viewHolder.voiceImg.setImageResource(voice[(int) (dbValue / 8)]);
                    } catch (Exception e) {
                        e.printStackTrace();
                        viewHolder.voiceImg.setImageResource(voice[0]);
                    }
                }
            });
        }


    }

    @Override
    public void cancleRecord() {
        // Resets the spectrum to its first frame before restoring the idle prompts.
        viewHolder.voiceImg.setImageResource(voice[0]);
        stopRecordHandle(true);
    }

    @Override
    public void recordeSuccess(File file) {
        // stopRecordHandle(false) already shows the player row. The lines after it also reset
        // progress and the mic images, then hand the file for upload last.
        stopRecordHandle(false);
        hasRecord = true;
        viewHolder.voiceImg.setVisibility(GONE);
        viewHolder.playerLin.setVisibility(VISIBLE);
        viewHolder.playProgress.setProgress(0);
        viewHolder.micImgBg.setImageResource(R.mipmap.mic_press_default);
        viewHolder.micImg.setImageResource(R.mipmap.mic_img_big);
        if (updateVoiceListner != null) {
            updateVoiceListner.upLoadVoice(file);
        }
    }

    @Override
    public void playerPrepare(int totalTimeMillis) {
        String str = TimeUtil.getTimeStr(totalTimeMillis, "mm:ss");
        viewHolder.playTime.setText(str);
        // Besides showing the total length, it reports that length to ReleaseLiveActivity when
        // that is the host.
        if (mContext instanceof ReleaseLiveActivity) {
            ((ReleaseLiveActivity) mContext).setVoiceTotalTime(totalTimeMillis);
        }
    }

    @Override
    public void playerEnd(int totalTime) {
        viewHolder.playImg.setImageResource(R.mipmap.sound_default);
        String str = TimeUtil.getTimeStr(totalTime, "mm:ss");
        viewHolder.playTime.setText(str);
        viewHolder.playProgress.setProgress(0);
        // The icon was just set to a plain image, so loading frames are set first to make the cast
        // below safe. The default icon is then restored.
        if (!(viewHolder.playImg.getDrawable() instanceof AnimationDrawable)) {
            viewHolder.playImg.setImageResource(R.drawable.pro_loading_frame);
        }
        AnimationDrawable animationDrawable = (AnimationDrawable) viewHolder.playImg.getDrawable();
        if (animationDrawable != null)
            animationDrawable.stop();

        viewHolder.playImg.setImageResource(R.mipmap.sound_default);

    }

    private int playTotalTime = 0;
    private boolean isPsuse = false;

    @Override
    public void playerProgress(final int percent, final int totalTime) {
        // Stored even while paused, so playPause can show the full length.
        playTotalTime = totalTime;
        if(isPsuse)return;
        if (mContext instanceof ReleaseLiveActivity) {
            ((ReleaseLiveActivity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    viewHolder.playProgress.setMax(totalTime);
                    viewHolder.playProgress.setProgress(percent);
                    // Shows the remaining time. For example, a total of 30000 and a position of
                    // 12000 format 18000.
                    String leftTime = TimeUtil.getTimeStr(totalTime - percent, "mm:ss");
                    viewHolder.playTime.setText(leftTime);
                }
            });
        }
    }

    @Override
    public void playPause() {
        // From here on playerProgress ignores updates until the player row is clicked.
        isPsuse = true;
        viewHolder.playTime.setText(TimeUtil.getTimeStr(playTotalTime, "mm:ss"));
        if (!(viewHolder.playImg.getDrawable() instanceof AnimationDrawable)) {
            viewHolder.playImg.setImageResource(R.drawable.pro_loading_frame);
        }
        AnimationDrawable animationDrawable = (AnimationDrawable) viewHolder.playImg.getDrawable();
        if (animationDrawable != null)
            animationDrawable.stop();
        viewHolder.playImg.setImageResource(R.mipmap.sound_playing);
    }

    @Override
    public void playStart() {
        // Always switches to the loading frames and starts them. The following check only guards
        // the cast.
        viewHolder.playImg.setImageResource(R.drawable.pro_loading_frame);
        if (!(viewHolder.playImg.getDrawable() instanceof AnimationDrawable)) {
            viewHolder.playImg.setImageResource(R.drawable.pro_loading_frame);
        }
        AnimationDrawable animationDrawable = (AnimationDrawable) viewHolder.playImg.getDrawable();
        if (animationDrawable != null)
            animationDrawable.start();

    }

    class ViewHolder {
        ImageView voiceImg;
        TextView voidTextView;
        TextView micTextView;
        ImageView micImgBg;
        ImageView micImg;

        ImageView playImg;
        ProgressBar playProgress;
        TextView playTime;
        LinearLayout playerLin;

        ViewHolder(View view) {
            voiceImg = (ImageView) view.findViewById(R.id.voiceImg);
            voidTextView = (TextView) view.findViewById(R.id.voidTextView);
            micTextView = (TextView) view.findViewById(R.id.micTextView);
            micImgBg = (ImageView) view.findViewById(R.id.micImgBg);
            micImg = (ImageView) view.findViewById(R.id.micImg);

            playImg = (ImageView) view.findViewById(R.id.playImg);
            playProgress = (ProgressBar) view.findViewById(R.id.playProgress);
            playTime = (TextView) view.findViewById(R.id.playTime);
            playerLin = (LinearLayout) view.findViewById(R.id.playerLin);
        }
    }

    private ViewHolder viewHolder;

    public void setUpdateVoiceListner(UpdateVoiceListner updateVoiceListner) {
        this.updateVoiceListner = updateVoiceListner;
    }

    private UpdateVoiceListner updateVoiceListner;

    /**
     * startRecord is called on press before recording starts. upLoadVoice receives the recorded
     * file after success.
     */
    public interface UpdateVoiceListner {
        void startRecord();

        void upLoadVoice(File file);
    }

}
