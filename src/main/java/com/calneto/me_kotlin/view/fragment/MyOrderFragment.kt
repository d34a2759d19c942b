/*
 * Shows a paged list of the user's orders, filtered by a type code from the fragment arguments,
 * and runs the pay flow from each row's status button. onCreateView binds the view model, wires
 * the empty view, refresh layout and adapter, then loads page 1. Pull-to-refresh resets curPage,
 * load-more increments it, and a failed later page rolls it back. decorator fills each row's texts
 * from order_state, the identity/contract/visit flags and the current type. A button tap copies
 * the order into the curr_* fields, which the chain goState → riskLevel → nextStep →
 * showDialog/nextBuy → teamStatus → createContract reads on its way to the payment page.
 */
package com.calneto.me_kotlin.view.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import com.calneto.lib_base.BaseApplication
import com.calneto.lib_base.utils.PageJumpUtils
import com.calneto.lib_base.widget.emptylayout.CommonEmptyView
import com.calneto.lib_base_kotlin.view.fragment.BaseKotlinFragment
import com.calneto.lib_core.dialog.BaseDialog
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.util.ToastUtil
import com.calneto.me_kotlin.R
import com.calneto.me_kotlin.databinding.FragmentMyOrderBinding
import com.calneto.me_kotlin.model.data.IfagainriskModel
import com.calneto.me_kotlin.model.data.MyOrderModel
import com.calneto.me_kotlin.viewmodel.MyOrderViewModel

import io.dradevo.bindingadapterx.BindingViewHolder
import io.dradevo.bindingadapterx.ItemClickPresenter
import io.dradevo.bindingadapterx.ItemDecorator
import io.dradevo.bindingadapterx.SingleTypeAdapter

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Serves as the refresh listener for the layout and as the item decorator and presenter for the
 * adapter, so paging and row rendering callbacks all land on this instance.
 */
