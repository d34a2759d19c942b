// Stand-in for the Aliyun player SDK's AliPlayer (not served by any registry): remembers its source,
// position and state and reports them to its listeners; it decodes and shows nothing.
package com.aliyun.player;

import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.VidAuth;

public class AliPlayer implements IPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnStateChangedListener onStateChangedListener;
    private OnInfoListener onInfoListener;
    private VidAuth source;
    private SurfaceHolder display;
    private ScaleMode scaleMode = ScaleMode.SCALE_ASPECT_FIT;
    private int state = idle;
    private long position;

    AliPlayer() {
    }

    public void setDataSource(VidAuth source) {
        this.source = source;
        position = 0;
        setState(initalized);
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    @Override
    public void setOnStateChangedListener(OnStateChangedListener listener) {
        onStateChangedListener = listener;
    }

    /** Kept; nothing plays, so no info is reported. */
    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        display = holder;
    }

    @Override
    public void setScaleMode(ScaleMode mode) {
        scaleMode = mode;
    }

    @Override
    public ScaleMode getScaleMode() {
        return scaleMode;
    }

    /** Prepares asynchronously, as the SDK does: the listener hears of it on the main thread. */
    @Override
    public void prepare() {
        if (source == null) {
            throw new IllegalStateException("no data source");
        }
        handler.post(() -> {
            if (state != initalized && state != stopped) {
                return;
            }
            setState(prepared);
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared();
            }
        });
    }

    @Override
    public void start() {
        if (state == prepared || state == paused) {
            setState(started);
        }
    }

    @Override
    public void pause() {
        if (state == started) {
            setState(paused);
        }
    }

    @Override
    public void stop() {
        if (state != idle) {
            setState(stopped);
        }
    }

    @Override
    public void release() {
        handler.removeCallbacksAndMessages(null);
        onPreparedListener = null;
        onCompletionListener = null;
        onStateChangedListener = null;
        onInfoListener = null;
        source = null;
        display = null;
        state = idle;
    }

    @Override
    public void seekTo(long position) {
        this.position = position;
    }

    /** Zero: nothing is loaded, so no length is known. */
    @Override
    public long getDuration() {
        return 0;
    }

    /** Null: no stream is loaded, so nothing is known of it. */
    @Override
    public MediaInfo getMediaInfo() {
        return null;
    }

    /** Null: no stream is loaded, so there are no tracks. */
    @Override
    public TrackInfo currentTrack(TrackInfo.Type type) {
        return null;
    }

    /** Nothing: no stream is loaded, so there is no track to switch to. */
    @Override
    public void selectTrack(int index) {
    }

    private void setState(int newState) {
        state = newState;
        if (onStateChangedListener != null) {
            onStateChangedListener.onStateChanged(newState);
        }
    }
}
