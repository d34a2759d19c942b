/*
 * Plays one audio source at a time through a single static android MediaPlayer shared by every
 * caller, alongside a pause flag. playSound throws away any previous player, builds a new one and
 * prepares it asynchronously; playback starts in the prepared callback. pause and resume toggle
 * isPause, and stop, reset and release clear it. The caller's listener gets onPrepared just before
 * start, and onCompletion when playback ends or when setup throws.
 */
package com.calneto.guqu.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

/**
 * 管理声音播放
 */
public class MediaPlayerManager {

    /**
     * Null before the first playSound and after release.
     */
    private static MediaPlayer mMediaPlayer;

    /**
     * Set by pause or setPause. Cleared by resume, stop, reset and release.
     */
    private static boolean isPause;

    public static void playSound(Context context, String path, OnMediaPlayerListener onMediaPlayerListener) {
        // release() alone, not stop(): the old player may be preparing or reset by an error.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        mMediaPlayer = new MediaPlayer();
        // Returning false from an error listener makes MediaPlayer call its OnCompletionListener,
        // so the caller's onCompletion also fires after an error.
        mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
            mp.reset();
            return false;
        });
        try {
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setOnCompletionListener(mp -> {
                if (onMediaPlayerListener != null) {
                    onMediaPlayerListener.onCompletion();
                }
            });
            /*
             * 播放属性
             */
            mMediaPlayer.setDataSource(path);
            mMediaPlayer.prepareAsync();
            mMediaPlayer.setOnPreparedListener(mp -> {
                if (onMediaPlayerListener != null) {
                    onMediaPlayerListener.onPrepared();
                }
                mp.start();
            });
        } catch (Exception e) {
            e.printStackTrace();
            // When setup fails, for example on a bad path, completion is reported so the caller
            // can leave its playing state.
            if (onMediaPlayerListener != null) {
                onMediaPlayerListener.onCompletion();
            }
        }
    }

    public synchronized static void pause() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            isPause = true;
        }
    }

    public synchronized static void stop() {
        // Only a playing player is stopped. A paused player is left alone and keeps isPause true.
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.stop();
            isPause = false;
        }
    }

    public synchronized static void resume() {
        // Only a player that pause() left flagged is restarted. After stop or reset the flag is
        // false, so resume does nothing.
        if (mMediaPlayer != null && isPause) {
            mMediaPlayer.start();
            isPause = false;
        }
    }

    public static boolean isPause() {
        return isPause;
    }

    /**
     * Sets only the flag; the player itself is not touched.
     */
    public static void setPause(boolean pause) {
        isPause = pause;
    }

    public static void release() {
        if (mMediaPlayer != null) {
            isPause = false;
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            // Nulling the field afterwards makes the next playSound skip the release of an already
            // released player.
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    public synchronized static void reset() {
        if (mMediaPlayer != null) {
            mMediaPlayer.reset();
            isPause = false;
        }
    }

    /**
     * False when there is no player.
     */
    public synchronized static boolean isPlaying() {
        if (mMediaPlayer != null) {
            return mMediaPlayer.isPlaying();
        }
        return false;
    }

    public interface OnMediaPlayerListener {
        void onCompletion();

        void onPrepared();
    }
}
