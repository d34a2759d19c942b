/*
 * Turns touches on a video view into player gestures while the device is in landscape. Horizontal
 * drags seek, vertical drags that start on the left half change window brightness, other vertical
 * drags change music-stream volume, and short taps call a click callback. setViewGesture stores
 * the context and view, then installs a touch listener. The listener records the down point on
 * ACTION_DOWN, picks one gesture per touch on ACTION_MOVE once movement passes mThreshold, and on
 * ACTION_UP or ACTION_CANCEL closes every overlay and reports a tap or a scroll. Each gesture
 * shows a non-touchable dialog over the view; it is built on first use and dropped when dismissed.
 * Callers of getInstance share one object, so a later setViewGesture on it replaces the context
 * and view that the dialogs and brightness changes use.
 */
package com.calneto.guqu_kotlin.imagevideo

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.calneto.guqu_kotlin.R
import com.calneto.lib_core.util.ScreenUtil
import java.util.Formatter
import java.util.Locale

class VideoGestureUtil {
    // 手势操作
    private var mDownX = 0f
    /**
     * Y of the down point. Brightness mode moves it to the current Y after each applied step, so
     * later steps are measured from there.
     */
    private var mDownY = 0f
    private var mMoveY = 0f
    private var mSeekTimePosition = 0
    /**
     * Playback position read through getCurrentPositionWhenPlaying while a seek gesture qualifies;
     * the seek target is offset from it.
     */
    private var mDownPosition = 0
    /**
     * Music-stream volume read when a vertical drag is judged not to be brightness; volume changes
     * are added to this base.
     */
    private var mGestureDownVolume = 0
    /**
     * Working copy of the window brightness. onBrightnessSlide overwrites it before each use, so
     * the -1 start value is never applied.
     */
    private var mBrightnessData = -1.0f
    /**
     * Screen size in pixels, read once in setViewGesture. It scales seek and volume deltas and
     * splits the left half for brightness.
     */
    private var mScreenHeight = 0
    private var mScreenWidth = 0
    /**
     * Set to 50dp in pixels. It is both the tap tolerance on release and the margin from the right
     * and bottom screen edges inside which seek, brightness and volume are not started.
     */
    private var mSeekEndOffset = 0
    private var mShowVKey = false
    private var mChangeVolume = false
    private var mChangePosition = false
    private var mBrightness = false
    /**
     * True from ACTION_DOWN until the first qualifying vertical move, so the brightness-or-volume
     * choice is made only once per touch.
     */
    private var mFirstTouch = false
    /**
     * Pixels of movement on either axis before any gesture is chosen.
     */
    private var mThreshold = 80

    private var mVolumeDialog: Dialog? = null
    private var mDialogVolumeProgressBar: ProgressBar? = null
    private var mVolumeProgressDrawable: Drawable? = null
    private var mProgressDialog: Dialog? = null
    private var mDialogProgressBar: ProgressBar? = null
    private var mBrightnessDialog: Dialog? = null
    private var mDialogSeekTime: TextView? = null
    private var mDialogTotalTime: TextView? = null
    private var mDialogIcon: ImageView? = null
    private var mBrightnessDialogTv: TextView? = null
    private var mAudioManager: AudioManager? = null
    /**
     * Context and view from the latest setViewGesture. The dialogs are built from them, and the
     * context must be a FragmentActivity for brightness changes.
     */
    private var mContext: Context? = null
    private var mView: View? = null

    companion object {
        /**
         * Volatile so a thread reading instance outside the lock sees a fully published object.
         */
        @Volatile
        private var instance: VideoGestureUtil? = null

        fun getInstance(): VideoGestureUtil {
            // Double-checked lock: the second null check inside synchronized stops two threads
            // from each creating an instance.
            return instance ?: synchronized(this) {
                instance ?: VideoGestureUtil().also { instance = it }
            }
        }
    }

