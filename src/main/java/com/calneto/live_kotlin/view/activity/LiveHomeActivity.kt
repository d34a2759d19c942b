/*
 * Hosts two live-list pages in a view pager: the general list at position 0 and the followed list
 * at position 1, with the rb1 and rb2 buttons choosing between them. onCreate sets the bound
 * layout before init runs, because init reads the pager and the buttons from the binding. Both
 * pages listen to the sort popup's adapter. Moving to the followed page is gated by login(), and a
 * result for request code 999 either shows that page or checks rb1 again.
 */
package com.calneto.live_kotlin.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.calneto.lib_base.utils.PageJumpUtils
import com.calneto.lib_base_kotlin.view.activity.BaseKotlinActivity
import com.calneto.live_kotlin.R
import com.calneto.live_kotlin.databinding.LiveHomeActivityBinding
import com.calneto.live_kotlin.view.SortPopup
import com.calneto.live_kotlin.view.fragment.LiveListFollowedFragment
import com.calneto.live_kotlin.view.fragment.LiveListFragment
import com.calneto.live_kotlin.viewmodel.LiveHomeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/live/activity/live_home")
class LiveHomeActivity : BaseKotlinActivity() {

    private val  viewModel by viewModel<LiveHomeViewModel>()
    private lateinit var dataBinding: LiveHomeActivityBinding
    /**
     * Replaced in init by any page the fragment manager restored, so this fresh instance is used
     * only when nothing was restored; the same holds for fragment_follow.
     */
    private var fragment = LiveListFragment.newInstance()
    private var fragment_follow = LiveListFollowedFragment.newInstance()
    private lateinit var sortPopup: SortPopup

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDialog(true)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.live_home_activity)
        setStatusBar()
        dataBinding.model = viewModel
        init()

    }

    private fun init() {
        val adapter = FragmentAdapter(supportFragmentManager,1)
        // Reuse the pages the pager restores after recreation so the popup reaches the shown lists.
        val pagerId = dataBinding.viewPager.id
        (supportFragmentManager.findFragmentByTag("android:switcher:$pagerId:0") as? LiveListFragment)?.let { fragment = it }
        (supportFragmentManager.findFragmentByTag("android:switcher:$pagerId:1") as? LiveListFollowedFragment)?.let { fragment_follow = it }
        // Assigned before the adapter is attached, because getCount reads this lateinit list and
        // would throw if the pager queried it first.
        adapter.fragments = arrayListOf(fragment,fragment_follow)
        dataBinding.viewPager.adapter = adapter

        // Both list pages react to the sort option chosen in the popup
        sortPopup = SortPopup(this).apply {
            this.adapter.addListener(fragment)
            this.adapter.addListener(fragment_follow)
        }

        // Switching to the followed page requires a logged-in user
        dataBinding.rb2.setOnCheckedChangeListener { _, isChecked ->
            if(!isChecked || login()){
                val position = if (isChecked) 1 else 0
                if(dataBinding.viewPager.currentItem != position){
                    dataBinding.viewPager.setCurrentItem(position,false)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 999) {
            if(resultCode != Activity.RESULT_OK){
                // Any result other than RESULT_OK checks rb1. RESULT_OK shows page 1 directly,
                // without animation.
                dataBinding.rb1.isChecked = true
            }else{
                dataBinding.viewPager.setCurrentItem(1,false)
            }
        }
    }

    fun search() {
        PageJumpUtils.getInstance().toSearchActivity(5)
    }


    /**
     * Serves pages from a list set after construction, so position i maps to list index i. The
     * default item id is the position, which the restore tags in init rely on.
     */
    class FragmentAdapter(fm: FragmentManager,behavior: Int) : FragmentPagerAdapter(fm,behavior) {
        lateinit var fragments : List<Fragment>

        override fun getCount(): Int = fragments.size

        override fun getItem(i: Int): Fragment = fragments[i]
    }

    fun sort(v: View){
        sortPopup.showAtLocation(v,Gravity.TOP,0,0)
    }
}
