/*
 * Shows one robot's transaction history as a paged, pull-to-refresh list. newInstance stores the
 * robot id, selected stocks and buy flag as arguments. onCreateView reads them and copies the
 * stocks and flag into the shared view model before the first page request. The adapter renders
 * vm.historyAllList, which the view model fills for the page requested. Refresh and retry reset
 * the page to 1, load-more advances it, and tapping an item opens stock detail only when that item
 * is unlocked.
 */
package com.calneto.market_kotlin.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.cytavel.kace.AndroidExtensions
import com.cytavel.kace.AndroidExtensionsImpl
import com.calneto.lib_base.BaseFragment
import com.calneto.lib_base.utils.PageJumpUtils
import com.calneto.lib_base.widget.emptylayout.CommonEmptyView
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.market_kotlin.R
import com.calneto.market_kotlin.databinding.MktFragmentTransactionDetailsBinding
import com.calneto.market_kotlin.model.data.RobotHistoryItemModel
import com.calneto.market_kotlin.model.data.SelectedStockModel
import com.calneto.market_kotlin.viewmodel.AIRobotHistoryViewModel

import io.dradevo.bindingadapterx.BindingViewHolder
import io.dradevo.bindingadapterx.ItemClickPresenter
import io.dradevo.bindingadapterx.ItemDecorator
import io.dradevo.bindingadapterx.SingleTypeAdapter

import org.koin.androidx.viewmodel.ext.android.viewModel

class TransactionDetailsFragment : BaseFragment(), ItemClickPresenter<RobotHistoryItemModel>, ItemDecorator,PullToRefreshLayout.OnRefreshListener, AndroidExtensions by AndroidExtensionsImpl(){

    companion object {
        private const val PAGE_SIZE = 20
        private const val PARAM_ROBOT_ID = "PARAM_ROBOT_ID"
        private const val PARAM_SELECTED_STOCK_LIST = "PARAM_SELECTED_STOCK_LIST"
        private const val PARAM_IS_BUY = "PARAM_IS_BUY"
        /**
         * The fragment must be built here so that getArgsData finds all three keys in its
         * arguments.
         */
        public fun newInstance(robotId: String, selectedStockList: ArrayList<SelectedStockModel>,isBuy:Int)
        : TransactionDetailsFragment {
            val bundle = Bundle()
            bundle.putString(PARAM_ROBOT_ID, robotId)
            bundle.putSerializable(PARAM_SELECTED_STOCK_LIST, selectedStockList)
            bundle.putInt(PARAM_IS_BUY, isBuy)
            val fragment = TransactionDetailsFragment()
            fragment.setArguments(bundle)

            return fragment
        }
    }

    private lateinit var dataBinding: MktFragmentTransactionDetailsBinding
    /**
     * Stays 0 when the argument is missing, because Bundle.getInt returns 0 for an absent key.
     */
    private var mIsBuy = 0
    /**
     * One-based page number, reset to 1 by refresh and retry and incremented by load-more.
     */
    private var curPage = 1
    val vm : AIRobotHistoryViewModel by viewModel()
    /**
     * Remains "0" when no robot id argument was passed.
     */
    var mRobotId = "0"
    private var selectedStockList : ArrayList<SelectedStockModel> = ArrayList()

    /**
     * Built lazily on first use in bindAdapter; activity!! throws if the fragment is not attached
     * at that moment. The adapter and decorator both read vm.historyAllList.
     */
    private val mAdapter: SingleTypeAdapter<RobotHistoryItemModel> by lazy {
        SingleTypeAdapter<RobotHistoryItemModel>(activity!!, R.layout.view_transaction_detail_cell, vm.historyAllList).apply {
            setItemPresenter(this@TransactionDetailsFragment)
           itemDecorator =  this@TransactionDetailsFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must run before initView, which reads every view through dataBinding.
        dataBinding = MktFragmentTransactionDetailsBinding.inflate(inflater, container, false)
        getArgsData()
        initView()
        return dataBinding.root
    }

    private fun getArgsData() {
        val arguments = arguments
        if (arguments != null) {
            // Each default is overwritten only when its argument is present.
            arguments.getString(PARAM_ROBOT_ID)?.let { mRobotId = it }
            arguments.getSerializable(PARAM_SELECTED_STOCK_LIST)?.let {
                selectedStockList = it as ArrayList<SelectedStockModel>
            }
            mIsBuy = arguments.getInt(PARAM_IS_BUY)
        }
    }

    private fun initView() {
        dataBinding.emptyLayout.setStatusView(object : CommonEmptyView(context) {}
            .setRetryClickLister(CommonEmptyView.OnRetryClickLister {
                curPage = 1
                requestData(true)
            }).setViewBackground(R.color._010816)
            .setEmptyText("暂无数据"))
        dataBinding.lifecycleOwner = this
        dataBinding.vm = vm
        // These must be set before requestData below, so the first request already sees the stocks
        // and buy flag.
        vm.selectedStockList = selectedStockList
        vm.mIsBuy = mIsBuy
        dataBinding.refreshLayout.setOnRefreshListener(this)
        bindAdapter()
        // Loads the first page as soon as the view is built.
        requestData(false)
    }

    private fun requestData(isShowLoading: Boolean) {
        // With PAGE_SIZE 20, curPage 3 asks for the third block of 20 records; the isShowLoading
        // flag is not passed on.
        vm.getRobotHistoryList(mRobotId, curPage, PAGE_SIZE, dataBinding.refreshLayout)
    }

    private fun bindAdapter() {
        dataBinding.pullableListView.adapter = mAdapter
    }

    override fun onRefresh(pullToRefreshLayout: PullToRefreshLayout) {
        curPage = 1
        requestData(false)
    }

    override fun onLoadMore(pullToRefreshLayout: PullToRefreshLayout) {
        // No upper bound is checked here, so each load-more asks for the next page.
        curPage++
        requestData(false)
    }

    override fun onItemClick(v: View, item: RobotHistoryItemModel) {
        // Locked items (isShow false) show a toast instead of opening stock detail.
        if (item.isShow.get()) {
            PageJumpUtils.getInstance().toStockDetail(context, item.symbol)
        }else {
            ShowToast("请订阅/续费后查看")
        }
    }

    // The divider is hidden after the last item and shown only when the next item has no date header
    override fun decorator(holder: BindingViewHolder<out ViewDataBinding>, position: Int, viewType: Int) {
        // With 5 items, position 4 is the last one and always hides its divider.
        if (position == vm.historyAllList.size-1) {
            holder.binding.root.findViewById<View>(R.id.divider_v).visibility = View.GONE
        }else {
            // Position 2 decides its divider from the dateStr of the item at position 3.
            val model : RobotHistoryItemModel =  vm.historyAllList.get(position+1)
            holder.binding.root.findViewById<View>(R.id.divider_v).visibility = if(model.dateStr == "" ) View.VISIBLE else View.GONE
        }
    }
}
