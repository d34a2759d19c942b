/*
 * A screen that shows a class's image, name and introduction, all taken from intent extras at
 * creation. onCreate inflates the binding, then initView sets the toolbar and attaches the lazily
 * created ClassNoticeViewModel, then getData fills the three views.
 */
package com.calneto.video.view.activity

import android.os.Bundle
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.facebook.drawee.view.SimpleDraweeView
import com.gyf.immersionbar.ImmersionBar
import com.calneto.lib_base.widget.TopBarClickListener
import com.calneto.lib_base_kotlin.view.activity.BaseKotlinActivity
import com.calneto.video.R
import com.calneto.video.databinding.ActivityClassIntroDetailBinding
import com.calneto.video.viewmodel.ClassNoticeViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = "/video_kotlin/class_intro_detail_activity")
class ClassIntroDetailActivity : BaseKotlinActivity() {

    private lateinit var mDataBinding: ActivityClassIntroDetailBinding

    /**
     * Resolved through Koin on first access, which happens when initView assigns it to the
     * binding.
     */
    private val vm: ClassNoticeViewModel by lazy {
        getViewModel<ClassNoticeViewModel>()
    }
    /**
     * These default to empty strings, so a missing extra leaves an empty image URI or text.
     */
    private var mClassImg = ""
    private var mClassName = ""
    private var mClassIntro = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before initView, because mDataBinding is lateinit and reading it earlier
        // throws.
        this.mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_class_intro_detail)
        initView()
        getData()
    }

    private fun getData() {
        // Only non-null extras overwrite the defaults.
        intent.getStringExtra("PARAM_CLASS_IMG")?.let { mClassImg = it }
        intent.getStringExtra("PARAM_CLASS_NAME")?.let { mClassName = it }
        intent.getStringExtra("PARAM_CLASS_INTRO")?.let { mClassIntro = it }

        // The views are looked up with findViewById, not through the binding, so their ids must
        // exist in activity_class_intro_detail.
        findViewById<SimpleDraweeView>(R.id.class_avatar_iv).setImageURI(mClassImg)
        findViewById<TextView>(R.id.group_name).setText(mClassName)
        findViewById<TextView>(R.id.intro_txt).setText(mClassIntro)
    }

    private fun initView() {
        mDataBinding.toolbar.setTitle("班级简介")
        mDataBinding.toolbar.setTopBarClickListener(object : TopBarClickListener() {
            override fun leftClick() {
                super.leftClick()
                finish()
            }
        })
        // Setting a lifecycle owner lets LiveData used in the layout update the views
        // automatically.
        mDataBinding.lifecycleOwner = this
        mDataBinding.vm = vm
    }


    override fun setStatusBar() {
        ImmersionBar.with(this).statusBarColor(R.color._f8f9f9).statusBarDarkFont(true).fitsSystemWindows(true).keyboardEnable(true).init()
    }
}
