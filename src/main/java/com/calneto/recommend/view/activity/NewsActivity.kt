/*
 * Hosts a news screen with a banner carousel above a tab strip and pager of per-channel news
 * fragments, wrapped in pull-to-refresh. NewsViewModel supplies the data: its banner LiveData
 * feeds bindAD, and each tabList emission builds the tabs, their fragments and a FragmentAdapter.
 * An "ac_id" extra picks which tab is preselected once tabs arrive. A pull refresh reloads the
 * banner, finishes the refresh with its result, and asks every BaseKotlinFragment page to refresh
 * itself.
 */
package com.calneto.recommend.view.activity

import android.os.Bundle
import android.text.TextUtils
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.calneto.bannerview.BannerViewPager
import com.calneto.bannerview.utils.BannerUtils
import com.calneto.lib_base.model.ADBean
import com.calneto.lib_base.utils.ActivityJumpUtils
import com.calneto.lib_base_kotlin.view.activity.BaseKotlinActivity
import com.calneto.lib_base_kotlin.view.fragment.BaseKotlinFragment
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.util.ScreenUtil
import com.calneto.lib_core.util.StringUtil
import com.calneto.recommend.R
import com.calneto.recommend.databinding.NewsActivityBinding
import com.calneto.recommend.model.data.BannerModel
import com.calneto.recommend.view.BannerNewsViewHolder
import com.calneto.recommend.view.TabView
import com.calneto.recommend.view.fragment.ExpressNewsFragment
import com.calneto.recommend.view.fragment.NewsFragment
import com.calneto.recommend.viewmodel.NewsViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = "/recommend/activity/news")
class NewsActivity : BaseKotlinActivity(), PullToRefreshLayout.OnRefreshListener {

    private lateinit var dataBinding: NewsActivityBinding

    private val vm: NewsViewModel by lazy { getViewModel<NewsViewModel>() }

    private var ac_id: String? = null

    private var tabView: TabLayout.Tab? = null

    private var adapter: FragmentAdapter? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(this@NewsActivity, R.layout.news_activity)
        setStatusBar()
        // ac_id is compared against tab ids when the tab list arrives; a matching tab is selected
        // after the pager is set up.
        ac_id = intent.getStringExtra("ac_id")
        val index: Int = intent.getIntExtra("index", 0)
        // With index 1 and no ac_id, ac_id becomes "215", so the tab whose id is "215" is the one
        // preselected.
        if (index == 1 && StringUtil.isEmpty(ac_id)) {
            ac_id = "215"
        }
        dataBinding.topbar.setBacklisenter { finish() }
        vm.banner.observe(this, { bindAD(it) })
        // The empty callback ignores the success flag; only onRefresh uses it to end the refresh
        // animation.
        vm.getBanner {}
        dataBinding.refreshLayout.setOnRefreshListener(this)
        // Pull-to-refresh is only allowed while the header is fully expanded
        dataBinding.headerContainer.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (verticalOffset == 0) {
                dataBinding.pullableCoordinator.setCanPullDown(true)
            } else {
                dataBinding.pullableCoordinator.setCanPullDown(false)
            }
        }
        // Together with the listener below, this keeps tabs and pager in two-way sync: swiping
        // moves the tab indicator, and tapping a tab scrolls the pager.
        dataBinding.viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(dataBinding.tabLayout))
        dataBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                dataBinding.viewPager.setCurrentItem(tab!!.position, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        vm.getTab {}
        vm.tabList.observe(this, {
            val list = mutableListOf<Fragment>()
            it.forEach { tab ->
                val newTab = dataBinding.tabLayout.newTab()
                val tabView = newTab.setCustomView(TabView(this).setText(tab.name))
                // If several tabs match, the last one wins, since the field is overwritten on each
                // match.
                if (!TextUtils.isEmpty(ac_id) && ac_id == tab.id) {
                    this.tabView = tabView
                }
                dataBinding.tabLayout.addTab(tabView)
                // Tab id 215 is the express-news channel
                if (tab.id == "215") {
                    list.add(ExpressNewsFragment.newInstance())
                } else {
                    list.add(NewsFragment.newInstance(tab.id))
                }
            }

            // The adapter is rebuilt and reattached on each tabList emission, with fragments in
            // the same order as the tabs so tab position equals page position.
            adapter = FragmentAdapter(supportFragmentManager,FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
            adapter!!.fragments = list as List<Fragment>
            dataBinding.viewPager.adapter = adapter


            // Keeps up to two pages on each side of the current one alive; with
            // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed.
            dataBinding.viewPager.offscreenPageLimit = 2

            // This tabView is the field set inside the loop, since the loop's local of the same
            // name is out of scope here.
            if (tabView != null) {
                dataBinding.tabLayout.selectTab(tabView)
            }
        })
    }

    private fun bindAD(lunbo: BannerModel) {
        // The banner is given a height of half the screen width, e.g. 1080 px wide gives 540 px;
        // the cast of layoutParams requires its parent to be a LinearLayout.
        val bannerViewRect = dataBinding.bannerViewRect as BannerViewPager<ADBean.AD, BannerNewsViewHolder>
        val bwidth = ScreenUtil.sScreenWidth
        val height = bwidth / 2
        val bannerLayoutParams = bannerViewRect.layoutParams as LinearLayout.LayoutParams
        bannerLayoutParams.height  = height
        bannerViewRect.setHolderCreator { BannerNewsViewHolder() }
                .setPageMargin(0)
                .setIndicatorGap(BannerUtils.dp2px(4f))
                .setIndicatorWidth(BannerUtils.dp2px(4f), BannerUtils.dp2px(10f))
                .setIndicatorStyle(4)
                .setIndicatorGravity(BannerViewPager.END)
                .setOnPageClickListener {
                    // The clicked page position indexes lunbo.list, and that item's link decides
                    // which screen is opened.
                    ActivityJumpUtils.goToTargetActivity((lunbo.list[it] as ADBean.AD).link, null, null, this@NewsActivity, 0)
                }
                .create(lunbo.list)
    }

    override fun onRefresh(pullToRefreshLayout: PullToRefreshLayout?) {
        // Refresh success or failure reflects only the banner request; the fragment refreshes
        // below are started without waiting and don't affect it.
        vm.getBanner {
            if (it) {
                dataBinding.refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED)
            } else {
                dataBinding.refreshLayout.refreshFinish(PullToRefreshLayout.FAIL)
            }
        }
        // Safe-called because a pull can happen before the tab list has arrived and the adapter
        // exists.
        adapter?.fragments?.forEach {
            if (it is BaseKotlinFragment) {
                it.refreshUpate()
            }
        }

    }

    override fun onLoadMore(pullToRefreshLayout: PullToRefreshLayout?) {

    }

    /**
     * fragments must be assigned before the adapter is attached to the pager, since getItem and
     * getCount read it directly.
     */
    class FragmentAdapter(fm: FragmentManager, behavior: Int) :
            FragmentPagerAdapter(fm,behavior) {

        lateinit var fragments: List<Fragment>

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return if (fragments == null) 0 else fragments.size
        }
    }
}
