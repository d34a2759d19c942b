/*
 * Shows a paged list of questions and answers in a pull-to-refresh list, optionally narrowed to
 * one stock passed in intent extras. onCreate reads the extras into fields and the view model,
 * then wires the toolbar and the adapter. The adapter uses vm.mQuestionDataList as its backing
 * list, and decorator reads rows from that same list by position. Every load goes through
 * requestData, which sends curPage and PAGE_SIZE and counts calls. Refresh, retry and each
 * onResume reset curPage to 1, while load-more advances it.
 */
package com.calneto.ask_kotlin.view.activity

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.calneto.ask_kotlin.R
import com.calneto.ask_kotlin.databinding.ActivityQuestionListBinding
import com.calneto.ask_kotlin.model.data.AskItemModel
import com.calneto.ask_kotlin.viewmodel.QuestionListViewModel
import com.calneto.guqu.imchat.view.StockMsgStockChartView
import com.calneto.lib_base.utils.PageJumpUtils
import com.calneto.lib_base.widget.TopBarClickListener
import com.calneto.lib_base.widget.emptylayout.CommonEmptyView
import com.calneto.lib_base.widget.emptylayout.EmptyView
import com.calneto.lib_base_gxs.utils.StockDiscernUtil
import com.calneto.lib_base_gxs.view.expandabletextview.ExpandableSternTextView
import com.calneto.lib_base_kotlin.view.activity.BaseKotlinActivity
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.util.GradientDrawableUtils
import com.calneto.lib_core.util.StringUtil
import io.dradevo.bindingadapterx.BindingViewHolder
import io.dradevo.bindingadapterx.ItemClickPresenter
import io.dradevo.bindingadapterx.ItemDecorator
import io.dradevo.bindingadapterx.SingleTypeAdapter
import java.lang.ref.WeakReference
import java.util.HashSet
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/module_ask_kotlin/activity/question_list")
class QuestionListActivity : BaseKotlinActivity(), ItemClickPresenter<AskItemModel>, ItemDecorator,
    PullToRefreshLayout.OnRefreshListener {
    /**
     * Provided through Koin's viewModel delegate, so it survives configuration changes.
     */
    private val vm: QuestionListViewModel by viewModel()
    /**
     * Entries are weak references, so get() may return null; the pause and resume loops test the
     * type of get() before using it.
     */
    private val views = HashSet<WeakReference<View?>?>()

    companion object {
        const val PARAM_STOCK_CODE = "PARAM_STOCK_CODE"
        const val PARAM_STOCK_NAME = "PARAM_STOCK_NAME"
        const val PAGE_SIZE = 20
    }


    /**
     * Overwritten in initData from the intent; getStringExtra returns null when the extra is
     * absent, so both fields may end up null.
     */
    private var mStockCode: String? = ""
    private var mStockName: String? = ""
    /**
     * 1-based page number sent with each request.
     */
    private var curPage: Int = 1
    /**
     * Counts requests made so far; onResume passes requestCount == 0, so only the very first load
     * shows the loading indicator.
     */
    private var requestCount: Int = 0

    /**
     * Built on first access in bindAdapter; the activity serves as both the click presenter and
     * the per-row decorator.
     */
    private val mAdapter by lazy {
        return@lazy SingleTypeAdapter(
            this,
            R.layout.view_question_list_item,
            vm.mQuestionDataList
        ).apply {
            setItemPresenter(this@QuestionListActivity)
            setItemDecorator(this@QuestionListActivity)
        }
    }
    private lateinit var mBinding: ActivityQuestionListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_question_list)
        // initData touches mBinding.chartView and mBinding.toolbar, so the binding must be set
        // before this call.
        initView()
        initData()
        bindViewListener()
        bindAdapter()
    }

    private fun initView() {
        // Retrying from the empty state goes back to the first page and shows loading.
        mBinding.emptyLayout.setStatusView(object : CommonEmptyView(this) {}.setRetryClickLister {
            this.curPage = 1
            requestData(true)
        }.setEmptyText("暂无数据") as EmptyView?)
        // A lifecycle owner is needed for LiveData bound in the layout to update the views.
        mBinding.setLifecycleOwner(this)
        mBinding.vm = vm
        mBinding.refreshLayout.setOnRefreshListener(this)
    }

    private fun initData() {
        mStockCode = intent.getStringExtra(PARAM_STOCK_CODE)
        mStockName = intent.getStringExtra(PARAM_STOCK_NAME)
        // postValue delivers the code asynchronously on the main thread.
        vm.stockCode.postValue(mStockCode)
        // The chart only gets a code when one was passed; otherwise it is left unset.
        if (!StringUtil.isEmpty(mStockCode)) {
            mBinding.chartView.setStockCode(mStockCode)
        }
        // With no stock code a fixed general title is shown; otherwise the stock name is used.
        mBinding.toolbar.setTitle(
            if (StringUtil.isEmpty(mStockCode)) "股市问答" else mStockName
        )
    }

    private fun bindAdapter() {
        mBinding.pullableListView.adapter = mAdapter
    }

    private fun bindViewListener() {
        mBinding.toolbar.setTopBarClickListener(object : TopBarClickListener() {
            override fun leftClick() {
                super.leftClick()
                finish()
            }

            override fun rightClick() {
                super.rightClick()
                PageJumpUtils.getInstance().toPaidQuestionActivity()
            }
        })
    }

    /**
     * The stream is bound to the activity lifecycle, and requestCount rises whether or not the
     * request succeeds.
     */
    private fun requestData(isShowLoading: Boolean) {
        vm.getQuestionList(
            curPage.toString(),
            PAGE_SIZE.toString(),
            mStockCode,
            isShowLoading,
            mBinding.refreshLayout
        ).compose(bindToLifecycle()).subscribe()
        requestCount++
    }

    override fun onItemClick(v: View, item: AskItemModel) {

    }

    override fun decorator(
        holder: BindingViewHolder<out ViewDataBinding>,
        position: Int,
        viewType: Int
    ) {
        // Rows are read straight from the view model's list, which the adapter also shows, so
        // positions match.
        val model = vm.mQuestionDataList[position]
        val bgDrawable =
            GradientDrawableUtils.getBgDrawable(resources.getColor(R.color.gray_pressed), 27)
        holder.binding.root.findViewById<TextView>(R.id.stock_time).setBackgroundDrawable(bgDrawable)
        holder.binding.root.findViewById<TextView>(R.id.answer_time).setBackgroundDrawable(bgDrawable)
        var stock_name = model.stock_name
        if (!StringUtil.isEmpty(model.stock_name)) {
            // Wraps the name in an anchor built from stock_code, with the name and stk_code as
            // link text; for example, name X and stk_code 600000 give the link text "X 600000".
            stock_name =
                "<a href='index.php?shares_id=" + model.stock_code + "'>" + stock_name + " " + model.stk_code + "</a>"
        }

        //处理个股挂件点击
        val source_fragment: String?
        if (!StringUtil.isEmpty(stock_name)) {
            // Three spaces separate the link from the question text; without a name, the question
            // is shown alone.
            source_fragment = "$stock_name   " + model.question
        } else {
            source_fragment = model.question
        }
        // Html.fromHtml turns the anchor markup into a link span; an empty fragment yields an
        // empty string.
        holder.binding.root.findViewById<TextView>(R.id.ask_ranking_text).text = if (StringUtil.isEmpty(
                source_fragment
            )
        ) "" else Html.fromHtml(source_fragment)
        StockDiscernUtil.setAskText(
            holder.binding.root.findViewById<TextView>(R.id.ask_ranking_text), this, false, 0
        )

        holder.binding.root.findViewById<ExpandableSternTextView>(R.id.ask_content).setText(
            if (StringUtil.isEmpty(model.answer)) "" else Html.fromHtml(
                model.answer
            ), position
        )
        StockDiscernUtil.setText(
            holder.binding.root.findViewById<ExpandableSternTextView>(R.id.ask_content).textView, this, true
        )
        // On each expand or collapse, the answer is set again and limited to 3 lines when
        // collapsed or unlimited when expanded, then passed through StockDiscernUtil again.
        holder.binding.root.findViewById<ExpandableSternTextView>(R.id.ask_content)
            .setOnExpandStateChangeListener { _, isExpand ->
                holder.binding.root.findViewById<ExpandableSternTextView>(R.id.ask_content).setText(
                    if (StringUtil.isEmpty(model.answer)) "" else Html.fromHtml(
                        model.answer
                    ), position
                )
                holder.binding.root.findViewById<ExpandableSternTextView>(R.id.ask_content).textView.setMaxLines(
                    if (!isExpand) 3 else Int.MAX_VALUE
                )
                StockDiscernUtil.setText(
                    holder.binding.root.findViewById<ExpandableSternTextView>(R.id.ask_content).textView, this, true
                )
            }
    }

    override fun onLoadMore(pullToRefreshLayout: PullToRefreshLayout?) {
        // Load-more fetches the next page without the loading indicator.
        curPage++
        requestData(false)
    }

    override fun onRefresh(pullToRefreshLayout: PullToRefreshLayout?) {
        curPage = 1
        requestData(false)
    }

    private fun onActivityPause() {
        for (obj in views) {
            // An is-check on null is false, so the later !! only runs on a live chart view.
            if (obj?.get() is StockMsgStockChartView) {
                val stockKChartView = obj.get() as StockMsgStockChartView?
                stockKChartView!!.pauseLoadData()
            }
        }
    }

    private fun onActivityResume() {
        for (obj in views) {
            if (obj?.get() is StockMsgStockChartView) {
                (obj.get() as StockMsgStockChartView).continueLoadData()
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
        // Every resume reloads the first page, including the first launch, because onCreate makes
        // no request of its own.
        curPage = 1
        requestData(requestCount == 0)
    }
}
