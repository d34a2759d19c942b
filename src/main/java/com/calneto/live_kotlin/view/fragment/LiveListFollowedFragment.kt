/*
 * Shows a pull-to-refresh list backed by LiveListFollowedViewModel, whose list LiveData feeds
 * LiveListAdapter and whose integer state LiveData decides how the refresh and load-more
 * indicators finish and whether the empty layout shows retry or empty. The binding is created in
 * onCreateView and everything else is wired in onActivityCreated, which runs after it. Refresh,
 * load-more, sort changes, the retry button and refreshUpate all route back into viewModel.getList
 * with different flag combinations.
 */
package com.calneto.live_kotlin.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.calneto.lib_base.BaseApplication
import com.calneto.lib_base.widget.emptylayout.CommonEmptyView
import com.calneto.lib_base.widget.emptylayout.EmptyView
import com.calneto.lib_base_kotlin.view.fragment.BaseKotlinFragment
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.live_kotlin.R
import com.calneto.live_kotlin.databinding.LiveHomeFragmentBinding
import com.calneto.live_kotlin.view.SortPopup
import com.calneto.live_kotlin.view.adapter.LiveListAdapter
import com.calneto.live_kotlin.viewmodel.LiveListFollowedViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel

class LiveListFollowedFragment : BaseKotlinFragment(), PullToRefreshLayout.OnRefreshListener, SortPopup.SortListener {

    private lateinit var dataBinding: LiveHomeFragmentBinding
    /**
     * Resolved through Koin's getViewModel on first access rather than when the fragment is
     * constructed.
     */
    private val viewModel by lazy {
        getViewModel<LiveListFollowedViewModel>()
    }
    private lateinit var adapter: LiveListAdapter

    companion object {
        fun newInstance(): LiveListFollowedFragment {
            return LiveListFollowedFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        var layoutview = inflater.inflate(R.layout.live_home_fragment, container, false)
        dataBinding = LiveHomeFragmentBinding.bind(layoutview)
        return layoutview
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        controlLoading(viewModel)
        dataBinding.emptyLayout.setStatusView(object : CommonEmptyView(context) {}.setRetryClickLister { viewModel.getList(true, true) }.setEmptyText("暂无数据") as EmptyView?)
        dataBinding.refreshLayout.setOnRefreshListener(this)
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter shares the fragment's view model and is assigned before the observers are
        // registered, because an observer may run at once with an existing value and reads
        // adapter.
        adapter = LiveListAdapter().apply {
            this.viewModel = this@LiveListFollowedFragment.viewModel
        }
        dataBinding.recyclerView.adapter = adapter
        // Observers are bound to the view's lifecycle, so updates stop once the view is destroyed.
        viewModel.list.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            // Any emitted list, even an empty one, switches back to content; the empty and retry
            // screens come only from state codes 12 and 11.
            dataBinding.emptyLayout.showContent()
            adapter.liveList = it
            adapter.notifyDataSetChanged()
        })
        viewModel.state.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            // Codes 0, 1 and 5 finish a refresh, 2, 3 and 4 finish a load-more, 11 and 12 also
            // swap the empty layout, and any other value finishes both indicators as success.
            when (it) {
                0 -> dataBinding.refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED)
                1 -> dataBinding.refreshLayout.refreshFinish(PullToRefreshLayout.FAIL)
                2 -> dataBinding.refreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED)
                3 -> dataBinding.refreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL)
                4 -> dataBinding.refreshLayout.loadmoreFinish(2)
                5 -> dataBinding.refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED)
                11 -> {
                    dataBinding.refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED)
                    dataBinding.emptyLayout.showRetry()
                }
                12 -> {
                    dataBinding.refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED)
                    dataBinding.emptyLayout.showEmpty()
                }
                else -> {
                    dataBinding.refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED)
                    dataBinding.refreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED)
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Loads on resume only when nothing is loaded yet and the application key is non-null and
        // non-empty, so returning to a populated list does not reload it.
        if (viewModel.list.value.isNullOrEmpty() && BaseApplication.getInstance().key != null && "" != BaseApplication.getInstance().key) {
            viewModel.getList(true, true)
        }
    }

    override fun onLoadMore(pullToRefreshLayout: PullToRefreshLayout?) {
        // Load-more uses getList's default flags, while pull-down refresh passes true for the
        // first flag only.
        viewModel.getList()
    }

    override fun onRefresh(pullToRefreshLayout: PullToRefreshLayout?) {
        viewModel.getList(true)
    }

    override fun sort(sort: Int) {
        // The new order is stored before reloading with both flags, so the reload already uses it.
        viewModel.order = sort
        viewModel.getList(true, true)
    }

    override fun refreshUpate() {
        viewModel.getList(true, true)
    }


}
