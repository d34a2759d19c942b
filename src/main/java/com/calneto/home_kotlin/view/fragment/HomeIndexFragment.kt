/*
 * Hosts the home page: a pull-to-refresh header with banner, hot-news ticker, quick menu,
 * big-image recommendations, course block and a bottom ad grid, above a container that switches
 * between two child pages. onCreateView binds the layout, builds the adapters, requests the header
 * data and shows the first child. A refresh reloads the header through the view model, and
 * setBanner turns each returned place entry into a shown or hidden section. The tab index in
 * mCurType decides which child receives refreshes and visibility changes. A receiver registered
 * while attached updates the message badge and refreshes both children on login or logout.
 */
package com.calneto.home_kotlin.view.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.calneto.ask_kotlin.model.data.AskAdvertisingModel
import com.calneto.bannerview.BannerViewPager
import com.calneto.bannerview.utils.BannerUtils
import com.calneto.home_kotlin.R
import com.calneto.home_kotlin.bindingadapters.bindMenuHot
import com.calneto.home_kotlin.bindingadapters.bindMenuRecommend
import com.calneto.home_kotlin.databinding.FragmentHomeIndexBinding
import com.calneto.home_kotlin.view.adapter.AutoPollAdapter
import com.calneto.home_kotlin.viewmodel.HomeIndexViewModel
import com.calneto.home_kotlin.widget.HomeBannerViewHolder
import com.calneto.lib_base.BaseFragmentActivity
import com.calneto.lib_base.utils.ActivityJumpUtils
import com.calneto.lib_base.utils.PageJumpUtils
import com.calneto.lib_base_kotlin.model.data.HomeAdModel
import com.calneto.lib_base_kotlin.view.fragment.BaseKotlinFragment
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.util.ScreenUtil
import com.calneto.market_kotlin.view.fragment.AIHomeFragment
import io.dradevo.bindingadapterx.BindingViewHolder
import io.dradevo.bindingadapterx.ItemDecorator
import io.dradevo.bindingadapterx.SingleTypeAdapter
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.home_advertising_bottom_list_item.view.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.concurrent.TimeUnit

@Route(path = "/home_kotlin/fragment/index")
class HomeIndexFragment : BaseKotlinFragment() {

    /**
     * Resolved lazily through Koin; the binding, the adapters and the broadcast receiver all read
     * and write its observable fields.
     */
    private val vm: HomeIndexViewModel by viewModel()

    /**
     * Set in onCreateView before any other method runs, so every later method depends on
     * onCreateView having happened first.
     */
    private lateinit var mDataBinding: FragmentHomeIndexBinding
    private var stockPickFragment : Fragment? = null
    /**
     * Index of the last tab passed to setDefaultFragment; onRefresh and setUserVisibleHint use it
     * to pick which child page to notify.
     */
    private var mCurType = 0
    private var aiHomeFragment : Fragment? = null
    private var askMainFragemnt : Fragment? = null
    private var findPatronizeFragment : Fragment? = null
    /**
     * Handle of the ticker started by startAuto, kept so that a restart or stopAuto can dispose
     * the running interval.
     */
    var mAutoTask: Disposable? = null

    /**
     * The same list instance is handed to AutoPollAdapter in initAdapter, so the hot-news ticker
     * must be changed in place (clear/addAll plus notify) and never reassigned.
     */
    var list = ArrayList<HomeAdModel.Ad>()
    private var autoPollAdapter: AutoPollAdapter? = null

