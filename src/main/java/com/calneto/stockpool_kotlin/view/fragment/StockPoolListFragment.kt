/*
 * Shows a paged list of stock pools for one status taken from the fragment arguments, with two
 * filter bars (cycle and sort) and pull-to-refresh and load-more. When the view is created, the
 * fragment reads its arguments and wires up the views. When the view is ready, it loads the list,
 * either directly for the user's own pools or after fetching the cycle menu. Every request takes
 * status, cycle, sort and curPage from the fragment's fields, and the result callback adjusts
 * curPage and ends the refresh or load-more animation. Item taps open detail or master pages
 * through the decorator.
 */
package com.calneto.stockpool_kotlin.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.calneto.lib_base.utils.PageJumpUtils
import com.calneto.lib_base.widget.emptylayout.CommonEmptyView
import com.calneto.lib_base_kotlin.view.fragment.BaseKotlinFragment
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.stockpool_kotlin.R
import com.calneto.stockpool_kotlin.databinding.FragmentStockpoolListBinding
import com.calneto.stockpool_kotlin.model.data.StockPoolListModel
import com.calneto.stockpool_kotlin.viewmodel.StockpoolListViewModel
import io.dradevo.bindingadapterx.BindingViewHolder
import io.dradevo.bindingadapterx.ItemDecorator
import io.dradevo.bindingadapterx.SingleTypeAdapter
import org.koin.androidx.viewmodel.ext.android.getViewModel

class StockPoolListFragment : BaseKotlinFragment(), PullToRefreshLayout.OnRefreshListener, ItemDecorator {
    /**
     * When true, the cycle menu is never fetched and pull-up loading stays disabled after every
     * response.
     */
    private var isMy = false
    private lateinit var mDataBindingUtil : FragmentStockpoolListBinding
    private var status = ""
    /**
     * Cycle and sort start empty and are filled only by picks from the two filter bars.
     */
    private var cycle = ""
    private var sort = ""
    /**
     * A 1-based page number. Refresh, retry and any filter change reset it to 1, load-more raises
     * it, and a failed request above page 1 lowers it again.
     */
    private var curPage = 1
    private val vm by lazy {
        getViewModel<StockpoolListViewModel>()
    }

