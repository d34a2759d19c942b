// Stand-in for the app's modified mp3recorder MP3Recorder (not served by any registry): no
// microphone is read and no MP3 encoded; it keeps the file and the timing of a recording and plays
// it back as a span of that length, telling its listener each step.
package com.czt.mp3recorder;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;

public class MP3Recorder {
    public interface Mp3RecorderListner {
        void showDbvalue(double dbValue);

        void recordeSuccess(File file);

        void cancleRecord();

        void playPause();

        void playStart();

        void playerEnd(int totalTime);

        void playerPrepare(int totalTime);

        void playerProgress(int progress, int totalTime);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final File file;
    private Mp3RecorderListner listener;
    private boolean recording, playing;
    private long recordStart, playStart;
    private int duration, played;

    public MP3Recorder(File file) {
        this.file = file;
    }

    public void setMp3RecorderListner(Mp3RecorderListner listener) {
        this.listener = listener;
    }

    /** Creates the (empty) file and starts timing. */
    public void startRecording() throws IOException {
        if (recording) {
            return;
        }
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        if (!file.exists() && !file.createNewFile()) {
            throw new IOException("cannot create " + file);
        }
        recording = true;
        recordStart = SystemClock.elapsedRealtime();
    }

    /** Ends the recording; a cancelled one is deleted, a kept one is handed to the listener. */
    public void setCancle(boolean cancel) {
        if (!recording) {
            return;
        }
        recording = false;
        duration = (int) (SystemClock.elapsedRealtime() - recordStart);
        played = 0;
        if (cancel) {
            file.delete();
            if (listener != null) {
                listener.cancleRecord();
            }
        } else if (listener != null) {
            listener.recordeSuccess(file);
        }
    }

    public void stopRecord() {
        setCancle(false);
    }

    /** Plays the last recording from where it was paused, reporting progress every 100 ms. */
    public void startPlayVoice() {
        if (playing || recording || !file.exists()) {
            return;
        }
        playing = true;
        playStart = SystemClock.elapsedRealtime() - played;
        if (listener != null) {
            listener.playerPrepare(duration);
            listener.playStart();
        }
        handler.post(progress);
    }

    public void playPurse() {
        if (!playing) {
            return;
        }
        playing = false;
        handler.removeCallbacks(progress);
        played = (int) (SystemClock.elapsedRealtime() - playStart);
        if (listener != null) {
            listener.playPause();
        }
    }

    public void playerDestory() {
        playing = false;
        played = 0;
        handler.removeCallbacks(progress);
    }

    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            int position = (int) (SystemClock.elapsedRealtime() - playStart);
            if (position >= duration) {
                playing = false;
                played = 0;
                if (listener != null) {
                    listener.playerEnd(duration);
                }
                return;
            }
            if (listener != null) {
                listener.playerProgress(position, duration);
            }
            handler.postDelayed(this, 100);
        }
    };
}