    /**
     * 底部广告
     */
    private val mAdvertisingBottomAdapter: SingleTypeAdapter<Any> by lazy {
        // Built on first access from initAdapter and bound to vm.advertisingData, so list changes
        // in the view model reach the grid directly.
        SingleTypeAdapter<Any>(
            requireContext(),
            R.layout.home_advertising_bottom_list_item,
            vm!!.advertisingData
        )
            .apply {
                itemDecorator = object : ItemDecorator {
                    override fun decorator(holder: BindingViewHolder<out ViewDataBinding>, position: Int, viewType: Int) {
                        // Each cell is one fifth of the screen width, matching the 5-column grid;
                        // on a 1080-px screen a cell is 216 px wide.
                        val width = ScreenUtil.sScreenWidth/5
                        var layoutParams = holder.binding.root.advertising_container.layoutParams as RecyclerView.LayoutParams
                        layoutParams.width = width
                        holder.binding.root.advertising_container.layoutParams=layoutParams
                        holder.binding.root.advertising_container.setOnClickListener {
                            // The click reads the item from vm.advertisingData by the bound
                            // position and casts it to AskAdvertisingModel.Ad, then opens its
                            // link.
                            var ad=vm.advertisingData[position] as AskAdvertisingModel.Ad
                            ActivityJumpUtils.goToTargetActivity(ad.link,null,null,context,0)
                        }
                    }
                }
            }
    }

    /**
     * The order matters: the binding must exist before the init calls, initView fills the two
     * child references that setDefaultFragment adds, and initAdapter creates autoPollAdapter
     * before getBanner's result can reach hotData.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_home_index, container, false)
        mDataBinding = FragmentHomeIndexBinding.bind(view)
        mDataBinding.lifecycleOwner = this
        mDataBinding.vm = vm
        controlLoading(vm)
        initView()
        initListener()
        initAdapter()

        // true marks the first load, so setBanner skips clearing the hot list that is still empty.
        getBanner(true)
        // Shows the first child page and selects tab 0 on creation.
        setDefaultFragment(0)
        return view
    }

    private fun initListener() {
        mDataBinding.pullRefreshLayout.setOnRefreshListener(object : PullToRefreshLayout.OnRefreshListener {
            override fun onRefresh(pullToRefreshLayout: PullToRefreshLayout) {
                getBanner(false)
                // Only the child page for the current tab is refreshed. Any mCurType other than 0
                // or 1 goes to aiHomeFragment.
                when(mCurType){
                    0->{
                        if (aiHomeFragment!=null){
                            (aiHomeFragment as BaseKotlinFragment).refreshUpate()
                        }
                    }
                    1->{
                        if (askMainFragemnt!=null){
                            (askMainFragemnt as BaseKotlinFragment).refreshUpate()
                        }
                    }
                    else -> {
                        aiHomeFragment?.let {
                            (aiHomeFragment as BaseKotlinFragment).refreshUpate()
                        }
                    }
                }
            }
            override fun onLoadMore(pullToRefreshLayout: PullToRefreshLayout) {
            }
        })
        // The offset is 0 only when the app bar is fully expanded, so a pull-down can start only
        // then; any collapse disables it.
        mDataBinding!!.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
            if (i == 0) {
                mDataBinding!!.coordinatorLayout.canPullDown = true
            } else {
                mDataBinding!!.coordinatorLayout.canPullDown = false
            }
        })
        mDataBinding!!.searchLayout.setOnClickListener {
            PageJumpUtils.getInstance().toSearchActivity(2)
        }
        // Load-more is never wanted here; onLoadMore is empty.
        mDataBinding!!.coordinatorLayout.canPullUp = false
        mDataBinding.searchTab0.setOnClickListener {
            setDefaultFragment(0)
        }
        mDataBinding!!.searchTab1.setOnClickListener {
            setDefaultFragment(1)
        }
        mDataBinding.searchTab2.setOnClickListener {
            setDefaultFragment(2)
        }
        mDataBinding.searchTab3.setOnClickListener{
            setDefaultFragment(3)
        }
        mDataBinding.badgeLayout.setOnClickListener {
            PageJumpUtils.getInstance().toMsgCenterActivity(context)
        }
    }

    private fun getBanner(isfirst: Boolean) {
        // The callback closes the refresh indicator with 0 on success and 1 on failure, and only a
        // successful load rebuilds the sections. The bottom ad request runs on its own, so its
        // result does not depend on the banner call.
        vm.getBanner({ isSucess ->
            mDataBinding.pullRefreshLayout.refreshFinish(
                    if (isSucess) 0 else 1
            )
            if (isSucess) {
                if (!isfirst) {
                    // Empties the hot list and stops the ticker before the new sections are set.
                    list.clear()
                    autoPollAdapter?.notifyDataSetChanged()
                    mDataBinding.autoPollRecyclerView.stop()
                }
                setBanner(isfirst)
            }
        }).compose(bindToLifecycle()).subscribe()
        //请求广告
        vm.getAskAdvertisingBottom().compose(bindToLifecycle()).subscribe()

    }

    /**
     * Reads only the first element of vm.datas, whose page_info lists the page's place entries.
     * Each entry is routed by place_code; status "1" shows and fills its section, and any other
     * status hides it. Codes that match no branch are ignored, and an empty or missing list leaves
     * the current views untouched.
     */
    private fun setBanner(isfirst: Boolean) {
        if (vm!!.datas == null || vm!!.datas.size == 0) return
        val advert = vm!!.datas[0] as HomeAdModel
        val content = (advert.page_info as HomeAdModel.HomeAD).page_place_info
        if (content == null || content.isEmpty()) return
        // The course block is hidden first, so it shows only when this response holds an at66666
        // entry with status "1".
        mDataBinding!!.homeCourseRecommend.setVisibility(View.GONE)
        for (info in content) {
            val code = info.place_code
            val datas = info.content
            val status = info.status
            if ("at0001" == code) {
                if ("1" == status) //开启
                    bannerData(datas) else mDataBinding.banner.setVisibility(View.GONE)
                continue
            }
            if ("at0002" == code) {
                //热点资讯
                if ("1" == status) hotData(datas, isfirst) else mDataBinding!!.firmContainer.setVisibility(View.GONE)
                continue
            }
            if ("at0003" == code) {
                //快捷菜单
                if ("1" == status) menuData(datas) else mDataBinding.menuRecycleView.setVisibility(View.GONE)
                continue
            }
            if ("at0004" == code) {
                //大图推荐
                if ("1" == status) menuImgData(datas) else mDataBinding.recommendRecycleView.setVisibility(View.GONE)
                continue
            }
            if ("at66666" == code) {//首页课程推荐
                if ("1" == status) {
                    mDataBinding!!.homeCourseRecommend.setVisibility(View.VISIBLE)
                    mDataBinding!!.homeCourseRecommend.setCourseData(datas)
                } else mDataBinding!!.homeCourseRecommend.setVisibility(View.GONE)
                continue
            }
            if ("at77777" == code) {//优质老师
                // Teacher data goes to the AI child page, so this entry has no effect when
                // aiHomeFragment was not obtained.
                if (aiHomeFragment!=null){
                    if ("1" == status) (aiHomeFragment as AIHomeFragment).setTeacherData(datas)
                    else (aiHomeFragment as AIHomeFragment).setTeacherGone()
                }

                continue
            }
        }
    }

