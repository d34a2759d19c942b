// Stand-in for PLDroidPlayer's PLMediaPlayer (not served by any registry): remembers its source,
// position and state and reports them to its listeners; it decodes and shows nothing.
package com.pili.pldroid.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import java.io.IOException;

public class PLMediaPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private PLOnPreparedListener onPreparedListener;
    private PLOnVideoSizeChangedListener onVideoSizeChangedListener;
    private PLOnCompletionListener onCompletionListener;
    private PLOnErrorListener onErrorListener;
    private PLOnInfoListener onInfoListener;
    private PLOnBufferingUpdateListener onBufferingUpdateListener;
    private PLOnSeekCompleteListener onSeekCompleteListener;
    private String dataSource;
    private SurfaceHolder display;
    private boolean looping, prepared, playing;
    private long position;

    /**
     * Only the start position is taken from the options. The timeout, codec, cache and other keys,
     * which the SDK applies, are ignored here.
     */
    public PLMediaPlayer(Context context, AVOptions options) {
        if (options != null) {
            position = options.getInteger(AVOptions.KEY_START_POSITION, 0);
        }
    }

    public void setOnPreparedListener(PLOnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnVideoSizeChangedListener(PLOnVideoSizeChangedListener listener) {
        onVideoSizeChangedListener = listener;
    }

    public void setOnCompletionListener(PLOnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnErrorListener(PLOnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnInfoListener(PLOnInfoListener listener) {
        onInfoListener = listener;
    }

    public void setOnBufferingUpdateListener(PLOnBufferingUpdateListener listener) {
        onBufferingUpdateListener = listener;
    }

    public void setOnSeekCompleteListener(PLOnSeekCompleteListener listener) {
        onSeekCompleteListener = listener;
    }

    public void setWakeMode(Context context, int mode) {
    }

    public void setDataSource(String path) throws IOException {
        dataSource = path;
        prepared = false;
        playing = false;
    }

    public void setDisplay(SurfaceHolder holder) {
        display = holder;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    /** Reports the player prepared on the main thread, as the SDK does once a stream is opened. */
    public void prepareAsync() {
        if (dataSource == null) {
            throw new IllegalStateException("no data source");
        }
        // Preparing always succeeds here and opens no stream, so this stub never calls the error,
        // info, buffering or video-size listeners, while the SDK reports through them.
        handler.post(() -> {
            prepared = true;
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared(0);
            }
        });
    }

    public void start() {
        if (prepared) {
            playing = true;
        }
    }

    public void pause() {
        playing = false;
    }

    public void stop() {
        playing = false;
        prepared = false;
    }

    public void release() {
        stop();
        handler.removeCallbacksAndMessages(null);
        onPreparedListener = null;
        onVideoSizeChangedListener = null;
        onCompletionListener = null;
        onErrorListener = null;
        onInfoListener = null;
        onBufferingUpdateListener = null;
        onSeekCompleteListener = null;
        display = null;
    }

    public void seekTo(long position) {
        this.position = position;
        handler.post(() -> {
            if (onSeekCompleteListener != null) {
                onSeekCompleteListener.onSeekComplete();
            }
        });
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Zero: nothing is decoded, so no length is known. */
    public long getDuration() {
        return 0;
    }

    /**
     * Unlike the SDK, this position moves only on seekTo and does not advance while playing.
     */
    public long getCurrentPosition() {
        return position;
    }

    /** Zero: no frame is decoded. */
    public int getVideoWidth() {
        return 0;
    }

    public int getVideoHeight() {
        return 0;
    }
}
