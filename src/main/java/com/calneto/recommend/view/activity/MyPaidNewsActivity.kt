/*
 * Shows two tabs over a ViewPager, each page backed by its own fragment, and registers the screen
 * under a router path. onCreate inflates the bound layout and builds the tabs and pages only when
 * login() returns true. Otherwise, a result with request code 999 either builds them (RESULT_OK)
 * or closes the screen. Tab taps and page swipes keep each other in step through paired listeners,
 * and FragmentAdapter serves the fragment list by index.
 */
package com.calneto.recommend.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.calneto.lib_base_kotlin.view.activity.BaseKotlinActivity
import com.calneto.recommend.R
import com.calneto.recommend.databinding.ActivityMyPaidNewsBinding
import com.calneto.recommend.view.fragment.MySingleNewsFragment
import com.calneto.recommend.view.fragment.MySubscribeNewsFragment
import com.calneto.recommend.widget.MyPaidNewsTabView

@Route(path = "/recommend/activity/my_paid_news")
class MyPaidNewsActivity : BaseKotlinActivity() {

    private lateinit var  adapter:FragmentAdapter
    private lateinit var  dataBinding: ActivityMyPaidNewsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(this,R.layout.activity_my_paid_news)
        if(this.login()){
            initView()
        }
    }

    private fun initView(){
        // Moves the tab indicator and selection when the user swipes pages; the listener added
        // below does the reverse for taps.
        var tabLayoutOnPageChangeListener = TabLayout.TabLayoutOnPageChangeListener(dataBinding.tabLayout)
        dataBinding.viewPager.addOnPageChangeListener(tabLayoutOnPageChangeListener)
        dataBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Animated scroll to the page whose index equals the tapped tab's position.
                dataBinding.viewPager.setCurrentItem(tab!!.position, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        dataBinding.tabLayout.addTab(
            dataBinding.tabLayout.newTab().setCustomView(MyPaidNewsTabView(this).setText("单篇")))
        dataBinding.tabLayout.addTab(
            dataBinding.tabLayout.newTab().setCustomView(MyPaidNewsTabView(this).setText("已订阅")))

        // Only the visible fragment reaches RESUMED; the other page is held at STARTED.
        adapter = FragmentAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        // List order must match tab order: index 0 is the first tab, index 1 the second.
        adapter.fragments = arrayListOf(MySingleNewsFragment.newInstance(), MySubscribeNewsFragment.newInstance())
        dataBinding.viewPager.adapter = adapter
        // With two pages, a limit of 2 keeps both fragments alive instead of recreating them on
        // each swipe.
        dataBinding.viewPager.offscreenPageLimit = 2

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode){
            999 -> {

                // Any result other than RESULT_OK closes the screen instead of leaving it without
                // tabs.
                if(resultCode == Activity.RESULT_OK){
                    initView()

                }else{
                    finish()
                }
            }
        }
    }

    class FragmentAdapter(fm: FragmentManager, behavior: Int) : FragmentPagerAdapter(fm, behavior) {
        lateinit var fragments: List<Fragment>
        override fun getCount(): Int {
            return fragments?.size ?: 0
        }

        override fun getItem(position: Int): Fragment {
            // Hands back the same fragment instance each time; the pager does not get a fresh one
            // per call.
            return fragments[position]
        }
    }

}
