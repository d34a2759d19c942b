/*
 * Shows a robot's detail page: a collapsing header with intro and buy buttons above three tabbed
 * child pages in a ViewPager, with pull-to-refresh. onCreateView registers a payment broadcast
 * receiver, sets up the views from the ROBOTID argument, then starts a load chain in which each
 * view-model callback starts the next step: getData, then getNextDay (robot "1" only), then
 * getIsBuy, then addFragment. The first load fills the pager adapter with the three child pages.
 * Later reloads from refresh, login result, visibility or a payment broadcast push the new
 * subscription state into the existing pages instead. The app bar offset decides whether pull-down
 * refresh is allowed and how far the toolbar background has faded in.
 */
package com.calneto.market_kotlin.view.fragment

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.litesuits.android.log.Log
import com.calneto.lib_base.BaseApplication
import com.calneto.lib_base.utils.ChenColorUtils
import com.calneto.lib_base.utils.PageJumpUtils
import com.calneto.lib_base.utils.ShareValueUtil
import com.calneto.lib_base.utils.TimeUtil
import com.calneto.lib_base.widget.TopBarClickListener
import com.calneto.lib_base.widget.emptylayout.CommonEmptyView
import com.calneto.lib_base_kotlin.view.fragment.BaseKotlinFragment
import com.calneto.lib_core.dialog.BaseDialog
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.market_kotlin.R
import com.calneto.market_kotlin.databinding.FragmentRobotInfoBinding
import com.calneto.market_kotlin.view.widget.RobotTabView
import com.calneto.market_kotlin.viewmodel.RobotInfoViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/market_kotlin/fragment/robot_info")
class RobotInfoFragment : BaseKotlinFragment(), PullToRefreshLayout.OnRefreshListener {

    /**
     * Supplied by the Koin viewModel delegate and also bound into the layout through
     * mDataBinding.vm.
     */
    private val vm: RobotInfoViewModel by viewModel()
    private lateinit var mDataBinding: FragmentRobotInfoBinding
    private lateinit var adapter: FragmentAdapter
    /**
     * Kept so the receiver can be unregistered before re-registering and again in onDestroy.
     */
    private var recevier: MyRecevier? = null
    /**
     * Stays "0" until initView reads ROBOTID; "1" selects the other header layout and the extra
     * next-day-signal request.
     */
    private var mRobotId = "0"
    private var object_id = "0"                             //产品id
    private var product_template_id = "0"                   //产品模板id
    private var curFragment: BaseKotlinFragment? = null
    /**
     * Request code passed to login() and matched in onActivityResult to resume the purchase.
     */
    private var LOGIN_CODE = 1220
    /**
     * Latest app bar vertical offset: 0 when fully expanded, negative while collapsing.
     */
    private var height = 0
    /**
     * Set once, on the first offset callback, to header height minus toolbar container height;
     * this is the scroll distance over which the toolbar fades.
     */
    private var headViewHeight = 0                          //头部高度
    /**
     * Reset to false by every getData; only the next-day-signal request for robot "1" with a
     * logged-in member can set it true.
     */
    private var mIsShowNotice = false                       //是否显示 次日信号按钮

    /**
     * The three child pages are created at most once (via ?:) and reused by every later load.
     */
    private var stockSelectedFragment: Fragment? = null

    private var nextDaySignalFragment: Fragment? = null

    private var aIRevenueRecordFragment: Fragment? = null

    /**
     * Order matters: addTab (called from initListener) creates the adapter and initView reads the
     * robot id before getData, because addFragment uses both.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mDataBinding = FragmentRobotInfoBinding.inflate(inflater, container, false)
        mDataBinding.lifecycleOwner = viewLifecycleOwner
        mDataBinding.vm = vm
        registerRecevier()
        initView()
        initListener()
        getData(true)
        return mDataBinding.root
    }

    /**
     * Unregisters any earlier receiver before creating a new one, so repeated calls never leave
     * two registrations on the host activity.
     */
    private fun registerRecevier() {
        var filter = IntentFilter()
        filter.addAction("com.calneto.gujing.pay_success")
        recevier?.let { activity?.unregisterReceiver(it) }
        recevier = MyRecevier()
        activity?.registerReceiver(recevier, filter)
    }

