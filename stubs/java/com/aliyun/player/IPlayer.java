// Stand-in for the Aliyun player SDK's IPlayer (not served by any registry): the player's states,
// scale modes, listeners and controls.
package com.aliyun.player;

import android.view.SurfaceHolder;

import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.TrackInfo;

public interface IPlayer {
    /**
     * This stub has only these six states; the Aliyun SDK's IPlayer also defines completion and
     * error states.
     */
    int idle = 0;
    int initalized = 1;
    int prepared = 2;
    int started = 3;
    int paused = 4;
    int stopped = 5;

    enum ScaleMode { SCALE_ASPECT_FIT, SCALE_ASPECT_FILL, SCALE_TO_FILL }

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnCompletionListener {
        void onCompletion();
    }

    interface OnStateChangedListener {
        void onStateChanged(int newState);
    }

    interface OnInfoListener {
        void onInfo(InfoBean infoBean);
    }

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnCompletionListener(OnCompletionListener listener);

    void setOnStateChangedListener(OnStateChangedListener listener);

    void setOnInfoListener(OnInfoListener listener);

    void setDisplay(SurfaceHolder holder);

    void setScaleMode(ScaleMode mode);

    ScaleMode getScaleMode();

    void prepare();

    void start();

    void pause();

    void stop();

    void release();

    void seekTo(long position);

    long getDuration();

    MediaInfo getMediaInfo();

    TrackInfo currentTrack(TrackInfo.Type type);

    void selectTrack(int index);
}
