/*
 * Wraps one AliPlayer in a view made of three stacked layers: a SurfaceView that gives the player
 * its display, a ControlView for play, title and definitions, and a TipsView for error notices on
 * top. setAuthInfo and reTry stop the player and call prepare. The prepared callback fills the
 * definition list, starts playback and only then tells the outside listener. Player callbacks copy
 * the state and the last reported position into fields, and the getters return these copies rather
 * than asking the player. onDestroy releases the player, so it has to be the last call.
 */
package com.calneto.module_aliyun_player.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.VidAuth;
import com.calneto.module_aliyun_player.view.control.ControlView;
import com.calneto.module_aliyun_player.view.tipsview.TipsView;

import java.util.ArrayList;
import java.util.List;

/**
 * The course player: plays a video of the video service (setAuthInfo) on its surface, starts it
 * once prepared, and lays its controls and notices over it. A vertical drag on the left half sets
 * the screen brightness (0 to 100) through the OnScreenBrightnessListener.
 */
public class AliyunVodPlayerView extends FrameLayout {
    /** Error code of a notice for a video without id or play auth. */
    private static final int ERROR_NO_SOURCE = -1;

    /**
     * Created once in the constructor and released in onDestroy; every playback call goes through
     * it.
     */
    private final AliPlayer mAliyunVodPlayer;
    private final ControlView mControlView;
    private final TipsView mTipsView;
    private IPlayer.OnPreparedListener mOnPreparedListener;
    private IPlayer.OnCompletionListener mOnCompletionListener;
    private OnScreenBrightnessListener mOnScreenBrightnessListener;
    private VidAuth mAuthInfo;
    /**
     * Mirrors the player's state as reported by the state listener; the play button uses it to
     * choose between pause and start.
     */
    private int mPlayerState = IPlayer.idle;
    /**
     * The last position reported through InfoCode.CurrentPosition, or the target of seekTo; set
     * back to 0 when a video is opened or reset.
     */
    private long mVideoPosition;
    private boolean mTitleBarCanShow = true;
    private boolean mOperatorPlay;
    /**
     * The drag gesture starts from this value and compares against it, but the view never writes
     * it; only setScreenBrightness changes it.
     */
    private int mScreenBrightness;
    /**
     * The touch-down y and the clamped brightness at that moment; each move is computed from
     * these, not from the previous move.
     */
    private float mDownY;
    private int mDownBrightness;

    public interface OnScreenBrightnessListener {
        void onScreenBrightness(int brightness);
    }

