/*
 * Shows a master's home page: a collapsing header with follow, red-packet and paid-question
 * actions, above a swipeable set of tabs whose fragments are chosen from the server's product
 * list. onCreate binds the layout, wires views and listeners, registers the LiveData observer,
 * then calls getData. The view model's masterHomeData feeds initData, which builds the fragments
 * and tab titles once and selects the tab matching the launch type. App bar offset changes drive
 * the toolbar colour, title, status bar font and whether pull-to-refresh may start. Follow state
 * changes are sent out as a broadcast when the screen finishes.
 */
package com.calneto.masterhome_kotlin.view.activity

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.statusBarHeight
import com.calneto.lib_base.utils.ChenColorUtils
import com.calneto.lib_base.utils.PageJumpUtils
import com.calneto.lib_base.widget.TopBarClickListener
import com.calneto.lib_base.widget.emptylayout.CommonEmptyView
import com.calneto.lib_base_kotlin.view.activity.BaseKotlinActivity
import com.calneto.lib_base_kotlin.view.fragment.BaseKotlinFragment
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.util.StatusBarUtil
import com.calneto.masterhome_kotlin.R
import com.calneto.masterhome_kotlin.databinding.ActivityMasterHomeBinding
import com.calneto.masterhome_kotlin.databinding.TabItemBinding
import com.calneto.masterhome_kotlin.model.data.MasterHomeModel
import com.calneto.masterhome_kotlin.utils.AppBarStateChangeListener
import com.calneto.masterhome_kotlin.viewmodel.MasterHomeViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Reachable by route path; the caller passes the master id and a type (1 to 4) under the PARAM_
 * constants.
 */
@Route(path = "/masterhome_kotlin/activity/home")
class MasterHomeActivity : BaseKotlinActivity(), PullToRefreshLayout.OnRefreshListener {
    /**
     * Fragment of the visible page; onRefresh asks it to reload, so it is updated on each page
     * change and after the tabs are built.
     */
    private var curFragment: BaseKotlinFragment? = null
    /**
     * Launch type: 1 opens the live tab, 2 ask-stock, 3 combine, 4 information.
     */
    private var mMasterType = 0
    /**
     * Tab titles, kept index-aligned with fragments; the pager adapter reads both lists directly.
     */
    private var tabArray: ArrayList<String> = ArrayList()
    private val fragments = ArrayList<Fragment>()
    /**
     * True until the first non-null data arrives; initData only rebuilds tabs while it is true, so
     * later refreshes leave the tabs untouched.
     */
    private var isFirst = true

    /**
     * 此Activity是否点击了关注
     */
    private var isClickAttention = false
    private var mDemandAdapter: DemandAdapter? = null
    /**
     * Last vertical offset from the app bar (zero or negative while collapsing).
     */
    private var height = 0
    /**
     * Scroll distance over which the toolbar fades from transparent to white.
     */
    private var headViewHeight = 0
    private var mMasterId: String = ""
    /**
     * Index of the tab to show first; stays 0 when no product matches the launch type.
     */
    private var curPosition = 0
    private lateinit var mDataBindingUtil: ActivityMasterHomeBinding
    private val vm: MasterHomeViewModel by lazy { getViewModel() }
    /**
     * businessId and itemModel are captured on the follow click so addAttention and delAttention,
     * including the retries from onActivityResult, act on that model.
     */
    private var businessId: String = ""
    private var itemModel: MasterHomeModel? = null
    private var inflate: TabItemBinding? = null
    /**
     * Pull-to-refresh reloads the header data and lets the current page reload its own content.
     */
    override fun onRefresh(pullToRefreshLayout: PullToRefreshLayout?) {
        getData()
        curFragment?.refreshUpate()
    }

