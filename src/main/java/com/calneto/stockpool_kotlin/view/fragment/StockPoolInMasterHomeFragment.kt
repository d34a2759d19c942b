/*
 * Shows one master's stock pool page as a header row followed by a paged list, with load-more on
 * pull-up and a retry button in the empty view. onCreateView builds the binding and adapter once,
 * and onViewCreated reads the master id once and calls initData. initData requests the header data
 * and then, in its callback, calls getListData for the current page. curPage is shared by every
 * path: refresh and retry reset it to 1, load-more increments it, and a failed page is rolled
 * back. The adapter and decorator both read vm.datas directly, so positions in that list line up
 * with adapter positions.
 */
package com.calneto.stockpool_kotlin.view.fragment

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.calneto.lib_base.utils.PageJumpUtils
import com.calneto.lib_base.widget.emptylayout.EmptyView
import com.calneto.lib_base.widget.emptylayout.ScrollCommonEmptyView
import com.calneto.lib_base_kotlin.view.fragment.BaseKotlinFragment
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.stockpool_kotlin.R
import com.calneto.stockpool_kotlin.databinding.FragmentStockpoolInMasterhomeBinding
import com.calneto.stockpool_kotlin.model.data.StockPoolInMasterHomeModel
import com.calneto.stockpool_kotlin.model.data.StockPoolListModel
import com.calneto.stockpool_kotlin.viewmodel.StockpoolInMasterhomeViewModel
import com.calneto.stockpool_kotlin.widget.MasterInfoPoolHeader
import com.calneto.stockpool_kotlin.widget.MyMultiTypeAdapter
import io.dradevo.bindingadapterx.BindingViewHolder
import io.dradevo.bindingadapterx.ItemDecorator
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/stockpool_kotlin/fragment/stockpool_in_masterhome")
class StockPoolInMasterHomeFragment : BaseKotlinFragment(), PullToRefreshLayout.OnRefreshListener,
    ItemDecorator {

    /**
     * These flags limit view setup and data loading to the first call, so a re-created view reuses
     * the same binding and does not fetch again.
     */
    private var isInitData = false
    private var isInitView = false
    private lateinit var mDataBindingUtil: FragmentStockpoolInMasterhomeBinding
    /**
     * The page number is 1-based and is sent to the view model as a string.
     */
    private var curPage = 1
    private var masterId=""

    private val vm: StockpoolInMasterhomeViewModel by viewModel()

    companion object {
        const val master_id = "master_id"
        // The page size is kept as a string because the list request takes string parameters.
        const val pageSize = "10"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (!isInitView) {
            mDataBindingUtil =
                FragmentStockpoolInMasterhomeBinding.inflate(inflater, container, false)
            mDataBindingUtil.vm = vm
            mDataBindingUtil.lifecycleOwner = this
            isInitView = true
            initView()
        }
        return mDataBindingUtil.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isInitData) {
            // The `!!` throws if the fragment was created without arguments; a missing key yields
            // an empty id.
            masterId=arguments!!.getString(master_id, "")
            isInitData = true
            initData()
        }
    }

    private fun initView() {
        //设置空布局
        mDataBindingUtil.emptyLayout.setStatusView(
            object : ScrollCommonEmptyView(context) {}.setRetryClickLister {
                //空布局重试
                curPage = 1
                initData()
            }.setEmptyText("暂无数据") as EmptyView
        )

        //刷新&上拉监听
        mDataBindingUtil.refreshLayout.setOnRefreshListener(this)
        //禁用下拉
        mDataBindingUtil.recyclerView.setCanPullDown(false)

        //recyclerView设置adapter&LayoutManager
        try {
            // The lazy adapter is first built when it is read below, so any exception from
            // building it is caught and printed, and the list is left without an adapter.
            val mAdapter: MyMultiTypeAdapter by lazy {
                MyMultiTypeAdapter(
                    this.getContext()!!,
                    vm.datas,
                    //recyclerview填充
                    object : MyMultiTypeAdapter.MultiViewTyper {
                        // The item's type string becomes the view type, so "1" becomes 1 and
                        // selects the "ing" layout; a non-numeric type throws.
                        override fun getViewType(item: Any): Int {
                            return when (item) {
                                is StockPoolListModel.Bean -> {
                                    item.type.toInt()
                                }
                                is StockPoolInMasterHomeModel.Data -> {
                                    item.type.toInt()
                                }
                                else -> {
                                    // Items of any other class cannot be shown and fail binding
                                    // with this exception.
                                    throw Resources.NotFoundException("${item::class} 找不到相应的ViewType")
                                }
                            }
                        }
                    }
                ).apply {
                    // Types -1 and 0 share the pre-sell layout.
                    addViewTypeToLayoutMap(
                        -1,
                        R.layout.item_stockpool_in_masterhome_list_pre_sell
                    )
                    addViewTypeToLayoutMap(
                        0,
                        R.layout.item_stockpool_in_masterhome_list_pre_sell
                    )
                    addViewTypeToLayoutMap(
                        1,
                        R.layout.item_stockpool_in_masterhome_list_ing
                    )
                    addViewTypeToLayoutMap(
                        2,
                        R.layout.item_stockpool_in_masterhome_list_end
                    )
                    // Type 99 is the header row, which decorator leaves untouched.
                    addViewTypeToLayoutMap(
                        99,
                        R.layout.item_stockpool_in_masterhome_list_header
                    )
                    // The fragment decorates each bound holder through decorator below.
                    setItemDecorator(this@StockPoolInMasterHomeFragment)
                }
            }
            mDataBindingUtil.recyclerView.adapter = mAdapter
            mDataBindingUtil.recyclerView.layoutManager =
                LinearLayoutManager(mDataBindingUtil.recyclerView.context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initData() {
        // The list page is requested only after the header request calls back. Both subscriptions
        // are bound to the fragment's lifecycle.
        vm.getStockPoolInMasterHome(curPage.toString(), masterId){
            getListData()
        }.compose(bindToLifecycle()).subscribe()
    }

    private fun getListData() {
        vm.getMasterStockPoolList(masterId, curPage.toString(), pageSize) { success, isRefresh, hasMore ->
            if (!success && curPage > 1) {
                // Rolling back on a failed page lets the next load-more ask for the same page
                // again. For example, if page 3 fails, curPage returns to 2 and the next pull-up
                // requests 3 again.
                curPage--
            }
            if (isRefresh) {
                mDataBindingUtil.refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED)
            } else {
                mDataBindingUtil.refreshLayout.loadmoreFinish(if (hasMore) 0 else 2)
            }
            // Pull-up stays enabled only while the response reports more pages.
            if (!hasMore) {
                mDataBindingUtil.recyclerView.setCanPullUp(false)
            } else {
                mDataBindingUtil.recyclerView.setCanPullUp(true)
            }
        }.compose(bindToLifecycle()).subscribe()
    }

    /**
     * Resets to page 1 and reloads the header and then the list.
     */
    override fun refreshUpate() {
        super.refreshUpate()
        curPage=1
        initData()
    }

    override fun onLoadMore(pullToRefreshLayout: PullToRefreshLayout?) {
        // The page is advanced before the request; getListData undoes this if the request fails.
        curPage++
        getListData()
    }

    override fun onRefresh(pullToRefreshLayout: PullToRefreshLayout?) {
        curPage=1
        initData()
    }

    override fun decorator(holder: BindingViewHolder<out ViewDataBinding>, position: Int, viewType: Int) {
        if (viewType != 99) {
            // Every non-header position is expected to hold a StockPoolListModel.Bean.
            val bean = vm.datas[position] as StockPoolListModel.Bean
            // Each state writes to a view id found only in its own layout. Types other than "0",
            // "1" and "2" keep the layout's text.
            when (bean.type) {
                "0" -> {
                    holder.binding.root.findViewById<TextView>(R.id.stockPoolState_pre_sell).text =
                        "预售中"
                }
                "1" -> {
                    holder.binding.root.findViewById<TextView>(R.id.stockPoolState_ing).text =
                        "运作中"
                }
                "2" -> {
                    holder.binding.root.findViewById<TextView>(R.id.stockPoolState_end).text =
                        "已结束"
                }
            }

            // Tapping a row opens the detail page for that pool's id.
            holder.binding.root.setOnClickListener {
                PageJumpUtils.getInstance().toStockpoolDetailActivity(bean.pool_id)
            }
        }
    }
}

/**
 * Null data is ignored, so the header keeps whatever it last showed.
 */
@BindingAdapter(value = ["setMasterInfoPoolHeader"])
fun MasterInfoPoolHeader.setMasterInfo(data: StockPoolInMasterHomeModel.RateLine?) {
    data?.let { this.setMasterInfoPoolHeader(data) }
}