    private fun initListener() {
        addTab()
        mDataBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            height = verticalOffset
            // Measured lazily because view heights are 0 before layout; once non-zero it is never
            // recomputed.
            if (headViewHeight == 0) {
                headViewHeight = mDataBinding.fragmengtRobotInfoHeader.height - mDataBinding.toolbarContainer.height
            }

            // Pull-down is enabled only at offset 0 (fully expanded), so the refresh gesture does
            // not compete with collapsing the app bar.
            if (Math.abs(height) == 0) {
                mDataBinding.pullableCoordinator.canPullDown = true
            } else {
                if (mDataBinding.pullableCoordinator.canPullDown) {
                    mDataBinding.pullableCoordinator.canPullDown = false
                }
            }
            handleTitleBarColorEvaluate()
        })
        // Both header variants get the same handlers; initView shows only one of them, depending
        // on the robot id.
        mDataBinding.headerView.robotInfoIntro.setOnClickListener { showDialog() }
        mDataBinding.headerView300.robotInfoIntro.setOnClickListener { showDialog() }
        mDataBinding.headerView.robotInfoBuy.setOnClickListener { toBuy() }
        mDataBinding.headerView300.robotInfoBuy.setOnClickListener { toBuy() }
        mDataBinding.toolbar.setTopBarClickListener(object : TopBarClickListener() {

            override fun leftClick() {
                super.leftClick()
                activity?.finish()
            }

            override fun rightClick() {
                super.rightClick()
                // Shares fixed title and description texts with a fixed page link.
                ShareValueUtil.getInstatnce().toShare(activity, "快来看看高科技AI技术深度挖掘的股市信息", "基于技术分析理论和交易数据回测，建立复杂且有效的运算模型，将个股买卖交易信号清晰直观地呈现出来，辅助投资者进行决策", "", "https://share.example/p_1.2/h5/robotShare.html")
            }
        })
    }

    private fun toBuy() {
        // Opens the product page only when login() returns true; a RESULT_OK return for LOGIN_CODE
        // reloads the data and calls toBuy again.
        if (login(LOGIN_CODE)) {
            PageJumpUtils.getInstance().toProductIntroActivity(product_template_id, object_id)
        }

    }

    private fun showDialog() {
        activity?.let {
            it.supportFragmentManager?.let {
                val fragment = RobotIntroFragment()
                var bundle = Bundle()
                // Passes the current robot info value as a serializable argument to the intro
                // dialog.
                bundle.putSerializable("PARAM_ROBOT_INFO", vm.robotInfoModel.value)
                fragment.arguments = bundle
                fragment.show(it, "robotIntroFragment")
            }
        }

    }

    /**
     * Example: header 600 px, toolbar 150 px gives headViewHeight 450; offset -225 gives 0.5, a
     * colour halfway from transparent to _010d36; at -450 or beyond the fraction clamps to 1 and
     * the colour is solid.
     */
    private fun handleTitleBarColorEvaluate() {
        var fraction = Math.abs(height) * 1.0f / headViewHeight
        if (fraction < 0f) fraction = 0f
        if (fraction >= 1f) fraction = 1f
        Log.e("fraction", fraction.toString())
        if (fraction >= 1) {
            mDataBinding.toolbarContainer.setBackgroundColor(resources.getColor(R.color._010d36))
        } else {
            mDataBinding.toolbarContainer.setBackgroundColor(ChenColorUtils.getNewColorByStartEndColor(activity, fraction, R.color.transparent, R.color._010d36))
        }
    }

    /**
     * Maps the robot id to the object and template ids used by the subscription check and the
     * product page; any other id keeps both at "0".
     */
    private fun initView() {
        arguments?.getString("ROBOTID")?.let { mRobotId = it }
        when (mRobotId) {
            "1" -> {
                object_id = "43"
                product_template_id = "3"
            }
            "2" -> {
                object_id = "42"
                product_template_id = "1"

            }
            "3" -> {
                object_id = "41"
                product_template_id = "1"
            }
        }
        // Used both for the toolbar's top padding and for the header offset, so content sits below
        // the status bar.
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        // Robot "1" uses headerView and hides the toolbar's left button; other robots use
        // headerView300, with its content pushed down by the status bar height plus 160 px
        // (setMargins takes pixels).
        if ("1" == mRobotId) {
            mDataBinding.headerView.root.visibility = View.VISIBLE
            mDataBinding.headerView300.root.visibility = View.GONE
            mDataBinding.toolbar.setHideLeft(true)
        } else {
            mDataBinding.headerView.root.visibility = View.GONE
            mDataBinding.headerView300.root.visibility = View.VISIBLE
            mDataBinding.toolbar.setHideLeft(false)
            var param = mDataBinding.headerView300.contentContainer.layoutParams as RelativeLayout.LayoutParams
            param.setMargins(0, statusBarHeight + 160, 0, 0)
            mDataBinding.headerView300.contentContainer.layoutParams = param
        }

        mDataBinding.toolbarContainer.setPadding(0, statusBarHeight, 0, 0)
        mDataBinding.pullRefreshLayout.setOnRefreshListener(this)
        setEmptyView()
    }


    /**
     * Retry reruns the full first load, which rebuilds the pager's page list.
     */
    private fun setEmptyView() {
        var commonEmptyView = CommonEmptyView(activity)
                .setRetryClickLister(object : CommonEmptyView.OnRetryClickLister {
                    override fun onRetryClick() {
                        getData(true)
                    }
                })
                .setEmptyText("暂无数据")
                .setViewBackground(R.color._010d36)
        mDataBinding.emptyLayout.setStatusView(commonEmptyView)
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * The tab order here must match the order in which addFragment adds pages; the third tab's
     * icon opens the next-day explanation dialog.
     */
    private fun addTab() {

        mDataBinding.tabLayout.addTab(
                mDataBinding.tabLayout.newTab().setCustomView(
                    RobotTabView(activity)
                            .setText("入选股票")
                            .setSrcShow(false)
                )
        )
        mDataBinding.tabLayout.addTab(
                mDataBinding.tabLayout.newTab().setCustomView(
                    RobotTabView(activity)
                            .setText("收益记录")
                            .setSrcShow(false)
                )
        )
        mDataBinding.tabLayout.addTab(
                mDataBinding.tabLayout.newTab().setCustomView(
                    RobotTabView(activity)
                            .setText("次日信号")
                            .setSrcShow(true).setImageOnclickListner(object : RobotTabView.ImageOnclickListner {
                                override fun click() {
                                    showNextDayDialog()
                                }

                            })
                )
        )
        activity?.let {
            // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches RESUMED.
            adapter = FragmentAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        }


        // This listener moves tabs when the pager is swiped; the tab listener below moves the
        // pager when a tab is tapped, keeping the two in step.
        val listener: TabLayout.TabLayoutOnPageChangeListener = TabLayout.TabLayoutOnPageChangeListener(mDataBinding.tabLayout)
        mDataBinding.robotInfoViewPager.addOnPageChangeListener(listener)
        mDataBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Before the first load the page list is empty, so a tab tap does nothing and
                // curFragment stays unchanged.
                if (adapter.fragments.isNotEmpty()) {
                    mDataBinding.robotInfoViewPager.setCurrentItem(tab?.position!!, true)
                    // curFragment is what onRefresh asks to refresh.
                    curFragment = adapter.fragments[tab?.position!!] as BaseKotlinFragment
                }
            }
        })
    }

    /**
     * Information dialog with a single confirm button; the left button is hidden.
     */
    fun showNextDayDialog() {
        var dialog = BaseDialog(activity)
        dialog.settitle("次日信号")
        dialog.setmessage("机器人第二个交易日要操作的股票，包括将要买入的股票和将要卖出的股票。")
        dialog.setLeftViewOrGone(false)
        dialog.setrightbtntext("知道了")
        dialog.show()
    }

    /**
     * isFirst true rebuilds the page list and sets the pager adapter; false only passes the new
     * buy state to the cached pages. Both paths update the header texts.
     */
    private fun addFragment(is_buy: Boolean, end_time: String, isFirst: Boolean) {
        if (isFirst) {
            // Clearing first keeps the list at three entries when a first load repeats, such as a
            // retry from the empty view.
            adapter.fragments.clear()

            stockSelectedFragment = stockSelectedFragment ?: PageJumpUtils.getInstance().getStockSelectedFragment(mRobotId, is_buy, mIsShowNotice)
            (stockSelectedFragment as SelectedStockFragment).model = vm.robotInfoModel.value

            // The other two pages take the buy state as 1 (bought) or 0.
            aIRevenueRecordFragment = aIRevenueRecordFragment ?: AIRevenueRecordFragment.newInstance(mRobotId, if (is_buy) 1 else 0)

            nextDaySignalFragment = nextDaySignalFragment ?: NextDaySignalFragment.newInstance(mRobotId, if (is_buy) 1 else 0, object_id, product_template_id)

            if (stockSelectedFragment != null) {
                adapter.fragments.add(stockSelectedFragment!!)

                // The first page becomes curFragment, so a refresh before any tab change still
                // reaches it.
                curFragment = stockSelectedFragment as BaseKotlinFragment
            }

            if (aIRevenueRecordFragment != null) {
                adapter.fragments.add(aIRevenueRecordFragment!!)
            }

            if (nextDaySignalFragment != null) {
                adapter.fragments.add(nextDaySignalFragment!!)
            }

            mDataBinding.robotInfoViewPager.adapter = adapter

            // A limit of 2 keeps all three pages alive whichever one is selected.
            mDataBinding.robotInfoViewPager.offscreenPageLimit = 2

        } else {
            // Each cached page gets the new state through updateBuyState, behind a type check.
            if (stockSelectedFragment != null) {
                if (stockSelectedFragment is SelectedStockFragment) {
                    (stockSelectedFragment as SelectedStockFragment).model = vm.robotInfoModel.value
                    (stockSelectedFragment as SelectedStockFragment).updateBuyState(is_buy, mIsShowNotice)
                }
            }
            if (nextDaySignalFragment != null) {
                if (nextDaySignalFragment is NextDaySignalFragment) {
                    (nextDaySignalFragment as NextDaySignalFragment).updateBuyState(if (is_buy) 1 else 0)
                }
            }
            if (aIRevenueRecordFragment != null) {
                if (aIRevenueRecordFragment is AIRevenueRecordFragment) {
                    (aIRevenueRecordFragment as AIRevenueRecordFragment).updateBuyState(if (is_buy) 1 else 0)
                }
            }
        }
        // Both header variants are updated whatever their visibility. When bought, end_time is
        // formatted as yyyy-MM-dd plus a suffix; otherwise a subscribe prompt is shown.
        mDataBinding.headerView.robotInfoBuy.text = if (is_buy) "立即续费" else "立即订阅"
        mDataBinding.headerView.robotInfoEndTime.text = if (is_buy) "" + TimeUtil.getTimeForPHP(end_time, "yyyy-MM-dd") + "到期" else "订阅后获取机器人信号"

        mDataBinding.headerView300.robotInfoBuy.text = if (is_buy) "立即续费" else "立即订阅"
        mDataBinding.headerView300.robotInfoEndTime.text = if (is_buy) "" + TimeUtil.getTimeForPHP(end_time, "yyyy-MM-dd") + "到期" else "订阅后获取机器人信号"

    }


    private fun getData(isFirst: Boolean) {
        // The reset stops a true value from an earlier load carrying over when the next-day
        // request is skipped.
        mIsShowNotice = false
        vm.getRobotInfo(mRobotId) {
            if ("1" == mRobotId) {
                getNextDay(isFirst)
            } else {
                getIsBuy(isFirst)
            }
        }
    }

    private fun getNextDay(isFirst: Boolean) {
        // A member id above 0 counts as logged in; logged-out users skip the signal request and go
        // straight to the buy-state step.
        if (BaseApplication.getInstance().getMember_id() > 0) {
            vm.getNextDaySignalData(mRobotId) {
                mIsShowNotice = it
                getIsBuy(isFirst)
            }
        } else {
            getIsBuy(isFirst)
        }
    }

    private fun getIsBuy(isFirst: Boolean) {
        if (BaseApplication.getInstance().getMember_id() > 0) {
            // A failed request is treated like not bought, with an empty end time. The returned
            // stream is composed with bindToLifecycle() and subscribed here.
            vm.getIsService(object_id, product_template_id) { success, model ->
                if (success) {
                    addFragment("1" == model.isbuy, model.end_time, isFirst)
                } else {
                    addFragment(false, "", isFirst)
                }
            }.compose(bindToLifecycle()).subscribe()
        }else{
            addFragment(false, "", isFirst)
        }
    }

    /**
     * Left empty; only pull-down refresh is handled.
     */
    override fun onLoadMore(pullToRefreshLayout: PullToRefreshLayout) {
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        setStatusBar()
    }
    private fun setStatusBar(){
        // Light status bar icons over the dark header.
        ImmersionBar.with(this).reset().statusBarDarkFont(false).init()
    }
    /**
     * Reports success at once, without waiting for the async reloads started by getData and
     * refreshUpate.
     */
    override fun onRefresh(pullToRefreshLayout: PullToRefreshLayout) {
        getData(false)
        curFragment?.refreshUpate()
        mDataBinding.pullRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED)
    }

    /**
     * Pages come straight from the mutable list; getCount is its size at the time of the call.
     */
    class FragmentAdapter(fm: FragmentManager, behavior: Int) : FragmentPagerAdapter(fm, behavior) {

        var fragments = ArrayList<Fragment>()

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for LOGIN_CODE resumes the flow: reload the state, then retry the
        // purchase.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == LOGIN_CODE) {
                getData(false)
                toBuy()
            }
        }
    }

    /**
     * Reloads the subscription state and reapplies the status bar style each time the page becomes
     * visible.
     */
    override fun onVisible() {
        getData(false)
        setStatusBar()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration on the host activity in registerRecevier.
        if (recevier != null) mActivity.unregisterReceiver(recevier)
    }

    /**
     * Inner so it can call getData; a payment-success broadcast reloads the subscription state
     * without rebuilding the pages.
     */
    inner class MyRecevier : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "com.calneto.gujing.pay_success" -> getData(false)
            }

        }
    }
}