    /**
     * Replaces the ticker items in place and restarts its scrolling; a null content returns before
     * the container is made visible.
     */
    private fun hotData(content: List<HomeAdModel.Ad>?, isFirst: Boolean) {
        if (list == null || content == null) return
        mDataBinding.firmContainer.setVisibility(View.VISIBLE)
        list.clear()
        list.addAll(content)
        autoPollAdapter?.notifyDataSetChanged()
        mDataBinding.autoPollRecyclerView.start()
    }

    private fun menuImgData(content: ObservableArrayList<HomeAdModel.Ad>?) {
        if (content == null) {
            return
        }
        mDataBinding.recommendRecycleView.setVisibility(View.VISIBLE)
        mDataBinding.recommendRecycleView.bindMenuRecommend(content)
    }

    private fun menuData(content: ObservableArrayList<HomeAdModel.Ad>?) {
        if (content == null) return
        mDataBinding.menuRecycleView.visibility = View.VISIBLE
        mDataBinding.menuRecycleView.bindMenuHot(content)
    }

    private fun bannerData(content: List<HomeAdModel.Ad>?) {
        // Resizes the banner to a fixed aspect ratio, then builds it with a dot indicator and a
        // click that opens the tapped ad's link; an empty list returns before anything is shown.
        val banner = mDataBinding.banner as BannerViewPager<HomeAdModel.Ad, HomeBannerViewHolder>
        if (content == null || content.isEmpty()) return
        mDataBinding.banner.visibility = View.VISIBLE
        val width = ScreenUtil.sScreenWidth
        // The height keeps the ratio of the x285 dimen to the x1080 dimen: if they resolve to 285
        // and 1080, a 720-px wide screen gives 720 / 1080 * 285 = 190 px.
        val height = width / resources.getDimension(R.dimen.x1080) * resources.getDimension(R.dimen.x285)
        val params = banner.layoutParams as LinearLayout.LayoutParams
        params.height = height.toInt()
        banner.setHolderCreator { HomeBannerViewHolder() }
                .setIndicatorGap(BannerUtils.dp2px(4f))
                .setIndicatorWidth(BannerUtils.dp2px(4f), BannerUtils.dp2px(10f))
                .setIndicatorStyle(4) //自定义的圆点指示器
                .setOnPageClickListener { position: Int ->
                    ActivityJumpUtils.goToTargetActivity(content[position].link, null, null, context, 0)
                }
                .create(content)
    }

