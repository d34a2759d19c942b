/*
 * Shows a list of asked questions and answers, with ad banners mixed in, plus a five-column grid
 * of bottom ads, and opens other pages when a row is tapped. Two lazily built adapters read their
 * lists from the Koin-injected view model. The fragment's `decorator` callback fills each row by
 * hand after binding. While filling stock rows it collects weak references to the chart views.
 * Lifecycle, visibility and refresh hooks then walk that set to pause or resume chart loading, and
 * `onDestroy` drops the set and the binding.
 */
package com.calneto.ask_kotlin.view.fragment

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.facebook.drawee.view.SimpleDraweeView
import com.calneto.ask_kotlin.R
import com.calneto.ask_kotlin.databinding.FragmentMainAskBinding
import com.calneto.ask_kotlin.model.data.ActiveMasterInfoModel
import com.calneto.ask_kotlin.model.data.AskAdvertisingModel
import com.calneto.ask_kotlin.model.data.AskItemModel
import com.calneto.ask_kotlin.viewmodel.AskMainViewModel
import com.calneto.guqu.imchat.view.StockMsgStockChartView
import com.calneto.lib_base.utils.ActivityJumpUtils
import com.calneto.lib_base.utils.PageJumpUtils
import com.calneto.lib_base.widget.emptylayout.EmptyView
import com.calneto.lib_base.widget.emptylayout.ScrollCommonEmptyView
import com.calneto.lib_base_gxs.utils.StockDiscernUtil
import com.calneto.lib_base_kotlin.view.fragment.BaseKotlinFragment
import com.calneto.lib_core.util.ScreenUtil
import com.calneto.lib_core.util.StringUtil
import io.dradevo.bindingadapterx.BindingViewHolder
import io.dradevo.bindingadapterx.ItemClickPresenter
import io.dradevo.bindingadapterx.ItemDecorator
import io.dradevo.bindingadapterx.MultiTypeAdapter
import io.dradevo.bindingadapterx.SingleTypeAdapter
import java.lang.ref.WeakReference
import java.util.HashSet
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/module_ask_kotlin/fragment/ask_main")
class MainAskFragment : BaseKotlinFragment(), ItemClickPresenter<Any>, ItemDecorator {
    private val vm by viewModel<AskMainViewModel>()
    private var mDataBinding: FragmentMainAskBinding? = null
    /**
     * Weak references to the chart views of bound rows that have a stock code. It is created in
     * `initView` and set to null in `onDestroy`. `WeakReference` keeps identity equality, so
     * binding the same view again adds another entry.
     */
    private var views: HashSet<WeakReference<View>>? = null
    /**
     * The ad grid shares `vm.advertisingData` with the view model. Each cell is sized here rather
     * than in XML.
     */
    private val mAdvertisingBottomAdapter: SingleTypeAdapter<Any> by lazy {
        val adapter = SingleTypeAdapter<Any>(requireContext(),
                R.layout.advertising_bottom_list_item, vm.advertisingData)

        adapter.setItemDecorator(object : ItemDecorator {
            override fun decorator(holder: BindingViewHolder<out ViewDataBinding>, position: Int, viewType: Int) {
                // Five cells fill the screen width, matching the five spans set in `bindAdapter`.
                // For example, a 1080 px screen gives 216 px per cell.
                val cellWidth = ScreenUtil.sScreenWidth / 5
                val rlp = holder.binding.root.findViewById<LinearLayout>(R.id.advertising_container).layoutParams as RecyclerView.LayoutParams
                rlp.width = cellWidth
                holder.binding.root.findViewById<LinearLayout>(R.id.advertising_container).layoutParams = rlp
                holder.binding.root.findViewById<LinearLayout>(R.id.advertising_container).setOnClickListener {
                    val data = vm.advertisingData[position] as AskAdvertisingModel.Ad

                    ActivityJumpUtils.goToTargetActivity(data.link, null, null,
                            context, 0)
                }
            }

        })
        adapter
    }
    /**
     * `getViewType` picks the row layout from each item's own field. `showType` and `type` must
     * hold `ASK_ITEM` or `ADVERTISING_ITEM`, the only two keys mapped below.
     */
    private val mAdapter: MultiTypeAdapter by lazy {
        val adapter = MultiTypeAdapter(requireContext(), vm.datas,
                object: MultiTypeAdapter.MultiViewTyper{
                    override fun getViewType(item: Any): Int {
                        return when(item){
                            is AskItemModel ->{
                                item.showType
                            }
                            is AskAdvertisingModel.Ad->{
                                item.type
                            }
                            else->{
                                // Any item that is neither a question nor an ad stops the adapter
                                // with an exception instead of falling back to a layout.
                                throw Resources.NotFoundException("${item::class} 找不到相应的ViewType")
                            }
                        }
                    }

                })

        adapter.addViewTypeToLayoutMap(ASK_ITEM, R.layout.view_main_ask_list_item)
        adapter.addViewTypeToLayoutMap(ADVERTISING_ITEM, R.layout.view_main_ask_advertising_list_item)
        adapter.setItemPresenter(this@MainAskFragment)
        adapter.setItemDecorator(this@MainAskFragment)
        adapter
    }