    companion object {
        /**
         * Kept as a string because it is passed straight into getStockPoolList alongside the page
         * string.
         */
        const val pageSize = "10"
        const val status_type = "state_type"//状态：0预售，1正在，2已完成
        const val is_my_pool = "is_my_pool"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mDataBindingUtil = FragmentStockpoolListBinding.inflate(inflater, container, false)
        mDataBindingUtil.vm = vm
        mDataBindingUtil.lifecycleOwner = this

        // The fragment must be created with arguments, or this throws. A missing status falls back
        // to "0".
        status = arguments!!.getString(status_type, "0")
        isMy = arguments!!.getBoolean(is_my_pool, false)
        vm.isMyPool.value = isMy

        initView()

        return mDataBindingUtil.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    private fun initView()
    {
        // Retry restarts from the first page with the current filters.
        mDataBindingUtil.emptyLayout.setStatusView(object : CommonEmptyView(context){}.setRetryClickLister {
            curPage = 1
            getListData()
        }.setEmptyText("暂无数据"))

        mDataBindingUtil.refreshLayout.setOnRefreshListener(this)

        // The row layout depends on status. The adapter reads vm.datas directly, so rows follow
        // the view model's list.
        val adapter = lazy {
            val res = when(status) {
                "0" -> R.layout.item_stockpool_list_pre_sell
                "1" -> R.layout.item_stockpool_list_ing
                "2" -> R.layout.item_stockpool_list_end
                else -> 0
            }
            SingleTypeAdapter<StockPoolListModel.Bean>(context!!, res, vm.datas).apply {
                //SingleTypeAdapter的引用放入lazy委托
                itemDecorator = this@StockPoolListFragment
            }
        }
        // Reading value creates the adapter right away, so the lazy wrapper never defers anything
        // here.
        mDataBindingUtil.recyclerView.adapter = adapter.value
        mDataBindingUtil.recyclerView.layoutManager = LinearLayoutManager(mDataBindingUtil.recyclerView.context)

        // 设置筛选栏文字
        when(status) {
            "0" -> {
                mDataBindingUtil.selectLin0.setText("分析周期")
            }
            "1", "2" -> {
                mDataBindingUtil.selectLin0.setText("已分析")
            }
        }
        mDataBindingUtil.selectLin1.setText("排序")

        // The picked item's id becomes the cycle filter, then page 1 is requested and the bar
        // shows the item's name.
        mDataBindingUtil.selectLin0.setTvOnclickListner {
            cycle = it!!.id
            curPage = 1
            getListData()
            mDataBindingUtil.selectLin0.setText(it!!.name)
        }

        mDataBindingUtil.selectLin1.setTvOnclickListner {
            sort = it!!.id
            curPage = 1
            getListData()
            mDataBindingUtil.selectLin1.setText(it!!.name)
        }

        // Each tap reloads the bar's options from vm.cycles, so it shows whatever the view model
        // holds at that moment.
        mDataBindingUtil.selectLin0.setOnClickListener {
            mDataBindingUtil.selectLin0.setData(vm.cycles)
        }

        mDataBindingUtil.selectLin1.setOnClickListener {
            mDataBindingUtil.selectLin1.setData(vm.sorts)
        }
    }

    private fun initData() {
        if(isMy) {
             // For the user's own pools, the list loads without fetching any cycle menu.
             getListData()

            mDataBindingUtil.recyclerView.canPullUp = false
        } else {
            initMenu()
        }
    }

    private fun initMenu() {
        // The list request runs only in the menu callback, so the first page waits for the cycle
        // fetch. Through bindToLifecycle, the subscription follows the fragment's lifecycle.
        vm.getStockpoolCycle(status){
            getListData()
        }.compose(bindToLifecycle()).subscribe()
    }

    private fun getListData() {
        // Example: loading more from page 2 sets curPage to 3. If that fails, curPage drops back
        // to 2, so the next pull-up asks for page 3 again.
        vm.getStockPoolList(isMy, status, cycle, sort, curPage.toString(), pageSize) { isSuc, isResf, hasMore ->
            //（1）根据请求页和是否返回页，决定页数加减
            if (!isSuc) {
                if (curPage > 1)
                    curPage--
                // A failure reports no refresh flag, so a running refresh is ended here (an empty
                // first page reports it and is ended below).
                if (!isResf)
                    mDataBindingUtil.refreshLayout.refreshFinish(PullToRefreshLayout.FAIL)
            }
            //（2）根据是否下拉刷新或上拉加载 isEnable等状态，恢复下拉
            if (isResf) {
                mDataBindingUtil.refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED)
            } else{
                // Passes 0 when more pages remain and 2 otherwise.
                mDataBindingUtil.refreshLayout.loadmoreFinish(if(hasMore) 0 else 2)
            }

            // Pull-up is enabled only when the server reports more pages and the list is not the
            // user's own.
            if (!hasMore || isMy) {
                mDataBindingUtil.recyclerView.canPullUp = false
            } else {
                mDataBindingUtil.recyclerView.canPullUp = true
            }
        }.compose(bindToLifecycle()).subscribe()
    }


    /**
     * 上拉加载
     */
    override fun onLoadMore(pullToRefreshLayout: PullToRefreshLayout?) {
        // The increment happens before the request. The failure branch in getListData undoes it.
        curPage++
        getListData()
    }

    /**
     * 下拉刷新
     */
    override fun onRefresh(pullToRefreshLayout: PullToRefreshLayout?) {
        curPage = 1
        getListData()
    }

    /**
     * Runs for each bound row. A tap on the row opens the detail page for that row's pool_id in
     * vm.datas.
     */
    override fun decorator(holder: BindingViewHolder<out ViewDataBinding>, position: Int, viewType: Int) {
        //跳转但票池详情
        holder.binding.root.setOnClickListener {
            PageJumpUtils.getInstance().toStockpoolDetailActivity(vm.datas[position].pool_id)
        }

        // Each of the three status layouts may hold one of these ids. Every one found opens the
        // master home page with the row's bus_id and 3.
        if(holder.binding.root.findViewById<LinearLayout>(R.id.master_zoom_end) != null) {
            holder.binding.root.findViewById<LinearLayout>(R.id.master_zoom_end).setOnClickListener {
                PageJumpUtils.getInstance().getMasterHomeActivity(vm.datas[position].bus_id, 3)
            }
        }
        if(holder.binding.root.findViewById<LinearLayout>(R.id.master_zoom_ing) != null) {
            holder.binding.root.findViewById<LinearLayout>(R.id.master_zoom_ing).setOnClickListener {
                PageJumpUtils.getInstance().getMasterHomeActivity(vm.datas[position].bus_id, 3)
            }
        }
        if(holder.binding.root.findViewById<LinearLayout>(R.id.master_zoom_pre_sell) != null) {
            holder.binding.root.findViewById<LinearLayout>(R.id.master_zoom_pre_sell).setOnClickListener {
                PageJumpUtils.getInstance().getMasterHomeActivity(vm.datas[position].bus_id, 3)
            }
        }
    }
}
