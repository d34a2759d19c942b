/*
 * Plays one video with the PLDroid player view, showing a cover frame fetched from the network
 * until rendering starts. onCreateView inflates the binding, keeps the screen on and calls
 * initView, which reads the arguments, starts the cover fetch, builds the player options and
 * controller in setAVOptions, and then either autoplays or waits for the play button. Player
 * callbacks switch the loading, cover and play-button views, while lifecycle and visibility hooks
 * pause or stop playback. The mIsHide flag, set when state is saved, stops autoplay after the
 * fragment is recreated, and landscape orientation adds a one-time gesture hint and fullscreen.
 */
package com.calneto.guqu_kotlin.imagevideo

import android.app.Activity
import android.app.Application
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.cytavel.kace.AndroidExtensions
import com.cytavel.kace.AndroidExtensionsBase
import com.cytavel.kace.AndroidExtensionsImpl
import com.litesuits.common.utils.HandlerUtil
import com.calneto.guqu_kotlin.R
import com.calneto.guqu_kotlin.databinding.VideoViewerViewItemBinding
import com.calneto.guqu_kotlin.friendscircle.widget.video.JZUtils
import com.calneto.lib_base.BaseApplication
import com.calneto.lib_base.fragment.LazyLoadFragment
import com.calneto.lib_base.utils.UIUtils
import com.calneto.lib_base.utils.cache.SharedPreferenceUtil
import com.pili.pldroid.player.AVOptions
import com.pili.pldroid.player.PLOnBufferingUpdateListener
import com.pili.pldroid.player.PLOnCompletionListener
import com.pili.pldroid.player.PLOnErrorListener
import com.pili.pldroid.player.PLOnInfoListener
import com.pili.pldroid.player.PLOnPreparedListener
import com.pili.pldroid.player.PLOnVideoSizeChangedListener

class VideoViewFragment : LazyLoadFragment(), AndroidExtensions {

    private val mOnVideoSizeChangedListener =
        PLOnVideoSizeChangedListener { width, height -> }

    /**
     * Maps player info events to overlay visibility: buffering start shows LoadingView, buffering
     * end hides it, and video rendering start hides both the spinner and the play button. Audio
     * rendering start hides the cover. Codes not listed fall through and are ignored.
     */
    private val mOnInfoListener =
        PLOnInfoListener { what, extra, extraData ->
            when (what) {
                PLOnInfoListener.MEDIA_INFO_BUFFERING_START -> {
                    mBinding.LoadingView.visibility = View.VISIBLE;
                    Log.e("--------", "MEDIA_INFO_BUFFERING_START")
                }
                PLOnInfoListener.MEDIA_INFO_BUFFERING_END -> {
                    Log.e("--------", "MEDIA_INFO_BUFFERING_END");
                    mBinding.LoadingView.visibility = View.GONE;
                }
                PLOnInfoListener.MEDIA_INFO_VIDEO_RENDERING_START -> {
                    mBinding.LoadingView.visibility = View.GONE
                    mBinding.playerStart.visibility = View.GONE
                    Log.e("--------", "MEDIA_INFO_VIDEO_RENDERING_START");
                }
                PLOnInfoListener.MEDIA_INFO_AUDIO_RENDERING_START -> {
                    mBinding.CoverView.visibility = View.GONE;
                    Log.e("--------", "MEDIA_INFO_AUDIO_RENDERING_START");
                }
                PLOnInfoListener.MEDIA_INFO_VIDEO_GOP_TIME -> Log.e(
                    "--------",
                    "MEDIA_INFO_VIDEO_GOP_TIME"
                )
                PLOnInfoListener.MEDIA_INFO_METADATA -> Log.e("--------", "MEDIA_INFO_METADATA")
                // Both bitrate and FPS reports reach this branch, so the controller's pause/play
                // button is refreshed each time either statistic arrives.
                PLOnInfoListener.MEDIA_INFO_VIDEO_BITRATE,
                PLOnInfoListener.MEDIA_INFO_VIDEO_FPS -> {
                    Log.e("--------", "MEDIA_INFO_VIDEO_FPS");
                    mMediaController.updatePausePlay()
                }
                PLOnInfoListener.MEDIA_INFO_CONNECTED -> Log.e(
                    "--------",
                    "MEDIA_INFO_CONNECTED"
                )
                PLOnInfoListener.MEDIA_INFO_SWITCHING_SW_DECODE -> Log.e(
                    "--------",
                    "MEDIA_INFO_SWITCHING_SW_DECODE"
                )
            }
        }

