/*
 * Shows three lists of masters, each with its own lazily built adapter over a list held by the
 * view model: recently asked masters in a horizontal strip, followed masters, and recommended
 * masters. onCreate sets up the layout, empty view and refresh listener, reads whether the page
 * was opened for a result, and attaches the adapters. No request is made there; onResume,
 * pull-to-refresh, load-more, empty-view retry and a request-code-1000 result all go through
 * requestData, which pages the recommended list by curPage. Tapping a row either hands the row
 * back to the caller or opens the master's page. The follow button on recommended rows remembers
 * the tapped row in mMasterInfoModel so a LOGIN result can finish the follow.
 */
package com.calneto.ask_kotlin.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.calneto.ask_kotlin.R
import com.calneto.ask_kotlin.databinding.ActivityActiveAnswerBinding
import com.calneto.ask_kotlin.model.data.ActiveMasterInfoModel
import com.calneto.ask_kotlin.viewmodel.ActiveAnswerViewModel
import com.calneto.lib_base.utils.PageJumpUtils
import com.calneto.lib_base.widget.TopBarClickListener
import com.calneto.lib_base.widget.emptylayout.CommonEmptyView
import com.calneto.lib_base.widget.emptylayout.EmptyView
import com.calneto.lib_base_kotlin.view.activity.BaseKotlinActivity
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.util.ScreenUtil
import io.dradevo.bindingadapterx.ItemClickPresenter
import io.dradevo.bindingadapterx.SingleTypeAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.Serializable

/**
 * ***活动专用回答页面***
 *
 */
@Route(path = "/module_ask_kotlin/activity/active_answer")
class ActiveAnswerActivity : BaseKotlinActivity(), PullToRefreshLayout.OnRefreshListener {

    private lateinit var mBinding: ActivityActiveAnswerBinding
    /**
     * Set from PARAM_IS_RESULT; when true, itemClick returns the tapped row to the caller instead
     * of navigating.
     */
    private var isResult: Boolean = false

    companion object {
        const val PARAM_IS_RESULT = "PARAM_IS_RESULT"
        /**
         * Rows asked for per recommended page; pages are counted from 1.
         */
        const val PAGE_SIZE = 20
    }

    //vm
    val vm: ActiveAnswerViewModel by viewModel()
    /**
     * Each history row's avatar container is set to a quarter of the screen width, so about four
     * items fit across: a 1080 px screen gives 270 px per item.
     */
    private val mHistoryAdapter: SingleTypeAdapter<ActiveMasterInfoModel> by lazy {
        SingleTypeAdapter<ActiveMasterInfoModel>(this, R.layout.active_answer_history_list_item, vm.mActiveHistoryDataList).apply {
            setItemPresenter(object : ItemClickPresenter<ActiveMasterInfoModel> {
                override fun onItemClick(v: View, item: ActiveMasterInfoModel) {
                    itemClick(item)
                }
            })
            setItemDecorator { holder, position, _ ->
                val width = ScreenUtil.sScreenWidth / 4
                var layoutParams = holder.binding.root.findViewById<LinearLayout>(R.id.master_avatar_container).layoutParams as RecyclerView.LayoutParams
                layoutParams.width = width
                holder.binding.root.findViewById<LinearLayout>(R.id.master_avatar_container).layoutParams = layoutParams
            }
        }

    }

    /**
     * Followed masters reuse the recommended row layout, with its follow button hidden on every
     * row.
     */
    private val mAttentionAdapter: SingleTypeAdapter<ActiveMasterInfoModel> by lazy {
        SingleTypeAdapter<ActiveMasterInfoModel>(this, R.layout.active_answer_master_list_item, vm.mActiveAttentionDataList).apply {
            setItemPresenter(object : ItemClickPresenter<ActiveMasterInfoModel> {
                override fun onItemClick(v: View, item: ActiveMasterInfoModel) {
                    itemClick(item)
                }
            })
            setItemDecorator { holder, _, _ ->
                holder.binding.root.findViewById<TextView>(R.id.attentionTv).visibility = View.GONE


            }
        }

    }

    /**
     * Reset to 1 by onResume, onRefresh and the empty-view retry, and incremented by onLoadMore.
     */
    private var curPage = 1
    private val mRecommendAdapter: SingleTypeAdapter<ActiveMasterInfoModel> by lazy {
        SingleTypeAdapter<ActiveMasterInfoModel>(this, R.layout.active_answer_master_list_item, vm.mActiveRecommendDataList).apply {
            setItemPresenter(object : ItemClickPresenter<ActiveMasterInfoModel> {
                override fun onItemClick(v: View, item: ActiveMasterInfoModel) {
                    itemClick(item)
                }
            })
            setItemDecorator { holder, position, _ ->
                holder.binding.root.findViewById<TextView>(R.id.attentionTv).setOnClickListener{
                    // The clicked row is kept in mMasterInfoModel so a later login result with
                    // request code LOGIN can finish the follow.
                    mMasterInfoModel = vm.mActiveRecommendDataList[position] as ActiveMasterInfoModel
                    attention(mMasterInfoModel)
                }
                // Positions 0 to 2 get the first, second and third rank badges. Other rows get
                // setImageResource(0), which clears the badge so a recycled view does not keep an
                // old one.
                when (position) {
                    0 -> holder.binding.root.findViewById<ImageView>(R.id.masterSortTag).setImageResource(R.mipmap.master_sort_first)
                    1 -> holder.binding.root.findViewById<ImageView>(R.id.masterSortTag).setImageResource(R.mipmap.master_sort_second)
                    2 -> holder.binding.root.findViewById<ImageView>(R.id.masterSortTag).setImageResource(R.mipmap.master_sort_third)
                    else -> holder.binding.root.findViewById<ImageView>(R.id.masterSortTag).setImageResource(0)
                }

            }
        }

    }