    /**
     * `bind` must run before `initView`, which dereferences `mDataBinding` with `!!`. The adapters
     * are attached before `initData` starts loading.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_main_ask, container, false)
        mDataBinding = FragmentMainAskBinding.bind(view)
        initView()
        bindAdapter()
        initData(false, false)
        return view
    }

    private fun initView() {
        views = HashSet()
        // Retry from the empty view reloads with the loading indicator shown.
        mDataBinding!!.emptyLayout.setStatusView(object : ScrollCommonEmptyView(context) {}
                .setRetryClickLister {
                    initData(true, false)
                }.setEmptyText("暂无数据") as EmptyView?)
        mDataBinding?.let { mBinding ->
            mBinding.lifecycleOwner = this
            mBinding.vm = vm
        }
    }

    /**
     * Loads the question list. When it finishes, the parent's listener is told to update if the
     * parent has one; otherwise the ads are fetched here. The cast assumes the fragment sits
     * inside a `BaseKotlinFragment` parent.
     */
    private fun initData(isShowLoading: Boolean, isLogin: Boolean) {

        vm
                .getAskMainList(isShowLoading)
                {
                    if ((parentFragment as BaseKotlinFragment).mFragmentListener != null) {
                        ((parentFragment as BaseKotlinFragment).mFragmentListener)?.updateView()
                    } else {
                        vm.getAskAdvertising()
                                .compose(bindToLifecycle<Any>())
                                .subscribe()
                    }
                }
                .compose(bindToLifecycle<Any>())
                .subscribe()

    }

    /**
     * First access to `mAdapter` and `mAdvertisingBottomAdapter` happens here, so their lazy
     * initialisers run after the view exists and `requireContext` is available.
     */
    private fun bindAdapter() {
        mDataBinding?.let {
            it.pullRecyclerView.adapter = mAdapter
            val gridLayoutManager = GridLayoutManager(context, 5)
            gridLayoutManager.orientation = GridLayoutManager.VERTICAL
            it.advertisingBottom.layoutManager = gridLayoutManager
            it.advertisingBottom.adapter = mAdvertisingBottomAdapter
        }
    }

    override fun onItemClick(v: View, item: Any) {

    }

    companion object {
        const val ASK_ITEM = 0
        const val ADVERTISING_ITEM = 1
    }

    /**
     * Runs for every bound row of `mAdapter`. It reads the item again from `vm.datas` by position
     * and sets up views and click listeners.
     */
    override fun decorator(holder: BindingViewHolder<out ViewDataBinding>, position: Int, viewType: Int) {
        when (viewType) {

            ADVERTISING_ITEM -> {
                val data = vm.datas[position] as AskAdvertisingModel.Ad
                val diffValue = resources.getDimension(R.dimen.x36).toInt()
                // The ad height keeps the banner ratio across the width left after two side
                // margins. For example, with a 1080 px screen and the three dimensions at 36, 1053
                // and 270 px, the height is (1080 - 72) / 1053 * 270 ≈ 258 px.
                val adContainerHeight = ((ScreenUtil.sScreenWidth - diffValue * 2) / resources.getDimension(R.dimen.x1053)) * resources.getDimension(R.dimen.x270)
                val rlp = holder.binding.root.findViewById<LinearLayout>(R.id.ad_container).layoutParams as RecyclerView.LayoutParams
                rlp.height = adContainerHeight.toInt()
                holder.binding.root.findViewById<LinearLayout>(R.id.ad_container).layoutParams = rlp
                holder.binding.root.findViewById<SimpleDraweeView>(R.id.simple_drawee_view).setImageURI(data.img_url)
                holder.binding.root.findViewById<LinearLayout>(R.id.ad_container).setOnClickListener {

                    ActivityJumpUtils.goToTargetActivity(data.link, null, null,
                            context, 0)

                }


            }
            ASK_ITEM -> {
                val item = vm.datas[position] as AskItemModel
                // Only rows with a stock code register their chart view for pause and resume and
                // receive the code.
                if (!StringUtil.isEmpty(item.stock_code)) {
                    if (views != null) {
                        views?.add(WeakReference(holder.binding.root.findViewById<StockMsgStockChartView>(R.id.chart_view)))
                    }
                    holder.binding.root.findViewById<StockMsgStockChartView>(R.id.chart_view).setStockCode(item.stock_code)

                }
                // With `stock_name` "A", `stock_code` "c", `stk_code` "k" and question "Q", the
                // text becomes `<a href='index.php?shares_id=c'>A  k</a>   Q`. Without a name,
                // only the question is shown.
                var nameCode: String? = if (StringUtil.isEmpty(item.stock_name)) "" else item.stock_name + " "
                if (!StringUtil.isEmpty(item.stock_name)) {
                    nameCode = """<a href='index.php?shares_id=${item.stock_code}'>$nameCode ${item.stk_code}</a>"""
                }
                if (!StringUtil.isEmpty(nameCode)) {
                    nameCode += "   ${item.question}"
                } else {
                    nameCode = item.question
                }
                // `Html.fromHtml` turns the anchor into a link span. `StockDiscernUtil` then
                // processes the same TextView.
                holder.binding.root.findViewById<TextView>(R.id.ask_ranking_text).text = if (StringUtil.isEmpty(nameCode)) "" else Html.fromHtml(nameCode)
                StockDiscernUtil.setAskText(holder.binding.root.findViewById<TextView>(R.id.ask_ranking_text), context, true, 0)
                holder.binding.root.findViewById<TextView>(R.id.to_question).setOnClickListener {
                    item.business_info?.let { askMaster ->
                        PageJumpUtils.getInstance().toPaidQuestionActivity(askMaster.business_id, askMaster.truename)
                    }
                }
                // The answer is also treated as HTML. An empty answer clears the text so a
                // recycled view doesn't show old content.
                holder.binding.root.findViewById<TextView>(R.id.ask_content).text = if (StringUtil.isEmpty(item.answer)) "" else Html.fromHtml(item.answer)
                StockDiscernUtil .setText(holder.binding.root.findViewById<TextView>(R.id.ask_content), context, true)
                holder.binding.root.findViewById<RelativeLayout>(R.id.answer_container).setOnClickListener {
                    toMasterInfoPage(item.business_info)
                }
                holder.binding.root.findViewById<TextView>(R.id.ask_ranking_text).setOnClickListener {

                    toQuestionListPage(item)
                }
                holder.binding.root.findViewById<TextView>(R.id.ask_content).setOnClickListener {
                    toQuestionListPage(item)
                }
            }
        }
    }

