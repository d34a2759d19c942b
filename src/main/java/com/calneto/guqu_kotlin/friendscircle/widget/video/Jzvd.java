package com.calneto.guqu_kotlin.friendscircle.widget.video;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pili.pldroid.player.widget.PLVideoTextureView;

/**
 * A video player for list rows, playing through PLDroid's video view. Only one plays at a time
 * (JzvdMgr); starting one releases the others, and a released video remembers where it stopped
 * (JZUtils). Screens and states use the numbers the list code compares with: currentScreen 1 is a
 * list row, 2 full screen; currentState 3 is playing.
 */
public abstract class Jzvd extends FrameLayout {

    public static final int SCREEN_WINDOW_NORMAL = 0;
    public static final int SCREEN_WINDOW_LIST = 1;
    public static final int SCREEN_WINDOW_FULLSCREEN = 2;

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPARING = 1;
    public static final int CURRENT_STATE_PLAYING = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;

    public int currentState = -1;
    public int currentScreen = -1;
    public JZDataSource jzDataSource;
    protected PLVideoTextureView textureView;

    public Jzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The view the video is shown in.
     */
    protected abstract ViewGroup getSurfaceContainer();

    /**
     * Shows currentState.
     */
    protected abstract void onStateChanged();

    /**
     * Binds the player to a video. A recycled row given another video stops the one it played;
     * the same video keeps playing.
     */
    public void setUp(String url, String title, int screen) {
        currentScreen = screen;
        if (jzDataSource != null && jzDataSource.containsTheUrl(url) && JzvdMgr.getCurrentJzvd() == this) {
            return;
        }
        if (JzvdMgr.getCurrentJzvd() == this) {
            releaseAllVideos();
        }
        jzDataSource = new JZDataSource(url, title);
        setState(CURRENT_STATE_NORMAL);
    }

    public void startVideo() {
        if (jzDataSource == null) return;
        releaseAllVideos();
        JzvdMgr.setCurrentJzvd(this);
        JZMediaManager.currentDataSource = jzDataSource;
        textureView = new PLVideoTextureView(getContext());
        getSurfaceContainer().addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        textureView.setOnPreparedListener(preparedTime -> {
            long saved = JZUtils.getSavedProgress(getContext(), jzDataSource.url);
            if (saved > 0) textureView.seekTo(saved);
            setState(CURRENT_STATE_PLAYING);
        });
        textureView.setOnCompletionListener(() -> {
            JZUtils.saveProgress(getContext(), jzDataSource.url, 0);
            setState(CURRENT_STATE_AUTO_COMPLETE);
        });
        textureView.setVideoPath(jzDataSource.url);
        textureView.start();
        setState(CURRENT_STATE_PREPARING);
    }

    /**
     * Pauses a playing video, plays a paused one.
     */
    protected void togglePause() {
        if (textureView == null) return;
        if (currentState == CURRENT_STATE_PLAYING) {
            textureView.pause();
            setState(CURRENT_STATE_PAUSE);
        } else if (currentState == CURRENT_STATE_PAUSE) {
            textureView.start();
            setState(CURRENT_STATE_PLAYING);
        }
    }

    protected void setState(int state) {
        currentState = state;
        onStateChanged();
    }

    private void release() {
        if (textureView != null) {
            if (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE) {
                JZUtils.saveProgress(getContext(), jzDataSource.url, textureView.getCurrentPosition());
            }
            textureView.stopPlayback();
            getSurfaceContainer().removeView(textureView);
            textureView = null;
        }
        setState(CURRENT_STATE_NORMAL);
    }

    /**
     * Stops the playing list video, if any.
     */
    public static void releaseAllVideos() {
        Jzvd current = JzvdMgr.getCurrentJzvd();
        JzvdMgr.setCurrentJzvd(null);
        JZMediaManager.currentDataSource = null;
        if (current != null) {
            current.release();
        }
    }

    /**
     * Leaving the screen: the list video stops and the activity closes.
     */
    public void back(Activity activity) {
        releaseAllVideos();
        activity.finish();
    }
}
