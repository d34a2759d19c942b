// Stand-in for PLDroidPlayer's PLVideoTextureView (not served by any registry): a video view over a
// PLMediaPlayer stand-in; it shows the cover and the buffering indicator, not the video.
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.IMediaController;
import com.pili.pldroid.player.PLMediaPlayer;
import com.pili.pldroid.player.PLOnBufferingUpdateListener;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnPreparedListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;

import java.io.IOException;

public class PLVideoTextureView extends FrameLayout {
    private PLMediaPlayer player;
    private AVOptions options;
    private boolean looping, startWhenPrepared;
    private int displayAspectRatio;
    private View bufferingIndicator, coverView;
    private IMediaController mediaController;
    private PLOnPreparedListener onPreparedListener;
    private PLOnCompletionListener onCompletionListener;
    private PLOnErrorListener onErrorListener;
    private PLOnInfoListener onInfoListener;
    private PLOnBufferingUpdateListener onBufferingUpdateListener;
    private PLOnVideoSizeChangedListener onVideoSizeChangedListener;

    public PLVideoTextureView(Context context) {
        super(context);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAVOptions(AVOptions options) {
        this.options = options;
    }

    /**
     * The ratio is only stored and nothing here reads it, while in PLDroidPlayer it sets how the
     * video is scaled into the view.
     */
    public void setDisplayAspectRatio(int ratio) {
        displayAspectRatio = ratio;
    }

    public void setBufferingIndicator(View view) {
        bufferingIndicator = view;
    }

    public void setCoverView(View view) {
        coverView = view;
    }

    /**
     * The controller is only stored and shown or hidden on a tap; it is not handed this view as
     * its player, as PLDroidPlayer's view does when a controller is set.
     */
    public void setMediaController(IMediaController controller) {
        mediaController = controller;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setOnPreparedListener(PLOnPreparedListener listener) {
        onPreparedListener = listener;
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

    public void setOnVideoSizeChangedListener(PLOnVideoSizeChangedListener listener) {
        onVideoSizeChangedListener = listener;
    }

    /** Opens the path in a new player; the buffering indicator shows until it is prepared. */
    public void setVideoPath(String path) {
        releasePlayer();
        player = new PLMediaPlayer(getContext(), options);
        player.setLooping(looping);
        player.setOnCompletionListener(onCompletionListener);
        player.setOnErrorListener(onErrorListener);
        player.setOnInfoListener(onInfoListener);
        player.setOnBufferingUpdateListener(onBufferingUpdateListener);
        player.setOnVideoSizeChangedListener(onVideoSizeChangedListener);
        player.setOnPreparedListener(preparedTime -> {
            setVisible(bufferingIndicator, false);
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared(preparedTime);
            }
            if (startWhenPrepared) {
                start();
            }
        });
        try {
            player.setDataSource(path);
        } catch (IOException e) {
            e.printStackTrace();
        }
        setVisible(bufferingIndicator, true);
        player.prepareAsync();
    }

    /** Starts now if prepared, else as soon as it is. */
    public void start() {
        startWhenPrepared = true;
        if (player != null) {
            player.start();
            if (player.isPlaying()) {
                setVisible(coverView, false);
            }
        }
    }

    public void pause() {
        startWhenPrepared = false;
        if (player != null) {
            player.pause();
        }
    }

    public void stopPlayback() {
        releasePlayer();
        setVisible(bufferingIndicator, false);
        setVisible(coverView, true);
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public long getCurrentPosition() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    public long getDuration() {
        return player == null ? 0 : player.getDuration();
    }

    public void seekTo(long position) {
        if (player != null) {
            player.seekTo(position);
        }
    }

    /** A tap shows or hides the media controller. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mediaController != null && event.getAction() == MotionEvent.ACTION_UP) {
            if (mediaController.isShowing()) {
                mediaController.hide();
            } else {
                mediaController.show();
            }
            return true;
        }
        return mediaController != null || super.onTouchEvent(event);
    }

    private void releasePlayer() {
        startWhenPrepared = false;
        if (player != null) {
            player.release();
            player = null;
        }
    }

    private static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? VISIBLE : GONE);
        }
    }
}
