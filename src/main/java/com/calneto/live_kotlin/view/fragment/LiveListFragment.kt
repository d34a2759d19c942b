/*
 * Shows a list from LiveListViewModel in a pull-to-refresh recycler, with a status layout for
 * empty and retry states. onCreateView binds the layout, and onActivityCreated then reads the type
 * argument, configures the view model and views, and observes two LiveData streams. The list
 * stream feeds the adapter, and the state stream ends refresh or load-more and switches the status
 * layout. Loads start from onResume when nothing is loaded, from the pull gestures, from
 * refreshUpate, from retry and from sort, all through getList.
 */
package com.calneto.live_kotlin.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.calneto.lib_base.widget.emptylayout.CommonEmptyView
import com.calneto.lib_base.widget.emptylayout.EmptyView
import com.calneto.lib_base.widget.emptylayout.ScrollCommonEmptyView
import com.calneto.lib_base_kotlin.view.fragment.BaseKotlinFragment
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.live_kotlin.R
import com.calneto.live_kotlin.databinding.LiveHomeFragmentBinding
import com.calneto.live_kotlin.view.SortPopup
import com.calneto.live_kotlin.view.adapter.LiveListAdapter
import com.calneto.live_kotlin.viewmodel.LiveListViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/live/fragment/live_list")
class LiveListFragment : BaseKotlinFragment(), PullToRefreshLayout.OnRefreshListener,
    SortPopup.SortListener {

    /**
     * Resolved lazily through Koin and also handed to the adapter, so the rows and the fragment
     * share one view model.
     */
    private val viewModel: LiveListViewModel by viewModel()
    private lateinit var dataBinding: LiveHomeFragmentBinding
    /**
     * Starts at 0 and is overwritten from the arguments in onActivityCreated, so 0 selects the
     * default branch there.
     */
    private var type: Int = 0;

    companion object {
        fun newInstance(type: Int = 0): LiveListFragment {
            val fragment = LiveListFragment()
            fragment.type = type
            fragment.arguments = Bundle().apply { putInt("type", type) }
            return fragment;
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.live_home_fragment, container, false)
        // onActivityCreated uses dataBinding, so this binding must exist before that callback
        // runs.
        dataBinding = LiveHomeFragmentBinding.bind(view)
        return view
    }

    private lateinit var adapter: LiveListAdapter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        controlLoading(viewModel)

        // newInstance and the live_list route put "type" in the arguments, so it survives the system
        // recreating the fragment; with no arguments the field keeps its value.
        arguments?.let { b ->
            type = b.getInt("type", 0)
        }

        // For type 1 the view model's type and order are set before any load, and both pull
        // directions are turned off. In every other case the view model keeps its own type and
        // order.
        if(type == 1){
            viewModel.type = this.type
            viewModel.order = 2
            dataBinding.recyclerView.setCanPullUp(false)
            dataBinding.recyclerView.setCanPullDown(false)
            dataBinding.emptyLayout.statusView = object : ScrollCommonEmptyView(context) {}
                .setRetryClickLister {
                    // Retry calls getList(true, true), the same call that onResume and sort use.
                    viewModel.getList(true, true)
                }
                .setEmptyText("暂无数据") as EmptyView?
        }else{
            dataBinding.emptyLayout.statusView = object : CommonEmptyView(context) {}
                .setRetryClickLister {
                    viewModel.getList(true, true)
                }
                .setEmptyText("暂无数据") as EmptyView?
        }

        dataBinding.refreshLayout.setOnRefreshListener(this)
        dataBinding.recyclerView.layoutManager = (LinearLayoutManager(context))
        adapter = LiveListAdapter()
        adapter.viewModel = viewModel
        dataBinding.recyclerView.adapter = (adapter)
        // Every emission switches to content and replaces the whole adapter list, even when the
        // list is empty, then redraws all rows.
        viewModel.list.observe(viewLifecycleOwner) {
            dataBinding.emptyLayout.showContent()
            adapter.liveList = it
            adapter.notifyDataSetChanged()
        }
        // Maps the view model's list state codes to refresh / load-more results
        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                0 -> dataBinding.refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED)

                1 -> dataBinding.refreshLayout.refreshFinish(PullToRefreshLayout.FAIL)

                2 -> dataBinding.refreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED)

                3 -> dataBinding.refreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL)

                4 -> dataBinding.refreshLayout.loadmoreFinish(2)

                5 -> dataBinding.refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED)

                // Codes 11 and 12 end the refresh as succeeded and then cover the list with the
                // retry or empty status.
                11 -> {
                    dataBinding.refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED)
                    dataBinding.emptyLayout.showRetry()
                }

                12 -> {
                    dataBinding.refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED)
                    dataBinding.emptyLayout.showEmpty()
                }

                else -> {
                    // Any code not listed ends both the refresh and the load-more as succeeded.
                    dataBinding.refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED)
                    dataBinding.refreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A load starts only when the list is null or empty. For example, coming back with 10 rows
        // loaded keeps them and fetches nothing.
        if (viewModel.list.value == null || viewModel.list.value!!.size == 0) {
            viewModel.getList(true, true)
        }
    }

    override fun onLoadMore(pullToRefreshLayout: PullToRefreshLayout) {
        // Load-more calls getList with its default arguments, while a pull-down refresh passes
        // true.
        viewModel.getList()

    }

    override fun onRefresh(pullToRefreshLayout: PullToRefreshLayout) {
        viewModel.getList(true)
    }

    override fun refreshUpate() {
        super.refreshUpate()
        // Runs the base class's refreshUpate first, then reloads the same way a pull-down does.
        viewModel.getList(true)
    }

    override fun sort(sort: Int) {
        // The chosen order replaces any earlier value, including the 2 set for type 1, before the
        // reload.
        viewModel.order = sort
        viewModel.getList(true, true)
    }
}
