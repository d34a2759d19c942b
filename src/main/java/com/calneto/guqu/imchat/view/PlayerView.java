/*
 * Shows one audio row with a play/pause button, a seek bar and elapsed and total time labels;
 * every row shares one static MediaPlayer. Static fields record the loaded path, the row that last
 * started playback and whether pause() paused it. Clicking a row whose path is loaded toggles
 * pause and resume; otherwise playSound resets the player and the previously active row, then
 * prepares the new file asynchronously. A static AudioHandler polls every 300 ms and copies
 * position and duration into the active row unless its bar is being dragged. setFilePath lets a
 * row redraw itself from the shared player, and release() tears the shared state down.
 */
package com.calneto.guqu.imchat.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.calneto.guqu.R;

import java.io.IOException;
import java.text.DecimalFormat;

public class PlayerView extends RelativeLayout {

    private ImageView img_play;
    private SeekBar seekBar;
    private TextView tv_start;
    private TextView tv_end;

    /**
     * Shared by all instances: one player, one poller, the loaded path and one active row, so only
     * one file plays at a time.
     */
    private static MediaPlayer mMediaPlayer;
    private static AudioHandler audioHandler;
    private static String filePathPlaying;
    /**
     * Set only by pause(); resume() does nothing unless it is true.
     */
    private static boolean isPause;
    private static PlayerView playerView;

    private String filePath;
    private OnPlayListener onPlayListener;

