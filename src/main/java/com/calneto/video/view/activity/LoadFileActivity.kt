/*
 * Shows a remote file in a window that either fills the screen or sits at the bottom under a given
 * height. Images load straight into a Fresco PhotoDraweeView. Any other type is first downloaded
 * with xUtils and then handed to a TbsReaderView. onCreate reads the intent extras, wires the
 * buttons, shows a loading dialog, sizes the window and picks a path by the type extra. The
 * download handle and reader view are kept in fields so onDestroy can cancel and stop them.
 */
package com.calneto.video.view.activity

import android.content.Context
import android.graphics.Point
import android.graphics.drawable.Animatable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.alibaba.android.arouter.facade.annotation.Route
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.common.ImageDecodeOptions
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.lidroid.xutils.HttpUtils
import com.lidroid.xutils.exception.HttpException
import com.lidroid.xutils.http.HttpHandler
import com.lidroid.xutils.http.ResponseInfo
import com.lidroid.xutils.http.callback.RequestCallBack
import com.calneto.lib_base.widget.TopBarClickListener
import com.calneto.lib_base_kotlin.view.activity.BaseKotlinActivity
import com.calneto.lib_core.util.FileUtils
import com.calneto.video.R
import com.calneto.video.databinding.ActivityLoadFileBinding
import com.tencent.smtt.sdk.TbsReaderView

import java.io.File
import java.net.URLDecoder

import me.relex.photodraweeview.PhotoDraweeView