class MyOrderFragment : BaseKotlinFragment(), PullToRefreshLayout.OnRefreshListener, ItemDecorator,
    ItemClickPresenter<Any> {
    private lateinit var mDataBindingUtil: FragmentMyOrderBinding
    private val vm: MyOrderViewModel by viewModel<MyOrderViewModel>()
    /**
     * Built lazily, so context and vm exist when initView first touches it. It shares vm.datas, so
     * decorator's position index refers to the same list the view model fills.
     */
    private val mAdapter by lazy {
        SingleTypeAdapter<Any>(context!!, R.layout.me_item_order_cell, vm.datas).apply {
            setItemPresenter(this@MyOrderFragment)
            setItemDecorator(this@MyOrderFragment)
        }
    }
    /**
     * One-based page sent to getMyOrderList. When it is 1, the load callback finishes a refresh
     * rather than a load-more.
     */
    private var curPage = 1;
    /**
     * Filter code from PARAM_TYPE. With "0" the text helpers branch on each item's state; "1",
     * "3", "4", "5" and "7" give fixed texts; any other value gives empty texts.
     */
    private var type = "";
    /**
     * Set by ifagainrisk. When it is "1", goState opens the evaluation results page instead of
     * calling riskLevel.
     */
    private var sevenTimeStatus = ""
    private var whetherRisk = ""
    /**
     * The curr_* fields hold the last tapped order. They are written in goState and read after
     * asynchronous steps and dialog clicks by nextBuy, teamStatus and createContract.
     */
    private var curr_equipment = ""
    private var curr_item_id = ""
    private var curr_object_id = ""
    private var curr_order_id= ""
    private var curr_pay_sn = ""
    companion object {
        /**
         * Key of a string argument that must be present, because onCreateView asserts it with !!.
         */
        const val PARAM_TYPE = "PARAM_TYPE"
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // initView runs before the first load, so the adapter, listeners and error observer are in
        // place when results arrive.
        mDataBindingUtil = FragmentMyOrderBinding.inflate(inflater, container, false)
        mDataBindingUtil.lifecycleOwner = this
        mDataBindingUtil.vm = vm
        initView()
        type = arguments?.getString(PARAM_TYPE)!!
        initData()
        return mDataBindingUtil.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the risk or compliance pages refreshes
        // sevenTimeStatus before the next button tap.
        ifagainrisk()
    }

    private fun ifagainrisk() {
        vm.ifagainrisk { sevenTimeStatus, whetherRisk ->
            this.sevenTimeStatus = sevenTimeStatus
            this.whetherRisk = whetherRisk
        }.compose(bindToLifecycle()).subscribe()
    }


    private fun initData() {
        // On page 1 the callback closes the refresh as SUCCEED or FAIL. On later pages, success
        // closes load-more with a code that depends on hasNextPage.
        vm.getMyOrderList(curPage.toString(), type) { isSuccessed, hasNextPage ->
            if (curPage == 1) {
                mDataBindingUtil.refreshLayout.refreshFinish(if (isSuccessed) PullToRefreshLayout.SUCCEED else PullToRefreshLayout.FAIL)
            } else {
                if (isSuccessed)
                    if (hasNextPage)
                        mDataBindingUtil.refreshLayout.loadmoreFinish(2)
                    else
                        mDataBindingUtil.refreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED)
                else {
                    // A failed later page steps back. For example, if loading page 3 fails,
                    // curPage returns to 2, so the next load-more requests 3 again.
                    curPage--
                    mDataBindingUtil.refreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL)
                }
            }
        }.compose(bindToLifecycle()).subscribe()
    }

    private fun initView() {
        // The retry action in the empty/error view behaves like pull-to-refresh: it goes back to
        // page 1 and reloads.
        val errorView: CommonEmptyView = object : CommonEmptyView(context) {

        }.setRetryClickLister {
            curPage = 1
            initData()
        }.setEmptyText("暂无数据")
        mDataBindingUtil.emptyLayout.setStatusView(errorView)
        // View model errors appear as toasts, and only while the view's lifecycle is active.
        vm.error.observe(viewLifecycleOwner) {
            ToastUtil.show(context, it)
        }
        mDataBindingUtil.refreshLayout.setOnRefreshListener(this)
        mDataBindingUtil.pullableListView.adapter = mAdapter
    }

    override fun onRefresh(pullToRefreshLayout: PullToRefreshLayout?) {
        curPage = 1
        initData()
    }

    override fun onLoadMore(pullToRefreshLayout: PullToRefreshLayout?) {
        curPage++
        initData()
    }

    /**
     * Every entry of vm.datas is cast to MyOrderModel, so the list must hold only that type.
     * payInstructions is evaluated twice, for text and for visibility, and both results come from
     * the same inputs.
     */
    override fun decorator(holder: BindingViewHolder<out ViewDataBinding>, position: Int, type: Int) {
        val item = vm.datas[position] as MyOrderModel
        holder.binding.root.findViewById<TextView>(R.id.order_state).text =
            getOrderState(item)
        holder.binding.root.findViewById<TextView>(R.id.time_state).text =
            getTimeState(item)
        holder.binding.root.findViewById<TextView>(R.id.status_button).text =
            statusButton(item)
        holder.binding.root.findViewById<TextView>(R.id.status_button).visibility =
            if (stateShow(item)) View.VISIBLE else View.GONE
        holder.binding.root.findViewById<TextView>(R.id.pay_instructions).text =
            payInstructions(item)
        holder.binding.root.findViewById<TextView>(R.id.pay_instructions).visibility =
            if (TextUtils.isEmpty(payInstructions(item))) View.GONE else View.VISIBLE
        // A tap on the row opens the order detail web page keyed by the item's pay_sn. A tap on
        // the button is handled separately and enters goState.
        holder.binding.root.setOnClickListener {
            PageJumpUtils.getInstance()
                .toWebPage(
                    context,
                    "",
                    "https://h5.orders.example//p_1.2/h5/orderDetails.html?ActId=0&order=1&pay_sn=${item.pay_sn}"
                )
        }
        holder.binding.root.findViewById<TextView>(R.id.status_button).setOnClickListener {
            goState(item)
        }
    }

    /**
     * The fields are stored before any branch, so later dialog clicks act on this order. Only
     * order_state 10 leads anywhere; on other states, a visible button does nothing here.
     */
    private fun goState(item: MyOrderModel) {
       curr_equipment = item.equipment
       curr_pay_sn = item.pay_sn
       curr_order_id = item.order_id
       item.company_id
       curr_item_id = item.team_id
       curr_object_id = item.object_id
        // Unpaid order: without identity info go to compliance first, otherwise check the risk assessment
        if(item.order_state == 10 && item.is_identity == 0){
            toHeguiMianActivity()
        }else if(item.order_state == 10 && item.is_identity != 0){
            if(sevenTimeStatus == "1"){
                 // The saved evaluation is shown without calling riskLevel. member_id, key and
                 // appCode come from the application singleton.
                 var url = "https://h5.orders.example//riskEvaluationResults.html?member_id="+ BaseApplication.getInstance().member_id+"&key="+BaseApplication.getInstance().key+"&appcode="+BaseApplication.getInstance().appCode+"&order_type="+"list"
                 PageJumpUtils.getInstance().toWebPage(context,"",url)
            }else{
                riskLevel(item.order_id)
            }
        }
    }

    private fun riskLevel(order_id:String) {
        // The success code and data are passed unchanged to nextStep, on a stream bound to the
        // fragment lifecycle.
        vm.riskLevel(order_id){success,data->
            nextStep(success,data)
        }.compose(bindToLifecycle()).subscribe()

    }

    /**
     * Nothing happens unless success is 1. When is_match is 1, is_allow_buy -1 asks for compliance
     * and any other value buys. When it is not 1, is_allow_buy 1 offers to continue anyway, 0 only
     * allows giving up or redoing the test, and any other value asks for compliance.
     */
    private fun nextStep(success:Int,data:IfagainriskModel){
        if(success ==1){
            if(data!= null&&data.is_match==1){
                  if(data.is_allow_buy==-1) {
                      showDialog("尊敬的用户，您的合规信息尚未完善，请先完善合规信息！", "放弃购买", "去合规")
                  }else{
                      nextBuy()
                  }
            }else{
                if(data.is_allow_buy == 1){
                    showDialog("尊敬的用户，您想要购买的商品与您的风险测评等级不匹配！","继续购买","重做风测")
                }else if(data.is_allow_buy==0){
                    showDialog("尊敬的用户，您想要购买的商品与您的风险测评等级不匹配！","放弃购买","重做风测")
                }else{
                    showDialog("尊敬的用户，您的合规信息尚未完善，请先完善合规信息！","放弃购买","去合规")
                }
            }
        }
    }

    /**
     * The left button passes its own label to goBuy, so the flow continues only when that label is
     * exactly "继续购买". The right button always opens the compliance page, whatever its label.
     */
    fun showDialog(content: String,leftText:String,rightText:String){
        var dialog = BaseDialog(context)
        dialog.settitle("温馨提示")
        dialog.setmessage(content)
        dialog.setleftbtntext(leftText)
        dialog.setrightbtntext(rightText)
        dialog.setLeftonclick { dialogInterface, i ->
             goBuy(leftText)
        }
        dialog.setRightonclick { dialogInterface, i ->
            toHeguiMianActivity()
        }
        dialog.show()
    }

    private fun goBuy(leftText:String){
         if(leftText == "继续购买"){
             nextBuy()
         }
    }

    private fun nextBuy(){
        // The comparison ignores case, so "Android" passes. For example, "ios" shows a toast
        // asking the user to pay on the phone that submitted the order.
        if(curr_equipment.lowercase() == "android".lowercase()){
            teamStatus()
        }else{
            ToastUtil.show(context,"本设备无法完成支付，请使用提交订单的手机完成支付")
        }
    }

    private fun teamStatus(){
        // Only step 1 goes on to createContract; any other step ends the flow without a message.
        vm.teamStatus(curr_object_id,curr_item_id){ step ->
            when(step){
                1 -> createContract()
            }

        }.compose(bindToLifecycle()).subscribe()
    }

    private fun createContract() {
         vm.createContract(curr_order_id){ step ->
             when(step){
                 // Only step 1 opens the payment screen, using the stored pay_sn and order_id.
                 1 -> PageJumpUtils.getInstance().toPayOrder(mActivity,curr_pay_sn,curr_order_id,0)
             }

         }.compose(bindToLifecycle()).subscribe()
    }

    /**
     * Shared target for unidentified unpaid orders and for the right button of every dialog.
     */
    private fun toHeguiMianActivity(){
        PageJumpUtils.getInstance()
            .toHeguiMianActivity(
                context,
                "合规双录",
                "https://h5.orders.example/p_1.2/h5/HGIndex.html?source=2"
            )
    }

    /**
     * For type "0", the first matching branch wins. An offline payment at state 10 shows "待确认"
     * before identity is checked. State 20 with all flags set shows "已完成" when is_service is 1 and
     * "未在服务中" when it is 0. State 20 with is_contract 0 falls through to "已支付", and -20 matches
     * "退款中" first.
     */
    fun getOrderState(item: MyOrderModel): String{
        if (type == "0") {
            return if (item.order_state == 10 && item.payment_code == "app_pay_offline")
                "待确认"
            else if (item.order_state == 10 && item.is_identity != 0)
                "待支付"
            else if (item.order_state == 20 && item.is_identity != 0 && item.is_contract != 0 && item.is_visit == 0)
                "待回访"
            else if (item.order_state == 20 && item.is_identity != 0 && item.is_contract != 0 && item.is_visit != 0 && item.is_service == 1)
                "已完成"
            else if(item.order_state == -10)
                "已退款"

            else if(item.order_state == -20 || item.order_state == -25)
                "退款中"
            else if(item.order_state == 0)
                "订单已失效"
            else if (item.order_state == 20 && item.is_identity != 0 && item.is_contract != 0 && item.is_visit != 0 && item.is_service == 0)
                "未在服务中"
            else if (item.order_state == 20 || item.order_state == -20 || item.order_state == -30)
                "已支付"
            else if(item.order_state == 10 && item.is_identity == 0)
                "待合规"
            else ""
        } else if (type == "4")
            return "待合规"
        else if (type == "1")
            return "待支付"
        else if (type == "7")
            return "待确认"
        else if (type == "5")
            return "待回访"
        else if (type == "3")
            return "退款"

        return ""
    }

    /**
     * For type "0", the state picks which timestamp is shown, with creation time as the fallback.
     * Type "3" uses refund_time rather than refund_do_time.
     */
    fun getTimeState(item: MyOrderModel): String {
        if (type == "0") {
            if (item.order_state == 20 || item.order_state == -30)
                return "支付时间:" + item.payment_time
            else if (item.order_state == -10)
                return "退款时间:" + item.refund_do_time
            else if (item.order_state == -20 || item.order_state == -25)
                return "申请时间:" + item.refund_to_time
            else if (item.order_state == 0)
                return "失效时间:" + item.lose_time
            else
                return "创建时间:" + item.create_time
        } else if (type == "4")
            return "创建时间:" + item.create_time
        else if (type == "7")
            return "创建时间:" + item.create_time
        else if (type == "1")
            return "创建时间:" + item.create_time
        else if (type == "5")
            return "创建时间:" + item.create_time
        else if (type == "3") {
            return "退款时间:" + item.refund_time
        }
        return ""
    }

    /**
     * The label is empty outside state 10 for type "0". Whether the button shows is decided
     * separately, by stateShow.
     */
    fun statusButton(item: MyOrderModel): String {
        if (type == "0") {

            return if (item.order_state == 10 && item.is_identity == 0)
                "完善资料"
            else if (item.order_state == 10 && item.is_identity != 0)
                "去支付"
            else ""
        } else if (type == "4") {
            return "完善资料"
        } else if (type == "1") {
            return "去支付"
        }
        return ""
    }

    /**
     * An offline payment at state 10 is hidden, even though statusButton still returns "去支付" for
     * it. Types "4" and "1" always show the button.
     */
    fun stateShow(item: MyOrderModel): Boolean {
        if (type == "0") {
            if(item.order_state == 10 && item.payment_code == "app_pay_offline")
                return false
            else if (item.order_state == 10 && item.is_identity == 0)
                return true
            else if (item.order_state == 10 && item.is_identity != 0)
                return true
            else{
                return false
            }
        } else if (type == "4")
            return true
        else if (type == "1")
            return true
        return false
    }

    /**
     * When remain_pay_time is "0" the result is empty, so decorator hides the hint. State 0 with a
     * lose_type other than 1 to 3, and states -10, -20 and -30, fall through to "".
     */
    fun payInstructions(item: MyOrderModel): String {
        if (type == "0") {
            if (item.order_state == 20 && item.is_identity != 0 && item.is_contract != 0 && item.is_visit == 0)
                return "请耐心等待客服回访"
            else if (item.order_state == 10 && item.payment_code == "app_pay_offline")
                return if (item.remain_pay_time == "0") "" else "剩余" + item.remain_pay_time + "自动关闭"
            else if (item.order_state == 0) {
                if (item.lose_type == 1)
                    return "失效原因:  超过付款时间"
                else if (item.lose_type == 2)
                    return "失效原因:  产品已被撤销"
                else if (item.lose_type == 3)
                    return "失效原因:  已购买同类商品"
            } else if (item.order_state == 10 && item.is_identity != 0)
                return if (item.remain_pay_time == "0") "" else "剩余" + item.remain_pay_time + "自动关闭"
            else if (item.order_state == -10 || item.order_state == -20) {

            } else if (item.order_state == -30) {

            }
        } else if (type == "1") {
            return if (item.remain_pay_time == "0") "" else "剩余" + item.remain_pay_time + "自动关闭"
        } else if (type == "7") {
            return if (item.remain_pay_time == "0") "" else "剩余" + item.remain_pay_time + "自动关闭"
        } else if (type == "5") {
            return "请耐心等待客服回访"
        }
        return ""
    }


    /**
     * Row and button clicks are attached in decorator, so this presenter callback has no work.
     */
    override fun onItemClick(v: View, item: Any) {
    }

}
