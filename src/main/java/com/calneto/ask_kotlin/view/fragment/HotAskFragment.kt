/*
 * Shows a paged list of questions and answers for one stock picked from a hot-stock list, with all
 * loading done through AskHotViewModel. When the view is created it binds the layout, attaches a
 * SingleTypeAdapter over vm.datas, and then asks the view model for the hot stocks. The success
 * callback stores the chosen stock code and its selected index, and that in turn loads the first
 * question page. Pull-to-refresh, load-more, hotStockClick, retry and the activity result all read
 * or reset the shared fields mStockCode and curPage before reusing refreshData or requestData.
 * Taps on a row go to an optional OnViewClickListener that the host sets.
 */
package com.calneto.ask_kotlin.view.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.facebook.drawee.view.SimpleDraweeView
import com.calneto.ask_kotlin.R
import com.calneto.ask_kotlin.databinding.FragmentHotAskBinding
import com.calneto.ask_kotlin.model.data.AskItemModel
import com.calneto.ask_kotlin.model.data.Stock
import com.calneto.ask_kotlin.presenter.AskHotStockPresenter
import com.calneto.ask_kotlin.viewmodel.AskHotViewModel
import com.calneto.lib_base.widget.emptylayout.EmptyView
import com.calneto.lib_base.widget.emptylayout.ScrollCommonEmptyView
import com.calneto.lib_base_gxs.utils.StockDiscernUtil
import com.calneto.lib_base_kotlin.view.fragment.BaseKotlinFragment
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.util.StringUtil
import io.dradevo.bindingadapterx.BindingViewHolder
import io.dradevo.bindingadapterx.ItemClickPresenter
import io.dradevo.bindingadapterx.ItemDecorator
import io.dradevo.bindingadapterx.SingleTypeAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class HotAskFragment : BaseKotlinFragment(), ItemClickPresenter<Any>, ItemDecorator, AskHotStockPresenter {

    companion object {
        const val PARAM_STOCK_CODE = "PARAM_STOCK_CODE"
        /**
         * Sent as a string with every page request, so each call asks for page curPage with 20
         * items.
         */
        const val PAGE_SIZE = 20
    }

    private lateinit var mDataBinding: FragmentHotAskBinding
    private val vm: AskHotViewModel by viewModel()
    /**
     * Empty until the arguments or the hot-stock callback set it, and refreshData sends whatever
     * value it holds at that moment.
     */
    private var mStockCode: String = ""
    /**
     * One-based page index. Every full reload resets it to 1, and only onLoadMore moves it
     * forward.
     */
    private var curPage: Int = 1


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val mRootView: View = inflater.inflate(R.layout.fragment_hot_ask, container, false)

        mDataBinding = FragmentHotAskBinding.bind(mRootView)

        // initView must run first, because it sets mDataBinding.vm and presenter before the
        // adapter and the requests use the binding.
        initView()
        bindAdapter()
        requestData()

        return mRootView
    }

    private fun initView() {
        // Retry resets to page 1 and reloads the hot list, not just the questions, so the selected
        // stock is picked again too.
        mDataBinding.emptyLayout.statusView = object : ScrollCommonEmptyView(context) {}.setRetryClickLister {
            curPage = 1
            requestData()
        }.setEmptyText("暂无数据") as EmptyView

        mDataBinding.recyclerView.setNestedScrollingEnabled(false)

        val bundle = arguments
        if (bundle != null) {
            // A bundle without this key makes the non-null assertion throw. The value is only a
            // starting point, since the hot-stock callback overwrites it on success.
            mStockCode = bundle.getString(PARAM_STOCK_CODE)!!
        }

        //binding
        mDataBinding.lifecycleOwner = this
        mDataBinding.vm = vm
        mDataBinding.presenter = this
    }

    private fun bindAdapter() {
        mDataBinding.recyclerView.setAdapter(mAdapter)
    }

    private fun requestData() {
        vm.getHotStockList(
                function = { result: Boolean, index: Int, stock: Stock? ->
                    if (result) {
                        // Only the success path changes state. The stock returned by the view
                        // model replaces the current code, and its index is posted to selectIndex
                        // so the update may come from any thread.
                        mStockCode = stock!!.stock_code
                        vm.selectIndex.postValue(index)

                        // Null is passed because this load was not started by a pull gesture, so
                        // there is no layout to hand over.
                        refreshData(null)
                    }
                })
                .compose(bindToLifecycle())
                .subscribe()
    }

    /**
     * Page number and size are passed as strings. The optional layout is forwarded unchanged to
     * the view model.
     */
    private fun refreshData(pullToRefreshLayout: PullToRefreshLayout?) {
        vm.getHotStockQuestionList(mStockCode,
                curPage.toString(),
                PAGE_SIZE.toString(),
                pullToRefreshLayout)
                .compose(bindToLifecycle())
                .subscribe()
    }

    fun updateData() {
        curPage = 1
        requestData()
    }


    fun onRefresh(pullToRefreshLayout: PullToRefreshLayout) {
        curPage = 1
        refreshData(pullToRefreshLayout)
    }

    fun onLoadMore(pullToRefreshLayout: PullToRefreshLayout) {
        // For example, after the first page curPage goes from 1 to 2, so the request asks for page
        // 2 with PAGE_SIZE 20.
        curPage = curPage + 1
        refreshData(pullToRefreshLayout)
    }

    interface OnViewClickListener {
        fun onClick(stock_code: String, stock_name: String)
        fun onMasterClick(business_id: String, type: Int)
    }

    private var mOnViewClickListener: HotAskFragment.OnViewClickListener? = null

    /**
     * Built lazily on first access in bindAdapter, when requireContext succeeds and vm is
     * available. Its item list is vm.datas itself.
     */
    private val mAdapter: SingleTypeAdapter<Any> by lazy {
        SingleTypeAdapter<Any>(requireContext(), R.layout.view_ask_hot_list_item, vm.datas)
            .apply {
                setItemPresenter(this@HotAskFragment)
                setItemDecorator(this@HotAskFragment)
            }
    }

    override fun onItemClick(v: View, item: Any) {

    }

    /**
     * Every entry in vm.datas is cast to AskItemModel, so any other type placed in the list throws
     * here.
     */
    override fun decorator(holder: BindingViewHolder<out ViewDataBinding?>, position: Int, viewType: Int) {
        val item = vm.datas[position] as AskItemModel
        // The member name and the question are joined with a full-width colon, and the result is
        // rendered as HTML below.
        val content = item.member_name + "：" + item.question
        (holder.binding!!.root.findViewById<View>(R.id.question) as TextView).text = if (StringUtil.isEmpty(content)) "" else Html.fromHtml(content)
        StockDiscernUtil.setText(holder.binding.root.findViewById<View>(R.id.question) as TextView, context, true)
        (holder.binding.root.findViewById<View>(R.id.answer_content) as TextView).text = if (StringUtil.isEmpty(item.answer)) "" else Html.fromHtml(item.answer)
        StockDiscernUtil.setText(holder.binding.root.findViewById<View>(R.id.answer_content) as TextView, context, true)

        (holder.binding.root.findViewById<View>(R.id.answer_content) as TextView).setOnClickListener {
            if (mOnViewClickListener != null) {
               mOnViewClickListener?.onClick(item.stock_code, item.stock_name)
            }
        }

        (holder.binding.root.findViewById<View>(R.id.question) as TextView).setOnClickListener {
            if (mOnViewClickListener != null) {
                mOnViewClickListener?.onClick(item.stock_code, item.stock_name)
            }
        }

        ((holder.binding.root.findViewById<View>(R.id.ask_avatar) as SimpleDraweeView)!!).setOnClickListener {
            if (mOnViewClickListener != null) {
                mOnViewClickListener?.onMasterClick(item.business_info!!.business_id, 2)
            }
        }

        (holder.binding.root.findViewById<View>(R.id.seller_type_container) as RelativeLayout)!!.setOnClickListener {
            if (mOnViewClickListener != null) {
                mOnViewClickListener?.onMasterClick(item.business_info!!.business_id, 2)
            }
        }

    }

    override fun hotStockClick(stock: Stock, selectedIndex: Int) {
        // Tapping the stock that is already selected does nothing. A different stock restarts at
        // page 1 without reloading the hot list.
        if (mStockCode != stock.stock_code) {
            mStockCode = stock.stock_code
            curPage = 1
            refreshData(null)
        }
    }

    fun setOnViewClickListener(onViewClickListener: HotAskFragment.OnViewClickListener) {
        mOnViewClickListener = onViewClickListener
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On Activity.RESULT_OK the whole hot list is reloaded.
        if (requestCode == 2000 && resultCode == Activity.RESULT_OK) {
            curPage = 1
            requestData()
        }
    }

}
