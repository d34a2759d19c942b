/*
 * Shows a paged, pull-to-refresh list of express news items held by a Koin-injected view model,
 * with a date header at each change of day and tap-to-share on items. onCreateView inflates and
 * binds the layout; onActivityCreated then wires the adapter, refresh listener and empty view
 * before requesting page 1. All paging state is currentPage: a refresh resets it to 1, load-more
 * increments it, and a failed load-more rolls it back. The adapter reads vm.datas directly, so
 * decorator compares neighbouring entries of that same list.
 */
package com.calneto.recommend.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.calneto.common.utils.share.ShareSavePicUtils
import com.calneto.lib_base.utils.TimeUtil
import com.calneto.lib_base.widget.emptylayout.ScrollCommonEmptyView
import com.calneto.lib_base_gxs.view.expandabletextview.ExpandableSternTextView
import com.calneto.lib_base_kotlin.view.fragment.BaseKotlinFragment
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.recommend.R
import com.calneto.recommend.databinding.FragmentExpressNewsBinding
import com.calneto.recommend.model.data.ExpressNews
import com.calneto.recommend.viewmodel.ExpressNewsViewModel
import io.dradevo.bindingadapterx.BindingViewHolder
import io.dradevo.bindingadapterx.ItemClickPresenter
import io.dradevo.bindingadapterx.ItemDecorator
import io.dradevo.bindingadapterx.SingleTypeAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class ExpressNewsFragment : BaseKotlinFragment(), PullToRefreshLayout.OnRefreshListener, ItemDecorator, ItemClickPresenter<ExpressNews.Bean> {
    companion object {
        fun newInstance() = ExpressNewsFragment()
    }

    private lateinit var mDataBindingUtil: FragmentExpressNewsBinding
    private val vm by viewModel<ExpressNewsViewModel>()
    /**
     * Pages are 1-based; both values are sent to the view model as strings.
     */
    private var currentPage = 1
    private var pageSize = 15

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mDataBindingUtil = FragmentExpressNewsBinding.inflate(inflater, container, false)
        mDataBindingUtil.vm = vm
        mDataBindingUtil.lifecycleOwner = this
        return mDataBindingUtil.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        initData()
    }

    private fun initView() {
        // The lazy local is evaluated once, when it is assigned to the RecyclerView below.
        val mAdapter by lazy {
            SingleTypeAdapter<ExpressNews.Bean>(requireContext(), R.layout.item_7x24, vm.datas).apply {
                this.setItemDecorator(this@ExpressNewsFragment)
                this.setItemPresenter(this@ExpressNewsFragment)
            }
        }
        mDataBindingUtil.recycleView.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
        }
        mDataBindingUtil.refreshLayout.setOnRefreshListener(this)
        mDataBindingUtil.recycleView.setCanPullDown(false)
        // Retry requests currentPage again, so after a failed load-more it reloads the page that
        // was rolled back to.
        mDataBindingUtil.emptyLayout.setStatusView(object : ScrollCommonEmptyView(context) {
        }.setRetryClickLister { getNews(currentPage) }.setEmptyText("暂无数据"))
    }

    private fun initData() {
        getNews(currentPage)
    }

    private fun getNews(curPage: Int) {
        // The callback reports success, whether the request was a refresh, and whether more pages
        // remain; bindToLifecycle ties the subscription to this fragment's lifecycle.
        vm.getExpressNews(curPage.toString(), pageSize.toString()) { isSuccess, isRefresh, hasMore ->
            if (isSuccess) {
                if (isRefresh) {
                    mDataBindingUtil.refreshLayout.refreshFinish(if (!hasMore) 2 else 0)
                } else {
                    mDataBindingUtil.refreshLayout.loadmoreFinish(if (!hasMore) 2 else 0)
                }
            } else {
                // Undoes the increment from onLoadMore so the next load-more asks for the same
                // page: failing on page 3 leaves currentPage at 2, and the next pull requests 3
                // again. It never drops below 1.
                if (currentPage > 1) currentPage--
                if (isRefresh) {
                    mDataBindingUtil.refreshLayout.refreshFinish(PullToRefreshLayout.FAIL)
                } else {
                    mDataBindingUtil.refreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL)
                }
            }
        }.compose(bindToLifecycle()).subscribe()
    }

    override fun onRefresh(pullToRefreshLayout: PullToRefreshLayout?) {
        currentPage = 1
        getNews(currentPage)
    }

    override fun onLoadMore(pullToRefreshLayout: PullToRefreshLayout?) {
        currentPage++
        getNews(currentPage)
    }

    /**
     * Reloads from the first page, like a pull-down refresh.
     */
    override fun refreshUpate() {
        super.refreshUpate()
        currentPage = 1
        getNews(currentPage)
    }

    /**
     * Runs for each bound item and toggles its date header by comparing that item's day with the
     * previous item's.
     */
    override fun decorator(holder: BindingViewHolder<out ViewDataBinding>, position: Int, viewType: Int) {

        // The date header is shown only when the item's day differs from the previous item's
        if (position == 0) {
            holder.binding.root.findViewById<TextView>(R.id.date).visibility = View.VISIBLE
        } else {
            try {
                // Any exception here, such as a failed cast, is only printed, and the header keeps
                // whatever visibility the recycled view already had.
                val pre = vm.datas[position - 1] as ExpressNews.Bean?
                val cur = vm.datas[position] as ExpressNews.Bean?
                if (pre != null && cur != null) {
                    // Both times are formatted to day strings, so two items on the same calendar
                    // day compare equal and the second one's header is hidden.
                    if (TimeUtil.getTimeForPHP(pre.t_time, "yyyy-MM-dd") == TimeUtil.getTimeForPHP(cur.t_time, "yyyy-MM-dd")) {
                        holder.binding.root.findViewById<TextView>(R.id.date).visibility = View.GONE
                    } else {
                        holder.binding.root.findViewById<TextView>(R.id.date).visibility = View.VISIBLE
                    }
                } else {
                    holder.binding.root.findViewById<TextView>(R.id.date).visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Re-set on every bind: expanding shows all lines, collapsing caps the text at 4 lines.
        holder.binding.root.findViewById<ExpandableSternTextView>(R.id.content).setOnExpandStateChangeListener { textView, b ->
            holder.binding.root.findViewById<ExpandableSternTextView>(R.id.content).textView.maxLines = if (b) {
                Integer.MAX_VALUE
            } else {
                4
            }
        }
    }

    /**
     * Tapping an item shares its article_content from the hosting activity.
     */
    override fun onItemClick(v: View, item: ExpressNews.Bean) {
        ShareSavePicUtils.shareNews(
                requireActivity(),
                item.article_content
        )
    }
}
