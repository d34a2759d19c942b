/*
 * Shows a list video in the jz_layout_std views and drives them from the state that Jzvd sets.
 * Each state change runs onStateChanged, which toggles the cover, loading indicator, start button,
 * bottom bar and replay text. It also starts or stops the once-a-second progress updates. The
 * start button and the cover feed startVideo or togglePause back into Jzvd.
 */
package com.calneto.guqu_kotlin.friendscircle.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.guqu_kotlin.databinding.JzLayoutStdBinding;

import java.util.Locale;

/**
 * The friends circle's list player (jz_layout_std): a cover picture and a start button, then the
 * video with its progress bar. AUTOPLAY is on while a friends circle screen is in front; only then
 * does autoPlay or the list's scroll listener start a video by itself.
 */
public class MyJzvdStd extends Jzvd {

    /**
     * Static, so one switch serves every player at once; here it is read only by autoPlay.
     */
    public static boolean AUTOPLAY = false;

    public SimpleDraweeView thumbImageView;
    private final JzLayoutStdBinding binding;

    /**
     * Updates the time labels and the bar from the texture view, with the bar as a percent: 30000
     * ms into 120000 ms gives 25. It re-posts itself only while playing, so pausing or stopping
     * ends the loop.
     */
    private final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            if (textureView == null) return;
            long position = textureView.getCurrentPosition();
            long duration = textureView.getDuration();
            binding.current.setText(formatTime(position));
            binding.total.setText(formatTime(duration));
            binding.bottomSeekProgress.setProgress(duration > 0 ? (int) (position * 100 / duration) : 0);
            if (currentState == CURRENT_STATE_PLAYING) postDelayed(this, 1000);
        }
    };

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated straight into this FrameLayout, so the layout's views become the player's
        // children.
        binding = JzLayoutStdBinding.inflate(LayoutInflater.from(context), this, true);
        thumbImageView = binding.thumb;
        binding.start.setOnClickListener(v -> {
            // While a video is playing or paused, the button pauses or resumes it. From any other
            // state, including after completion, it starts the video, which first releases any
            // other playing row.
            if (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE) {
                togglePause();
            } else {
                startVideo();
            }
        });
        binding.thumb.setOnClickListener(v -> startVideo());
        // 100 matches the percent that the updater writes and the seek below reads.
        binding.bottomSeekProgress.setMax(100);
        binding.bottomSeekProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (textureView != null) {
                    // Turns the percent back into milliseconds: 50 on a 120000 ms video seeks to
                    // 60000.
                    textureView.seekTo(textureView.getDuration() * seekBar.getProgress() / 100);
                }
            }
        });
    }

    @Override
    public void setUp(String url, String title, int screen) {
        super.setUp(url, title, screen);
        // Set after super.setUp, so the title shows even when setUp keeps the same video playing.
        binding.title.setText(title);
    }

    /**
     * Starts the video now if autoplay is on and it isn't playing yet.
     */
    public void autoPlay(boolean autoPlay) {
        // Both the caller's flag and AUTOPLAY must be on, and a row that is already playing is not
        // restarted.
        if (autoPlay && AUTOPLAY && currentState != CURRENT_STATE_PLAYING) {
            startVideo();
        }
    }

    @Override
    protected ViewGroup getSurfaceContainer() {
        return binding.surfaceContainer;
    }

    @Override
    protected void onStateChanged() {
        boolean preparing = currentState == CURRENT_STATE_PREPARING;
        boolean started = currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE;
        // The cover is hidden once the video is playing or paused. The start button is hidden
        // while preparing and selected while playing.
        binding.thumb.setVisibility(started ? View.GONE : View.VISIBLE);
        binding.loading.setVisibility(preparing ? View.VISIBLE : View.GONE);
        binding.start.setVisibility(preparing ? View.GONE : View.VISIBLE);
        binding.start.setSelected(currentState == CURRENT_STATE_PLAYING);
        binding.layoutBottom.setVisibility(started ? View.VISIBLE : View.GONE);
        binding.replayText.setVisibility(currentState == CURRENT_STATE_AUTO_COMPLETE ? View.VISIBLE : View.GONE);
        // Removing first keeps updates from piling up when the state changes quickly.
        removeCallbacks(progressUpdater);
        if (currentState == CURRENT_STATE_PLAYING) post(progressUpdater);
    }

    private static String formatTime(long ms) {
        // Minutes are not capped at 59: 125000 ms gives 02:05, and 75 minutes shows as 75:00.
        long seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
