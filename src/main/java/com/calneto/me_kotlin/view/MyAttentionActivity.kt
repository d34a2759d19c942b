/*
 * Shows a two-tab pager of followed items, each page a fragment, with a custom sliding tab strip.
 * addTab builds one fragment per title, gives them to a state pager adapter, and ties the tab
 * layout to the pager. A page-change listener then calls setLineVisible. setLineVisible sizes each
 * tab's underline to its text width and shows only the selected tab's underline. It also sets each
 * tab's message badge margin and rebuilds mMsgViewList on every call.
 */
package com.calneto.me_kotlin.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager

import com.calneto.lib_base.widget.TopBarClickListener
import com.calneto.lib_base_kotlin.view.activity.BaseKotlinActivity
import com.calneto.lib_base_kotlin.view.fragment.BaseKotlinFragment
import com.calneto.lib_core.fragment.CoreBaseFragment
import com.calneto.lib_core.widget.MsgView
import com.calneto.lib_core.widget.slidingtab.CommonStatePagerAdapter
import com.calneto.me_kotlin.R
import com.calneto.me_kotlin.databinding.ActivityMyAttentionBinding
import com.calneto.me_kotlin.view.fragment.MyAttentionCourseTeacherFragment
import com.calneto.me_kotlin.view.fragment.MyAttentionFragment

@Route(path = "/me_kotlin/activity/my_attention")
class MyAttentionActivity : BaseKotlinActivity() {

    private lateinit var dataBindingUtil : ActivityMyAttentionBinding
    /**
     * The number of titles sets the number of pages. Index 0 becomes MyAttentionFragment and every
     * other index becomes MyAttentionCourseTeacherFragment.
     */
    private val mTitles = arrayOf("投资顾问", "爱财学名师")
    private var frags:ArrayList<CoreBaseFragment> = ArrayList<CoreBaseFragment>()
    private lateinit var mMsgViewList:ArrayList<MsgView>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBindingUtil = DataBindingUtil.setContentView(this, R.layout.activity_my_attention) as ActivityMyAttentionBinding
        initView()
    }

    private fun initView() {
        dataBindingUtil.topbar.setTopBarClickListener(object : TopBarClickListener() {
            override fun leftClick() {
                super.leftClick()
                finish()
            }
        })
        addTab()
    }

    private fun addTab() {
        val length = mTitles.size
        for (i in 0 until length) {
            val fragment: BaseKotlinFragment
            if (i == 0) {
                fragment = MyAttentionFragment()
                val bundle = Bundle()
                // i + 1, so the first tab gets PARAM_TYPE 1.
                bundle.putInt("PARAM_TYPE", i + 1)
                fragment.setArguments(bundle)
            } else {
                fragment = MyAttentionCourseTeacherFragment()
            }
            fragment.setTitle(mTitles.get(i))
            frags.add(fragment)
        }

        // Pages appear in the order of frags, which matches mTitles.
        val adapter = CommonStatePagerAdapter(supportFragmentManager, frags)
        dataBindingUtil.viewPager.adapter = adapter
        // The custom tab layout must contain custom_tab_view_text, line and message_count, because
        // setLineVisible casts each lookup and would fail otherwise.
        dataBindingUtil.slidingTabLayout.setCustomTabView(R.layout.me_report_tab_view, R.id.custom_tab_view_text)
        dataBindingUtil.slidingTabLayout.isSelected = false
        // Called after the adapter is set, since the tabs are built from the pager's adapter.
        dataBindingUtil.slidingTabLayout.setViewPager(dataBindingUtil.viewPager)
        dataBindingUtil.viewPager.currentItem = 0
        dataBindingUtil.slidingTabLayout.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                setLineVisible(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // Sets the underline for the starting page directly, without waiting for a selection
        // event.
        setLineVisible(0)
    }

    private fun setLineVisible(tabIndex: Int) {
        val tabStrip = dataBindingUtil.slidingTabLayout.tabStrip
        val linearLayout = tabStrip
        // Rebuilt on each call, so it holds only the current tabs' badges, in tab order.
        mMsgViewList = ArrayList<MsgView>()
        val childCount = linearLayout.getChildCount()
        for (i in 0 until childCount) {
            val line = linearLayout.getChildAt(i).findViewById(R.id.line) as View
            val msgView =  linearLayout.getChildAt(i).findViewById(R.id.message_count) as MsgView
            val lt = msgView.layoutParams as RelativeLayout.LayoutParams
            // The first tab's badge gets margin x1 and the rest get x20.
            lt.rightMargin = resources.getDimension(if (i == 0) R.dimen.x1 else R.dimen.x20).toInt()
            msgView.layoutParams = lt
            mMsgViewList.add(msgView)
            val v = linearLayout.getChildAt(i).findViewById(R.id.custom_tab_view_text) as TextView
            var layoutParams = line.layoutParams
            // On the first call from onCreate the text may not be measured yet, so a width of 0
            // falls back to a fixed 195 px.
            layoutParams.width = if (v.measuredWidth == 0) 195 else v.measuredWidth
            line.layoutParams = layoutParams
            line.visibility = if (i == tabIndex) View.VISIBLE else View.GONE
        }
    }
}