    /**
     * Opens the master's home page only when `login(1000)` returns true; otherwise nothing happens
     * here. Request code 1000 is the one `onActivityResult` reacts to.
     */
    private fun toMasterInfoPage(businessInfo: ActiveMasterInfoModel?) {
        if (!login(1000)) {

        } else {
            businessInfo?.let {
                PageJumpUtils.getInstance().getMasterHomeActivity(it.business_id, 2)
            }

        }

    }

    /**
     * Follows the same login gate as `toMasterInfoPage`. It passes the item's stock code and name
     * to the question list page.
     */
    private fun toQuestionListPage(question: AskItemModel?) {
        if (!login(1000)) {

        } else {
            question?.let {
                PageJumpUtils.getInstance().toQuestionListActivity(question.stock_code, question.stock_name)
            }

        }

    }

    /**
     * A successful result for request 1000 reloads the list without the loading indicator.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            initData(false, true)
        }
    }

    /**
     * Stops chart loading before reloading so the charts of rows about to be rebound stop
     * fetching.
     */
    override fun refreshUpate() {
        super.refreshUpate()
        onActivityPause()
        initData(false, false)
    }

    override fun pauseMarketRequest() {
        super.pauseMarketRequest()
        onActivityPause()
    }

    override fun resumeMarketRequest() {
        super.resumeMarketRequest()
        onActivityResume()
    }

    /**
     * Asks each still-reachable chart view to pause its loading. Any exception during the walk,
     * including a null set after `onDestroy`, is caught and ignored.
     */
    private fun onActivityPause() {
        try {
            for (weakReference in views!!) {
                if (weakReference.get() is StockMsgStockChartView) {
                    val content = weakReference.get() as StockMsgStockChartView?
                    content!!.pauseLoadData()
                }
            }
        } catch (e: Exception) {
        }

    }

    /**
     * This is the counterpart of `onActivityPause`. Each still-reachable chart view continues
     * loading, and exceptions are ignored the same way.
     */
    private fun onActivityResume() {
        try {
            for (weakReference in views!!) {
                if (weakReference.get() is StockMsgStockChartView) {
                    (weakReference.get() as StockMsgStockChartView?)!!.continueLoadData()
                }
            }
        } catch (e: Exception) {
        }

    }

    override fun onPause() {
        super.onPause()
        onActivityPause()
    }

    /**
     * Charts resume only when the fragment is also marked visible to the user, so a resumed but
     * hidden page keeps them paused.
     */
    override fun onResume() {
        super.onResume()
        if (mIsVisibleToUser) {
            onActivityResume()
        }
    }

    /**
     * A visibility change alone pauses or resumes the charts, independent of the activity
     * lifecycle.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            onActivityResume()
        } else {
            onActivityPause()
        }
    }

    /**
     * Clears the weak-reference set and unbinds the layout. After this, pause and resume calls
     * find a null set.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (views != null) {
            views!!.clear()
        }
        views = null
        if (mDataBinding != null) {
            mDataBinding!!.unbind()
        }
        mDataBinding = null
    }
}
