/*
 * Shows a paged list of the user's questions in one of three states (unreplied, replied, or the
 * third "lose" state), chosen once from the fragment arguments. The view model owns the shared
 * list `vm.datas`, and all three lazy adapters read from it. Only the adapter that matches `mType`
 * is ever attached. Each adapter's item decorator binds a row by looking up the model at the row's
 * position, so requests (refresh, load more, retry, first show) only refill `vm.datas` through
 * `getMyAskList`. Stock chart views made while binding are tracked weakly so that pause, resume
 * and visibility changes can stop or restart their data loading.
 */
package com.calneto.ask_kotlin.view.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.ViewDataBinding

import com.facebook.drawee.view.SimpleDraweeView
import com.calneto.ask_kotlin.R
import com.calneto.ask_kotlin.databinding.FragmentMyQuestionBinding
import com.calneto.ask_kotlin.model.data.ActiveMasterInfoModel
import com.calneto.ask_kotlin.model.data.AskItemModel
import com.calneto.ask_kotlin.viewmodel.MyQuestionViewModel
import com.calneto.guqu.imchat.view.StockMsgStockChartView
import com.calneto.lib_base.utils.PageJumpUtils
import com.calneto.lib_base.widget.emptylayout.CommonEmptyView
import com.calneto.lib_base_gxs.utils.StockDiscernUtil
import com.calneto.lib_base_gxs.view.expandabletextview.ExpandableSternTextView
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.util.GradientDrawableUtils
import com.calneto.lib_core.util.StringUtil

import io.dradevo.bindingadapterx.BindingViewHolder
import io.dradevo.bindingadapterx.ItemDecorator
import io.dradevo.bindingadapterx.SingleTypeAdapter

import org.koin.androidx.viewmodel.ext.android.getViewModel

import java.lang.ref.WeakReference
import java.util.HashSet

class MyQuestionFragment : LoadFragment(), PullToRefreshLayout.OnRefreshListener {
    /**
     * Weak references to the stock chart views handed out in `bindReplyData`, so that pause and
     * resume can reach them without holding views the list has dropped; a cleared reference fails
     * the `is` check in the loops below.
     */
    private val views = HashSet<WeakReference<View?>>()
    private lateinit var mDataBinding: FragmentMyQuestionBinding
    /**
     * Used when the fragment has no arguments; otherwise `initView` overwrites it before
     * `bindAdapter` reads it.
     */
    private var mType = TYPE_DATA_REPLIED
    /**
     * Page number sent to the view model: refresh and retry reset it to 1, and load more
     * increments it before requesting.
     */
    private var curPage: Int = 1
    private val vm: MyQuestionViewModel by lazy { getViewModel<MyQuestionViewModel>() }



    /**
     * Lazy, so `context!!` is only evaluated when `bindAdapter` first picks this adapter, which
     * happens after the view is created.
     */
    private val mLoseAdapter: SingleTypeAdapter<AskItemModel> by lazy {
        val adapter = SingleTypeAdapter<AskItemModel>(context!!, R.layout.view_my_question_lose_list_item, vm.datas)
        adapter.itemDecorator= ItemDecorator { holder, position, viewType ->
            bindLoseData(holder, position)
        }
        adapter
    }

    private val mNoReplyAdapter: SingleTypeAdapter<AskItemModel> by lazy {
        val adapter = SingleTypeAdapter<AskItemModel>(context!!, R.layout.view_my_question_no_reply_list_item, vm.datas)
        adapter.itemDecorator= ItemDecorator { holder, position, viewType ->
            bindNoReplyData(holder, position)
        }
        adapter
    }

    private val mReplyAdapter: SingleTypeAdapter<AskItemModel> by lazy {
        val adapter = SingleTypeAdapter<AskItemModel>(context!!, R.layout.view_my_question_list_item, vm.datas)
        adapter.itemDecorator= ItemDecorator { holder, position, viewType ->
            bindReplyData(holder, position)
        }
        adapter
     }