    /**
     * Load-more is reported finished at once; paging is handled inside the fragments.
     */
    override fun onLoadMore(pullToRefreshLayout: PullToRefreshLayout?) {
        mDataBindingUtil.pullRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra yields the text "null" here, because toString is called on a nullable
        // String.
        mMasterId = intent.getStringExtra(PARAM_MASTER_ID).toString()
        mMasterType = intent.getIntExtra(PARAM_MASTER_TYPE, 0)
        if (mMasterType == 1) {
            setDialog(true)
        } else {
            setDialog(false)
        }
        // Must run before initView, initListener and initAdapter, which all read the lateinit
        // binding.
        mDataBindingUtil = DataBindingUtil.setContentView(
            this,
            R.layout.activity_master_home
        )
        mDataBindingUtil.vm = vm
        // Needed so LiveData used by layout expressions updates the views.
        mDataBindingUtil.setLifecycleOwner(this)
        initView()
        initListener()
        // The observer is registered here, before getData, so the first response is delivered to
        // initData.
        initAdapter()
        getData()
    }

    private fun initAdapter() {
        // Null values are ignored and isFirst is cleared only after a non-null model has been
        // handled.
        vm.masterHomeData.observe(this) {
            if (it != null) {
                initData(it)
                isFirst = false
            }
        }

        mDemandAdapter = DemandAdapter(supportFragmentManager)
        mDataBindingUtil.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        mDataBindingUtil.viewPager.adapter = mDemandAdapter

        mDataBindingUtil.viewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Every fragment in the list is cast to BaseKotlinFragment, so only such fragments
                // may be added.
                curFragment = fragments[position] as BaseKotlinFragment
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        mDataBindingUtil.tabLayout. addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            // The selected tab's custom view is inflated on first use, then shown at 19sp bold;
            // onTabUnselected restores 16sp normal, so exactly the chosen tab stands out.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                mDataBindingUtil.viewPager.currentItem=(tab!!.position)

                if(tab.customView == null ){
                    tab.customView = LayoutInflater.from(this@MasterHomeActivity).inflate(R.layout.tab_item, mDataBindingUtil.tabLayout, false)
                }
                val view = tab.customView
                if (view != null) {
                    val textView = view.findViewById<TextView>(R.id.custom_tab_view_text)
                    textView.text = tab.text
                    textView.textSize = 19F

                    textView.setTextColor(mDataBindingUtil.tabLayout.tabTextColors)
                    textView.typeface =  Typeface.DEFAULT_BOLD
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab?.customView == null) {
                    tab?.customView = LayoutInflater.from(this@MasterHomeActivity).inflate(R.layout.tab_item,
                        mDataBindingUtil.tabLayout,
                        false)
                }
                val view = tab?.customView
                if (view != null) {
                    val textView = view.findViewById<TextView>(R.id.custom_tab_view_text)
                    textView.text = tab?.text
                    textView.textSize = 16F
                    textView.setTextColor(mDataBindingUtil.tabLayout.tabTextColors)
                    textView.typeface = Typeface.DEFAULT
                }
                }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