    private fun initAdapter() {
        // The ticker's layout manager overrides smoothScrollToPosition so each scroll uses a
        // fixed, slower pace.
        val linearLayoutManager: LinearLayoutManager = object : LinearLayoutManager(getActivity()) {
            override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
                val linearSmoothScroller: LinearSmoothScroller = object : LinearSmoothScroller(recyclerView?.context) {
                    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
                        // Milliseconds per pixel: at density 3 this gives 3 ms per pixel, so a
                        // 100-px step takes about 300 ms; a null metrics object falls back to
                        // density 1, or 9 ms per pixel.
                        return 9f / (displayMetrics?.density ?: 1f)
                    }
                }
                linearSmoothScroller.targetPosition = position
                startSmoothScroll(linearSmoothScroller)
            }
        }
        mDataBinding.autoPollRecyclerView.setLayoutManager(linearLayoutManager)
        mDataBinding.autoPollRecyclerView.setNestedScrollingEnabled(false)
        // The adapter keeps a reference to list, which is why hotData and getBanner mutate that
        // same list.
        autoPollAdapter = AutoPollAdapter(activity, list)
        mDataBinding.autoPollRecyclerView.setAdapter(autoPollAdapter)
        // item 集合
        val layoutmanager = GridLayoutManager(context, 5).apply {
            orientation = RecyclerView.VERTICAL
        }
        // The bottom ads use a 5-column vertical grid, matching the one-fifth cell width set in
        // the item decorator.
        mDataBinding.advertisingBottom.setLayoutManager(layoutmanager)
        mDataBinding.advertisingBottom.setAdapter(mAdvertisingBottomAdapter)
    }

    /**
     * Disposes any running ticker before starting a new one, so two intervals never scroll at
     * once. It fires at once and then every 3 seconds with 0, 1, 2, … as the target position, so
     * the list advances one item per tick.
     */
    private fun startAuto() {
        if (mAutoTask != null && !mAutoTask!!.isDisposed) {
            mAutoTask?.dispose()
        }
        mAutoTask = Observable.interval(0, 3, TimeUnit.SECONDS)
                .subscribe { aLong: Long -> mDataBinding.autoPollRecyclerView.smoothScrollToPosition(aLong.toInt()) }
    }

    /**
     * The handle is cleared only when a live task was disposed; an already disposed handle is left
     * as it is.
     */
    private fun stopAuto() {
        if (mAutoTask != null && !mAutoTask!!.isDisposed) {
            mAutoTask?.dispose()
            mAutoTask = null
        }
    }

    /**
     * The ticker is stopped whenever the fragment stops.
     */
    override fun onStop() {
        super.onStop()
        stopAuto()
    }


    /**
     * Sets the four tab titles and takes the two child pages from PageJumpUtils; these references
     * must be set before setDefaultFragment runs.
     */
    private fun initView(){
        mDataBinding.searchTab0.setTitle("AI神经元选股")
        mDataBinding.searchTab1.setTitle("问股票")
        mDataBinding.searchTab2.setTitle("跟牛人")
        mDataBinding.searchTab3.setTitle("选好股")
        (getActivity() as BaseFragmentActivity).setCheckDoubleClick(false)

        // The listener scrolls the page back to the top: the app bar expands with animation and
        // the nested scroll view jumps to 0,0.
        setFragmentListener {
            mDataBinding.appBarLayout.setExpanded(true, true)
            mDataBinding.nestedScrollView.scrollTo(0, 0)
        }

        //初始化页面
        aiHomeFragment = PageJumpUtils.getInstance().aiHomeFragment
        askMainFragemnt = PageJumpUtils.getInstance().askMainFragemnt

    }

    /**
     * Guards the one-time add of both child pages; adding the same fragment a second time makes
     * FragmentManager throw.
     */
    private var isFirst=true
    private fun setDefaultFragment(type: Int){
        val transaction = childFragmentManager.beginTransaction()
        // Both children share home_frame_layout and stay attached; switching tabs only shows one
        // and hides the other.
        if (isFirst){
            aiHomeFragment?.let {
                transaction.add(R.id.home_frame_layout, it)
            }
            askMainFragemnt?.let {
                transaction.add(R.id.home_frame_layout, it)
            }
            isFirst=false
        }
        // Types 0 and 1 switch the visible child and, when that child exists, highlight its tab.
        // Types 2 and 3 match no branch, so the transaction changes nothing except mCurType.
        when (type) {
            0//选股
            -> {
                aiHomeFragment?.let {
                    transaction.show(it)
                    setSelete(0)
                }
                askMainFragemnt?.let { transaction.hide(it) }
            }
            1 //问股
            -> {
                aiHomeFragment?.let { transaction.hide(it) }
                askMainFragemnt?.let {
                    transaction.show(it)
                    setSelete(1)
                }
            }
        }
        mCurType = type
        // Allows the commit even after the state has been saved, in which case the show/hide may
        // not survive a restore.
        transaction.commitAllowingStateLoss()
    }

    /**
     * Gives the chosen tab the _222222 colour and selectTab(true); the other three get
     * text_second_title and selectTab(false). Values outside 0–3 change nothing.
     */
    private fun setSelete(i:Int){
        when (i) {
            0 -> {
                mDataBinding.searchTab0.setTextColor(R.color._222222)
                mDataBinding.searchTab1.setTextColor(R.color.text_second_title)
                mDataBinding.searchTab2.setTextColor(R.color.text_second_title)
                mDataBinding.searchTab3.setTextColor(R.color.text_second_title)
                mDataBinding.searchTab0.selectTab(true)
                mDataBinding.searchTab1.selectTab(false)
                mDataBinding.searchTab2.selectTab(false)
                mDataBinding.searchTab3.selectTab(false)
            }
            1 -> {
                mDataBinding.searchTab0.setTextColor(R.color.text_second_title)
                mDataBinding.searchTab1.setTextColor(R.color._222222)
                mDataBinding.searchTab2.setTextColor(R.color.text_second_title)
                mDataBinding.searchTab3.setTextColor(R.color.text_second_title)
                mDataBinding.searchTab0.selectTab(false)
                mDataBinding.searchTab1.selectTab(true)
                mDataBinding.searchTab2.selectTab(false)
                mDataBinding.searchTab3.selectTab(false)
            }
            2 -> {
                mDataBinding.searchTab0.setTextColor(R.color.text_second_title)
                mDataBinding.searchTab1.setTextColor(R.color.text_second_title)
                mDataBinding.searchTab2.setTextColor(R.color._222222)
                mDataBinding.searchTab3.setTextColor(R.color.text_second_title)
                mDataBinding.searchTab0.selectTab(false)
                mDataBinding.searchTab1.selectTab(false)
                mDataBinding.searchTab2.selectTab(true)
                mDataBinding.searchTab3.selectTab(false)
            }
            3 -> {
                mDataBinding.searchTab0.setTextColor(R.color.text_second_title)
                mDataBinding.searchTab1.setTextColor(R.color.text_second_title)
                mDataBinding.searchTab2.setTextColor(R.color.text_second_title)
                mDataBinding.searchTab3.setTextColor(R.color._222222)
                mDataBinding.searchTab0.selectTab(false)
                mDataBinding.searchTab1.selectTab(false)
                mDataBinding.searchTab2.selectTab(false)
                mDataBinding.searchTab3.selectTab(true)
            }
        }
    }

    /**
     * Reapplies the home status bar style after the base setup, and again in onVisible each time
     * the fragment becomes visible.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        setStatusBar()
    }


    override fun onVisible() {
        super.onVisible()
        setStatusBar()
    }

    override fun onInvisible() {
        super.onInvisible()
    }

    /**
     * Sets a white status bar with dark icons and makes the content fit the system windows.
     */
    private fun setStatusBar(){
        ImmersionBar.with(this).run {
            statusBarColor(R.color.white)
            statusBarDarkFont(true)
            fitsSystemWindows(true)
        }.init()
    }
    /**
     * Registered in onAttach and removed in onDetach, so it is active only while the fragment is
     * attached.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent==null)return
            when{

                "MSG_COUNT" == intent.action ->{
                    // A missing count extra ends handling with no badge change.
                    val stringExtra = intent.getStringExtra("MSG_COUNT_NUM") ?: return
                    try {
                        // A non-numeric string throws NumberFormatException, which is caught below
                        // and leaves the badge unchanged.
                        val i = Integer.parseInt(stringExtra)
                        // Badge values: 0 or a negative count clears it (null); 150 shows "99+"; 5
                        // shows "5" as it was received.
                        if (i == 0) {
                            vm.badgeNumber.value = null
                        } else if (i > 99) {
                            vm.badgeNumber.value = "99+"
                        } else if (i > 0) {
                            vm.badgeNumber.value = stringExtra
                        } else {
                            vm.badgeNumber.value = null
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                "com.calneto.gujing.LOGIN" == intent.action||
                        "com.calneto.gujing.LOGOUT" == intent.action ->{
                    // Both children are refreshed on login or logout, whichever tab is showing.
                    if (aiHomeFragment!=null){
                        (aiHomeFragment as BaseKotlinFragment).refreshUpate()
                    }
                    if (askMainFragemnt!=null){
                        (askMainFragemnt as BaseKotlinFragment).refreshUpate()
                    }
                }
            }
        }
    }

    /**
     * Errors while registering are only printed, so the fragment still attaches without the
     * receiver.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            val filter = IntentFilter()
            filter.addAction("MSG_COUNT")
            filter.addAction("com.calneto.gujing.LOGIN")
            filter.addAction("com.calneto.gujing.LOGOUT")
            context.registerReceiver(receiver, filter)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Unregisters before the base detach while context is still available; an error such as a
     * receiver that was never registered is only printed.
     */
    override fun onDetach() {
        try {
            context?.unregisterReceiver(receiver)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        super.onDetach()
    }

    /**
     * When tab 1 is current, the ask page's market requests are paused or resumed and its
     * visibility flag is set. On any other tab, onVisible/onInvisible is forwarded to the AI page.
     * Any exception, such as a failed cast, is caught and printed.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        try {
            if (mCurType==1){
                if (askMainFragemnt!=null){
                    if (isVisibleToUser) (askMainFragemnt as BaseKotlinFragment).resumeMarketRequest() else (askMainFragemnt as BaseKotlinFragment).pauseMarketRequest()
                    (askMainFragemnt as BaseKotlinFragment).mIsVisibleToUser = isVisibleToUser
                }
            }else{
                if (isVisibleToUser){
                    if (aiHomeFragment!=null){
                        (aiHomeFragment as BaseKotlinFragment).onVisible()
                    }
                }else{
                    if (aiHomeFragment!=null){
                        (aiHomeFragment as BaseKotlinFragment).onInvisible()
                    }
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        // Forwards the pause to the view model.
        vm.onPause()
    }

    /**
     * Drops the child page references when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        aiHomeFragment = null
        askMainFragemnt = null
        findPatronizeFragment = null
        stockPickFragment = null
    }

    private fun getData(){
    }


}