    /**
     * `initView` must run before `bindAdapter`, because it sets `mType` from the arguments and
     * that value decides which adapter is attached.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_my_question, container, false)
        mDataBinding = FragmentMyQuestionBinding.bind(view)
        initView()
        bindAdapter()
        return view
    }

    private fun initView() {
        if (arguments != null) {
            // `Bundle.getInt` returns 0 when the key is missing, and 0 matches neither 1 nor 2, so
            // `bindAdapter` falls through to the lose adapter.
            mType = arguments!!.getInt(PARAM_TYPE)
        }


        mDataBinding.emptyLayout.statusView = object : CommonEmptyView(context) {}
                .setRetryClickLister {
                    // Retrying from the empty view restarts from the first page and shows the
                    // loading indicator, unlike pull refresh.
                    curPage = 1
                    requestData(true)
                }
                .setEmptyText("暂无数据")

        mDataBinding.lifecycleOwner = this
        mDataBinding.vm = vm

        // The fragment itself handles both `onRefresh` and `onLoadMore` for this layout.
        mDataBinding.pullRefreshLayout.setOnRefreshListener(this)
    }

    private fun requestData(isShowLoading: Boolean) {
        // Page and page size go over as strings, and the refresh layout is passed along with the
        // type and loading flag. `bindToLifecycle` ties the subscription to the fragment
        // lifecycle, and `subscribe()` has no handlers, so results and errors are handled inside
        // the view model.
        vm.getMyAskList(curPage.toString(), "20", mType, isShowLoading, mDataBinding.pullRefreshLayout)
                .compose(bindToLifecycle())
                .subscribe()
    }

    private fun bindAdapter() {
        // Type 1 gets the no-reply adapter, type 2 the reply adapter, and every other value the
        // lose adapter.
        when (mType) {
            TYPE_DATA_UN_REPLIED -> mDataBinding.pullRecyclerView.adapter = mNoReplyAdapter
            TYPE_DATA_REPLIED -> mDataBinding.pullRecyclerView.adapter = mReplyAdapter
            else -> mDataBinding.pullRecyclerView.adapter = mLoseAdapter
        }
    }


    internal fun bindLoseData(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        // A price that is empty or exactly "0.00" counts as a free question, and this same test is
        // repeated for the icon and the status text.
        val questionModel = vm.datas[position] as AskItemModel
        (holder.binding.root.findViewById(R.id.answer_icon) as ImageView).setImageResource(
                if (StringUtil.isEmpty(questionModel.price) || "0.00" == questionModel.price) R.mipmap.icon_answer_free_lose else R.mipmap.icon_answer_pay_lose
        )

        // Paid questions show their payment state: for example, price "12.00" with `pay_status` 0
        // shows unpaid, -1 shows refunded, and any other value shows paid. Free questions always
        // show the not-replied text.
        if (!StringUtil.isEmpty(questionModel.price) && "0.00" != questionModel.price) {
            (holder.binding.root.findViewById(R.id.status_text) as TextView).text = if (questionModel.pay_status == 0) "未付款" else if (questionModel.pay_status == -1) "已退款" else "已付款"
        } else {
            (holder.binding.root.findViewById(R.id.status_text) as TextView).text = "未回复"
        }

        // The stock-name pill uses the third-title colour here, while the other two row types use
        // `_f03a0b`; tapping it opens the stock detail page for the row's code.
        val bgDrawable = GradientDrawableUtils.getBgDrawable(resources.getColor(R.color.text_third_title), 24)
        (holder.binding.root.findViewById(R.id.stock_name) as TextView).setBackgroundDrawable(bgDrawable)
        (holder.binding.root.findViewById(R.id.stock_name) as TextView).setOnClickListener {
            PageJumpUtils.getInstance().toStockDetail(context, questionModel.stock_code)
        }
    }


    internal fun bindNoReplyData(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        val ssb: SpannableString

        // The expiry time shows only for a paid question whose `expire_time` is non-zero, so a
        // free question hides it even if a time is set.
        var questionModel = vm.datas[position] as AskItemModel

        (holder.binding.root.findViewById(R.id.answer_icon) as ImageView).setImageResource(
                if (StringUtil.isEmpty(questionModel.price) || "0.00" == questionModel.price) R.mipmap.icon_answer_free else R.mipmap.icon_answer_pay
        )
        (holder.binding.root.findViewById(R.id.expire_time)as TextView).visibility = if (!StringUtil.isEmpty(questionModel.price) && "0.00" != questionModel.price && questionModel.expire_time!=0L)  View.VISIBLE else View.GONE


        val bgDrawable = GradientDrawableUtils.getBgDrawable(resources.getColor(R.color._f03a0b), 24)
        (holder.binding.root.findViewById(R.id.stock_name) as TextView).setBackgroundDrawable(bgDrawable)

        // The live-room prompt shows only when the answerer info exists, has a non-empty
        // `truename`, and `is_live` is non-zero.
        if (questionModel.business_info != null && !StringUtil.isEmpty(questionModel.business_info!!.truename) && questionModel.is_live != 0) {
            holder.binding.root.findViewById<LinearLayout>(R.id.answer_empty_container).visibility = View.VISIBLE
        } else {
            holder.binding.root.findViewById<LinearLayout>(R.id.answer_empty_container).visibility = View.GONE
        }
        // A new span string is built on every bind, so the click handler captures the
        // `questionModel` of the row being bound.
        ssb = SpannableString("等待是一种空虚，先去TA的直播间和股客实时互动下吧")
        // characters 10..16 ("TA的直播间") open the teacher's live room
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                PageJumpUtils.getInstance().toActiveLiveofTeacherActivity(questionModel.business_info!!.business_id)
            }

            // Colours the link text and removes the default underline, so the clickable part is
            // set apart by colour alone.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#f03a0b")
                ds.isUnderlineText = false
            }
        }, 10, 16, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // Without `LinkMovementMethod` the text view would not pass taps to the `ClickableSpan`.
        holder.binding.root.findViewById<TextView>(R.id.empty_text).movementMethod = LinkMovementMethod.getInstance()
        holder.binding.root.findViewById<TextView>(R.id.empty_text).text = ssb

        holder.binding.root.findViewById<TextView>(R.id.stock_name).setOnClickListener { PageJumpUtils.getInstance().toStockDetail(context, questionModel.stock_code) }

    }


    internal fun bindReplyData(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        var questionModel = vm.datas.get(position) as AskItemModel
        val bgDrawable =
                GradientDrawableUtils.getBgDrawable(resources.getColor(R.color._f03a0b),
                        24)
        (holder.binding.root.findViewById(R.id.stock_name) as TextView).setBackgroundDrawable(bgDrawable)
        (holder.binding.root.findViewById(R.id.stock_name) as TextView).setOnClickListener {
            PageJumpUtils.getInstance().toStockDetail(context, questionModel.stock_code)
        }

        val bgDrawable2 = GradientDrawableUtils.getBgDrawable(resources.getColor(R.color.gray_pressed), 27)
        // The title icon is hidden when `touxianimg` is empty and shown otherwise.
        if (null != questionModel.business_info) {
            (holder.binding.root.findViewById(R.id.seller_type_icon) as SimpleDraweeView).visibility = if (StringUtil.isEmpty(questionModel.business_info!!.touxianimg)) View.GONE else View.VISIBLE
        }

        (holder.binding.root.findViewById(R.id.add_time_wb) as TextView).setBackgroundDrawable(bgDrawable2)
        (holder.binding.root.findViewById(R.id.answer_time) as TextView).setBackgroundDrawable(bgDrawable2)
        // Only rows with a stock code bind a chart; each such chart is added to `views` before
        // `setStockCode`, so pause and resume can reach it.
        if (!StringUtil.isEmpty(questionModel.stock_code)) {
            views.add(WeakReference<View?>(holder.binding.root.findViewById(R.id.chart_view) as StockMsgStockChartView))
            (holder.binding.root.findViewById(R.id.chart_view) as StockMsgStockChartView).setStockCode(questionModel.stock_code)
        }
        (holder.binding.root.findViewById(R.id.answer_content) as ExpandableSternTextView).setText(if (StringUtil.isEmpty(questionModel.answer)) "" else Html.fromHtml(questionModel.answer), position)
        // `setAskText` runs after `setText` and works on the inner text view, so it processes the
        // answer text that has just been set.
        StockDiscernUtil.setAskText((holder.binding.root.findViewById(R.id.answer_content) as ExpandableSternTextView).textView, context, questionModel.answer, true, 0)
        (holder.binding.root.findViewById(R.id.answer_content) as ExpandableSternTextView).setOnExpandStateChangeListener { textView, isExpanded ->
            (holder.binding.root.findViewById(R.id.answer_content) as ExpandableSternTextView).setText(if (StringUtil.isEmpty(questionModel.answer)) "" else Html.fromHtml(questionModel.answer), position)
            (holder.binding.root.findViewById(R.id.answer_content) as ExpandableSternTextView).textView.maxLines = if (isExpanded) Int.MAX_VALUE else 3

            // On each expand or collapse the text is set again and processed again, with the line
            // limit switched between unlimited (expanded) and 3 (collapsed).
            StockDiscernUtil.setAskText((holder.binding.root.findViewById(R.id.answer_content) as ExpandableSternTextView).textView, context, questionModel.answer, true, 0)
        }




        (holder.binding.root.findViewById(R.id.answer_satisfaction) as LinearLayout).setOnClickListener {
            // A non-zero `comment` means the question was already rated, so a toast says so and no
            // request is sent.
            if (questionModel.comment != 0) {
                ShowToast("您已评价过了", Toast.LENGTH_SHORT)
            } else {
                val questionId: String = questionModel.id.toString()
                // Type 1 is sent from the satisfaction button; the disappointment button below
                // sends type 2.
                sendComment(questionId, 1, questionModel)
            }
        }
        (holder.binding.root.findViewById(R.id.answer_disappointment) as LinearLayout).setOnClickListener {
            if (questionModel.comment != 0) {
                ShowToast("您已评价过了", Toast.LENGTH_SHORT)
            } else {
                val questionId: String = questionModel.id.toString()
                sendComment(questionId, 2, questionModel)
            }
        }
        (holder.binding.root.findViewById(R.id.follow_btn) as TextView).setOnClickListener { attention(questionModel.business_info) }
        (holder.binding.root.findViewById(R.id.member_container) as RelativeLayout).setOnClickListener {
            questionModel.business_info?.let { info -> PageJumpUtils.getInstance().getMasterHomeActivity(info.business_id, 2) }
        }

    }


    private fun sendComment(questionId: String, type: Int, data: AskItemModel) {
        vm.commentAsk(questionId, type,data)
                .compose(bindToLifecycle())
                .subscribe()
    }

    private fun attention(master: ActiveMasterInfoModel?) {
        // The request goes out only when the master info is present and not yet followed.
        if (master != null && master.is_attention == 0) {
            vm.addAttention(master.business_id) {
                // The lambda passed to `addAttention` marks the master as followed in both the
                // observable field and the plain field, so later taps skip the request.
                master.isFollow.set(1)
                master.is_attention= 1
            }
                    .compose(bindToLifecycle())
                    .subscribe()
        }
    }

    /**
     * Increments before requesting, so the first load more after a refresh asks for page 2.
     */
    override fun onLoadMore(pullToRefreshLayout: PullToRefreshLayout) {
        curPage++
        requestData(false)
    }

