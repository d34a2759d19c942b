/*
 * Plays the bundled asset empty.mp3 on a loop through MediaPlayer, but only when no other audio
 * stream is active and transient audio focus is granted. init must run first to create the player
 * and open the asset; play then resets the player, loads the asset and starts it once asynchronous
 * preparation finishes. A focus listener pauses on any focus loss and resumes on regain only if it
 * did the pausing, and recycle releases the player, descriptor and focus so init can run again.
 */
package com.calneto.imsdk.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MusicPlayer {
    private Context context;
    private MediaPlayer mediaPlayer;
    private AssetFileDescriptor assetFileDescriptor;
    private AudioManager audioManager;
    private boolean isInited = false;
    /**
     * Set only when the focus listener paused playback, so a focus gain never restarts audio that
     * stop ended.
     */
    private boolean pausedForFocusLoss = false;
    private AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            // All three loss kinds, including the duckable one, pause playback rather than lower
            // the volume.
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT
                    || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {

                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    pausedForFocusLoss = true;
                }
            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                if (mediaPlayer != null && pausedForFocusLoss) {
                    pausedForFocusLoss = false;
                    mediaPlayer.start();
                }
            }
        }
    };

    public void init(Context context) {

        this.context = context;
        // The context is replaced even when already initialised, but the player and asset keep
        // what the first init opened.
        if (isInited) {
            return;
        }
        isInited = true;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setLooping(true);
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {

            assetFileDescriptor = context.getAssets().openFd("empty.mp3");

        } catch (IOException e) {
            // If the asset cannot be opened the descriptor stays null, and each later play fails
            // inside its try block and is only logged.
            Log.d("musicplayer_test", e.getMessage());
            e.printStackTrace();
        }

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer player) {
                player.start();
            }
        });

        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer player) {
                // Playback starts here, not in play, because prepareAsync returns before the
                // player is ready.
                player.start();
            }
        });
    }


    /**
     * Guards run in order: no player before init or after recycle, already playing, another stream
     * active, then a focus request; any one of them makes play a no-op.
     */
    public void play() {
        if (mediaPlayer == null) {
            return;
        }

        if (mediaPlayer.isPlaying()) {
            return;
        }

        if (isAudioFocused()) {
            return;
        }

        // Transient focus on the music stream; a failed request returns before touching the
        // player, so nothing is loaded without focus.
        if (audioManager.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                == AudioManager.AUDIOFOCUS_REQUEST_FAILED) {
            return;
        }

        try {

            // reset returns the player to the idle state, which setDataSource requires after an
            // earlier play or stop.
            mediaPlayer.reset();

            mediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(),
                    assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            Log.d("musicplayer_test", !TextUtils.isEmpty(e.getMessage()) ? e.getMessage() : "error");
            e.printStackTrace();
        }
    }

    /**
     * Checks through the hidden AudioSystem API whether any audio stream is currently active.
     *
     * @return true: some stream is active false: no stream is active
     */
    private boolean isAudioFocused() {
        // Calls the hidden static AudioSystem.isStreamActive for ten stream types with 0 as the
        // second argument and reports true if any is active. Any reflection or invocation failure
        // is swallowed and yields false, which lets play proceed.
        boolean isFocus = false;

        try {
            @SuppressLint("PrivateApi") Class c = Class.forName("android.media.AudioSystem");
            Method m = c.getMethod("isStreamActive", Integer.TYPE, Integer.TYPE);

            if (m != null) {
                boolean bMusicActive = (Boolean) m.invoke(null,
                        AudioManager.STREAM_MUSIC, 0);
                boolean bRingActive = (Boolean) m.invoke(null,
                        AudioManager.STREAM_RING, 0);
                boolean bVoiceActive = (Boolean) m.invoke(null,
                        AudioManager.STREAM_VOICE_CALL, 0);
                boolean bSystemtActive = (Boolean) m.invoke(null,
                        AudioManager.STREAM_SYSTEM, 0);
                boolean bNotificationActive = (Boolean) m.invoke(null,
                        AudioManager.STREAM_NOTIFICATION, 0);
                // 6: bluetooth SCO stream (hidden constant)
                boolean bBluetoothSCOActive = (Boolean) m.invoke(null,
                        6, 0);
                boolean bAlarmActive = (Boolean) m.invoke(null, AudioManager.STREAM_ALARM, 0);
                // 7: system enforced stream (hidden constant)
                boolean bSystemEnforcedActive = (Boolean) m.invoke(null,
                        7, 0);
                boolean bDTMFActive = (Boolean) m.invoke(null, AudioManager.STREAM_DTMF, 0);
                // 9: TTS stream (hidden constant)
                boolean bTtsActive = (Boolean) m.invoke(null, 9, 0);
                // if all are stop playing, then I should start!
                if (bMusicActive || bRingActive || bVoiceActive || bSystemtActive ||
                        bNotificationActive || bBluetoothSCOActive || bAlarmActive
                        || bSystemEnforcedActive || bDTMFActive || bTtsActive) {
                    isFocus = true;
                }
            } else {
                Log.e("musicplayer", "android.media.AudioSystem.isStreamActive method is null");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isFocus;
    }

    public void stop() {
        // Cleared first so a later focus gain does not restart the stopped player.
        pausedForFocusLoss = false;
        if (mediaPlayer != null) {
            try {
                // stop can throw IllegalStateException in player states where it is not allowed;
                // that case is only printed.
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    public void recycle() {
        stop();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }

        if (assetFileDescriptor != null) {
            try {
                assetFileDescriptor.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        assetFileDescriptor = null;

        if (audioManager != null) {

            // Focus is abandoned before the focus listener is unregistered through reflection; any
            // reflection failure is printed, and audioManager is still cleared in the finally
            // block.
            audioManager.abandonAudioFocus(onAudioFocusChangeListener);

            try {
                @SuppressLint("PrivateApi") Method method = audioManager.getClass().getMethod("unregisterAudioFocusListener", AudioManager.OnAudioFocusChangeListener.class);
                if (method != null) {
                    method.invoke(audioManager, onAudioFocusChangeListener);
                    Log.e("musicplayer", "unregisterAudioFocusListener successfully");
                }

            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } finally {
                audioManager = null;
            }

        }

        // Reset last so the next init builds a new player, audio manager and descriptor.
        isInited = false;
    }
}