    /**
     * Pending follow target: set on a follow tap, then used and cleared by onActivityResult after
     * a LOGIN result.
     */
    var mMasterInfoModel: ActiveMasterInfoModel? = null

    /**
     * The binding must exist before initView and bindAdapter touch its views. Data is loaded only
     * later, when onResume runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_active_answer)
        initView()
        initData()
        bindViewListener()
        bindAdapter()
    }

    private fun initView() {
        // Retry from the empty view restarts at page 1 and passes true, so a loading indicator is
        // shown.
        mBinding.emptyLayout.statusView = object : CommonEmptyView(this) {
        }.setRetryClickLister {
            curPage = 1
            requestData(true)
        }.setEmptyText("暂无数据") as EmptyView
        mBinding.refreshLayout.setOnRefreshListener(this)
        // Nested scrolling is turned off on both vertical lists, and fixed size is off because
        // their item counts change with each load.
        mBinding.attentionRecycleView.isNestedScrollingEnabled = false
        mBinding.attentionRecycleView.setHasFixedSize(false)
        mBinding.recommendRecyclerView.isNestedScrollingEnabled = false
        mBinding.recommendRecyclerView.setHasFixedSize(false)
        mBinding.lifecycleOwner = this
        mBinding.vm = vm
    }

    private fun initData() {
        isResult = intent.getBooleanExtra(PARAM_IS_RESULT, false)
    }

    private fun bindAdapter() {
        mBinding.historyRecycleView.layoutManager = LinearLayoutManager(this).apply {
            orientation=LinearLayoutManager.HORIZONTAL
        }
        mBinding.historyRecycleView.adapter = mHistoryAdapter
        mBinding.attentionRecycleView.adapter = mAttentionAdapter
        mBinding.recommendRecyclerView.adapter = mRecommendAdapter
    }

    /**
     * The recommended list is always fetched for curPage, and refreshLayout is handed to the view
     * model along with it. The history and followed lists are fetched only on page 1, so load-more
     * extends only the recommended list. Every subscription is bound to this activity's lifecycle.
     */
    private fun requestData(isShowLoading: Boolean) {
        vm.getRecommendMasterList(isShowLoading, curPage, PAGE_SIZE, mBinding.refreshLayout)
                .compose(bindToLifecycle())
                .subscribe()
        if (curPage == 1) {
            vm.getLatelyAskedMasterList().compose(bindToLifecycle()).subscribe()
            vm.getAttentionMasterList().compose(bindToLifecycle()).subscribe()
        }
    }

    /**
     * Acts only when login() returns true, master is non-null and is_attention is 0, so tapping an
     * already followed master does nothing. The success callback updates both the observable
     * isFollow and is_attention, keeping the row and later checks in agreement.
     */
    fun attention(master: ActiveMasterInfoModel?) {
        if (login() && master != null) {
            if (master.is_attention == 0) {
                vm.addAttention(master.business_id) {
                    master.isFollow.set(1)
                    master.is_attention = 1
                }.compose(bindToLifecycle()).subscribe()
            }
        }
    }

    fun itemClick(item: ActiveMasterInfoModel?) {
        if (isResult) {
            // The row goes back to the caller under the key "data" in this activity's own
            // launching intent.
            setResult(Activity.RESULT_OK, intent.putExtra("data", item as Serializable?))
            finish()
        } else {
            toMasterInfoPage(item)
        }
    }

    private fun bindViewListener() {
        mBinding.toolbar.setTopBarClickListener(object : TopBarClickListener() {
            override fun leftClick() {
                super.leftClick()
                finish()
            }
        })
    }

    /**
     * 跳转到大咖名片页面
     */
    private fun toMasterInfoPage(businessInfo: ActiveMasterInfoModel?) {
        // Login request code 1000 makes onActivityResult reload the lists on success, now with a
        // logged-in state.
        if (login(1000)) {
            if (businessInfo != null) {
                PageJumpUtils.getInstance().getMasterHomeActivity(businessInfo.business_id, 2)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful LOGIN result retries the pending follow. The field is cleared
        // afterwards so a later LOGIN result cannot repeat it.
        if (requestCode == LOGIN && resultCode == Activity.RESULT_OK) {
            //登录成功回调,关注操作
            attention(mMasterInfoModel)
            mMasterInfoModel = null
        }
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            //登录成功后，刷新获取数据，此时有登录态
            requestData(false)
        }

    }

    /**
     * Advances one page; requestData then fetches only the recommended list, since curPage is no
     * longer 1.
     */
    override fun onLoadMore(pullToRefreshLayout: PullToRefreshLayout) {
        curPage++
        requestData(false)
    }

    override fun onRefresh(pullToRefreshLayout: PullToRefreshLayout) {
        curPage = 1
        requestData(false)
    }

    /**
     * Every resume reloads from page 1, including returns from the master page or from login. On
     * Android, onActivityResult runs before onResume, so a code-1000 result also issues its own
     * request.
     */
    override fun onResume() {
        super.onResume()
        curPage = 1
        requestData(false)
    }

}