    /**
     * Main entry point. context must be non-null (it is dereferenced with !!), and each callback
     * may be null. A null onScroll stops seeking from ever being chosen.
     */
    fun setViewGesture(
        view: View,
        context: Context?,
        mMediaController: MediaController?,
        onClick: (() -> Unit)?,
        onScroll: ((downX: Float, upX: Float) -> Unit)?,
        getCurrentPositionWhenPlaying: (() -> Int)?,
        getDuration: (() -> Int)?
    ) {
        mContext = context
        mView = view
        mSeekEndOffset = ScreenUtil.getPxByDp(50, context)
        // The audio service is taken from the application context, so it does not hold the passed
        // context.
        mAudioManager = context!!.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        mScreenHeight = context.resources.displayMetrics.heightPixels
        mScreenWidth = context.resources.displayMetrics.widthPixels

        view.setOnTouchListener(View.OnTouchListener { _, event ->
            mMediaController?.show()
            val x = event.x
            val y = event.y
            val configuration = context.resources.configuration
            // Orientation is checked on each event, so rotating the device switches between
            // gesture handling and plain taps without calling setViewGesture again.
            if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                val action = event.action
                when (action) {
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        dismissProgressDialog()
                        dismissVolumeDialog()
                        dismissBrightnessDialog()
                        // An up event within mSeekEndOffset of the down point on both axes counts
                        // as a tap, unless a seek was started. Anything else is reported to
                        // onScroll with the down and up X, even after a seek or volume drag.
                        mShowVKey = !mChangePosition && Math.abs(x - mDownX) <= mSeekEndOffset && Math.abs(y - mDownY) <= mSeekEndOffset
                        if (mShowVKey)
                            onClick?.invoke()
                        else
                            onScroll?.invoke(mDownX, x)
                        // The release is consumed here, before the shared return at the end of the
                        // listener.
                        return@OnTouchListener true
                    }
                    // Clears all gesture state so each touch picks its gesture again.
                    MotionEvent.ACTION_DOWN -> {
                        mDownX = x
                        mDownY = y
                        mMoveY = 0f
                        mShowVKey = false
                        mChangePosition = false
                        mChangeVolume = false
                        mBrightness = false
                        mFirstTouch = true
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val deltaX = x - mDownX
                        val deltaY = y - mDownY
                        val absDeltaX = Math.abs(deltaX)
                        val absDeltaY = Math.abs(deltaY)
                        // Once volume or brightness is chosen, the choice is not revisited for
                        // this touch. A seek is not locked the same way, but it is checked first
                        // below, so it still wins.
                        if (!mChangeVolume && !mBrightness) {
                            if (absDeltaX > mThreshold || absDeltaY > mThreshold) {
                                // Horizontal wins ties: if both axes pass the threshold and X is
                                // at or over it, the gesture is treated as a seek.
                                if (absDeltaX >= mThreshold) {
                                    // The down point must be more than mSeekEndOffset from the
                                    // right screen edge. For example, with width 2340 and an
                                    // offset of 150, a down at x=2250 is 90 away, so no seek
                                    // starts and mShowVKey is set instead.
                                    val screenWidthSeekRange = Math.abs(ScreenUtil.getScreenWidth(context) - mDownX) > mSeekEndOffset
                                    if (screenWidthSeekRange && onScroll != null) {
                                        mChangePosition = true
                                        if (getCurrentPositionWhenPlaying != null) {
                                            // This is read again on every move that reaches here,
                                            // not only the first.
                                            mDownPosition = getCurrentPositionWhenPlaying()
                                        }
                                    } else {
                                        mShowVKey = true
                                    }
                                } else {
                                    // Vertical gestures need the down point to be more than
                                    // mSeekEndOffset above the bottom screen edge.
                                    val screenHeightSeekRange = Math.abs(ScreenUtil.getScreenHeight(context) - mDownY) > mSeekEndOffset
                                    if (mFirstTouch) {
                                        // Brightness is chosen only for touches starting left of
                                        // mid-screen and away from the bottom edge.
                                        mBrightness = mDownX < mScreenWidth * 0.5f && screenHeightSeekRange
                                        mFirstTouch = false
                                    }
                                    if (!mBrightness) {
                                        mChangeVolume = screenHeightSeekRange
                                        mGestureDownVolume = mAudioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC)
                                    }
                                    mShowVKey = !screenHeightSeekRange
                                }
                            }
                        }
                        // Checked before volume and brightness, so a seek, once chosen, takes
                        // priority for the rest of the touch.
                        if (mChangePosition) {
                            var totalTimeDuration = 0
                            if (getDuration != null) {
                                totalTimeDuration = getDuration()
                            }
                            // A drag across the full screen width moves by the full duration.
                            // Example: duration 600000 ms, width 2000, start 120000, drag +500 px
                            // gives 120000 + 500*600000/2000 = 270000, shown as 04:30.
                            mSeekTimePosition = (mDownPosition + deltaX * totalTimeDuration / mScreenWidth).toInt()
                            // Only the upper bound is clamped. A leftward drag past the start
                            // gives a negative value, which stringForTime shows as 00:00.
                            if (mSeekTimePosition > totalTimeDuration) {
                                mSeekTimePosition = totalTimeDuration
                            }
                            val seekTime = stringForTime(mSeekTimePosition)
                            val totalTime = stringForTime(totalTimeDuration)
                            showProgressDialog(deltaX, seekTime, mSeekTimePosition, totalTime, totalTimeDuration)
                        } else if (mChangeVolume) {
                            // Screen Y grows downward, so the sign is flipped to make an upward
                            // drag raise the volume.
                            val delta = -deltaY
                            val max = mAudioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                            // A drag of a third of the screen height spans the full volume range.
                            // Example: max 15, height 1080, drag up 180 px gives 15*180*3/1080 =
                            // 7.5, truncated to 7.
                            val deltaV = (max * delta * 3f / mScreenHeight).toInt()
                            mAudioManager!!.setStreamVolume(AudioManager.STREAM_MUSIC, mGestureDownVolume + deltaV, 0)
                            // The first term uses integer division. With base volume 5, max 15 and
                            // the same 180 px drag, this is 33 + 50 = 83.
                            val volumePercent = (mGestureDownVolume * 100 / max + delta * 3f * 100f / mScreenHeight).toInt()
                            showVolumeDialog(-delta, volumePercent)
                        } else if (mBrightness) {
                            // Brightness changes in steps: only after the drag since the last step
                            // passes the threshold. For example, a 90 px upward move on a 1080 px
                            // screen adds about 0.083.
                            if (Math.abs(deltaY) > mThreshold) {
                                val percent = -deltaY / mScreenHeight
                                onBrightnessSlide(percent)
                                mDownY = y
                            }
                        }
                    }
                }
            } else {
                // In portrait no gestures run, and onClick fires on press rather than on release.
                if (event.action == MotionEvent.ACTION_DOWN) {
                    if (onClick != null) {
                        onClick()
                    }
                }
            }
            true
        })
    }

    /**
     * With no callbacks, taps do nothing and seeking is never chosen, because onScroll is null.
     */
    fun setViewGesture(view: View, context: Context?, mMediaController: MediaController?) {
        setViewGesture(view, context, mMediaController, null, null, null, null)
    }

    /**
     * Variant without a controller; all four callbacks are required here.
     */
    fun setViewGesture(
        view: View,
        context: Context?,
        onClick: () -> Unit,
        onScroll: (downX: Float, upX: Float) -> Unit,
        getCurrentPositionWhenPlaying: () -> Int,
        getDuration: () -> Int
    ) {
        setViewGesture(view, context, null, onClick, onScroll, getCurrentPositionWhenPlaying, getDuration)
    }
    /**
     * 亮度滑动
     */
    private fun onBrightnessSlide(percent: Float) {
        // The cast throws if mContext is not a FragmentActivity, and the !! below throws if it is
        // null.
        val mActivity = mContext as FragmentActivity?
        val attributes = mActivity!!.window.attributes
        mBrightnessData = attributes.screenBrightness
        // A negative screenBrightness means the window follows the system level; the slide then
        // starts from 0.5 instead.
        if (mBrightnessData <= 0.00f) {
            mBrightnessData = 0.50f
        } else if (mBrightnessData < 0.01f) {
            mBrightnessData = 0.01f
        }
        attributes.screenBrightness = mBrightnessData + percent
        // The result is kept within 0.01 to 1.0, the range a window brightness override accepts.
        if (attributes.screenBrightness > 1.0f) {
            attributes.screenBrightness = 1.0f
        } else if (attributes.screenBrightness < 0.01f) {
            attributes.screenBrightness = 0.01f
        }
        // The dialog shows the clamped value, so at the limits it stops changing while the finger
        // keeps moving.
        showBrightnessDialog(attributes.screenBrightness)
        mActivity.window.attributes = attributes
    }

    private fun showVolumeDialog(deltaY: Float, volumePercent: Int) {
        // Built once per gesture and sized and placed over mView's current screen position.
        // Because dismiss clears it, the next gesture picks up any new size or position.
        if (mVolumeDialog == null) {
            val localView = LayoutInflater.from(mContext).inflate(R.layout.video_volume_dialog, null)
            mDialogVolumeProgressBar = localView.findViewById(R.id.volume_progressbar)
            if (mVolumeProgressDrawable != null) {
                mDialogVolumeProgressBar!!.progressDrawable = mVolumeProgressDrawable
            }
            mVolumeDialog = Dialog(mContext!!, R.style.video_style_dialog_progress)
            mVolumeDialog!!.setContentView(localView)
            // These flags keep the overlay from taking focus or touches, so the drag keeps
            // reaching the video view underneath.
            mVolumeDialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            mVolumeDialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
            mVolumeDialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            mVolumeDialog!!.window!!.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val params = mVolumeDialog!!.window!!.attributes
            params.gravity = Gravity.LEFT or Gravity.TOP
            params.width = mView!!.width
            params.height = mView!!.height
            val location = IntArray(2)
            mView!!.getLocationOnScreen(location)
            params.x = location[0]
            params.y = location[1]
            mVolumeDialog!!.window!!.attributes = params
        }
        if (!mVolumeDialog!!.isShowing) {
            mVolumeDialog!!.show()
        }
        // Set on every move. The percentage may fall outside the bar's range when the volume drag
        // overshoots.
        mDialogVolumeProgressBar!!.progress = volumePercent
    }

    private fun dismissVolumeDialog() {
        if (mVolumeDialog != null) {
            mVolumeDialog!!.dismiss()
            // Nulling the dialog forces it to be rebuilt, and re-measured against mView, on the
            // next volume gesture.
            mVolumeDialog = null
        }
    }

    private fun showBrightnessDialog(percent: Float) {
        if (mBrightnessDialog == null) {
            val localView = LayoutInflater.from(mContext).inflate(R.layout.video_brightness, null)
            mBrightnessDialogTv = localView.findViewById(R.id.app_video_brightness)
            mBrightnessDialog = Dialog(mContext!!, R.style.video_style_dialog_progress)
            mBrightnessDialog!!.setContentView(localView)
            mBrightnessDialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            mBrightnessDialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
            mBrightnessDialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            mBrightnessDialog!!.window!!.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val params = mBrightnessDialog!!.window!!.attributes
            params.gravity = Gravity.RIGHT or Gravity.TOP
            params.width = mView!!.width
            params.height = mView!!.height
            val location = IntArray(2)
            mView!!.getLocationOnScreen(location)
            params.x = location[0]
            params.y = location[1]
            mBrightnessDialog!!.window!!.attributes = params
        }
        if (!mBrightnessDialog!!.isShowing) {
            mBrightnessDialog!!.show()
        }
        // The fraction is shown as a whole percent; for example, 0.375 becomes "37%".
        if (mBrightnessDialogTv != null) mBrightnessDialogTv!!.text = "${(percent * 100).toInt()}%"
    }

    private fun dismissBrightnessDialog() {
        if (mBrightnessDialog != null) {
            mBrightnessDialog!!.dismiss()
            mBrightnessDialog = null
        }
    }

    private fun showProgressDialog(
        deltaX: Float, seekTime: String?, seekTimePosition: Int,
        totalTime: String?, totalTimeDuration: Int
    ) {
        if (mProgressDialog == null) {
            val localView = LayoutInflater.from(mContext).inflate(R.layout.video_progress_dialog, null)
            mDialogProgressBar = localView.findViewById<View>(R.id.duration_progressbar) as ProgressBar
            mDialogSeekTime = localView.findViewById<View>(R.id.tv_current) as TextView
            mDialogTotalTime = localView.findViewById<View>(R.id.tv_duration) as TextView
            mDialogIcon = localView.findViewById<View>(R.id.duration_image_tip) as ImageView
            mProgressDialog = Dialog(mContext!!, R.style.video_style_dialog_progress)
            mProgressDialog!!.setContentView(localView)
            mProgressDialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            mProgressDialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
            mProgressDialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            mProgressDialog!!.window!!.setLayout(mView!!.width, mView!!.height) // 设置手势触控范围
            val params = mProgressDialog!!.window!!.attributes
            params.gravity = Gravity.TOP
            params.width = mView!!.width
            params.height = mView!!.height
            val location = IntArray(2)
            mView!!.getLocationOnScreen(location)
            params.x = location[0]
            params.y = location[1]
            mProgressDialog!!.window!!.attributes = params
        }
        if (!mProgressDialog!!.isShowing) {
            mProgressDialog!!.show()
        }
        mDialogSeekTime!!.text = seekTime
        mDialogTotalTime!!.text = " / " + totalTime
        // Skipped for a zero duration to avoid dividing by zero. Example: 270000 of 600000 gives
        // 45.
        if (totalTimeDuration > 0) mDialogProgressBar!!.setProgress(seekTimePosition * 100 / totalTimeDuration)
        // The icon follows the drag direction relative to the down point, not the direction of the
        // latest movement.
        if (deltaX > 0) {
            mDialogIcon!!.setBackgroundResource(R.drawable.video_forward_icon)
        } else {
            mDialogIcon!!.setBackgroundResource(R.drawable.video_backward_icon)
        }
    }

    private fun dismissProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog!!.dismiss()
            // The child views belong to the discarded layout, so they are cleared with it and
            // looked up again when the dialog is rebuilt.
            mProgressDialog = null
            mDialogProgressBar = null
            mDialogSeekTime = null
            mDialogTotalTime = null
            mDialogIcon = null
        }
    }

    private fun stringForTime(timeMs: Int): String {
        // Only values above 0 and below 24 hours are formatted. Example: 3725000 ms is 3725 s,
        // shown as 1:02:05, while 300000 ms shows as 05:00. Anything else, including zero and
        // negatives, becomes "00:00".
        return if (timeMs > 0 && timeMs < 24 * 3600 * 1000) {
            val totalSeconds = timeMs / 1000
            val seconds = totalSeconds % 60
            val minutes = totalSeconds / 60 % 60
            val hours = totalSeconds / 3600
            val mFormatBuilder = StringBuilder()
            val mFormatter = Formatter(mFormatBuilder, Locale.getDefault())
            if (hours > 0) mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString() else mFormatter.format("%02d:%02d", minutes, seconds).toString()
        } else {
            "00:00"
        }
    }
}
