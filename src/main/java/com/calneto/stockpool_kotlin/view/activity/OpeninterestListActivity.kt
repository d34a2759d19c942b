/*
 * Shows one pool's positions page by page. onCreate binds the layout to the view model, and
 * initView wires pull-to-refresh, the empty view and a list adapter that reads vm.datas. initData
 * then reads the pool id and loads once the login check passes. getData sends poolId, curPage and
 * pageSize, and its callback ends the refresh or load-more indicator; onRefresh and onLoadMore
 * only move curPage before calling it. decorator fills each row's rate text and quote links from
 * the same vm.datas list.
 */
package com.calneto.stockpool_kotlin.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.calneto.lib_base.utils.PageJumpUtils
import com.calneto.lib_base.widget.emptylayout.CommonEmptyView
import com.calneto.lib_base.widget.emptylayout.EmptyView
import com.calneto.lib_base_kotlin.view.activity.BaseKotlinActivity
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.stockpool_kotlin.R
import com.calneto.stockpool_kotlin.bindingadapters.setStockColorByPositivAndNegative
import com.calneto.stockpool_kotlin.databinding.ActivityOpeninterestListBinding
import com.calneto.stockpool_kotlin.model.data.OpenInterestBean
import com.calneto.stockpool_kotlin.viewmodel.OpenInterestlListViewModel
import io.dradevo.bindingadapterx.BindingViewHolder
import io.dradevo.bindingadapterx.ItemDecorator
import io.dradevo.bindingadapterx.SingleTypeAdapter
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The positions held by a pool (extra "pool_id"), paged, with the pool's position ratio, trade
 * count and profit or loss on top; a row opens the stock's quote.
 */
class OpeninterestListActivity : BaseKotlinActivity(), PullToRefreshLayout.OnRefreshListener, ItemDecorator {

    private lateinit var mDataBindingUtil: ActivityOpeninterestListBinding
    private var poolId: String = ""
    /**
     * The page sent with the next request. It starts at 1 and goes back to 1 on refresh or retry.
     */
    private var curPage: Int = 1

    /**
     * Created on first use, which is the assignment to the binding in onCreate.
     */
    private val vm: OpenInterestlListViewModel by lazy {
        getViewModel<OpenInterestlListViewModel>()
    }

    companion object {
        const val pool_id = "pool_id"
        /**
         * Sent as text, like curPage after toString, so each request asks for 10 rows.
         */
        const val pageSize = "10"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initView and initData, because both reach views through
        // it.
        mDataBindingUtil = DataBindingUtil.setContentView(this, R.layout.activity_openinterest_list)
        mDataBindingUtil.vm = vm
        mDataBindingUtil.lifecycleOwner = this
        initView()
        initData()
    }

    private fun initView() {
        mDataBindingUtil.refreshLayout.setOnRefreshListener(this)
        val activity = this
        mDataBindingUtil.emptyLayout.setStatusView(object : CommonEmptyView(this) {
        }.setRetryClickLister {
            // Retry starts again from page 1, whatever page failed.
            activity.curPage = 1
            activity.getData()
        }.setEmptyText("暂无数据") as EmptyView?)
        mDataBindingUtil.recyclerView.run {
            // The adapter and the view model share vm.datas, so decorator can index it by the row
            // position it is given.
            adapter = SingleTypeAdapter<OpenInterestBean>(activity, R.layout.item_openinterest_list, vm.datas).apply {
                setItemDecorator(activity)
            }
            layoutManager = LinearLayoutManager(context)
        }
    }

    private fun initData() {
        // A missing extra gives the text "null", as on the pool's other lists.
        poolId = intent.getStringExtra(pool_id).toString()
        // Without a login nothing loads here; the first load then comes from onActivityResult.
        if (login(LOGIN)) {
            getData()
        }
    }

    private fun getData() {
        vm.getOpenInterestList(poolId, curPage.toString(), pageSize) { success, isRefresh, isMore ->
            if (success) {
                if (isRefresh) {
                    mDataBindingUtil.refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED)
                } else {
                    mDataBindingUtil.refreshLayout.loadmoreFinish(if (!isMore) 2 else 0)
                }
            } else {
                // The page advanced by onLoadMore is rolled back so the next load asks for it again.
                if (curPage > 1) {
                    curPage--
                }
                // A failure reports no refresh flag, so both are ended: each call ends only the
                // indicator that is running.
                mDataBindingUtil.refreshLayout.refreshFinish(PullToRefreshLayout.FAIL)
                mDataBindingUtil.refreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL)
            }
        }.compose(bindToLifecycle()).subscribe()
    }

    override fun onRefresh(pullToRefreshLayout: PullToRefreshLayout?) {
        curPage = 1
        getData()
    }

    override fun onLoadMore(pullToRefreshLayout: PullToRefreshLayout?) {
        // The page advances before the request. On page 2 this asks for page 3, and a failure
        // steps it back to 2.
        curPage++
        getData()
    }

    override fun decorator(holder: BindingViewHolder<out ViewDataBinding>, position: Int, viewType: Int) {
        val item = vm.datas[position]
        holder.binding.root.findViewById<TextView>(R.id.profit_loss_rate).apply {
            // Appends the sign to the server's text, so "-1.25" becomes "-1.25%", and colors the
            // view by that same text.
            text = item.profit_loss_ratio + "%"
            setStockColorByPositivAndNegative(item.profit_loss_ratio, false)
        }
        // One listener serves both the icon and the label, and each opens the row's stock_code.
        val toQuote = View.OnClickListener { PageJumpUtils.getInstance().toStockDetail(this, item.stock_code) }
        holder.binding.root.findViewById<View>(R.id.lookHqImg).setOnClickListener(toQuote)
        holder.binding.root.findViewById<View>(R.id.lookHqTv).setOnClickListener(toQuote)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The list needs a login: without one the screen closes.
        if (LOGIN == requestCode && Activity.RESULT_OK == resultCode) {
            getData()
        } else {
            finish()
        }
    }
}
