/*
 * Plays the device's default ringtone, notification or alarm sound on loop through one shared
 * static MediaPlayer, and stops it on request. playRingTone always stops and releases the previous
 * player first, so at most one sound plays at a time. Errors are printed, not thrown.
 */
package com.calneto.lib_base.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

public class SystemDefaultRingtoneUtil {

    /**
     * Shared across all callers. It is null whenever nothing is playing.
     */
    private static MediaPlayer mMediaPlayer;


    /**
     * 获取系统默认铃声的Uri
     *
     * @param context
     * @param type    铃声类型：RingtoneManager.TYPE_RINGTONE、
     *                RingtoneManager.TYPE_NOTIFICATION、
     *                RingtoneManager.TYPE_ALARM
     * @return 铃声的Uri
     * @see #getDefaultRingtone(Context, int)
     */
    public static Uri getDefaultRingtoneUri(Context context, int type) {
        return RingtoneManager.getActualDefaultRingtoneUri(context, type);
    }

    public static void playRingTone(Context mContext, int type)
    {
        try {
            stopRingTone();
            // MediaPlayer.create returns null if the URI cannot be prepared, e.g. when no default
            // sound is set. In that case nothing plays.
            mMediaPlayer = MediaPlayer.create(mContext, getDefaultRingtoneUri(mContext, type));
            if (mMediaPlayer!=null){
                // Loops until stopRingTone is called.
                mMediaPlayer.setLooping(true);
                mMediaPlayer.start();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    public static void stopRingTone(){
        try {
            if (mMediaPlayer!=null){
                mMediaPlayer.stop();
                mMediaPlayer.release();
                // Cleared after release so a later stop or play does not touch a released player.
                mMediaPlayer = null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 获取系统默认铃声的 Ringtone.
     *
     * @param context
     * @param type    铃声类型：RingtoneManager.TYPE_RINGTONE、
     *                RingtoneManager.TYPE_NOTIFICATION、
     *                RingtoneManager.TYPE_ALARM
     * @return 铃声的 Ringtone
     */
    public Ringtone getDefaultRingtone(Context context, int type) {
        // Unlike the other members this is an instance method, and it returns a Ringtone the
        // caller controls.
        return RingtoneManager.getRingtone(context, getDefaultRingtoneUri(context, type));
    }
}
