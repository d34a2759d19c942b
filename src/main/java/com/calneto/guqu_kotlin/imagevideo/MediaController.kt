/*
 * Builds the control panel inside the given PLVideoTextureView and implements the player library's
 * IMediaController through show, hide and isShowing. The constructor picks the visible controls
 * from hideIndex, isLive and showTime, and wires the buttons and seek bar straight to videoView.
 * show makes the panel visible, syncs the pause button and the progress views to videoView, and
 * restarts the hide timer; hide cancels that timer. Close and small-player taps go to the listener
 * set by setOnIvClickListener.
 */
package com.calneto.guqu_kotlin.imagevideo

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import com.calneto.guqu_kotlin.R
import com.calneto.guqu_kotlin.databinding.GuquKotlinViewControllerBinding
import com.pili.pldroid.player.IMediaController
import com.pili.pldroid.player.widget.PLVideoTextureView
import java.util.Locale

/**
 * The playback panel laid over the video viewer's video view: play/pause (not for live streams),
 * the progress bar with its times (when showTime), the close button and, when hideIndex, the
 * button back to the small list player. Shown, it hides itself after three seconds.
 */
class MediaController(
    context: Context,
    hideIndex: Boolean,
    private val showTime: Boolean,
    isLive: Boolean,
    private val videoView: PLVideoTextureView
) : IMediaController {

    /**
     * Lets the host react to the close and small-player buttons; until one is set, those taps do
     * nothing.
     */
    interface OnIvClickListener {
        fun onPlayerCloseClick(v: View)
        fun onPlayerSmallClick(v: View)
    }

    /**
     * attachToRoot is true, so the panel is added as a child of videoView and binding.root is the
     * panel itself.
     */
    private val binding = GuquKotlinViewControllerBinding.inflate(LayoutInflater.from(context), videoView, true)
    private var listener: OnIvClickListener? = null
    /**
     * One shared Runnable, so removeCallbacks can find and cancel the pending hide.
     */
    private val hideAction = Runnable { hide() }

    init {
        binding.root.visibility = View.GONE
        binding.playerSmallIv.visibility = if (hideIndex) View.VISIBLE else View.GONE
        binding.pause.visibility = if (isLive) View.GONE else View.VISIBLE
        // The words laid on the two placeholder buttons go with them.
        binding.root.findViewById<View>(R.id.player_small_word).visibility = binding.playerSmallIv.visibility
        binding.root.findViewById<View>(R.id.pause_word).visibility = binding.pause.visibility
        val timeVisibility = if (showTime) View.VISIBLE else View.GONE
        binding.mediacontrollerProgress.visibility = timeVisibility
        binding.time.visibility = timeVisibility
        binding.timeCurrent.visibility = timeVisibility
        binding.mediacontrollerProgress.max = SEEK_MAX
        // Toggling also calls show, so the pause button's selected state is updated and the panel
        // stays up three more seconds.
        binding.pause.setOnClickListener {
            if (videoView.isPlaying) videoView.pause() else videoView.start()
            show()
        }
        binding.playerCloseIv.setOnClickListener { listener?.onPlayerCloseClick(it) }
        binding.playerSmallIv.setOnClickListener { listener?.onPlayerSmallClick(it) }
        binding.mediacontrollerProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Maps the bar's 0..SEEK_MAX back to milliseconds, multiplying before dividing so
                // the integer division keeps precision: duration 120000 and progress 250 give
                // 30000.
                videoView.seekTo(videoView.duration * seekBar.progress / SEEK_MAX)
                show()
            }
        })
    }

    fun setOnIvClickListener(listener: OnIvClickListener) {
        this.listener = listener
    }

    override fun show() {
        binding.root.visibility = View.VISIBLE
        updatePausePlay()
        refreshProgress()
        // Removing before posting makes repeated show calls restart one three-second countdown
        // instead of queuing several hides.
        binding.root.removeCallbacks(hideAction)
        binding.root.postDelayed(hideAction, 3000)
    }

    override fun hide() {
        binding.root.removeCallbacks(hideAction)
        binding.root.visibility = View.GONE
    }

    override fun isShowing(): Boolean = binding.root.visibility == View.VISIBLE

    /** The pause button is selected while the video plays. */
    fun updatePausePlay() {
        binding.pause.isSelected = videoView.isPlaying
    }

    fun refreshProgress() {
        if (!showTime) return
        val position = videoView.currentPosition
        val duration = videoView.duration
        // Position 45000 with duration 90000 gives 500; a duration of zero or less gives 0 instead
        // of dividing by zero.
        binding.mediacontrollerProgress.progress = if (duration > 0) (position * SEEK_MAX / duration).toInt() else 0
        binding.timeCurrent.text = formatTime(position)
        binding.time.text = formatTime(duration)
    }

    private fun formatTime(ms: Long): String {
        // 125000 ms is 125 s, shown as "02:05"; minutes are not wrapped into hours, so 3725 s
        // shows as "62:05".
        val seconds = ms / 1000
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
    }

    private companion object {
        const val SEEK_MAX = 1000
    }
}
