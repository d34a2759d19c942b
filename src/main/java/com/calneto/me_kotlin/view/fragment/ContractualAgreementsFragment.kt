/*
 * Shows one paged list of the user's agreements, and an int argument decides which of three
 * view-model requests fills it. onCreateView creates the binding and calls initView to set up the
 * empty view, error toast, refresh listener and adapter; it then reads the type and makes the
 * first request through initData. Refresh and load-more change curPage and call initData again,
 * and setResultData closes the matching indicator. The adapter reads the view model's datas list
 * directly. decorator fills each row and sends its clicks to goContract, which builds an H5 URL;
 * openNewPage then sends that URL to the signing flow or to a plain web page.
 */
package com.calneto.me_kotlin.view.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.calneto.lib_base.BaseFragmentActivity
import com.calneto.lib_base.utils.ActivityJumpUtils
import com.calneto.lib_base.utils.CommonWebToAgreement
import com.calneto.lib_base.utils.PageJumpUtils
import com.calneto.lib_base.widget.emptylayout.CommonEmptyView
import com.calneto.lib_base_kotlin.view.fragment.BaseKotlinFragment
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.util.ToastUtil
import com.calneto.me_kotlin.R
import com.calneto.me_kotlin.databinding.FragmentContractualAgreementsBinding
import com.calneto.me_kotlin.model.data.MyAgreementModel
import com.calneto.me_kotlin.viewmodel.MyAgreementViewModel
import io.dradevo.bindingadapterx.BindingViewHolder
import io.dradevo.bindingadapterx.ItemClickPresenter
import io.dradevo.bindingadapterx.ItemDecorator
import io.dradevo.bindingadapterx.SingleTypeAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 *@desc:  我的协议里面的fragment（待签约协议/已签约协议/失效协议）
 */
