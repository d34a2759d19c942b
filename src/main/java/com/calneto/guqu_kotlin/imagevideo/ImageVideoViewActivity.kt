/*
 * Shows a full-screen, swipeable list of images and videos that the launching intent passes as a
 * JSON string, with an "n/total" counter. The counter can be hidden with an extra. onCreate parses
 * the extras, builds the adapter and wires the listeners: page changes update the counter, a tap
 * closes the screen, and a long press offers to save the image. Saving copies a local path
 * directly, or copies a remote image from Fresco's main disk cache. A successful copy shows a
 * toast and broadcasts a media scan. Pause and destroy are forwarded to the adapter only if it was
 * created.
 */
package com.calneto.guqu_kotlin.imagevideo

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.facebook.binaryresource.BinaryResource
import com.facebook.binaryresource.FileBinaryResource
import com.facebook.cache.common.CacheKey
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory
import com.facebook.imagepipeline.core.ImagePipelineFactory
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.calneto.lib_base.BaseFragmentActivity
import com.calneto.lib_base.R
import com.calneto.lib_base.model.ImageVideoBean
import com.calneto.lib_base.utils.file.CacheFileUtil
import com.calneto.lib_base.widget.imageview.PhotoViewPager
import com.calneto.lib_core.dialog.ActionSheetDialog
import com.calneto.lib_core.util.FileUtils
import com.calneto.lib_core.util.ScreenUtil
import com.calneto.lib_core.util.StringUtil
import com.calneto.lib_core.util.ToastUtil

import java.io.File
import java.io.IOException

@Route(path = "/gq_kotlin/activity/image_video")
class ImageVideoViewActivity : BaseFragmentActivity() {
    private lateinit var mViewPager: PhotoViewPager

    /**
     * Stays null when the intent lacks the images extra; in that case the adapter and listeners
     * are never set up.
     */
    private var mImages: List<ImageVideoBean>? = null
    private lateinit var mTextView: TextView
    private lateinit var mAdapter: ImageViewPagerAdapter
    /**
     * Starting page; it also chooses whether the adapter enables the player.
     */
    private var mIndex : Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window feature is requested before setContentView, because Android rejects feature
        // requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_image_view)
        mViewPager = findViewById(R.id.iv_pager)
        mTextView = findViewById(R.id.image_count)

        var hideIndex = false;

