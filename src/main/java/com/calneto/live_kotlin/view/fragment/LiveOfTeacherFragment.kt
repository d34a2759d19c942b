/*
 * Shows a list of live content in a pull-to-refresh RecyclerView, with a LiveOfTeacherViewModel
 * supplying the data. onCreateView inflates and binds the layout. onActivityCreated then wires the
 * empty view, scroll listener, adapter and two LiveData observers, and only after that asks for
 * the first page. The list LiveData replaces the adapter's contents. The state LiveData carries
 * integer codes that close refresh or load-more and choose between the content, empty and retry
 * views. Refresh, load-more and refreshUpate call getList with different flags.
 */
package com.calneto.live_kotlin.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.calneto.lib_base.widget.emptylayout.ScrollCommonEmptyView
import com.calneto.lib_base_kotlin.view.fragment.BaseKotlinFragment
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout.OnRefreshListener
import com.calneto.live_kotlin.databinding.LiveOfTeacherFragmentBinding
import com.calneto.live_kotlin.R
import com.calneto.live_kotlin.view.activity.LiveOfTeacherActivity
import com.calneto.live_kotlin.view.adapter.LiveContentListAdapter
import com.calneto.live_kotlin.viewmodel.LiveOfTeacherViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/live/fragment/live_home")
class LiveOfTeacherFragment : BaseKotlinFragment(), OnRefreshListener {
    private lateinit var dataBinding: LiveOfTeacherFragmentBinding
    private lateinit var adapter: LiveContentListAdapter
    private val viewModel: LiveOfTeacherViewModel by viewModel()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(R.layout.live_of_teacher_fragment, container, false)
        dataBinding = LiveOfTeacherFragmentBinding.bind(view)
        return view
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // When arguments is null, business_id keeps whatever value the ViewModel already holds.
        arguments?.let {
            viewModel.business_id = it.getString("masterId").toString()
        }
        // The retry button reuses the same getList(true, true) call as the first load.
        dataBinding.emptyLayout.setStatusView(object:ScrollCommonEmptyView(context){
        }.apply {
            setRetryClickLister {
                viewModel.getList(true,true)
            }
            setEmptyText("暂无数据")
        })
        dataBinding.recyclerView.setCanPullDown(false)
        dataBinding.refreshLayout.setOnRefreshListener(this)
        dataBinding.recyclerView.setLayoutManager(LinearLayoutManager(context))
        // The list is at the top when it cannot scroll up (canScrollVertically(-1) is false). Only
        // then is pull-down enabled on the host activity's pullableCoordinator, so an outer pull
        // never fights with the list scrolling up.
        dataBinding.recyclerView.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
               //判断是否滚动到顶部
                if (!recyclerView.canScrollVertically(-1)) {
                    // When the fragment is hosted by any other activity, scrolling has no effect
                    // on pull-down.
                    if (activity is LiveOfTeacherActivity){
                        (activity as LiveOfTeacherActivity).dataBinding.pullableCoordinator.setCanPullDown(true)
                    }

                } else {
                    if (activity is LiveOfTeacherActivity){
                        (activity as LiveOfTeacherActivity).dataBinding.pullableCoordinator.setCanPullDown(false)
                    }
                }
            }
        })
        adapter = LiveContentListAdapter()
        adapter.viewModel = viewModel
        dataBinding.recyclerView.setAdapter(adapter)
        // Each emission replaces the whole list and redraws every row. The empty or retry view is
        // hidden first.
        viewModel.list.observe(this, Observer { list ->
            dataBinding.emptyLayout.showContent()
            adapter.liveList = list
            adapter.notifyDataSetChanged()
        })

        // State codes: 0, 1, 11, 12 and 5 end a refresh; 2, 3 and 4 end a load-more.
        viewModel.state.observe(this, Observer {it->
            when (it) {
                // A successful refresh re-enables pull-up, since code 4 or 5 may have disabled it
                // earlier.
                0->{
                    dataBinding.refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED)
                    dataBinding.recyclerView.setCanPullUp(true)
                }
                1->dataBinding.refreshLayout.refreshFinish(PullToRefreshLayout.FAIL)
                // The refresh closes as SUCCEED, yet the retry view is shown instead of the list.
                11->{
                    dataBinding.refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED)
                    dataBinding.emptyLayout.showRetry()
                }
                12->{
                    dataBinding.refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED)
                    dataBinding.emptyLayout.showEmpty()
                }
                // Codes 2, 3 and 4 pass 0, 1 and 2 straight through to loadmoreFinish.
                2 -> dataBinding.refreshLayout.loadmoreFinish(
                    0
                )
                3 -> dataBinding.refreshLayout.loadmoreFinish(
                    1
                )
                // Pull-up also stays disabled until a later state 0.
                4 -> {
                    dataBinding.refreshLayout.loadmoreFinish(2)
                    dataBinding.recyclerView.setCanPullUp(false)
                }
                // Ends a refresh and disables pull-up, so no further pages can be requested.
                5 ->{
                    dataBinding.refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED)
                    dataBinding.recyclerView.setCanPullUp(false)
                }
                else-> {
                    dataBinding.refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED)
                    dataBinding.refreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED)}
            }

        })

        // Runs after both observers are registered, so the first result updates the views.
        viewModel.getList(true, true)

    }

    /**
     * Load-more calls getList with its default arguments.
     */
    override fun onLoadMore(pullToRefreshLayout: PullToRefreshLayout?) {
        viewModel.getList()
    }

    override fun onRefresh(pullToRefreshLayout: PullToRefreshLayout?) {
        viewModel.getList(true)
    }

    /**
     * Reloads with the same flag as a pull-to-refresh.
     */
    override fun refreshUpate() {
        super.refreshUpate()
        viewModel.getList(true)
    }


    companion object {
        /**
         * Sets no arguments, so masterId is absent and business_id is not set from here.
         */
        fun newInstance(): LiveOfTeacherFragment {
            return LiveOfTeacherFragment()
        }
    }


}
