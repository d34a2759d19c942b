/*
 * Plays one audio file at a time through a single static MediaPlayer that all callers share, with
 * pause, resume, stop and release. playSound reuses the player after a reset, or creates one after
 * release, and playback begins once async preparation completes. isPause records whether resume
 * may restart playback.
 */
package com.calneto.guqu.imchat.util;

import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

public class MediaManager {

    private static MediaPlayer mMediaPlayer ;
    private static boolean isPause ;

    public static void playSound ( String filPath , MediaPlayer.OnCompletionListener onCompletionListener) {
        isPause = false ;
        if (mMediaPlayer == null ) {
            mMediaPlayer = new MediaPlayer() ;
            mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError ( MediaPlayer mp,int what,int extra ) {
                    // Returning false after the reset lets MediaPlayer call the completion
                    // listener, so callers also see a failed playback end.
                    mMediaPlayer.reset() ;
                    return false ;
                }
            });
        }
        else {
            // The reset puts the reused player back to idle so a new data source can be set.
            mMediaPlayer.reset() ;
        }
        try {
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setOnCompletionListener(onCompletionListener);
            mMediaPlayer.setDataSource(filPath) ;
            mMediaPlayer.prepareAsync() ;
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared ( MediaPlayer mp ) {
                    //          开始播放
                    mp.start() ;
                }
            });
        }
        catch (IOException e) {
            e.printStackTrace();
            // On an unreadable path the caller's completion listener is invoked directly, so the
            // caller learns playback ended just as for a finished clip.
            mMediaPlayer.reset() ;
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion(mMediaPlayer) ;
            }
        }

    }

    public static void pause () {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying() ) {
            mMediaPlayer.pause() ;
            isPause = true ;
        }
    }

    public static void resume () {
        // Only restarts a player paused through pause(); a stopped or finished one stays idle.
        if (mMediaPlayer != null && isPause ) {
            mMediaPlayer.start() ;
            isPause = false ;
        }
    }

    public static void stop () {
        if (mMediaPlayer != null) {
            mMediaPlayer.reset() ;
            isPause = false ;
        }
    }


    public static void release () {
        if (mMediaPlayer != null ) {
            mMediaPlayer.release() ;
            // Clearing the reference makes the next playSound build a new player.
            mMediaPlayer = null ;
            isPause = false ;
        }
    }
}