        // Tabs follow the adapter's page titles from here on, so tabArray and fragments must stay
        // the same length and order.
        mDataBindingUtil.tabLayout.setupWithViewPager(mDataBindingUtil.viewPager)
    }

    private fun initListener() {
        mDataBindingUtil.appBarLayout.addOnOffsetChangedListener(object :
            AppBarStateChangeListener() {
            override fun onStateChanged(
                appBarLayout: AppBarLayout?,
                state: State?,
                verticalOffset: Int
            ) {
                // Expanded: pull-down refresh is allowed and the toolbar is transparent with light
                // status icons. Collapsed: white toolbar with title and dark icons. Anything in
                // between blends the colour by offset.
                when (state) {
                    State.EXPANDED -> {
                        mDataBindingUtil.coordinatorLayout.canPullDown = true
                        mDataBindingUtil.toolbar.setTitle("")
                        mDataBindingUtil.toolbar.whiteOrBlack(false)
                        mDataBindingUtil.toolbarContainer.setBackgroundColor(
                            resources.getColor(
                                R.color.transparent
                            )
                        )
                        ImmersionBar.with(this@MasterHomeActivity).reset()
                            .statusBarDarkFont(false).init()
                    }
                    State.COLLAPSED -> {
                        mDataBindingUtil.coordinatorLayout.canPullDown = false
                        mDataBindingUtil.toolbar.setTitle("股客之家")
                        mDataBindingUtil.toolbar.whiteOrBlack(true)
                        mDataBindingUtil.toolbarContainer.setBackgroundColor(
                            resources.getColor(
                                R.color.white
                            )
                        )
                        ImmersionBar.with(this@MasterHomeActivity).reset()
                            .statusBarDarkFont(true).init()
                    }
                    else -> {
                        mDataBindingUtil.toolbar.setTitle("股客之家")
                        mDataBindingUtil.toolbar.whiteOrBlack(true)
                        mDataBindingUtil.coordinatorLayout.canPullDown = false
                        // Each intermediate offset is stored and the fade distance recomputed from
                        // the current collapsing layout and toolbar heights before blending.
                        height = verticalOffset
                        headViewHeight =
                            mDataBindingUtil.collapsingToolbarLayout.height - mDataBindingUtil.toolbar.height
                        handleTitleBarColorEvaluate()
                        ImmersionBar.with(this@MasterHomeActivity).reset()
                            .statusBarDarkFont(true).init()
                    }
                }
            }
        })
        mDataBindingUtil.pullRefreshLayout.setOnRefreshListener(this)

        //点击跳转红包
        mDataBindingUtil.tip.setOnClickListener {
            val value: MasterHomeModel? = vm.masterHomeData.getValue()
            // Only acts once data with a non-empty business id has loaded.
            if (value != null && !TextUtils.isEmpty(value.business_id)) {
                PageJumpUtils.getInstance().toRedBag(this, "31", "0", "5", value.business_id)
            }
        }

        //点击关注
        mDataBindingUtil.toQuestion.setOnClickListener {
            val value: MasterHomeModel? = vm.masterHomeData.getValue()
            if (value != null && !TextUtils.isEmpty(value.business_id)) {
                itemModel = value
                businessId = value.business_id
                // is_attentionOp of 1 means already followed, so the click unfollows; any other
                // value follows.
                if (1 == value.is_attentionOp.get()) {
                    // The same request codes are handled in onActivityResult, where RESULT_OK
                    // repeats the add or delete.
                    if (login(DELATTENTION)) {
                        delAttention()
                    }
                } else {
                    if (login(ADDATTENTION)) {
                        addAttention()
                    }
                }
            }
        }
    }

    /**
     * Maps the scroll offset to a fraction of the fade distance and blends transparent to white.
     * Example: offset -150 with headViewHeight 300 gives 0.5, a half-way colour; offset -400 gives
     * 1.33, clamped to 1, so plain white is used.
     */
    private fun handleTitleBarColorEvaluate() {
        if (height > 0) return
        var fraction: Float = Math.abs(height) * 1f / headViewHeight
        if (fraction < 0) {
            fraction = 0f
        }
        if (fraction > 1) {
            fraction = 1f
        }
        if (fraction >= 1) {
            mDataBindingUtil.toolbarContainer.setBackgroundColor(resources.getColor(R.color.white))
        } else {
            mDataBindingUtil.toolbarContainer.setBackgroundColor(
                ChenColorUtils.getNewColorByStartEndColor(
                    this,
                    fraction,
                    R.color.transparent,
                    R.color.white
                )
            )
        }
    }

    companion object {
        /**
         * Request codes for the follow and unfollow paths; onActivityResult tells them apart.
         */
        const val ADDATTENTION = 2184
        const val DELATTENTION = 2185
        const val PARAM_MASTER_ID = "master_id"
        const val PARAM_MASTER_TYPE = "type"
    }

    /**
     * The callback ends the refresh either way; on failure the empty layout shows the message with
     * a retry that calls getData again, and the top bar is padded below the status bar.
     */
    private fun getData() {
        vm.getMasterDetail(mMasterId) { isSuccess, msg ->
            if (isSuccess) {
                mDataBindingUtil.pullRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED)
            } else {
                mDataBindingUtil.emptyLayout.setStatusView(
                    object : CommonEmptyView(this) {
                    }.setRetryClickLister {
                        getData()
                    }.setEmptyText(msg)
                )
                ImmersionBar.with(this).reset()
                    .statusBarDarkFont(true).init()
                mDataBindingUtil.topbar.setPadding(0, statusBarHeight, 0, 0)
                mDataBindingUtil.pullRefreshLayout.refreshFinish(PullToRefreshLayout.FAIL)
            }
        }.compose(bindToLifecycle()).subscribe()
    }

    /**
     * 取消关注
     */
    private fun delAttention() {
        // On success the model's observable field is set to 0, which the bound layout reflects,
        // and isClickAttention makes finish broadcast the new state.
        vm.delAttention(businessId, "12"){
            if (it) {
                isClickAttention = true
                itemModel!!.is_attentionOp.set(0)
            }
        }.compose(bindToLifecycle()).subscribe()
    }

    /**
     * 加关注
     */
    private fun addAttention() {
       // Mirror of delAttention: success sets the field to 1 and marks the state for broadcast.
       vm.addAttention(businessId,"12"){
            if (it) {
                isClickAttention = true
                itemModel!!.is_attentionOp.set(1)
            }
        }.compose(bindToLifecycle()).subscribe()
    }

    /**
     * Builds one fragment per known product name in list order; unknown names are skipped, and a
     * null fragment from PageJumpUtils drops that tab without taking an index.
     */
    private fun initData(model: MasterHomeModel) {
        val list = model.list
        if (list == null || list.isEmpty()) {

        } else {
            // Only the first delivery builds the tabs; later deliveries (after refresh) leave
            // fragments and titles as they are.
            if (isFirst) {
                //多次回调tab,此处需要再次清空
                tabArray.clear()
                fragments.clear()

                val size = list.size
                var isArticle = false
                for (i in 0 until size) {
                    val currentLiveDetail = list[i]
                    val pro_name = currentLiveDetail.pro_name
                    val pro_cname = currentLiveDetail.pro_cname
                    if ("live" == pro_name) {
                        val fragment =
                            PageJumpUtils.getInstance().getLiveListFragment(mMasterId)
                        if (fragment != null) {
                            fragments.add(fragment)
                            tabArray.add(pro_cname)
                            if (mMasterType == 1) {
                                // The index is taken after adding, so it points at this fragment.
                                // Example: list [combine, live] with type 1 puts live at index 1,
                                // and curPosition becomes 1.
                                curPosition = fragments.size - 1
                            }
                        }
                    } else if ("combine" == pro_name) {
                        val stockPoolInMasterHome =
                            PageJumpUtils.getInstance().getStockPoolInMasterHome(mMasterId)

                        if (stockPoolInMasterHome != null) {
                            fragments.add(stockPoolInMasterHome)
                            tabArray.add(pro_cname)
                            if (mMasterType == 3) {
                                curPosition = fragments.size - 1
                            }
                        }
                    } else if ("askstock" == pro_name) {
                        val masterHomeAskFragment =
                            PageJumpUtils.getInstance().getMasterHomeAskFragment(mMasterId)
                        if (masterHomeAskFragment != null) {
                            fragments.add(masterHomeAskFragment)
                            tabArray.add(pro_cname)
                            if (mMasterType == 2) {
                                curPosition = fragments.size - 1
                            }
                        }
                    } else if ("information" == pro_name) {
                        isArticle = true
                        val masterHomeArticleFragment =
                            PageJumpUtils.getInstance().getMasterHomeArticleFragment(mMasterId)
                        if (masterHomeArticleFragment != null) {
                            fragments.add(masterHomeArticleFragment)
                            tabArray.add(pro_cname)
                            if (mMasterType == 4) {
                                curPosition = fragments.size - 1
                            }
                        }
                    }
                }
                // The adapter reads the lists directly, so it must be told they changed before the
                // pager is moved.
                mDemandAdapter?.notifyDataSetChanged()
                if (curPosition >= 0) {
                    // With no fragments built, the pager is left alone and curFragment stays
                    // unset.
                    if (fragments.size > 0) {
                        mDataBindingUtil.viewPager.setCurrentItem(curPosition)
                        curFragment = fragments[curPosition] as BaseKotlinFragment
                    }
                }

                // Type 4 asks for the information tab; this branch covers lists that had none.
                if (mMasterType == 4 && !isArticle) {
                    ShowToast("")
                }

            }
        }
    }

    /**
     * Inner class so it reads the activity's lists; the behaviour flag keeps only the current page
     * in the resumed state.
     */
    inner class DemandAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tabArray!![position]
        }
    }

    private fun initView() {
        // Padding the toolbar and content container by the status bar height keeps them below the
        // status bar, which the immersion setup draws over.
        setCheckDoubleClick(false)
        val statusBarHeight = StatusBarUtil.getStatusBarHeight(this)
        mDataBindingUtil.toolbar.setPadding(0, statusBarHeight, 0, 0)
        mDataBindingUtil.contentContainer.setPadding(0, statusBarHeight, 0, 0)
        mDataBindingUtil.toolbar.setTitleColor(resources.getColor(R.color.black))

        val layoutParams = mDataBindingUtil.appBarLayout.layoutParams
        val behavior = (layoutParams as CoordinatorLayout.LayoutParams).behavior
        // canDrag always returns true, so the app bar can be dragged by touching it directly.
        if (behavior != null) {
            (behavior as AppBarLayout.Behavior)
                .setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                    override fun canDrag(appBarLayout: com.google.android.material.appbar.AppBarLayout): Boolean {
                        return true
                    }
                })
        }

        mDataBindingUtil.toolbar.setTopBarClickListener(object : TopBarClickListener() {
            override fun leftClick() {
                super.leftClick()
                finish()
            }
        })
        //点击付费提问跳转
        mDataBindingUtil.question.setOnClickListener {
            // Opens the paid-question screen only after data has loaded, passing the master's
            // display name.
            if (vm.masterHomeData.getValue() != null) {
                val value = vm.masterHomeData.getValue()
                PageJumpUtils.getInstance()
                    .toPaidQuestionActivity(mMasterId, value?.truename)
            }
        }

    }

    /**
     * Light status bar icons to match the transparent, expanded header at start.
     */
    override fun setStatusBar() {
        ImmersionBar.with(this)
            .reset()
            .statusBarDarkFont(false)
            .init()
    }

    /**
     * Completes a follow or unfollow that was deferred behind the login step, using businessId and
     * itemModel saved on the click.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == ADDATTENTION) {
            addAttention()

        } else if (resultCode == RESULT_OK && requestCode == DELATTENTION) {
            delAttention()
        }
    }

    /**
     * If the user changed the follow state here, a BUSINESS_ATTENTION broadcast carries the
     * business id and the current state before the screen closes.
     */
    override fun finish() {
        if (isClickAttention) {
            if (vm.masterHomeData != null) {
                val value = vm.masterHomeData.getValue()
               if (value != null) {
                   val intent = Intent("BUSINESS_ATTENTION")
                   //传值
                   intent.putExtra("BUSINESS_ID", value.business_id)
                   intent.putExtra("IS_ATTENTION", value.is_attentionOp.get())
                   sendBroadcast(intent)
               }
            }
        }
        super.finish()
    }
    /**
     * Drops the fragment reference after the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        curFragment = null
    }
}
