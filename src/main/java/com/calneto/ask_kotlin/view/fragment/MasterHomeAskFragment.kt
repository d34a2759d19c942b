/*
 * Shows one master's question-and-answer list as a paged list where rows may carry a small live
 * stock chart. onCreateView binds the layout, reads the master id from the arguments, attaches an
 * adapter backed by the view model's shared `datas` list, and requests page 1. Pull-up loads the
 * next page, while the retry button and refreshUpate restart from page 1. The decorator fills each
 * row and records chart views in a weak set, so that pausing, resuming and visibility changes can
 * stop or restart their loading together.
 */
package com.calneto.ask_kotlin.view.fragment

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.calneto.ask_kotlin.R
import com.calneto.ask_kotlin.databinding.FragmentMasterHomeAskBinding
import com.calneto.ask_kotlin.model.data.AskItemModel
import com.calneto.ask_kotlin.viewmodel.MasterHomeAskViewModel
import com.calneto.guqu.imchat.view.StockMsgStockChartView
import com.calneto.lib_base.utils.PageJumpUtils
import com.calneto.lib_base.widget.emptylayout.ScrollCommonEmptyView
import com.calneto.lib_base_gxs.utils.StockDiscernUtil
import com.calneto.lib_base_gxs.view.expandabletextview.ExpandableSternTextView
import com.calneto.lib_base_kotlin.view.fragment.BaseKotlinFragment
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.util.GradientDrawableUtils
import com.calneto.lib_core.util.StringUtil
import io.dradevo.bindingadapterx.BindingViewHolder
import io.dradevo.bindingadapterx.ItemClickPresenter
import io.dradevo.bindingadapterx.ItemDecorator
import io.dradevo.bindingadapterx.SingleTypeAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.lang.ref.WeakReference

/**
 * 個人主页 提问列表
 */
@Route(path = "/module_ask_kotlin/fragment/master_home_ask")
class MasterHomeAskFragment : BaseKotlinFragment(), PullToRefreshLayout.OnRefreshListener, ItemClickPresenter<Any>,ItemDecorator {

    /**
     * Assigned in onCreateView; any call that reaches it before then throws.
     */
    private lateinit var mDataBinding: FragmentMasterHomeAskBinding
    private val vm: MasterHomeAskViewModel by viewModel()
    /**
     * Weak references let the fragment pause and resume chart views it has bound without keeping
     * detached rows alive.
     */
    private val views = HashSet<WeakReference<View>>()


    /**
     * Sent with every page request. It stays empty when the fragment has no arguments.
     */
    private var mMasterId = ""
    /**
     * Page counter, starting at 1. onLoadMore increments it, and retry and refreshUpate reset it
     * to 1.
     */
    private var curPage = 1

    companion object {
        const val PARAM_MASTER_ID = "PARAM_MASTER_ID"
        const val page_size = 20
    }

    /**
     * 提问列表adapter
     */
    private val mAdapter by lazy {
        // The adapter reads vm.datas, the same list that decorator indexes by position, so rows
        // and data stay in step as the view model fills it.
        val adapter = SingleTypeAdapter<AskItemModel>(requireContext(), R.layout.view_master_home_ask_list_item, vm.datas)
        adapter.setItemPresenter(this)
        adapter.itemDecorator = this
        adapter
    }

    /**
     * The order matters: initView must set mMasterId before requestData sends it, and bindAdapter
     * must run before data arrives.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View? = inflater.inflate(R.layout.fragment_master_home_ask, container, false)
        mDataBinding = FragmentMasterHomeAskBinding.bind(view!!)
        initView()
        bindAdapter()
        requestData()
        return view
    }


    private fun initView() {
        // The retry button restarts paging from the first page rather than repeating the failed
        // page.
        mDataBinding.emptyLayout.setStatusView(object : ScrollCommonEmptyView(context) {}
                .setRetryClickLister {
                    curPage = 1
                    requestData()
                }
                .setEmptyText("暂无数据"))
        arguments?.let {
            // Throws if arguments exist but lack PARAM_MASTER_ID.
            mMasterId = it.getString(PARAM_MASTER_ID)!!
        }

        mDataBinding.apply {
            lifecycleOwner = this@MasterHomeAskFragment
            // Gives the layout's data binding access to the view model, so bound views can observe
            // it with this fragment as lifecycle owner.
            this.vm = this@MasterHomeAskFragment.vm

            // 关闭下拉 保留上拉加载
            pullRecyclerView.setCanPullDown(false)
            pullRefreshLayout.setOnRefreshListener(this@MasterHomeAskFragment)
        }
    }

    /**
     * 请求数据
     */
    private fun requestData() {
        // Numbers go as strings, e.g. page 3 sends "3" and "20". The view model receives the
        // refresh layout and the list, presumably to update their loading state.
        vm.getMasterHomeAskList(
                curPage.toString(),
                page_size.toString(),
                mMasterId,
                mDataBinding.pullRefreshLayout,
                mDataBinding.pullRecyclerView
        )
                .compose(bindToLifecycle())
                .subscribe()
    }

    /**
     * 绑定adapter
     */
    private fun bindAdapter() {
        mDataBinding.pullRecyclerView.setAdapter(mAdapter)
    }