    // every error except code -3 is reported as handled
    private val mOnErrorListener = PLOnErrorListener { errorCode, extra ->
        if (errorCode != -3) {
            // The spinner is hidden and the play button shown again so the user can retry; its
            // click handler sets the path again before starting.
            mBinding.LoadingView.visibility = View.GONE
            mBinding.playerStart.visibility = View.VISIBLE
        }
        errorCode != -3
    }

    private val mOnCompletionListener =
        PLOnCompletionListener {
            Log.i(TAG, "Play Completed !")
            // Only on-demand playback is reset here: progress is refreshed and the cover and play
            // button come back, so a tap replays through the play button's click handler.
            if (!mIsLiveStreaming) {
                mMediaController.refreshProgress()
                mBinding.CoverView.visibility = View.VISIBLE
                mBinding.playerStart.visibility = View.VISIBLE
            }
        }

    private val mOnBufferingUpdateListener =
        PLOnBufferingUpdateListener { percent -> }

    private val mOnPreparedListener =
        PLOnPreparedListener { preparedStatus -> }

    /**
     * findViewByIdCached below delegates all cached view lookups to this one instance.
     */
    private val androidExtensionsImpl = AndroidExtensionsImpl()


    override fun <T : View> findViewByIdCached(
        owner: AndroidExtensionsBase,
        id: Int
    ): T =
        androidExtensionsImpl.findViewByIdCached(owner, id)

    companion object {
        const val BUNDLE_KEY_IS_PLAY_BEEP = "BUNDLE_KEY_IS_PLAY_BEEP"
        const val PARAM_URL = "PARAM_URL"
        const val PARAM_POSITION = "PARAM_POSITION"
        const val PARAM_IMAGE_WIDTH = "PARAM_IMAGE_WIDTH"
        const val PARAM_IMAGE_HEIGHT = "PARAM_IMAGE_HEIGHT"
        const val PARAM_IS_PLAYER = "PARAM_IS_PLAYER"
        const val PARAM_HIDE_INDEX = "PARAM_HIDE_INDEX"
        const val PARAM_CURRENT_POSITION = "PARAM_CURRENT_POSITION"

        // The fragment must be built here or otherwise given arguments, because initView and
        // setAVOptions dereference arguments with !! and would throw if it were null.
        fun newInstance(
            url: String, position: Int, width: Int, height: Int,
            isPlayer: Boolean, hideIndex: Boolean,currentPosition:Int
        ): VideoViewFragment {
            val fragment = VideoViewFragment()
            val bundle = Bundle()
            bundle.putString(PARAM_URL, url)
            bundle.putInt(PARAM_POSITION, position)
            bundle.putInt(PARAM_IMAGE_WIDTH, width)
            bundle.putInt(PARAM_IMAGE_HEIGHT, height)
            bundle.putBoolean(PARAM_IS_PLAYER, isPlayer)
            bundle.putBoolean(PARAM_HIDE_INDEX, hideIndex)
            bundle.putInt(PARAM_CURRENT_POSITION, currentPosition)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Read from PARAM_HIDE_INDEX in initView and passed to the MediaController constructor.
     */
    var hideIndex: Boolean = false
    private val TAG = "VideoViewFragment"
    private lateinit var mBinding: VideoViewerViewItemBinding
    private var mUrl: String = ""
    /**
     * Becomes true when state is saved and is restored from BUNDLE_KEY_IS_PLAY_BEEP, so a
     * recreated fragment does not autoplay.
     */
    private var mIsHide: Boolean = false
    private var mIsPlayer: Boolean = false
    /**
     * Selects live mode in the player options and controller, skips the completion reset and
     * disables the cache directory.
     */
    private var mIsLiveStreaming: Boolean = false
    /**
     * Assigned only in setAVOptions, and only when a context is attached.
     */
    private lateinit var mMediaController: MediaController
    /**
     * Passed as KEY_START_POSITION, so playback resumes from a stored offset.
     */
    private var mCurrentPosition:Int=0



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var view =
            inflater.inflate(R.layout.video_viewer_view_item, container, false)
        mBinding = VideoViewerViewItemBinding.bind(view)
        // The flag goes on the host activity's window, so the whole activity stays awake, not just
        // this view.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        if (savedInstanceState != null) {
            mIsHide = savedInstanceState.getBoolean(BUNDLE_KEY_IS_PLAY_BEEP, false)
        }
        initView()
        return view
    }