class ContractualAgreementsFragment : BaseKotlinFragment(), PullToRefreshLayout.OnRefreshListener,
    ItemClickPresenter<Any>, ItemDecorator {

    /**
     * Set in onCreateView before initView runs, because initView and every callback read it.
     */
    private lateinit var mDataBindingUtil: FragmentContractualAgreementsBinding

    /**
     * 0代表待签约协议
     * 1代表已签约协议
     * 2代表已失效协议
     */
    private var type: Int = 0

    /**
     * Its datas list backs the adapter, and decorator reads rows from it by position.
     */
    private val vm: MyAgreementViewModel by viewModel()
    /**
     * Page numbers start at 1, and setResultData treats 1 as a refresh result rather than a
     * load-more result.
     */
    private var curPage = 1

    /**
     * 列表的adapter
     */
    private val mAdapter: SingleTypeAdapter<Any>? by lazy {
        // If context is null on first access, the lazy value is null and stays null, so the list
        // gets no adapter.
        context?.let {
            SingleTypeAdapter<Any>(
                it,
                R.layout.me_item_agreement_cell,
                vm.datas
            ).apply {
                // The fragment acts as both presenter and decorator, so row binding happens in
                // decorator below.
                setItemPresenter(this@ContractualAgreementsFragment)
                setItemDecorator(this@ContractualAgreementsFragment)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mDataBindingUtil =
            FragmentContractualAgreementsBinding.inflate(inflater, container, false)
        mDataBindingUtil.lifecycleOwner = this
        mDataBindingUtil.vm = vm
        initView()
        // The !! throws when the fragment has no arguments; Bundle.getInt returns 0 for a missing
        // key, which selects the pending list.
        type = arguments?.getInt(PARAM_TYPE)!!
        initData()
        return mDataBindingUtil.root
    }

    private fun initData() {
        // A type outside 0..2 sends no request, and any running refresh indicator is never
        // finished.
        when (type) {
            0 -> {
                vm.getWaitSignedList(curPage.toString()) { success, hasMore ->
                    setResultData(success, hasMore)
                }.compose(bindToLifecycle()).subscribe()
            }

            1 -> {
                vm.getSignedList(curPage.toString()) { success, hasMore ->
                    setResultData(success, hasMore)
                }.compose(bindToLifecycle()).subscribe()
            }

            2 -> {
                vm.getInvalidContractList(curPage.toString()) { success, hasMore ->
                    setResultData(success, hasMore)
                }.compose(bindToLifecycle()).subscribe()
            }
        }
    }

    /**
     * Fires once per request with the view model's result and whether more pages exist.
     */
    private fun setResultData(success: Boolean, hasMore: Boolean) {
        // 0 表示成功，1 表示失败
        if (curPage == 1) {
            mDataBindingUtil.refreshLayout.refreshFinish(if (success) PullToRefreshLayout.SUCCEED else PullToRefreshLayout.FAIL)
        } else {
            if (success) {
                mDataBindingUtil.refreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED)
            } else {
                mDataBindingUtil.refreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL)
                // Undoes the increment made in onLoadMore so the next pull retries the same page:
                // if loading page 3 fails, curPage goes back to 2.
                curPage -= 1
            }
        }
        // Runs on failure as well, so pull-up loading is allowed only when the last result
        // reported more pages.
        mDataBindingUtil.pullableListView.setCanPullUp(hasMore)
    }


    private fun initView() {
        // 初始化列表缺省页面
        mDataBindingUtil.emptyLayout.setStatusView(
            object : CommonEmptyView(context) {}
                .setRetryClickLister {
                    // A retry from the empty view always starts over from page 1.
                    curPage = 1
                    initData()
                }
                .setEmptyText("暂无数据")
        )
        vm.error.observe(viewLifecycleOwner) {
            ToastUtil.show(context, it)
        }
        // 初始化下拉刷新控制器
        mDataBindingUtil.refreshLayout.setOnRefreshListener(this)
        // 初始化协议列表
        mDataBindingUtil.pullableListView.setAdapter(mAdapter)
    }


    override fun onRefresh(pullToRefreshLayout: PullToRefreshLayout) {
        // A refresh reloads from the first page whatever page was loaded last.
        curPage = 1
        initData()
    }

    override fun onLoadMore(pullToRefreshLayout: PullToRefreshLayout) {
        // The page advances before the request and is rolled back on failure. A refresh resets
        // it to 1.
        curPage += 1
        initData()
    }

    override fun onItemClick(v: View, item: Any) {

    }

    override fun decorator(holder: BindingViewHolder<out ViewDataBinding>, position: Int, viewType: Int) {
        // Requires every entry in vm.datas to be a MyAgreementModel.
        val item = vm.datas[position] as MyAgreementModel
        // 协议时间（生成时间/签订时间/生成时间）
        holder.binding.root.findViewById<TextView>(R.id.me_agreement_time).text = setTime(item)
        // 协议状态（待签约/已签约/已失效）
        holder.binding.root.findViewById<TextView>(R.id.me_agreement_status).setTextColor(setStatusColor())

        // Row clicks are handled here, so onItemClick is not involved.
        holder.binding.root.setOnClickListener {
            // 开启我的协议
            goContract(item)
        }
    }

    fun setTime(item: MyAgreementModel): String {
        // Statuses 0 and 3 count as pending here and in goContract; every other status shows the
        // signing time.
        return when (item.contract_status) {
            0, 3 -> "生成时间: ${item.create_time}"
            1 -> "签订时间: ${item.sign_time}"
            else -> "签订时间: ${item.sign_time}"
        }
    }

    /**
     * 设置状态颜色
     */
    fun setStatusColor(): Int {
        // The colour follows the list type and not the item's own status.
        return if (type == 0) { // 待签约显示红色
            activity?.resources!!.getColor(R.color.ff0000)
        } else { // 其他都显示黑色
            activity?.resources!!.getColor(R.color._222222)
        }
    }

    /**
     * item条目的点击事件
     */
    fun goContract(item: MyAgreementModel) {
        val url: String
        val title: String
        // Status 0 or 3 means pending, and contract_agreement_type 2 selects the refund page over
        // the service-agreement page.
        if (item.contract_status != 0 && item.contract_status != 3) { // 非待签署
            if (item.contract_agreement_type == 2) { // 退款协议
                // goods_name is percent-encoded by Uri.encode; this URL has no status=0, so
                // openNewPage opens it as a plain web page.
                url =
                    "https://h5.agreement.example/p_1.2/h5/refundAgreement.html?ActId=0&id=${item?.id}" +
                            "&order_id=${item?.order_id}&order_sn=${item?.order_sn}" +
                            "&goods_name=${Uri.encode(item?.goods_name)}" +
                            "&title=退款协议"
                title = "退款协议"
            } else { // 签订协议
                // An empty title is passed to the web page for signed service agreements.
                url = "https://h5.agreement.example/p_1.2/h5/contractSigned.html?ActId=0&id=${item?.id}"
                title = ""
            }
        } else { // 待签署 ---> 跳转签署界面
            if (item.contract_agreement_type == 2) { // 退款协议
                // The trailing status=0 sends this URL into the refund branch of openNewPage.
                url =
                    "https://h5.agreement.example/p_1.2/h5/refundAgreement.html?ActId=0&id=${item?.id}" +
                            "&order_id=${item?.order_id}&order_sn=${item?.order_sn}" +
                            "&goods_name=${Uri.encode(item?.goods_name)}" +
                            "&title=退款协议&status=0"
                title = "退款协议"
            } else {
                // url地址
                url = "https://h5.agreement.example/p_1.2/h5/contractSigned.html?ActId=0&id=${item?.id}" +
                        "&order_id=${item?.order_id}&order_sn=${item?.order_sn}" +
                        "&title=服务协议&status=0"
                title = "服务协议"
            }
        }
        openNewPage(url, title)
    }


    /**
     * 点击打开新网页
     */
    fun openNewPage(url: String?, title: String?) {
        // Decides the route by substrings of the URL, so pending URLs need both the page name and
        // status=0.
        if (url != null && url.contains("contractSigned.html") && url.contains("status=0")) { // 电子签署
            // Values are read by key and cast to String; a missing key leaves an empty string, for
            // example order_id=12 gives orderId "12".
            val params = ActivityJumpUtils.transUrl(url)
            var orderId = ""
            var orderSn = ""
            if (params.containsKey("order_id")) {
                orderId = params["order_id"] as String
            }
            if (params.containsKey("order_sn")) {
                orderSn = params["order_sn"] as String
            }
            // With no activity nothing opens, yet the method still returns early; the host must be
            // a BaseFragmentActivity or the cast throws.
            activity?.let {
                    CommonWebToAgreement.requestAgreement(
                        true,
                        it as BaseFragmentActivity,
                        false,
                        url,
                        orderId,
                        orderSn
                    )

            }
            return
        }
        if (url != null && url.contains("refundAgreement.html") && url.contains("status=0")) {
            val params = ActivityJumpUtils.transUrl(url)
            var id = ""
            if (params.containsKey("id")) {
                id = params["id"] as String
            }
            activity?.let {
                    // Unlike the service branch, the third argument is true, the agreement id goes
                    // where the order id went, and the order sn is empty.
                    CommonWebToAgreement.requestAgreement(
                        true,
                        it as BaseFragmentActivity,
                        true,
                        url,
                        id,
                        ""
                    )

            }
            return
        }
        // Every URL not matched above, meaning all non-pending agreements, opens as an ordinary
        // web page with the given title.
        PageJumpUtils.getInstance().toWebPage(activity, title, url)
    }


    companion object {
        /**
         * Bundle key that onCreateView reads to get the list type.
         */
        const val PARAM_TYPE = "PARAM_TYPE"
    }
}
