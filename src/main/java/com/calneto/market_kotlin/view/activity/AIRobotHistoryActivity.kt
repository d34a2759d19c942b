/*
 * Builds a two-page history screen from intent extras. The robot id, buy flag and selected stock
 * list go to both page fragments, and a FragmentPagerAdapter serves those two fragments. A row of
 * equal-width text tabs is added to the tab layout. Tabs and pager stay in sync both ways: a tab
 * click sets the pager's current item, and the page-change listener recolours the tabs through
 * selectTab.
 */
package com.calneto.market_kotlin.view.activity

import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.calneto.lib_base_kotlin.view.activity.BaseKotlinActivity
import com.calneto.market_kotlin.R
import com.calneto.market_kotlin.databinding.ActivityAiRobotHistoryBinding
import com.calneto.market_kotlin.model.data.SelectedStockModel
import com.calneto.market_kotlin.view.fragment.TransactionDetailsFragment
import com.calneto.market_kotlin.view.fragment.TransactionRecordsFragment

/**
 * A robot's full trade history, opened from the revenue record: every trade, and the closed
 * trades with their result, one page each.
 */
class AIRobotHistoryActivity : BaseKotlinActivity() {
    private lateinit var binding: ActivityAiRobotHistoryBinding
    /**
     * Tab i opens pages[i], so this array and pages must keep the same order and length.
     */
    private val titles = arrayOf("交易明细", "交易记录")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ai_robot_history)
        // Lets LiveData used by the layout's expressions update with this activity's lifecycle.
        binding.lifecycleOwner = this
        binding.backIv.setOnClickListener { finish() }
        // Missing extras fall back to robot id "0", isBuy 0 and an empty stock list; an extra that
        // is not an ArrayList also yields the empty list through the safe cast.
        val robotId = intent.getStringExtra("PARAM_ROBOT_ID") ?: "0"
        val isBuy = intent.getIntExtra("PARAM_IS_BUY", 0)
        @Suppress("UNCHECKED_CAST")
        val stocks = intent.getSerializableExtra("PARAM_SELECTED_STOCK_LIST") as? ArrayList<SelectedStockModel> ?: ArrayList()
        val pages = arrayOf<Fragment>(
            TransactionDetailsFragment.newInstance(robotId, stocks, isBuy),
            TransactionRecordsFragment.newInstance(robotId, stocks, isBuy)
        )
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches RESUMED, and
        // the other is held at STARTED.
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = pages.size
            override fun getItem(position: Int) = pages[position]
        }
        val tabs = LinearLayout(this)
        for ((i, title) in titles.withIndex()) {
            val tab = TextView(this)
            tab.text = title
            tab.gravity = Gravity.CENTER
            // i is a fresh val on each iteration, so each tab keeps its own index.
            tab.setOnClickListener { binding.viewPager.currentItem = i }
            // Width 0 with weight 1 splits the row evenly among the tabs.
            tabs.addView(tab, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
        }
        binding.tabLayout.addView(tabs)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = selectTab(tabs, position)
        })
        // Sets the starting state directly, since the listener is not called for the page shown
        // first.
        selectTab(tabs, 0)
    }

    private fun selectTab(tabs: LinearLayout, position: Int) {
        for (i in 0 until tabs.childCount) {
            // The cast holds because only TextViews are added to tabs.
            val tab = tabs.getChildAt(i) as TextView
            tab.isSelected = i == position
            tab.setTextColor(resources.getColor(if (i == position) R.color._f03a0b else R.color.text_second_title))
        }
    }
}
