/*
 * Shows a paged list of subscribed authors with pull-to-refresh, load-more and a follow toggle per
 * row. onCreateView inflates the screen binding and gives it the view model. onActivityCreated
 * calls controlLoading(vm), attaches an adapter over vm.datas, wires refresh and the empty view's
 * retry, and loads page currentPage. getNews asks the view model for one page and reports the
 * result to the refresh layout; currentPage is shared by refresh, load-more, retry and the failure
 * path. decorator attaches a row click and a follow click that calls addAttention or delAttention
 * and updates is_attentionOp only on success.
 */
package com.calneto.recommend.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.calneto.lib_base.utils.PageJumpUtils
import com.calneto.lib_base.widget.emptylayout.ScrollCommonEmptyView
import com.calneto.lib_base_kotlin.view.fragment.BaseKotlinFragment
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.recommend.R
import com.calneto.recommend.databinding.FragmentMySubscribeNewsBinding
import com.calneto.recommend.databinding.ItemPaidNewsTimesBinding
import com.calneto.recommend.model.data.MySubscribeNews
import com.calneto.recommend.viewmodel.MySubscribeNewsViewModel
import io.dradevo.bindingadapterx.BindingViewHolder
import io.dradevo.bindingadapterx.ItemDecorator
import io.dradevo.bindingadapterx.SingleTypeAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The "已订阅" tab of my paid news: the authors subscribed to, paged, with a follow button. A row
 * opens the author's page at the information tab.
 */
class MySubscribeNewsFragment : BaseKotlinFragment(), PullToRefreshLayout.OnRefreshListener, ItemDecorator {
    companion object {
        fun newInstance() = MySubscribeNewsFragment()
    }

    private lateinit var mDataBindingUtil: FragmentMySubscribeNewsBinding
    private val vm by viewModel<MySubscribeNewsViewModel>()
    private var currentPage = 1
    private val pageSize = 10

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mDataBindingUtil = FragmentMySubscribeNewsBinding.inflate(inflater, container, false)
        mDataBindingUtil.vm = vm
        mDataBindingUtil.lifecycleOwner = this
        return mDataBindingUtil.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        controlLoading(vm)
        mDataBindingUtil.recyclerView.apply {
            adapter = SingleTypeAdapter<MySubscribeNews.Bean>(requireContext(), R.layout.item_paid_news_times, vm.datas).apply {
                setItemDecorator(this@MySubscribeNewsFragment)
            }
            layoutManager = LinearLayoutManager(context)
        }
        mDataBindingUtil.refreshLayout.setOnRefreshListener(this)
        mDataBindingUtil.emptyLayout.setStatusView(object : ScrollCommonEmptyView(context) {
        }.setRetryClickLister { getNews(currentPage) }.setEmptyText("暂无数据"))
        getNews(currentPage)
    }

    private fun getNews(curPage: Int) {
        // The view model takes page and size as strings, so page 3 goes as "3" with "10". Its
        // callback gets success, whether the answer was a refresh, and whether more pages remain.
        vm.getMySubscribe(curPage.toString(), pageSize.toString()) { isSuccess, isRefresh, hasMore ->
            if (isSuccess) {
                if (isRefresh) {
                    mDataBindingUtil.refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED)
                } else {
                    mDataBindingUtil.refreshLayout.loadmoreFinish(if (!hasMore) 2 else 0)
                }
            } else {
                // A failed page is asked for again on the next load.
                if (currentPage > 1) currentPage--
                if (curPage == 1) {
                    // The failure path chooses by the requested page: a failed page 1 ends the
                    // refresh with FAIL, and any later page ends load-more with FAIL.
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
        // From page 4 this asks for 5. If 5 fails, currentPage returns to 4, and the next
        // load-more asks for 5 again.
        currentPage++
        getNews(currentPage)
    }

    override fun decorator(holder: BindingViewHolder<out ViewDataBinding>, position: Int, viewType: Int) {
        val item = vm.datas[position]
        // The cast holds only while the adapter inflates item_paid_news_times; another layout
        // would throw ClassCastException.
        val binding = holder.binding as ItemPaidNewsTimesBinding
        binding.root.setOnClickListener {
            PageJumpUtils.getInstance().getMasterHomeActivity(item.business_id, 4)
        }
        // Follows or unfollows the author; the button shows the answer once it is successful.
        binding.toQuestion.setOnClickListener {
            // "1" is on the left, so a null is_attentionOp value compares false and the click
            // follows instead of unfollowing.
            if ("1" == item.is_attentionOp.get()) {
                // The stored value changes only when the callback gets true, so a failed request
                // leaves the button as it was. The item updated is the one captured at bind time.
                vm.delAttention(item.business_id) { if (it) item.is_attentionOp.set("0") }
                        .compose(bindToLifecycle()).subscribe()
            } else {
                vm.addAttention(item.business_id) { if (it) item.is_attentionOp.set("1") }
                        .compose(bindToLifecycle()).subscribe()
            }
        }
    }
}