    /**
     * Pull refresh restarts at page 1 without the loading indicator, because the pull layout shows
     * its own progress.
     */
    override fun onRefresh(pullToRefreshLayout: PullToRefreshLayout) {
        curPage = 1
        requestData(false)
    }

    private fun toQuestionListPage(question: AskItemModel?) {
        if (question != null) {
            PageJumpUtils.getInstance().toQuestionListActivity(question.stock_code, question.stock_name)
        }
    }


    private fun onActivityPause() {
        // References whose view has been collected return null and fail the type check, so they
        // are skipped.
        for (item in views) {
            if (item.get() is StockMsgStockChartView) {
                (item.get() as StockMsgStockChartView).pauseLoadData()
            }
        }
    }

    private fun onActivityResume() {
        for (item in views) {
            if (item.get() is StockMsgStockChartView) {
                (item.get() as StockMsgStockChartView).continueLoadData()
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
     * Becoming visible resumes the charts and fetches only when the list is empty; becoming hidden
     * pauses the charts.
     */
    override fun onFragmentVisible(visible: Boolean) {
        super.onFragmentVisible(visible)
        if (visible) {
            onActivityResume()
            if (vm.datas.size == 0)
                requestData(true)
        } else {
            onActivityPause()
        }

    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        requestData(true)
    }

    companion object {
        /**
         * Values read from `PARAM_TYPE` in the arguments; `bindAdapter` maps 1 and 2 to their own
         * adapters and treats every other value as the lose type.
         */
        const val TYPE_DATA_UN_REPLIED = 1
        const val TYPE_DATA_REPLIED = 2
        const val TYPE_DATA_LOSE = 3
        const val page_size = 20
        const val PARAM_TYPE = "PARAM_MASTER_ID"
    }

}