    public AliyunVodPlayerView(Context context) {
        this(context, null);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        mAliyunVodPlayer = AliPlayerFactory.createAliPlayer(context);
        SurfaceView surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // The player draws only while it has a display, so the holder is handed over as
                // soon as the surface exists.
                mAliyunVodPlayer.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Cleared so the player no longer renders into a surface that is gone.
                mAliyunVodPlayer.setDisplay(null);
            }
        });
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mControlView = new ControlView(context);
        mControlView.setOnPlayClick(() -> {
            // Any state other than started, such as paused or prepared, leads to start.
            if (mPlayerState == IPlayer.started) pause();
            else start();
        });
        addView(mControlView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mTipsView = new TipsView(context);
        // Added last so it lies above the surface and the controls.
        addView(mTipsView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mAliyunVodPlayer.setOnStateChangedListener(newState -> {
            mPlayerState = newState;
            // The play button follows the state the player reports, not what was tapped.
            mControlView.setPlaying(newState == IPlayer.started);
        });
        mAliyunVodPlayer.setOnPreparedListener(() -> {
            // The current track is taken before the list is built so it can be marked as selected,
            // or used alone as a fallback.
            TrackInfo current = mAliyunVodPlayer.currentTrack(TrackInfo.Type.TYPE_VOD);
            List<TrackInfo> definitions = new ArrayList<>();
            MediaInfo mediaInfo = mAliyunVodPlayer.getMediaInfo();
            if (mediaInfo != null && mediaInfo.getTrackInfos() != null) {
                for (TrackInfo info : mediaInfo.getTrackInfos()) {
                    if (info.getType() == TrackInfo.Type.TYPE_VOD) definitions.add(info);
                }
            }
            // If the media info lists no VOD tracks but a current one exists, that one alone is
            // offered, so the list is empty only when neither is known.
            if (definitions.isEmpty() && current != null) definitions.add(current);
            mControlView.setTrackInfos(definitions, current);
            // Playback starts by itself once prepared; the outside listener is told afterwards.
            mAliyunVodPlayer.start();
            if (mOnPreparedListener != null) mOnPreparedListener.onPrepared();
        });
        mAliyunVodPlayer.setOnInfoListener(infoBean -> {
            // Only position updates are kept; other info codes are ignored.
            if (infoBean.getCode() == InfoCode.CurrentPosition) mVideoPosition = infoBean.getExtraValue();
        });
        mAliyunVodPlayer.setOnCompletionListener(() -> {
            if (mOnCompletionListener != null) mOnCompletionListener.onCompletion();
        });
    }

    /**
     * Opens the video of the auth (stopping the one playing); it starts once prepared.
     */
    public void setAuthInfo(VidAuth authInfo) {
        mAuthInfo = authInfo;
        mTipsView.hideAll();
        // Any running video is stopped before the new source is checked or set.
        mAliyunVodPlayer.stop();
        mVideoPosition = 0;
        // A null auth, or an empty vid or play auth, shows the error notice with ERROR_NO_SOURCE
        // instead of preparing.
        if (authInfo == null || TextUtils.isEmpty(authInfo.getVid()) || TextUtils.isEmpty(authInfo.getPlayAuth())) {
            mTipsView.showErrorTipView(ERROR_NO_SOURCE, "视频信息有误，请重试");
            return;
        }
        mAliyunVodPlayer.setDataSource(authInfo);
        mAliyunVodPlayer.prepare();
    }

    /** Prepares the current video again. */
    public void reTry() {
        // With no auth opened there is nothing to prepare, so nothing happens; otherwise the data
        // source set by setAuthInfo is prepared again.
        if (mAuthInfo == null) return;
        mTipsView.hideAll();
        // Stopping first makes prepare start over from a player that may be in an error or running
        // state.
        mAliyunVodPlayer.stop();
        mAliyunVodPlayer.prepare();
    }

    public void start() {
        mAliyunVodPlayer.start();
    }

    public void pause() {
        mAliyunVodPlayer.pause();
    }

    /** Stops the video and goes back to its beginning. */
    public void reset() {
        mTipsView.hideAll();
        mAliyunVodPlayer.stop();
        // Only the position is cleared; mAuthInfo keeps the auth, so reTry can still prepare it
        // again.
        mVideoPosition = 0;
    }

    public void seekTo(int position) {
        // Recorded before seeking so that getVideoPosition returns the target at once, before the
        // player reports positions again.
        mVideoPosition = position;
        mAliyunVodPlayer.seekTo(position);
    }

    public void onDestroy() {
        mAliyunVodPlayer.stop();
        // A released player cannot be used again.
        mAliyunVodPlayer.release();
    }

    public void updateTitle(String title) {
        mControlView.setTitle(title);
    }

    public TrackInfo currentTrack(TrackInfo.Type type) {
        return mAliyunVodPlayer.currentTrack(type);
    }

    public void selectTrack(int index) {
        mAliyunVodPlayer.selectTrack(index);
    }

    /** The position reached in the video, in ms. */
    public int getVideoPosition() {
        // Narrowed from long; positions up to 2147483647 ms, about 24.8 days, fit in an int.
        return (int) mVideoPosition;
    }

    /** The length of the video in ms, 0 while unknown. */
    public int getDuration() {
        // Narrowed from long in the same way as the position.
        return (int) mAliyunVodPlayer.getDuration();
    }

    /** One of IPlayer's states (idle, prepared, started, paused, ...). */
    public int getPlayerState() {
        return mPlayerState;
    }

    public IPlayer.ScaleMode getScaleMode() {
        return mAliyunVodPlayer.getScaleMode();
    }

    public void setScaleMode(IPlayer.ScaleMode scaleMode) {
        mAliyunVodPlayer.setScaleMode(scaleMode);
    }

    public int getScreenBrightness() {
        return mScreenBrightness;
    }

    public void setScreenBrightness(int screenBrightness) {
        mScreenBrightness = screenBrightness;
    }

    /** Kotlin's name for the view's keep-screen-on flag. */
    public boolean isKeepScreenOn() {
        return getKeepScreenOn();
    }

    public boolean isTitleBarCanShow() {
        return mTitleBarCanShow;
    }

    public void setTitleBarCanShow(boolean titleBarCanShow) {
        mTitleBarCanShow = titleBarCanShow;
        // Also passed to the ControlView, which shows or hides its title bar by this flag.
        mControlView.setTitleBarCanShow(titleBarCanShow);
    }

    /** Whether playing was started by the user; the screen keeps it here. */
    public boolean isOperatorPlay() {
        return mOperatorPlay;
    }

    public void setOperatorPlay(boolean operatorPlay) {
        mOperatorPlay = operatorPlay;
    }

    public void setOnPreparedListener(IPlayer.OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    public void setOnTipClickListener(TipsView.OnTipClickListener listener) {
        mTipsView.setOnTipClickListener(listener);
    }

    public void setOnTrackInfoClickListener(ControlView.OnTrackInfoClickListener listener) {
        mControlView.setOnTrackInfoClickListener(listener);
    }

    public void setOnScreenBrightness(OnScreenBrightnessListener listener) {
        mOnScreenBrightnessListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only a press on the left half starts the gesture: on a width of 800, a press at
                // x 500 is refused. Returning false leaves the rest of that gesture to other
                // views. A zero height is refused too, since each move divides by it.
                if (event.getX() > getWidth() / 2f || getHeight() == 0) return false;
                mDownY = event.getY();
                // Clamped to 0..100 so that a stored value outside the range does not shift the
                // drag.
                mDownBrightness = Math.max(0, Math.min(100, mScreenBrightness));
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging up raises the value, and the full view height equals 100 steps. For
                // example, with a height of 1000 and a start of 40, moving the finger up 250 px
                // gives 40 + 25 = 65; the result is clamped to 0..100.
                int brightness = Math.max(0, Math.min(100, mDownBrightness + (int) ((mDownY - event.getY()) * 100 / getHeight())));
                // Only values that differ from the stored brightness are reported.
                if (brightness != mScreenBrightness && mOnScreenBrightnessListener != null) {
                    mOnScreenBrightnessListener.onScreenBrightness(brightness);
                }
                return true;
            default:
                // Other actions, such as up and cancel, are consumed without effect.
                return true;
        }
    }
}
