package com.calneto.recommend.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.calneto.lib_base.widget.emptylayout.ScrollCommonEmptyView
import com.calneto.lib_base_kotlin.view.fragment.BaseKotlinFragment
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.recommend.databinding.NewsFragmentBinding
import com.calneto.recommend.view.NewsAdapter
import com.calneto.recommend.viewmodel.NewsViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Shows one channel's news as a paged list: page 1 on first show, retry, pull-down refresh or
 * refreshUpate, and the next page on pull-up, with each result driving the refresh layout's finish
 * state.
 */
class NewsFragment : BaseKotlinFragment(), PullToRefreshLayout.OnRefreshListener {
    private lateinit var mDataBindingUtil: NewsFragmentBinding
    /**
     * Koin resolves the view model on first access, which is the binding assignment in
     * onCreateView.
     */
    private val vm by lazy { getViewModel<NewsViewModel>() }
    private lateinit var mAdapter: NewsAdapter
    /**
     * Load-more raises this before its request, and a failed request lowers it again, so it names
     * the last page asked for.
     */
    private var currentPage = 1
    private var pageSize = 15
    /**
     * Read once in initData, so it must be set before onActivityCreated, as newInstance does.
     */
    var ac_id: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mDataBindingUtil = NewsFragmentBinding.inflate(inflater, container, false)
        mDataBindingUtil.vm = vm
        mDataBindingUtil.lifecycleOwner = this
        return mDataBindingUtil.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        initData()
    }

    //初始化视图
    private fun initView() {
        mAdapter = NewsAdapter(context!!)
        val recycler = mDataBindingUtil.recycleView
        recycler.adapter = mAdapter
        recycler.layoutManager = LinearLayoutManager(recycler.context)
        mDataBindingUtil.refreshLayout.setOnRefreshListener(this)
        mDataBindingUtil.recycleView.setCanPullDown(false)

        mDataBindingUtil.emptyLayout.setStatusView(object : ScrollCommonEmptyView(context) {
        }.setRetryClickLister {
            // Retries the page that failed; after a failed load-more this is the last page that
            // loaded.
            getNews(currentPage)
        }.setEmptyText("暂无数据"))
    }


    //初始化数据
    private fun initData() {
        vm.ac_id = ac_id
        getNews(currentPage)
        // Each emission replaces the whole adapter list, so the observer is bound to the view
        // lifecycle and not the fragment's.
        vm.datas.observe(viewLifecycleOwner) {
            mAdapter.datas = it
            mAdapter.notifyDataSetChanged()
        }
    }

    private fun getNews(curPage: Int) {
        // finish codes: 0 = succeeded, 1 = failed, 2 = no more data
        vm.getNews(curPage.toString(), pageSize.toString()) { success, isRefresh, hasNext ->
            if (success) {
                if (isRefresh) {
                    mDataBindingUtil.refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED)
                } else {
                    // No next page gives code 2, so the footer shows that there is no more data.
                    mDataBindingUtil.refreshLayout.loadmoreFinish(if (hasNext) 0 else 2)
                }
                // Pull-up stays on only while the last success reported a next page.
                mDataBindingUtil.recycleView.setCanPullUp(hasNext)
            } else {
                // Undoes onLoadMore's increment, so retrying or pulling up asks for the same page
                // again; page 1 stays at 1.
                if (currentPage > 1) {
                    currentPage--
                }
                if (isRefresh) {
                    mDataBindingUtil.refreshLayout.refreshFinish(PullToRefreshLayout.FAIL)
                } else {
                    mDataBindingUtil.refreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL)
                }
            }
        }.compose(bindToLifecycle()).subscribe({}, {})
    }

    override fun onRefresh(pullToRefreshLayout: PullToRefreshLayout?) {
        currentPage = 1
        getNews(1)
    }

    override fun onLoadMore(pullToRefreshLayout: PullToRefreshLayout?) {
        // With currentPage at 2, this requests page 3.
        getNews(++currentPage)
    }

    override fun refreshUpate() {
        super.refreshUpate()
        currentPage = 1
        getNews(1)
    }

    companion object {
        fun newInstance(ac_id: String = "204"): NewsFragment {
            val fragment = NewsFragment()
            fragment.ac_id = ac_id
            return fragment
        }
    }
}
