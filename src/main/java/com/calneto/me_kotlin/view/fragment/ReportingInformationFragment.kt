/*
 * Shows a paged, pull-to-refresh list of report records whose type comes from the PARAM_TYPE
 * argument. onCreateView sets up the empty view, binding, ViewModel and adapter, reads the type
 * and requests page 1. Refresh resets the page counter and load-more advances it, and both then
 * call initData, which asks the ViewModel for that type and page. The adapter draws its rows from
 * vm.datas and calls back into this fragment to decorate each row and handle clicks. A click opens
 * the detail screen and marks the record as read, except unaudited records when type is 1.
 */
package com.calneto.me_kotlin.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import com.calneto.lib_base.widget.emptylayout.CommonEmptyView
import com.calneto.lib_base_kotlin.view.fragment.BaseKotlinFragment
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.me_kotlin.R
import com.calneto.me_kotlin.databinding.FragmentReportingInformationBinding
import com.calneto.me_kotlin.model.data.ReportInformationModel
import com.calneto.me_kotlin.view.ReportingInformationDetailActivity
import com.calneto.me_kotlin.viewmodel.ReportInformationViewModel

import io.dradevo.bindingadapterx.BindingViewHolder
import io.dradevo.bindingadapterx.ItemClickPresenter
import io.dradevo.bindingadapterx.ItemDecorator
import io.dradevo.bindingadapterx.SingleTypeAdapter

import org.koin.androidx.viewmodel.ext.android.getViewModel

class ReportingInformationFragment : BaseKotlinFragment(),
    PullToRefreshLayout.OnRefreshListener, ItemDecorator,
    ItemClickPresenter<Any> {
    private lateinit var mDataBindingUtil: FragmentReportingInformationBinding

    companion object {
        const val PARAM_TYPE = "PARAM_TYPE"
    }

    /**
     * Set from arguments before the first load; it decides whether the audit status shows and
     * whether unaudited items are marked read on click.
     */
    private var type = 0

    //定义viewModel
    private val vm by lazy {
        getViewModel<ReportInformationViewModel>()
    }

    //当前页码
    private var curPage: Int = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mDataBindingUtil = FragmentReportingInformationBinding.inflate(inflater, container, false)
        mDataBindingUtil.lifecycleOwner = this
        setEmptyView()
        initView()
        // Needs an arguments bundle, because !! throws on null; a bundle without the key gives 0.
        // It is read before initData so the first request uses it.
        type = arguments?.getInt(PARAM_TYPE)!!
        initData(true)
        return mDataBindingUtil.getRoot()
    }

    private fun initView() {
        mDataBindingUtil.setLifecycleOwner(this)
        mDataBindingUtil.setVm(vm)
        //绑定适配器
        bindAdapter()
        //刷新回调接口
        mDataBindingUtil.pullToRefreshLayout.setOnRefreshListener(this)
    }

    /**
     * 加载数据
     */
    private fun initData(isShowLoading: Boolean) {
        context?.let {
            // Skipped when the fragment has no context. subscribe() passes no callbacks, so any
            // handling of the result happens inside the stream that getStockPickList returns.
            vm.getStockPickList(
                it,
                type,
                curPage,
                isShowLoading,
                mDataBindingUtil.pullToRefreshLayout
            ).compose(bindToLifecycle()).subscribe()
        }
    }

    /**
     * 绑定空布局
     */
    private fun setEmptyView() {
        // Retry reloads with the loading indicator at the current curPage, which is not reset
        // here.
        CommonEmptyView(activity).setRetryClickLister { initData(true) }
            .setEmptyText("暂无数据")
            .setViewBackground(R.color.page_bg).apply { mDataBindingUtil.emptyLayout.statusView = this }
    }

    /**
     * 绑定适配器
     */
    private fun bindAdapter() {
        // This first access creates mAdapter, which is null if there is no context at that moment.
        mDataBindingUtil.pullableListView.adapter = mAdapter
    }

    /**
     * on load more
     *
     * @param pullToRefreshLayout the pull to refresh layout finish load
     */
    override fun onLoadMore(pullToRefreshLayout: PullToRefreshLayout?) {
        // Advances before requesting: after two load-mores from a fresh list curPage is 3, and a
        // refresh sets it back to 1.
        ++curPage
        initData(false)
    }

    /**
     * when refresh, set curPage = 1, get data request
     *
     * @param pullToRefreshLayout
     */
    override fun onRefresh(pullToRefreshLayout: PullToRefreshLayout?) {
        curPage = 1
        initData(false)
    }

    /**
     * 列表适配器
     */
    private val mAdapter by lazy {
        context?.let {
            // Rows come from vm.datas, so the list shows whatever the ViewModel keeps there.
            SingleTypeAdapter<Any>(
                it,
                R.layout.view_report_information_list_item,
                vm.datas
            ).apply {
                setItemPresenter(this@ReportingInformationFragment)
                setItemDecorator(this@ReportingInformationFragment)
            }
        }
    }

    /**
     * 审核状态仅在type为1时显示
     */
    override fun decorator(
        holder: BindingViewHolder<out ViewDataBinding>,
        position: Int,
        viewType: Int
    ) {
        // Runs for each bound row: type 1 shows audit_status, and any other type hides it.
        val itemView = holder.binding.root
        itemView.findViewById<TextView>(R.id.audit_status).visibility =
            if (type == 1) View.VISIBLE else View.GONE
    }

    /**
     * 跳转到详情页面
     */
    override fun onItemClick(v: View, item: Any) {
        item as ReportInformationModel
        val intent = Intent(context, ReportingInformationDetailActivity::class.java)
        intent.putExtra("PARAM_ID", item.id)
        // The detail screen opens in every case; only the read flags below depend on the audit
        // check.
        startActivityForResult(intent, 1000)
        // For type 1, an item with audit_status 0 stays unread; type 0, or audit_status 1, falls
        // through and is marked read.
        if( type == 1 && item.audit_status == 0) {
            return
        }
        // Sets both the plain field and the observable, so the bound row updates without a reload.
        item.is_read = 1
        item.isRead.set(1)
    }

}