    public PlayerView(Context context) {
        this(context,null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.im_player_view,this);
        bindView(this);

        Drawable drawable = getResources().getDrawable(R.drawable.im_seek);
        // The replacement drawable takes the old one's bounds so the bar keeps its drawn size.
        drawable.setBounds(seekBar.getProgressDrawable().getBounds());
        seekBar.setProgressDrawable(drawable);
        seekBar.setProgress(0);
        // In a layout editor the constructor stops here, before touching the shared player or
        // starting the poller.
        if(isInEditMode()){
            return;
        }

        // Only the first instance creates the player. Returning false from onError makes
        // MediaPlayer call the completion listener too, which resets the row.
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                public boolean onError(MediaPlayer arg0, int arg1, int arg2) {
                    mMediaPlayer.reset();
                    return false;
                }
            });
        }

        // The poller is started once and then keeps re-posting itself every 300 ms.
        if (audioHandler == null){
            audioHandler = new AudioHandler();
            audioHandler.sendEmptyMessageDelayed(1,0);
        }

        img_play.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPlayListener!=null){
                    onPlayListener.onClicked();
                }

                // A row whose path is already loaded toggles; any other row starts its own file
                // through playSound.
                if (!TextUtils.isEmpty(filePathPlaying)&&filePathPlaying.equals(filePath)) {
                    if (mMediaPlayer.isPlaying()) {
                        img_play.setImageResource(R.drawable.im_ic_play);
                        pause();
                    } else {
                        img_play.setImageResource(R.drawable.im_ic_pause);
                        resume();
                    }
                } else {
                    img_play.setImageResource(R.drawable.im_ic_pause);
                    playSound(PlayerView.this);
                }

            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Max is set to the duration, so progress is a position in milliseconds that is
                // passed straight to seekTo.
                if (fromUser&&!TextUtils.isEmpty(filePathPlaying)&&filePathPlaying.equals(filePath)&& mMediaPlayer.getDuration()!=-1){
                    mMediaPlayer.seekTo(progress);
                }
            }

            // the tag marks a drag in progress so the progress updater leaves the bar alone
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seekBar.setTag(true);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seekBar.setTag(false);
            }
        });
    }

    /**
     * Puts only this row back to idle; it leaves the shared player alone.
     */
    public void init(){
        img_play.setImageResource(R.drawable.im_ic_play);
        seekBar.setProgress(0);
        seekBar.setEnabled(false);
        tv_start.setText("");
        tv_end.setText("");
    }

    private void bindView(View view) {
        img_play = (ImageView) view.findViewById(R.id.img_play);
        seekBar = (SeekBar) view.findViewById(R.id.progress);
        tv_start = (TextView) view.findViewById(R.id.tv_start);
        tv_end = (TextView) view.findViewById(R.id.tv_end);
    }

    /**
     * If the path matches the loaded one, the icon, bar and labels copy the shared player's state;
     * otherwise the row is reset.
     */
    public void setFilePath(String filePath) {
        this.filePath = filePath;
        if(!TextUtils.isEmpty(filePathPlaying)&&filePathPlaying.equals(filePath)){
            if (mMediaPlayer.isPlaying()) {
                img_play.setImageResource(R.drawable.im_ic_pause);
            }else {
                img_play.setImageResource(R.drawable.im_ic_play);
            }
            if (mMediaPlayer.getDuration()!=-1) {
                seekBar.setEnabled(true);
                int currentPosition = mMediaPlayer.getCurrentPosition();
                int duration = mMediaPlayer.getDuration();
                seekBar.setMax(duration);
                seekBar.setProgress(currentPosition);
                DecimalFormat df = new DecimalFormat("00");
                // Milliseconds become mm:ss; 125000 ms gives 125 s, so "02:05".
                tv_start.setText(df.format(currentPosition / 1000 / 60) + ":" + df.format(currentPosition / 1000 % 60));
                tv_end.setText(df.format(duration / 1000 / 60) + ":" + df.format(duration / 1000 % 60));
            }
        }else{
            init();
        }

    }


    public static void playSound(final PlayerView pv) {
        if (pv.filePath == null) {
            return;
        }
        try {
            // reset returns the player to its idle state, which setDataSource requires, and clears
            // isPause so a later resume() cannot restart stale audio.
            mMediaPlayer.reset();
            isPause = false;
            mMediaPlayer.setDataSource(pv.filePath);
            // The path is recorded only after setDataSource succeeds, and the previously active
            // row is reset before pv takes over.
            filePathPlaying = pv.filePath;
            if (playerView!=null&&playerView!=pv){
                playerView.init();
            }
            playerView = pv;


            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    // The row is reset only if it still owns the loaded path; the shared state is
                    // cleared either way.
                    if (!TextUtils.isEmpty(filePathPlaying)&&filePathPlaying.equals(pv.filePath)){
                        pv.init();
                    }
                    filePathPlaying = null;
                    mMediaPlayer.reset();
                }
            });

            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.prepareAsync();
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // The bar is enabled only if pv's path is still the loaded one; playback
                    // starts regardless.
                    if (!TextUtils.isEmpty(filePathPlaying)&&filePathPlaying.equals(pv.filePath)){
                        pv.seekBar.setEnabled(true);
                    }
                    mp.start();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            // When setDataSource fails, the shared path is cleared and both the old active row and
            // pv go back to idle.
            if (playerView != null && playerView != pv) {
                playerView.init();
            }
            filePathPlaying = null;
            mMediaPlayer.reset();
            pv.init();
        }
    }

    public static void pause() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            isPause = true;
        }
    }

    public static void resume() {
        if (mMediaPlayer != null && isPause) {
            mMediaPlayer.start();
            isPause = false;
        }
    }

    public static void stop(){
        // Acts only while the active row still shows the loaded path.
        if (mMediaPlayer!=null&&!TextUtils.isEmpty(filePathPlaying)&&playerView!=null&&filePathPlaying.equals(playerView.filePath)){
            playerView.init();
            mMediaPlayer.reset();
            filePathPlaying = null;
        }
    }

    public static void release() {
        // Afterwards the player and poller are null until another PlayerView is constructed, which
        // recreates both.
        if (mMediaPlayer != null ) {
            mMediaPlayer.release();
            mMediaPlayer = null;
            audioHandler.removeMessages(1);
            audioHandler = null;
            filePathPlaying = null;
            playerView = null;
            isPause = false;
        }
    }

    // polls the player every 300 ms and updates the active view's progress
    static class AudioHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Updates only while audio is playing for the active row, the duration is
                    // known and the bar's tag does not mark a drag.
                    if (!TextUtils.isEmpty(filePathPlaying)&& mMediaPlayer.isPlaying() &&playerView!=null&& filePathPlaying.equals(playerView.filePath)&&(playerView.seekBar.getTag()==null||
                            !(playerView.seekBar.getTag() instanceof Boolean)||!(Boolean)playerView.seekBar.getTag())&& mMediaPlayer.getDuration() != -1) {
                        int currentPosition = mMediaPlayer.getCurrentPosition();
                        int duration = mMediaPlayer.getDuration();
                        playerView.seekBar.setMax(duration);
                        playerView.seekBar.setProgress(currentPosition);
                        DecimalFormat df = new DecimalFormat("00");
                        playerView.tv_start.setText(df.format(currentPosition / 1000 / 60) + ":" + df.format(currentPosition / 1000 % 60));
                        playerView.tv_end.setText(df.format(duration / 1000 / 60) + ":" + df.format(duration / 1000 % 60));
                    }
                    // Re-posted on every tick, even when idle, so polling never stops until
                    // release().
                    audioHandler.sendEmptyMessageDelayed(1, 300);
                    break;
            }
        }
    }

    /**
     * Called first on each button click, before the play or pause handling.
     */
    public interface OnPlayListener{
        void onClicked();
    }

    public void setOnPlayListener(OnPlayListener onPlayListener) {
        this.onPlayListener = onPlayListener;
    }
}
