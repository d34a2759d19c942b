/*
 * Shows a paged list of bought articles with pull-to-refresh and load-more. onCreateView inflates
 * the screen binding and hands it the view model. onActivityCreated attaches an adapter over
 * vm.datas, wires refresh and the empty view's retry, then loads page currentPage. Each load goes
 * through getNews, which asks the view model for one page and reports the outcome to the refresh
 * layout. currentPage is the state shared by refresh, load-more, retry and that failure handling,
 * and the adapter calls decorator for each bound row to attach its clicks.
 */
package com.calneto.recommend.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.calneto.lib_base.utils.ActivityJumpUtils
import com.calneto.lib_base.utils.PageJumpUtils
import com.calneto.lib_base.widget.emptylayout.ScrollCommonEmptyView
import com.calneto.lib_base_kotlin.view.fragment.BaseKotlinFragment
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.recommend.R
import com.calneto.recommend.databinding.FragmentMySingleNewsBinding
import com.calneto.recommend.databinding.ItemPaidNewsSingleBinding
import com.calneto.recommend.model.data.MySingleNews
import com.calneto.recommend.viewmodel.MySingleNewsViewModel
import io.dradevo.bindingadapterx.BindingViewHolder
import io.dradevo.bindingadapterx.ItemDecorator
import io.dradevo.bindingadapterx.SingleTypeAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The "单篇" tab of my paid news: the articles bought one by one, paged. A row opens the article,
 * its author line the author's page at the information tab.
 */
class MySingleNewsFragment : BaseKotlinFragment(), PullToRefreshLayout.OnRefreshListener, ItemDecorator {
    companion object {
        fun newInstance() = MySingleNewsFragment()
    }

    private lateinit var mDataBindingUtil: FragmentMySingleNewsBinding
    private val vm by viewModel<MySingleNewsViewModel>()
    /**
     * Counts from 1. Refresh resets it to 1, and load-more raises it before the request.
     */
    private var currentPage = 1
    private val pageSize = 10

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mDataBindingUtil = FragmentMySingleNewsBinding.inflate(inflater, container, false)
        mDataBindingUtil.vm = vm
        // Lets the screen binding observe LiveData from the view model with this fragment as
        // owner.
        mDataBindingUtil.lifecycleOwner = this
        return mDataBindingUtil.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mDataBindingUtil.recyclerView.apply {
            // The adapter and decorator both read vm.datas, so a position from the adapter indexes
            // the same list decorator reads.
            adapter = SingleTypeAdapter<MySingleNews.Bean>(requireContext(), R.layout.item_paid_news_single, vm.datas).apply {
                setItemDecorator(this@MySingleNewsFragment)
            }
            layoutManager = LinearLayoutManager(context)
        }
        mDataBindingUtil.refreshLayout.setOnRefreshListener(this)
        mDataBindingUtil.emptyLayout.setStatusView(object : ScrollCommonEmptyView(context) {
        }.setRetryClickLister { getNews(currentPage) }.setEmptyText("暂无数据"))
        getNews(currentPage)
    }

    private fun getNews(curPage: Int) {
        vm.getMySingle(curPage.toString(), pageSize.toString()) { isSuccess, isRefresh, hasMore ->
            if (isSuccess) {
                // The success branch follows isRefresh from the view model, while the failure
                // branch below follows the requested page number.
                if (isRefresh) {
                    mDataBindingUtil.refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED)
                } else {
                    mDataBindingUtil.refreshLayout.loadmoreFinish(if (!hasMore) 2 else 0)
                }
            } else {
                // A failed page is asked for again on the next load.
                if (currentPage > 1) currentPage--
                if (curPage == 1) {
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
        // Raised before the request. From page 2 this asks for 3; if 3 fails, getNews lowers
        // currentPage back to 2, so the next load-more asks for 3 again.
        currentPage++
        getNews(currentPage)
    }

    override fun decorator(holder: BindingViewHolder<out ViewDataBinding>, position: Int, viewType: Int) {
        val item = vm.datas[position]
        // The cast holds because the adapter inflates only item_paid_news_single; another layout
        // would throw ClassCastException here.
        val binding = holder.binding as ItemPaidNewsSingleBinding
        // The item is captured at bind time and each bind replaces the listeners, so a reused row
        // opens its current article.
        binding.root.setOnClickListener {
            ActivityJumpUtils.goToTargetActivity(item.details_url, null, null, requireContext(), 0)
        }
        binding.rlTeacherSingle.setOnClickListener {
            PageJumpUtils.getInstance().getMasterHomeActivity(item.business_id, 4)
        }
    }
}
