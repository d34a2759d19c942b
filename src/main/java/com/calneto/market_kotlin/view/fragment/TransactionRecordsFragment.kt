/*
 * Shows a robot's trade history as a paged list from TransactionRecordsViewModel, with
 * pull-to-refresh and load-more. newInstance packs the robot id, selected stocks and buy flag into
 * arguments. onCreateView reads them back, then initView hands the stocks and flag to the view
 * model and attaches the adapter. The adapter is built over the view model's historyAllList, so
 * loaded rows appear through that shared list. curPage picks the page each request asks for: it is
 * reset to 1 on refresh or retry and advanced on load-more.
 */
package com.calneto.market_kotlin.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.calneto.lib_base.fragment.LazyLoadFragment
import com.calneto.lib_base.utils.PageJumpUtils
import com.calneto.lib_base.widget.emptylayout.CommonEmptyView
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.market_kotlin.R
import com.calneto.market_kotlin.databinding.MktFragmentTransactionRecordsBinding
import com.calneto.market_kotlin.model.data.RobotHistoryItemModel
import com.calneto.market_kotlin.model.data.SelectedStockModel
import com.calneto.market_kotlin.viewmodel.TransactionRecordsViewModel
import io.dradevo.bindingadapterx.BindingViewHolder
import io.dradevo.bindingadapterx.ItemClickPresenter
import io.dradevo.bindingadapterx.ItemDecorator
import io.dradevo.bindingadapterx.SingleTypeAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class TransactionRecordsFragment : LazyLoadFragment(), ItemClickPresenter<RobotHistoryItemModel>,
    ItemDecorator, PullToRefreshLayout.OnRefreshListener {
    companion object {
        /**
         * Rows asked for per request, sent together with curPage on every call to the view model.
         */
        private const val PAGE_SIZE = 20
        private const val PARAM_ROBOT_ID = "PARAM_ROBOT_ID"
        private const val PARAM_SELECTED_STOCK_LIST = "PARAM_SELECTED_STOCK_LIST"
        private const val PARAM_IS_BUY = "PARAM_IS_BUY"
        fun newInstance(
            robotId: String,
            selectedStockList: ArrayList<SelectedStockModel>,
            isBuy: Int
        ): TransactionRecordsFragment {
            // These keys must match the ones read in getArgsData; the stock list is stored as
            // Serializable, so it is cast back to ArrayList when read.
            val bundle = Bundle().apply {
                putString(PARAM_ROBOT_ID, robotId)
                putSerializable(PARAM_SELECTED_STOCK_LIST, selectedStockList)
                putInt(PARAM_IS_BUY, isBuy)
            }

            return TransactionRecordsFragment().apply { arguments = bundle }
        }
    }

    private lateinit var dataBinding: MktFragmentTransactionRecordsBinding

    private val vm by viewModel<TransactionRecordsViewModel>()
    private var curPage: Int = 1;
    /**
     * Stays "0" when the arguments carry no robot id.
     */
    var mRobotId: String = "0"
    private var selectedStockList = ArrayList<SelectedStockModel>()
    var mIsBuy = 0
    /**
     * Built lazily on first use in bindAdapter; activity!! throws if the fragment has no activity
     * at that moment.
     */
    private val mAdapter by lazy {
        SingleTypeAdapter(
            activity!!,
            R.layout.view_transaction_records_cell,
            vm.historyAllList
        ).apply {
            setItemPresenter(this@TransactionRecordsFragment)
            setItemDecorator(this@TransactionRecordsFragment)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dataBinding = MktFragmentTransactionRecordsBinding.inflate(inflater, container, false)
        // Arguments must be read before initView, because initView copies selectedStockList and
        // mIsBuy into the view model.
        getArgsData()
        initView();
        return dataBinding.root
    }

    private fun initView() {
        dataBinding.emptyLayout.setStatusView(object : CommonEmptyView(context) {}
            .setRetryClickLister {
                // A retry restarts paging from the first page.
                curPage = 1
                requestData(true)
            }
            .setViewBackground(R.color._010816)
            .setEmptyText("暂无数据"))
        dataBinding.lifecycleOwner = this
        dataBinding.vm = vm
        vm.selectedStockList = selectedStockList
        vm.isBuy = mIsBuy
        dataBinding.refreshLayout.setOnRefreshListener(this)
        bindListener();
        bindAdapter()
    }

    private fun getArgsData() {
        arguments?.let {
            it.getString(PARAM_ROBOT_ID)?.let {
                mRobotId = it
            }
            it.getSerializable(PARAM_SELECTED_STOCK_LIST)?.let {
                selectedStockList = it as ArrayList<SelectedStockModel>
            }
            mIsBuy = it.getInt(PARAM_IS_BUY)
        }
    }

    private fun requestData(isShowLoading: Boolean) {
        // Only the robot id, page and page size reach the view model, together with the refresh
        // layout.
        vm.getSellRobotHistoryList(mRobotId, curPage, PAGE_SIZE, dataBinding.refreshLayout);
    }

    private fun bindAdapter() {
        dataBinding.pullableListView.adapter = mAdapter
    }

    /**
     * Lets the first onResume load data only once; after that, new data comes only from refresh,
     * load-more or retry.
     */
    private var requestCount = 0
    override fun onResume() {
        super.onResume()
        if (requestCount == 0) {
            requestData(true)
            requestCount++
        }
    }

    override fun onRefresh(pullToRefreshLayout: PullToRefreshLayout) {
        curPage = 1
        requestData(false)
    }

    override fun onLoadMore(pullToRefreshLayout: PullToRefreshLayout) {
        // Each load-more asks for the next page, so after two pulls curPage has gone from 1 to 2
        // to 3.
        curPage++
        requestData(false)
    }

    private fun bindListener() {
    }


    override fun onItemClick(v: View, item: RobotHistoryItemModel) {
        // A row whose isShow flag is false shows a toast instead of opening the stock detail for
        // its symbol.
        if (item.isShow.get()) {
            PageJumpUtils.getInstance().toStockDetail(context, item.symbol)
        } else {
            ShowToast("请订阅/续费后查看")
        }
    }

    // The divider is hidden on the last row and shown only when the next row has no date header
    override fun decorator(holder: BindingViewHolder<out ViewDataBinding>, position: Int, viewType: Int) {
        // With 5 items, position 4 hides its divider and returns before get(position + 1) could go
        // out of range.
        if (position == vm.historyAllList.size - 1) {
            holder.binding.root.findViewById<View>(R.id.divider_v).visibility = View.GONE
            return
        }
        // Each row's divider depends on the row after it: if row 3 has any dateStr other than the
        // empty string, row 2's divider is hidden.
        var afterModel = vm.historyAllList.get(position + 1)
        holder.binding.root.findViewById<View>(R.id.divider_v).visibility =
            if (afterModel.dateStr == "") View.VISIBLE else View.GONE
    }
}