        // All setup is inside this check, so without the extra the screen shows an empty pager.
        if (intent != null && intent.getSerializableExtra(PARAM_IMAGES) != null) {


            mImages = JSON.parseArray(intent.getStringExtra(PARAM_IMAGES), ImageVideoBean::class.java)
            mIndex = intent.getIntExtra(PARAM_IMAGES_CURRENT_INDEX, 0)
            hideIndex = intent.getBooleanExtra(PARAM_IS_HIDE_INDEX, false)
            val currentPosition = intent.getIntExtra(PARAM_CURRENT_POSITION, 0)
            if (hideIndex) {
                mTextView.visibility = View.GONE
            } else {
                mTextView.visibility = View.VISIBLE
            }
            // The counter is 1-based: mIndex 0 with 5 items shows "1/5".
            mTextView.text = (mIndex + 1).toString() + "/" + mImages!!.size
            mAdapter = ImageViewPagerAdapter(supportFragmentManager,mImages!!,ScreenUtil.sScreenWidth,0,object :com.calneto.lib_base.widget.imageview.ImageViewPagerAdapter.OnImageClickListener {

                override fun onClick(position: Int) {
                    finish()
                }

                override fun onLongClick(position: Int) {
                    // Only items with type 0 offer the save sheet; long presses on other types do
                    // nothing.
                    if(mImages!![position].type == 0){
                        showSaveDialog(position)
                    }
                }

            })
            mAdapter.setHideIndex(hideIndex)

            mAdapter.currentPosition = currentPosition
            // Enables the player only when the starting item has type 1.
            mAdapter.setPlayer(mImages!![mIndex].type==1)
            mViewPager.adapter=(mAdapter)


            mViewPager.addOnPageChangeListener(object:ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    mTextView.text = (position + 1).toString() + "/" + mImages!!.size
                }

            })
            // Selects the starting page after the adapter is attached; the counter text for that
            // page was already set above.
            mViewPager.currentItem = mIndex
        }
    }

    /**
     * The action sheet has a single entry that saves the long-pressed item.
     */
    private fun showSaveDialog(position: Int) {
        val dialog = ActionSheetDialog(this)
            .builder()
        dialog.addSheetItem("保存图像", ActionSheetDialog.SheetItemColor.Orange,
                object : ActionSheetDialog.OnSheetItemClickListener {
                    override fun onClick(which: Int) {
                        saveImage(position)
                    }

                    override fun onIconClick(which: Int) {
                    }

                }
            )
        dialog.show()
    }

    private fun saveImage(position: Int) {
        // An empty URL aborts silently, with no toast.
        val img_url = mImages!![position].getUrl()
        if (StringUtil.isEmpty(img_url)) {
            return
        }
        val save_path = createFile(img_url)
        if (!img_url.contains("http://") && !img_url.contains("https://")) {
            if (FileUtils.CopyFile(File(img_url), save_path)) {
                ToastUtil.show(this, "图片已保存至$save_path")
                sendBroadcast(
                    Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(File(save_path))
                    )
                )
            }
        } else {
            if (img_url.contains(".gif") || img_url.contains(".GIF")) {
                SaveIMGFromMainFileCache(img_url, createFile(img_url))
            } else {
                SaveIMGFromMainFileCache(img_url, createFile(img_url))
            }
        }
    }

    /**
     * Builds the same kind of request Fresco uses for display, so the encoded cache key matches
     * the stored entry. Nothing is downloaded: if the image is not in the main disk cache, the
     * method returns without feedback.
     */
    private fun SaveIMGFromMainFileCache(url: String, localSavePath: String) {
        val imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
            .setProgressiveRenderingEnabled(true)
            .build()
        val cacheKey: CacheKey =
            DefaultCacheKeyFactory.getInstance().getEncodedCacheKey(imageRequest, this)
        if (ImagePipelineFactory.getInstance().mainFileCache.hasKey(cacheKey)) { //判断key是否有效（是否存在）
            val resource: BinaryResource? =
                ImagePipelineFactory.getInstance().mainFileCache.getResource(cacheKey)
            // Only a file-backed resource can be copied; any other resource type, or a failed
            // copy, ends silently.
            if (resource is FileBinaryResource && FileUtils.CopyFile(resource.file, localSavePath)) {
                ToastUtil.show(this, "图片已保存至$localSavePath")
                sendBroadcast(
                    Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(File(localSavePath))
                    )
                )
            }
        }
    }

    /**
     * Ensures a saveImg folder exists under CacheFileUtil's cache directory and returns a path
     * inside it, named by FileUtils.getSuffix(url).
     */
    private fun createFile(url: String): String {
        val file = File(CacheFileUtil.getCache().toString() + "/saveImg/")
        if (!FileUtils.isExists(file)) {
            file.mkdirs()
        }
        val saveFile = File(file.absolutePath + "/" + FileUtils.getSuffix(url))
        if (FileUtils.isExists(saveFile)) {
            try {
                saveFile.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return saveFile.absolutePath
    }

    companion object {
        /**
         * Intent extra keys; PARAM_IMAGES carries a JSON array string of ImageVideoBean.
         */
        const val PARAM_IMAGES = "PARAM_IMAGES"
        const val PARAM_IMAGES_CURRENT_INDEX = "PARAM_IMAGES_CURRENT_INDEX"
        const val PARAM_IS_HIDE_INDEX = "PARAM_IS_HIDE_INDEX"
        const val PARAM_CURRENT_POSITION = "PARAM_CURRENT_POSITION"
    }

    override fun onPause() {
        super.onPause()
        // The isInitialized guard is needed because the adapter is created only when the images
        // extra is present; otherwise pause would throw.
        if (::mAdapter.isInitialized) mAdapter!!.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::mAdapter.isInitialized) mAdapter!!.onDestroy()
    }

    override fun onBackPressed() {
        // Back in landscape first forces portrait, and a second back leaves the screen; the
        // portrait request stays in effect afterwards.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            super.onBackPressed()
        }
    }
}