    /**
     * Left empty because pull-down is disabled in initView.
     */
    override fun onRefresh(pullToRefreshLayout: PullToRefreshLayout?) {

    }

    /**
     * Moves to the next page before requesting it, e.g. from page 1 to page 2.
     */
    override fun onLoadMore(pullToRefreshLayout: PullToRefreshLayout?) {
        curPage++
        requestData()
    }

    /**
     * Runs for each bound row to set the chart, title, answer and click handlers that the item
     * layout does not bind itself.
     */
    override fun decorator(holder: BindingViewHolder<out ViewDataBinding?>, position: Int, viewType: Int) {
        val item = vm.datas[position]
        if (!StringUtil.isEmpty(item.stock_code)) {
            // Only rows with a stock code register their chart for pause and resume.
            views.add(WeakReference(holder.binding.root.findViewById<StockMsgStockChartView>(R.id.chart_view)))
            holder.binding.root.findViewById<StockMsgStockChartView>(R.id.chart_view).setStockCode(item!!.stock_code)
        }

        val drawable: GradientDrawable = GradientDrawableUtils.getBgDrawable(resources.getColor(R.color.gray_pressed), 27)
        holder.binding.root.findViewById<TextView>(R.id.stock_time).background = drawable
        var show_stock_name = item.stock_name
        // With a stock name, the title starts with a link, e.g. name N, code C, display code S,
        // question Q gives "<a href='index.php?shares_id=C'>N S</a>   Q". Without one, the title
        // is just the question.
        if (!StringUtil.isEmpty(item.stock_name)) {
            show_stock_name = "<a href='index.php?shares_id=" + item.stock_code + "'>" + show_stock_name + " " + item.stk_code + "</a>"
        }

        if (!StringUtil.isEmpty(show_stock_name)) {
            show_stock_name += "   " + item.question
        } else {
            show_stock_name = item.question
        }
        // An empty title is set as "", not passed to Html.fromHtml.
        holder.binding.root.findViewById<TextView>(R.id.ask_ranking_text).text = if (StringUtil.isEmpty(show_stock_name)) "" else Html.fromHtml(show_stock_name)
        StockDiscernUtil.setAskText(holder.binding.root.findViewById<TextView>(R.id.ask_ranking_text), context, false, 0)
        holder.binding.root.findViewById<ExpandableSternTextView>(R.id.ask_content).setText(if (StringUtil.isEmpty(item.answer)) "" else Html.fromHtml(item.answer), position)

        StockDiscernUtil.setText(holder.binding.root.findViewById<ExpandableSternTextView>(R.id.ask_content).textView, context, true)


        // On each toggle the answer is set again and clipped to 3 lines when collapsed or left
        // unlimited when expanded, then stock recognition is applied again.
        holder.binding.root.findViewById<ExpandableSternTextView>(R.id.ask_content).setOnExpandStateChangeListener { textView, isExpanded ->
            holder.binding.root.findViewById<ExpandableSternTextView>(R.id.ask_content).setText(if (StringUtil.isEmpty(item.answer)) "" else Html.fromHtml(item.answer), position)
            holder.binding.root.findViewById<ExpandableSternTextView>(R.id.ask_content).textView.setMaxLines(if (!isExpanded) 3 else Integer.MAX_VALUE)
            StockDiscernUtil.setText(holder.binding.root.findViewById<ExpandableSternTextView>(R.id.ask_content).textView, context, true)
        }

        // Tapping the title or the answer text opens the question list for the row's stock.
        holder.binding.root.findViewById<TextView>(R.id.ask_ranking_text).setOnClickListener(View.OnClickListener {
            toQuestionListPage(item)
        })

        holder.binding.root.findViewById<ExpandableSternTextView>(R.id.ask_content).textView.setOnClickListener(View.OnClickListener {
            toQuestionListPage(item)
        })
    }

    /**
     * 打开提问列表页面
     * @param question item对应的question  stockCode stockName 传给下一个界面
     */
    private fun toQuestionListPage(question: AskItemModel?) {
        // A null item opens nothing.
        question?.run {
            PageJumpUtils.getInstance().toQuestionListActivity(stock_code, stock_name)
        }
    }


    override fun onItemClick(v: View, item: Any) {

    }


    private fun onActivityPause() {
        for (reference in views) {
            // Entries whose view has been collected return null and are skipped by the type check.
            if (reference.get() is StockMsgStockChartView) {
                val chartView = reference.get() as StockMsgStockChartView
                chartView.pauseLoadData()
            }
        }
    }

    private fun onActivityResume() {
        for (reference in views) {
            if (reference.get() is StockMsgStockChartView) {
                val chartView = reference.get() as StockMsgStockChartView
                chartView.continueLoadData()
            }
        }
    }


    override fun onPause() {
        super.onPause()
        onActivityPause()
    }

    override fun onResume() {
        super.onResume()
        onActivityResume()
    }

    /**
     * Keeps charts in step with page visibility: they resume when shown and pause when hidden.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            onActivityResume()
        } else
            onActivityPause()
    }

    /**
     * Pauses charts before the reload so that rows about to be rebound stop loading.
     */
    override fun refreshUpate() {
        super.refreshUpate()
        onActivityPause()
        curPage = 1
        requestData()
    }
}