    private fun initView() {
        // A missing URL becomes the text "null" through toString rather than an empty string.
        mUrl = arguments?.getString(PARAM_URL).toString()
        mIsPlayer = arguments?.getBoolean(PARAM_IS_PLAYER, false) ?: false
        hideIndex = arguments?.getBoolean(PARAM_HIDE_INDEX)!!
        mCurrentPosition= arguments?.getInt(PARAM_CURRENT_POSITION)!!
        mBinding.VideoView.setBufferingIndicator(mBinding.LoadingView)
        mBinding.VideoView.setCoverView(mBinding.CoverView)
        // Starts the background thumbnail fetch; the size arguments are not used by loadImage.
        loadImage(0, 0)
        // Must run before the controller listener below, since setAVOptions is what creates
        // mMediaController.
        setAVOptions()
        // The path is set on every tap, so replaying after completion or an error starts a fresh
        // load.
        mBinding.playerStart.setOnClickListener {
            mBinding.VideoView.setVideoPath(mUrl)
            mBinding.VideoView.start()
            it.visibility = View.GONE
            mBinding.LoadingView.visibility = View.VISIBLE
        }
        // Autoplays only when the caller asked for it and the fragment was not restored from saved
        // state.
        if (mIsPlayer && !mIsHide) {
            mBinding.VideoView.setVideoPath(mUrl)
            mBinding.VideoView.start()
            mBinding.playerStart.visibility = View.GONE
            mBinding.LoadingView.visibility = View.VISIBLE
        }
        mMediaController.setOnIvClickListener(object : MediaController.OnIvClickListener {
            override fun onPlayerCloseClick(v: View) {
                activity?.run {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }

            // Stores the current position with JZUtils before finishing and returns result code 2,
            // distinguishing this exit from the close button's RESULT_OK.
            override fun onPlayerSmallClick(v: View) {
                activity?.run {
                    JZUtils.saveProgress(context,mUrl,mBinding.VideoView.currentPosition)
                    setResult(2)
                    finish()
                }
            }
        })
        // One shared gesture helper is bound to this view and controller.
        var mVideoGestureUtil: VideoGestureUtil = VideoGestureUtil.getInstance();
        mVideoGestureUtil.setViewGesture(mBinding.VideoView, context, mMediaController)
    }

    private fun setAVOptions() {
        // Keys such as "mediaCodec", "disable-log", "cache" and "loop" are never put by
        // newInstance, so they fall back to their defaults unless the caller adds them.
        var mediaCodec: Int = arguments?.getInt("mediaCodec", 0)!!
        val options = AVOptions()
        // the unit of timeout is ms
        options.setInteger(AVOptions.KEY_PREPARE_TIMEOUT, 60 * 1000)
        options.setInteger(
            AVOptions.KEY_MEDIACODEC,
            mediaCodec
        )
        options.setInteger(
            AVOptions.KEY_LIVE_STREAMING,
            if (mIsLiveStreaming) 1 else 0
        )
        val disableLog: Boolean = arguments?.getBoolean("disable-log", false)!!

        options.setString(AVOptions.KEY_DNS_SERVER, "127.0.0.1")
        options.setInteger(AVOptions.KEY_LOG_LEVEL, if (disableLog) 5 else 0)
        options.setInteger(AVOptions.KEY_ACCURATE_SEEK,1)
        // Accurate seek is enabled so the start offset from mCurrentPosition is honoured.
        options.setInteger(AVOptions.KEY_START_POSITION,mCurrentPosition)

        val cache: Boolean = arguments?.getBoolean(
            "cache",
            false
        )!!
        // A cache directory is set only for on-demand playback with the "cache" argument true.
        if (!mIsLiveStreaming) {
            if (cache) {
                options.setString(
                    AVOptions.KEY_CACHE_DIR,
                    Config.DEFAULT_CACHE_DIR
                )
            }
        }
        val vcallback: Boolean = arguments?.getBoolean("video-data-callback", false)!!
        if (vcallback) {
            options.setInteger(AVOptions.KEY_VIDEO_DATA_CALLBACK, 1)
        }
        val acallback: Boolean = arguments?.getBoolean("audio-data-callback", false)!!
        if (acallback) {
            options.setInteger(AVOptions.KEY_AUDIO_DATA_CALLBACK, 1)
        }
        mBinding.VideoView.setAVOptions(options)
        mBinding.VideoView.setDisplayAspectRatio(1)
        mBinding.VideoView.setOnBufferingUpdateListener(mOnBufferingUpdateListener)
        mBinding.VideoView.setOnCompletionListener(mOnCompletionListener)
        mBinding.VideoView.setOnErrorListener(mOnErrorListener)
        mBinding.VideoView.setOnInfoListener(mOnInfoListener)
        mBinding.VideoView.setOnVideoSizeChangedListener(mOnVideoSizeChangedListener)
        mBinding.VideoView.setLooping(
            arguments?.getBoolean(
                "loop",
                false
            )!!
        )

        // You can also use a custom `MediaController` widget
        mBinding.VideoView.setOnPreparedListener(mOnPreparedListener)
        // Requires an attached context: mMediaController is assigned only here and is read right
        // after, at setMediaController.
        context?.let {
            mMediaController = MediaController(
                it,
                hideIndex,
                !mIsLiveStreaming,
                mIsLiveStreaming,
                mBinding.VideoView
            )
        }
        mBinding.VideoView.setMediaController(mMediaController)
    }

    /**
     * Public hook for the host to pause this page; it does nothing when the video is not playing.
     */
    fun videoPause(){
        if(mBinding.VideoView.isPlaying)
            mBinding.VideoView.pause()
    }
    /**
     * The catch also absorbs calls made before onCreateView, when the lateinit binding is still
     * unset.
     */
    fun videoDestroy(){
        try {
            mBinding.VideoView.stopPlayback()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Pausing on the way out keeps the position; the try guards a binding that was never
     * initialised.
     */
    override fun onPause() {
        super.onPause()
        try {
            if (mBinding.VideoView.isPlaying())
                mBinding.VideoView.pause()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Stops playback and frees the player when the fragment is destroyed; errors are only printed.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            mBinding.VideoView.stopPlayback()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This hint can arrive before onCreateView, so the lateinit accesses are wrapped in try.
     * Becoming visible only shows the play button and does not start playback; becoming hidden
     * clears mIsPlayer, hides the controller and pauses.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        try {
            if (isVisibleToUser) {
                mBinding.playerStart.visibility = View.VISIBLE
                mBinding.LoadingView.visibility = View.GONE
            } else {
                mIsPlayer = false
                mMediaController.hide();
                mBinding.VideoView.pause()
                mBinding.LoadingView.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * mIsHide is set on this instance as well as in the bundle, so neither the current nor the
     * restored fragment autoplays.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        mIsHide = true
        outState.putBoolean(BUNDLE_KEY_IS_PLAY_BEEP, true)
        super.onSaveInstanceState(outState)
    }

    /**
     * Fetches a frame on a plain thread to keep network work off the main thread, then posts the
     * result back to the UI thread; a null bitmap clears the cover image.
     */
    private fun loadImage(imageWidth: Int, imageHeight: Int) {

        object : Thread() {
            override fun run() {

                val bitmap: Bitmap? = UIUtils.getNetVideoBitmap(mUrl)
                HandlerUtil.runOnUiThread(Runnable {
                    mBinding.CoverView.setImageBitmap(bitmap)
                })
            }
        }.start()
    }

    /**
     * In landscape the hint is shown unless the "is_show_gesture" preference was turned off by
     * tapping it, and the window goes fullscreen. In portrait the hint is hidden and the
     * fullscreen flag is cleared.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (SharedPreferenceUtil.getInstance(BaseApplication.getInstance() as Application)
                    .getValue("is_show_gesture", true)
            ) {
                mBinding.gestureContainer.visibility = View.VISIBLE
            }
            mBinding.gestureContainer.setOnClickListener {
                mBinding.gestureContainer.visibility = View.GONE
                SharedPreferenceUtil.getInstance(BaseApplication.getInstance() as Application)
                    .putValue("is_show_gesture", false)
            }
            activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            mBinding.gestureContainer.visibility = View.GONE
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }
}
