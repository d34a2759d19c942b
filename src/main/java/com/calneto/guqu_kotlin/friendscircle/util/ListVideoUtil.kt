/*
 * Moves one shared video view into whichever list row matches a recorded position and tag. The
 * expected order is: setPlayPositionAndTag marks the row, addVideoPlayer runs while each row binds
 * to attach the player there or show the thumbnail and play button elsewhere, and startPlay loads
 * the stream. Because a single view is reused, only one row can show video at a time, and
 * releaseVideoPlayer clears the selection.
 */
package com.calneto.guqu_kotlin.friendscircle.util

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup

import com.pili.pldroid.player.widget.PLVideoTextureView

class ListVideoUtil(context: Context) {
    /**
     * Created once in init and reused for every row.
     */
    private val mPLVideoTextureView: PLVideoTextureView

    var title: String? = null
    private var url: String? = null
    /**
     * "NULL" and -1 are the no-row sentinels, and releaseVideoPlayer restores both.
     */
    var playTAG = "NULL"
        private set
    var playPosition = -1
        private set


    init {
        mPLVideoTextureView = PLVideoTextureView(context)
    }

    fun addVideoPlayer(position: Int, imgView: View, tag: String, container: ViewGroup, playBtn: View) {
        // Cleared on every bind, so a recycled row never keeps a player it no longer owns.
        container.removeAllViews()
        if (isCurrentViewPlaying(position, tag)) {
            // 将视频View添加到layout中
            mPLVideoTextureView.layoutParams = ViewGroup.LayoutParams(container.width, container.height)
            mPLVideoTextureView.setBackgroundColor(Color.parseColor("#000000"))
            container.addView(mPLVideoTextureView)
            playBtn.visibility = View.GONE
            imgView.visibility = View.GONE
        } else {
            playBtn.visibility = View.VISIBLE
            imgView.visibility = View.VISIBLE
        }
    }

    // 设置当前的播放为这个View的position及播放视频的tag
    fun setPlayPositionAndTag(playPosition: Int, tag: String) {
        this.playPosition = playPosition
        this.playTAG = tag
    }

    fun startPlay(url: String) {
        this.url = url
        mPLVideoTextureView.setVideoPath(url)
        mPLVideoTextureView.start()
    }

    private fun isPlayView(position: Int, tag: String): Boolean {
        // Both values must match, so the same position under another tag does not count as the
        // playing row.
        return playPosition == position && playTAG == tag
    }

    private fun isCurrentViewPlaying(position: Int, tag: String): Boolean {
        return isPlayView(position, tag)
    }

    fun releaseVideoPlayer() {
        (mPLVideoTextureView as ViewGroup).removeAllViews()
        // After the reset, the next addVideoPlayer call for any row shows its thumbnail and play
        // button.
        playPosition = -1
        playTAG = "NULL"
        this.mPLVideoTextureView.stopPlayback()
    }

    fun stopVideoPlayer() {
        try {
            // Playback stops only if it is running, and any exception is printed and swallowed.
            // Position and tag are kept, so the row still counts as the play view.
            if (mPLVideoTextureView.isPlaying) {
                mPLVideoTextureView.stopPlayback()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