@Route(path = "/video_kotlin/load_file_activity")
class LoadFileActivity : BaseKotlinActivity() {
    /**
     * Created only on the image path in initImageView, so it stays null when a document is shown.
     */
    var mPhotoView: PhotoDraweeView? = null
    /**
     * Created only after a download succeeds, so openFile can rely on it being non-null when
     * called from onSuccess.
     */
    var mTbsReaderView: TbsReaderView? = null
    private var url: String = ""
    private var name: String = ""
    private var type: String = ""
    /**
     * Height in pixels left uncovered above the window; 0 also makes onCreate take the full-screen
     * path.
     */
    private var mHeight: Int = 0
    /**
     * Per-instance cache of the real display size: index 0 holds the portrait size and index 1 any
     * other orientation.
     */
    private var sRealSizes: Array<Point?> = arrayOfNulls(2)
    /**
     * Kept so onDestroy can cancel a download that is still running.
     */
    private var mDownloadHandler: HttpHandler<File>? = null
    private lateinit var mBinding: ActivityLoadFileBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Plain assignment replaces any flags already set instead of adding to them;
        // NOT_TOUCH_MODAL passes touches outside this window on to the windows behind it.
        window.attributes.flags =
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_load_file)
        url = intent.getStringExtra("filePath") ?: ""
        mHeight = intent.getIntExtra("PARAM_HEIGHT", 0)
        name = intent.getStringExtra("PARAM_NAME") ?: ""
        type = intent.getStringExtra("PARAM_TYPE") ?: ""
        // fullScreen sets the height to MATCH_PARENT, but initSize runs after it and sets its own
        // height, so at start the initSize height wins either way.
        if (mHeight == 0) {
            fullScreen()
        }
        try {
            if (!TextUtils.isEmpty(url)) {
                // Undoes percent-encoding, for example "a%20b.pdf" becomes "a b.pdf". A malformed
                // escape throws, and the catch then falls back to the raw extra.
                url = URLDecoder.decode(url, "UTF-8") ?: ""
            }
        } catch (e: Exception) {
            url = intent.getStringExtra("filePath") ?: ""
        }
        binding()
        showLoadingDialog()
        initSize()
        // The type extra must equal this literal exactly for the image path to run; any other
        // value, including an empty one, goes to the download path.
        if (type == "图片") {
            initImageView()
        } else {
            downLoadFile()
        }

    }

    /**
     * Adds the photo view full-size into the shared parent container before initData assigns its
     * controller.
     */
    private fun initImageView() {
        mPhotoView = PhotoDraweeView(this)
        mBinding.webViewParent.addView(
            mPhotoView,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        initData()
    }

    /**
     * Builds a Fresco request that may fetch from the network (FULL_FETCH) and may show local
     * thumbnails, but does not render progressively. Nothing is requested when url is empty.
     */
    private fun initData() {
        if (!TextUtils.isEmpty(url)) {
            val uri: Uri = Uri.parse(url)

            // kick off the request
            val decodeOptions = ImageDecodeOptions.newBuilder()
                .build()
            val imageRequest =
                ImageRequestBuilder.newBuilderWithSource(uri)
                    .setImageDecodeOptions(decodeOptions)
                    .setLocalThumbnailPreviewsEnabled(true)
                    .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
                    .setProgressiveRenderingEnabled(false)
                    .build()
            val controllerBuilder: PipelineDraweeControllerBuilder =
                Fresco.newDraweeControllerBuilder()
                    .setImageRequest(imageRequest)
                    .setOldController(mPhotoView?.controller)
            // The check matches ".gif" or ".GIF" anywhere in the url, including in a query string;
            // mixed case such as ".Gif" is not matched.
            if (url.contains(".gif") || url.contains(".GIF")) {
                controllerBuilder.setAutoPlayAnimations(true) //通过AutoPlayAnimations设置gif自动播放
            }
            controllerBuilder.setControllerListener(object : BaseControllerListener<ImageInfo?>() {

                override fun onFinalImageSet(
                    id: String,
                    imageInfo: ImageInfo?,
                    animatable: Animatable?
                ) {
                    super.onFinalImageSet(id, imageInfo, animatable)
                    // Resizing needs both the decoded dimensions and the view, so either being
                    // null leaves the view unchanged.
                    if (imageInfo == null || mPhotoView == null) {
                        return
                    }
                    mPhotoView?.update(imageInfo.width, imageInfo.height)
                }

                override fun onFailure(id: String?, throwable: Throwable?) {
                    super.onFailure(id, throwable)
                    // Any load failure shows the bundled default image in place of the photo.
                    mPhotoView?.setActualImageResource(R.drawable.default_image)
                }

            })

            mPhotoView?.controller = controllerBuilder.build()
            // Runs right after the controller is set, without waiting for the image to arrive.
            dismissLoadingDialog()
        }
    }

    private fun binding() {
        mBinding.setLifecycleOwner(this)
        // Both the close button and the top bar's left action simply finish the activity.
        mBinding.colse.setOnClickListener {
            finish()
        }
        mBinding.fullscreen.setOnClickListener {
            fullScreen()
        }
        mBinding.name.setText(name)
        mBinding.topbar.setTitle(name)
        mBinding.topbar.setTopBarClickListener(object : TopBarClickListener() {
            override fun leftClick() {
                super.leftClick()
                finish()
            }

        })
    }

    /**
     * Expands the window to MATCH_PARENT with no dimming, hides the small-mode view and shows the
     * top bar. It then resets ImmersionBar to visible bars with light status-bar text and
     * fitsSystemWindows.
     */
    private fun fullScreen() {
        val window = this.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        mBinding.small.visibility = View.GONE
        mBinding.topbar.visibility = View.VISIBLE
        val params = window.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        params.dimAmount = 0f
        window.attributes = params
        val decorView = getWindow().decorView
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        ImmersionBar.with(this).reset().statusBarDarkFont(false).statusBarColor(R.color._fbfbfb)
            .hideBar(BarHide.FLAG_SHOW_BAR).fitsSystemWindows(true).init()
    }

    /**
     * Despite the name, this returns the y of the real display size, which is the full physical
     * height including system bars. The value is cached per orientation; 1 is
     * Configuration.ORIENTATION_PORTRAIT.
     */
    private fun getScreenRealWidth(context: Context): Int {
        val isPortrait = (context.resources?.configuration?.orientation == 1)
        var index = if (isPortrait) 0 else 1

        if (this.sRealSizes[index] == null) {


            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = windowManager.defaultDisplay
            val mRealSize = Point()
            display.getRealSize(mRealSize)
            sRealSizes[index] = mRealSize


        }

        // The width fallback applies only when the cache entry is null.
        return this.sRealSizes[index]?.y ?: getScreenWidth(
            context
        )
    }

    private fun getScreenWidth(context: Context): Int {
        return context.resources?.displayMetrics?.widthPixels ?: 0
    }

    /**
     * Anchors the window to the bottom and makes it shorter than the real height by mHeight plus
     * the status bar. Example: real height 2340, mHeight 600 and status bar 80 give a window
     * height of 2340 - 600 - 80 = 1660.
     */
    private fun initSize() {
        val layoutParams = window.attributes
        val height = getScreenRealWidth(this)
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height =
            (height - mHeight - statusBarHeight)
        layoutParams.gravity = Gravity.BOTTOM
        window.attributes = layoutParams
    }

    /**
     * A no-op callback, so reader events are ignored.
     */
    var readerCallback =
        TbsReaderView.ReaderCallback { _, _, _ -> }

    /**
     * Called from the download success callback. It closes the loading dialog and fills the shared
     * container with a new reader view.
     */
    private fun initView() {
        dismissLoadingDialog()
        mTbsReaderView = TbsReaderView(this, readerCallback)
        mBinding.webViewParent.addView(
            mTbsReaderView, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )

    }

    /**
     * With an empty url the method returns without downloading, and the loading dialog is not
     * dismissed here. The target path comes from FileUtils.getDownTarget(url).
     */
    private fun downLoadFile() {
        if (TextUtils.isEmpty(url)) {
            return
        }
        val httpUtils = HttpUtils()
        mDownloadHandler = httpUtils.download(url, FileUtils.getDownTarget(url), object : RequestCallBack<File>() {
            override fun onLoading(total: Long, current: Long, isUploading: Boolean) {
            }

            override fun onSuccess(responseInfo: ResponseInfo<File>) {
                // A null result neither creates the reader view nor dismisses the dialog.
                if (responseInfo.result != null) {
                    initView()
                    openFile(responseInfo.result)
                }
            }

            override fun onFailure(e: HttpException, s: String) {
                dismissLoadingDialog()
            }

        })
    }

    /**
     * The reader needs the file path plus its parent directory as the temp path. preOpen must
     * first accept the extension; openFile runs only when preOpen returns true.
     */
    private fun openFile(file: File?) {
        if (file != null && mTbsReaderView != null) {
            var bundle = Bundle()
            bundle.putString("filePath", file.absolutePath)
            bundle.putString("tempPath", file.parent)
            val bRet = mTbsReaderView?.preOpen(
                parseFormat(
                    parseName(
                        file.name
                    )
                ), false
            )
            if (bRet == true) {
                mTbsReaderView?.openFile(bundle)
            }
        }
    }

    /**
     * Returns the text after the last dot, for example "report.pdf" gives "pdf". With no dot,
     * lastIndexOf returns -1, so the whole name is returned.
     */
    private fun parseFormat(fileName: String): String {
        return fileName.substring(fileName.lastIndexOf(".") + 1)
    }

    /**
     * Keeps the text after the last slash. If that is empty, as with a trailing slash, the current
     * time in milliseconds is used instead.
     */
    private fun parseName(url: String): String {
        var fileName: String? = null
        try {
            fileName = url.substring(url.lastIndexOf("/") + 1)
        } finally {
            if (TextUtils.isEmpty(fileName)) {
                fileName = System.currentTimeMillis().toString()
            }

        }
        return fileName!!
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both calls are null-safe, so they do nothing when the path that creates them did not
        // run.
        mDownloadHandler?.cancel()
        mTbsReaderView?.onStop()
    }
}
