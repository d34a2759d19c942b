/*
 * Holds the state around audio playback: a context, a progress listener kept through its getter
 * and setter, and a flag that gates pauseMusic.
 */
package com.calneto.lib_base_gxs.utils;

import android.content.Context;
import android.os.Handler;

public class MediaPlayerUtil {

    private Context mContext;
    private final int updateProgressSpace = 60;
    private PlayProgressListner playProgressListner;
    /**
     * 是否播放出错。
     */
    private boolean isError = true;
    private boolean playOutofService = false;

    public void setPlayOutofService(boolean b) {
        playOutofService = b;
    }

    public MediaPlayerUtil(Context context) {
        mContext = context;
    }

    public void prepareMusic(String src) {
    }

    public void startMusic(String url) {
    }

    public void pause() {
    }

    /**
     * Returns at once unless setPlayOutofService(true) was called earlier. Only then does it reach
     * pause().
     */
    public void pauseMusic() {
        if(!playOutofService)return;
        playOutofService = true;
        pause();
    }

    public void stopMuisc() {
    }

    public void destoryMusic() {
    }


    public void setPlayProgressListner(PlayProgressListner playProgressListner) {
        this.playProgressListner = playProgressListner;
    }

    public PlayProgressListner getPlayProgressListner() {
        return playProgressListner;
    }

    /**
     * new Handler() binds to the Looper of the thread that creates this object. Instances must
     * therefore be created on a thread that has a Looper, such as the main thread.
     */
    Handler playTimeHandler = new Handler();

    Runnable playTimeRunnable = new Runnable() {
        @Override
        public void run() {
        }
    };

    /**
     * A callback the caller registers to hear of progress, errors, end, start, pause, a new voice
     * and play time.
     */
    public interface PlayProgressListner {
        void playProgress(int totaltime, int playtime);

        void playError(String error);

        void playEnd(boolean end);

        void playStart();

        void playPause();

        void playNewVoice();

        void playTime(int time);
    }

}
