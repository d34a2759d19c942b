/*
 * Shows questions in a three-tab pager, where each tab is a MyQuestionFragment that its
 * PARAM_MASTER_ID argument tells which group to load. onCreate binds the layout and the view
 * model, then builds the tabs only if login() passes; otherwise they are built later from
 * onActivityResult. On each resume, and after a successful login, it requests the per-group counts
 * through the view model. A page-change listener recolors three title views so the one matching
 * the selected tab stands out.
 */
package com.calneto.ask_kotlin.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.calneto.ask_kotlin.R
import com.calneto.ask_kotlin.databinding.ActivityMyQuestionBinding
import com.calneto.ask_kotlin.view.fragment.MyQuestionFragment
import com.calneto.ask_kotlin.viewmodel.MyQuestionViewModel
import com.calneto.lib_base.utils.PageJumpUtils
import com.calneto.lib_base.widget.TopBarClickListener
import com.calneto.lib_base_kotlin.view.activity.BaseKotlinActivity
import com.calneto.lib_core.fragment.CoreBaseFragment
import com.calneto.lib_core.widget.slidingtab.CommonStatePagerAdapter

import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Registered under this ARouter path so other modules can open it by path.
 */
@Route(path = "/module_ask_kotlin/activity/my_question")
class MyQuestionActivity : BaseKotlinActivity() {

    private lateinit var mBinding: ActivityMyQuestionBinding
    /**
     * Resolved from Koin on first use, which happens in initView when it is handed to the binding.
     */
    private val vm: MyQuestionViewModel by lazy { getViewModel<MyQuestionViewModel>() }
    /**
     * Stays null until addTab runs, which never happens if login is cancelled.
     */
    private var mPagerAdapter: CommonStatePagerAdapter? = null
    /**
     * Tab fragments in tab order; addTab fills this list through addContent, and the adapter reads
     * it.
     */
    private var mFrags: MutableList<CoreBaseFragment> = mutableListOf()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_question)
        initView()
        bindViewListener()
    }

    private fun initView() {
        mBinding.lifecycleOwner = this
        mBinding.vm = vm
        // Tabs are built only when logged in. Otherwise the pager stays empty until request LOGIN
        // returns RESULT_OK.
        if (login()) {
            addTab()
        }
    }

    private fun bindViewListener() {
        mBinding.toolbar.setTopBarClickListener(object : TopBarClickListener() {
            override fun leftClick() {
                super.leftClick()
                finish()
            }

            override fun rightClick() {
                super.rightClick()
                PageJumpUtils.getInstance().toPaidQuestionActivity()
            }
        })
    }

    /**
     * Builds three fragments and attaches them to the pager through the adapter, and only then
     * links the tab strip, so the strip is set up against a pager that already has its pages.
     */
    private fun addTab() {
        for (i in 0..2) {
            addContent(mFrags, i)
        }
        mPagerAdapter = CommonStatePagerAdapter(supportFragmentManager, mFrags)
        mBinding.pager.setAdapter(mPagerAdapter)
        mBinding.tabs.setCustomTabView(R.layout.view_tab_text, R.id.TabView, R.id.subhead_title)
        mBinding.tabs.setSelected(false)
        mBinding.tabs.setViewPager(mBinding.pager)
        mBinding.tabs.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Exactly one title is painted _f03a0b and the other two text_third_title; for
            // example, swiping to position 1 highlights unRepliedTextTitle. Positions outside 0..2
            // leave the colors unchanged.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    mBinding.repliedTextTitle.setTextColor(
                        ContextCompat.getColor(
                            applicationContext,
                            R.color._f03a0b
                        )
                    )
                    mBinding.unRepliedTextTitle.setTextColor(
                        ContextCompat.getColor(
                            applicationContext,
                            R.color.text_third_title
                        )
                    )
                    mBinding.loseTextTitle.setTextColor(
                        ContextCompat.getColor(
                            applicationContext,
                            R.color.text_third_title
                        )
                    )
                } else if (position == 1) {
                    mBinding.repliedTextTitle.setTextColor(
                        ContextCompat.getColor(
                            applicationContext,
                            R.color.text_third_title
                        )
                    )
                    mBinding.unRepliedTextTitle.setTextColor(
                        ContextCompat.getColor(
                            applicationContext,
                            R.color._f03a0b
                        )
                    )
                    mBinding.loseTextTitle.setTextColor(
                        ContextCompat.getColor(
                            applicationContext,
                            R.color.text_third_title
                        )
                    )
                } else if (position == 2) {
                    mBinding.repliedTextTitle.setTextColor(
                        ContextCompat.getColor(
                            applicationContext,
                            R.color.text_third_title
                        )
                    )
                    mBinding.unRepliedTextTitle.setTextColor(
                        ContextCompat.getColor(
                            applicationContext,
                            R.color.text_third_title
                        )
                    )
                    mBinding.loseTextTitle.setTextColor(
                        ContextCompat.getColor(
                            applicationContext,
                            R.color._f03a0b
                        )
                    )
                }
            }

            override fun onPageScrollStateChanged(state: Int) {


            }
        })

        // Opens on the first tab, whose fragment carries PARAM_MASTER_ID 2.
        mBinding.pager.currentItem = 0
    }

    /**
     * Maps tab index to the PARAM_MASTER_ID argument: 0 gives 2, 1 gives 1 and 2 gives 3, so tab
     * order does not follow the numeric order of the values. Any other index adds no fragment.
     */
    private fun addContent(frags: MutableList<CoreBaseFragment>, index: Int) {
        if (index == 0) {
            val fragment = MyQuestionFragment()
            val bundle = Bundle()
            bundle.putInt("PARAM_MASTER_ID", 2)
            fragment.arguments = bundle
            frags.add(fragment)
        } else if (index == 1) {
            val fragment = MyQuestionFragment()
            val bundle = Bundle()
            bundle.putInt("PARAM_MASTER_ID", 1)
            fragment.arguments = bundle
            frags.add(fragment)
        } else if (index == 2) {
            val fragment = MyQuestionFragment()
            val bundle = Bundle()
            bundle.putInt("PARAM_MASTER_ID", 3)
            fragment.arguments = bundle
            frags.add(fragment)
        }
    }

    /**
     * Subscribes without handlers, so whatever is done with the counts is up to the view model.
     * bindToLifecycle ties the request to this activity's lifecycle so it does not outlive the
     * screen.
     */
    private fun getAskCount() {
        vm.getMyAskClassifyCount()
            .compose(bindToLifecycle())
            .subscribe()
    }

    /**
     * Refreshes the counts every time the screen returns to the foreground, including the first
     * time after onCreate, even when the tabs were not built.
     */
    override fun onResume() {
        super.onResume()
        getAskCount()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request LOGIN is handled. Cancelled closes this screen, OK builds the tabs, and any
        // other result code does nothing.
        if (requestCode == LOGIN) {
            if (resultCode == Activity.RESULT_CANCELED) {
                finish()
            }
            if (resultCode == Activity.RESULT_OK) {
                addTab()
                getAskCount()
            }
        }
    }
}
