/*
 * Shows one class notice in detail. The notice id comes from the launching intent, and a
 * ClassNoticeViewModel bound to the layout fetches the notice. When a notice arrives, its image
 * URL is kept for a tap-to-preview page and loaded through Fresco. Once image dimensions are
 * known, the view is resized to full screen width at the image's aspect ratio after a two-second
 * delay, and the progress bar is hidden. The empty layout's retry runs the same request again.
 */
package com.calneto.video.view.activity

import android.graphics.drawable.Animatable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.gyf.immersionbar.ImmersionBar
import com.calneto.lib_base.utils.PageJumpUtils
import com.calneto.lib_base.widget.TopBarClickListener
import com.calneto.lib_base.widget.emptylayout.CommonEmptyView
import com.calneto.lib_base.widget.emptylayout.EmptyView
import com.calneto.lib_base_kotlin.view.activity.BaseKotlinActivity
import com.calneto.lib_core.util.ScreenUtil
import com.calneto.video.R
import com.calneto.video.databinding.ActivityClassNoticeDetailBinding
import com.calneto.video.viewmodel.ClassNoticeViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.util.ArrayList

/**
 * Registers this activity with ARouter under this path, so it can be opened by path instead of by
 * class.
 */
@Route(path = "/video_kotlin/class_notice_detail_activity")
class ClassNoticeDetailActivity : BaseKotlinActivity() {


    private lateinit var mDataBinding: ActivityClassNoticeDetailBinding
    private val vm: ClassNoticeViewModel by lazy {
        getViewModel()
    }
    /**
     * Falls back to an empty string when the intent lacks PARAM_NOTICE_ID, and that empty id is
     * still passed to getNoticeDetail.
     */
    private var mNoticeId = ""
    /**
     * Stays null until a notice is delivered, so taps on the image do nothing before then.
     */
    private var mNoticeImg:String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initView and requestData run, because both read
        // mDataBinding.
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_class_notice_detail)
        initView()
        requestData()
    }

    private fun initView() {
        // 获取通过intent传递的公告id
        mNoticeId = intent.getStringExtra("PARAM_NOTICE_ID") ?: ""
        // 设置title
        mDataBinding.toolbar.setTitle("公告详情")
        setEmptyLayout()

        mDataBinding.toolbar.setTopBarClickListener(object : TopBarClickListener() {
            override fun leftClick() {
                super.leftClick()
                finish()
            }
        })

        // 公告图片点击的时候用单独的图片预览页面
        mDataBinding.noticeImg.setOnClickListener {

            // Opens the preview page with a one-item list, starting at index 0.
            mNoticeImg?.let {
                var photosList = ArrayList<String>()
                photosList.add(it)
                PageJumpUtils.getInstance().toImageViewLoadPage(photosList, 0)
            }
        }

        // The lifecycle owner lets the binding observe lifecycle-aware data exposed by vm.
        mDataBinding.lifecycleOwner = this
        mDataBinding.vm = vm
    }

    private fun setEmptyLayout() {
        // The retry click calls requestData again with the same mNoticeId.
        mDataBinding.emptyLayout.setStatusView(object : CommonEmptyView(this@ClassNoticeDetailActivity) {
        }.setRetryClickLister { requestData() }
                .setEmptyText("暂无数据") as EmptyView?)
    }

    private fun requestData() {
        // If the callback receives null, no URL is stored and no image is loaded. bindToLifecycle
        // ties the subscription to this activity, and subscribe starts the request.
        vm.getNoticeDetail(mNoticeId) { noticeItem ->
            noticeItem?.let {
                mNoticeImg = noticeItem.notice_image
                loadImg(noticeItem.notice_image)
            }
        }.compose(bindToLifecycle()).subscribe()
    }

    override fun setStatusBar() {
            ImmersionBar.with(this)
                    .statusBarColor(R.color._f8f9f9)
                    .statusBarDarkFont(true)
                    .fitsSystemWindows(true)
                    .keyboardEnable(true)
                    .init()
    }

    /**
     * 请求图片
     * @param imgUrl 图片的url
     */
    private fun loadImg(imgUrl: String) {
        val request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imgUrl)).build()
        val controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setControllerListener(object :
                        BaseControllerListener<ImageInfo?>() {
                    // Both the final and intermediate callbacks resize the view, so a progressive
                    // image can call setParams more than once.
                    override fun onFinalImageSet(
                            id: String?,
                            imageInfo: ImageInfo?,
                            animatable: Animatable?
                    ) {
                        setParams(mDataBinding.noticeImg, imageInfo!!.width, imageInfo.height)
                    }

                    override fun onIntermediateImageSet(id: String?, imageInfo: ImageInfo?) {
                        setParams(mDataBinding.noticeImg, imageInfo!!.width, imageInfo.height)
                    }

                    // On failure the progress bar is hidden, but the view keeps its layout size.
                    override fun onFailure(id: String?, throwable: Throwable?) {
                        throwable!!.printStackTrace()
                        mDataBinding.progressBar.visibility = View.GONE
                    }
                }).setOldController(mDataBinding.noticeImg.controller)
                .build()
        mDataBinding.noticeImg.setController(controller)
    }

    /**
     * 设置view的属性
     * @param view 需要设置的View
     * @param w 图片的宽
     * @param h 图片的高
     */
    private fun setParams(view: SimpleDraweeView, w: Int, h: Int) {
        // Each call queues its own runnable, which runs 2000 ms later.
        Handler().postDelayed({
            view.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Height scales the screen width by the image's height/width ratio. For example, a
            // 1080 px screen and an 800×600 image give 1080 × 0.75 = 810 px.
            view.layoutParams.height = (ScreenUtil.getScreenWidth(this).toFloat() * (h.toFloat() / w.toFloat())).toInt()
            // The ratio is width over height, so 800×600 gives about 1.33.
            view.aspectRatio = w * 1f / h * 1f
            mDataBinding.progressBar.visibility = View.GONE
        },2000)
    }



}
