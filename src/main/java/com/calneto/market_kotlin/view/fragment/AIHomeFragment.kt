/*
 * Shows four AI stock lists (buy, income, loss, ranking) that each poll the server every 30
 * seconds, with what a tap does depending on the user's subscription. Every refresh enters through
 * refreshUpate, which runs only while the app-wide isUpdateStock flag is set. It then goes
 * getTrialStatus, then getIsService, then getAllList, which starts one polling loop per list in a
 * fresh MainScope. setIsBuy copies isBuy into all four adapters. The companion requestCode carries
 * a login result from onActivityResult to the next getIsService, which acts on it once and resets
 * it to 0.
 */
package com.calneto.market_kotlin.view.fragment

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.reflect.TypeToken
import com.calneto.lib_base.BaseApplication
import com.calneto.lib_base.extension.async
import com.calneto.lib_base.request.ApiRequest
import com.calneto.lib_base.request.BaseApiModel
import com.calneto.lib_base.utils.PageJumpUtils
import com.calneto.lib_base.widget.emptylayout.CommonEmptyView
import com.calneto.lib_base_kotlin.model.data.HomeAdModel
import com.calneto.lib_base_kotlin.view.fragment.BaseKotlinFragment
import com.calneto.lib_core.dialog.BaseDialog
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.market_kotlin.databinding.MktFragmentAiHomeBinding
import com.calneto.market_kotlin.model.data.AIStockModel
import com.calneto.market_kotlin.view.adapter.AIHomeAdapter
import com.calneto.market_kotlin.viewmodel.AISignalViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/market_kotlin/fragment/ai_home")
class AIHomeFragment : BaseKotlinFragment(), PullToRefreshLayout.OnRefreshListener {
    companion object {
        /**
         * Written by onActivityResult and read and cleared in getIsService's doFinally; 0 means
         * there is no pending login result to act on.
         */
        @Volatile
        @JvmStatic
        internal var requestCode:Int = 0
        /**
         * Passed to the login page when a locked item is tapped; when that login returns
         * RESULT_OK, getIsService opens the product intro page if the user still has no
         * subscription.
         */
        private var REQUESTCODE_ITEMLOCK = 17
        @JvmStatic
        internal var REQUESTCODE_TRIAL = 18
    }

    /**
     * Polling interval in milliseconds; inside the coroutines, delay(delay) calls the suspend
     * function with this field's value, so each list refreshes 30 s after its last answer.
     */
    internal  val delay = 30000L
    private val vm: AISignalViewModel by viewModel()
    private var canUpdate: Boolean = false
    private var adapterOfBuy: AIHomeAdapter? = null
    private var adapterOfIncome: AIHomeAdapter? = null
    private var adapterOfLoss: AIHomeAdapter? = null
    private var adapterOfRanking: AIHomeAdapter? = null
    internal lateinit var dataBinding: MktFragmentAiHomeBinding
    /**
     * True when the fragment is opened as a full page (the "isPage" argument); it enables
     * pull-down, shows llStatus and adds the loss list.
     */
    private var isPage = false
    /**
     * Mirrors the subscription state last set by setIsBuy; false until getIsService finds a
     * non-null result.
     */
    private var isBuy: Boolean = false
    private var recevier: BroadcastReceiver? = null
    /**
     * Owns the polling loops; each getX captures it at call time, so cancelling or replacing it
     * stops those loops from rescheduling.
     */
    var scope: CoroutineScope? = null
    /**
     * Scope for the trial countdown ticks; while it is null, countdown(time) sets the text once
     * but schedules no further tick.
     */
    var countdown: CoroutineScope? = null
    /**
     * type = 0 buy模块的item
     * type = 1 income模块的item
     * type = 2 loss模块的item
     * type = 3 ranking模块的item
     */
    private val OnClick = { entity: AIStockModel ->
        if (isBuy) {
            PageJumpUtils.getInstance().toStockDetail(context, entity.symbol, 3)
        } else {
            // A logged-in user (non-null, non-empty key) goes to the product intro page; anyone
            // else is sent to log in with REQUESTCODE_ITEMLOCK.
            if ("" != BaseApplication.getInstance().key && BaseApplication.getInstance().key != null) {
                PageJumpUtils.getInstance().toProductIntroActivity("2", "40")
            }else{
                PageJumpUtils.getInstance().toLoginPage(activity,REQUESTCODE_ITEMLOCK)
            }
        }
        Unit
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dataBinding = MktFragmentAiHomeBinding.inflate(inflater, container, false)
        dataBinding.lifecycleOwner = this.viewLifecycleOwner
        // The second argument (0..3) selects the item type listed in the comment above OnClick;
        // all four adapters share the same click handler.
        adapterOfBuy = AIHomeAdapter(requireContext(), 0).setOnClick(OnClick)
        adapterOfIncome = AIHomeAdapter(requireContext(), 1).setOnClick(OnClick)
        adapterOfLoss = AIHomeAdapter(requireContext(), 2).setOnClick(OnClick)
        adapterOfRanking = AIHomeAdapter(requireContext(), 3).setOnClick(OnClick)
        // The receiver is registered before initSignal, so a broadcast that comes while the view
        // is being set up can already start a refresh.
        initRecevier()
        initSignal()
        return dataBinding.root
    }

    private fun initRecevier() {
        // Drops any receiver left from an earlier onCreateView so the same action is not handled
        // twice.
        recevier?.let { context?.unregisterReceiver(it) }
        recevier = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent?.action.equals("UPLOAD_STOCK_INFO")) {
                    // Sets the global gate that refreshUpate checks, so later visibility changes
                    // and pull-to-refresh also fetch data.
                    BaseApplication.getInstance().isUpdateStock = true
                    try {
                        getTrialStatus()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        }
        val intentFilter = IntentFilter()
        intentFilter.addAction("UPLOAD_STOCK_INFO")
        context?.registerReceiver(recevier, intentFilter)
    }

    private fun initSignal() {
        arguments?.let{
            isPage = it.getBoolean("isPage", false)
        }
        // Only pull-down refresh is used; onLoadMore is empty, so pull-up stays off.
        dataBinding.sv.setCanPullUp(false)
        dataBinding.sv.setCanPullDown(isPage)
        dataBinding.refreshLayout.setOnRefreshListener(this)
        dataBinding.lvBuy.adapter = adapterOfBuy
        dataBinding.lvIncome.adapter = adapterOfIncome
        dataBinding.lvLoss.adapter = adapterOfLoss
        dataBinding.lvRanking.adapter = adapterOfRanking
        // Retry shows the spinner again and reruns the full chain through refreshUpate; "暂无数据" is
        // the text shown when no card has data.
        val view = CommonEmptyView(activity).setRetryClickLister {
            dataBinding.emptyLayout.showLoading()
            refreshUpate()
        }.setEmptyText("暂无数据")
        dataBinding.emptyLayout.setStatusView(view)
        // The empty layout stays on loading until some list returns data (showContent) or all
        // cards are GONE (showEmpty in checkEmpty).
        dataBinding.emptyLayout.showLoading()
        dataBinding.llTrial.setOnClickListener {
            // The trial intro page opens only when login(...) returns true; the request code lets
            // onActivityResult record the result.
            if (login(REQUESTCODE_TRIAL)) {
                PageJumpUtils.getInstance().toTrialIntroActivity("2","40")
            }
        }
        dataBinding.llTrialRemain.setOnClickListener {
            if (login(LOGIN)) {
                PageJumpUtils.getInstance().toProductIntroActivity("2","40")
            }
        }
        dataBinding.tvBtn.setOnClickListener {
            if (login(LOGIN)) {
                PageJumpUtils.getInstance().toProductIntroActivity("2","40")
            }
        }
        // Loads right away on creation only when the app flag is already set; otherwise the first
        // load waits for the broadcast or a later refresh.
        if (BaseApplication.getInstance().isUpdateStock) {
            try {
                getTrialStatus()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A null or empty list hides the teacher block instead of passing it an empty list.
     */
    fun setTeacherData(content: List<HomeAdModel.Ad>?) {
        if (!content.isNullOrEmpty()) {
            dataBinding.homeTeacherLayout.visibility = View.VISIBLE
            dataBinding.homeTeacherLayout.setTeacherData(content!!)
        } else {
            dataBinding.homeTeacherLayout.visibility = View.GONE
        }
    }

    fun setTeacherGone() {
        dataBinding.homeTeacherLayout.visibility = View.GONE
    }

    /**
     * Waits 100 ms, then asks for the trial status. A running trial or a trial offer shows its bar;
     * otherwise doFinally goes on to getIsService.
     */
    private fun getTrialStatus() {
        // Shared mutable int handed to both the response handler and the completion action so they
        // can see the same value for one request.
        val trial = kotlin.jvm.internal.Ref.IntRef()
        if (isDetached) {
            return
        }
        // The 100 ms post runs on the handler's looper; the lifecycle binding drops the request if
        // the fragment's lifecycle ends before it completes.
        Handler().postDelayed({
            vm.getTrialStatus("40","2").async(0)
                    .compose(bindToLifecycle())
                    .doOnSubscribe { }
                    .doFinally(TrialStatusCompleteAction(trial, this))
                    .subscribe(TrialStatusResponseHandler(trial, this), TrialStatusErrorHandler)
        }, 100)
    }

    /**
     * Checks whether the user has the "40"/"2" service, updates isBuy and the status bar, and
     * always ends by starting the list polling.
     */
    internal fun getIsService(trial: Int = 0, validity: String = "") {
        // Local flag captured by the lambdas below; doFinally runs after success or error and uses
        // it to know whether doOnSuccess found a subscription.
        var status = 0
        if (isDetached) {
            return
        }
        vm.getIsService("40","2").async(0)
                .compose(bindToLifecycle())
                .doOnSubscribe {
                    // Both trial bars are hidden as soon as the service check starts.
                    dataBinding.llTrial.visibility = View.GONE
                    dataBinding.llTrialRemain.visibility = View.GONE
                }
                .doOnSuccess {
                    if (it?.result != null) {
                        status = 1
                        setIsBuy(true)
                    }
                }
                .doFinally{
                    // status 1 means the service is already subscribed
                    if (status != 1) {
                        // Acts on a successful item-lock login: if the user is still unsubscribed
                        // after logging in, the product intro page opens at once.
                        if (requestCode == REQUESTCODE_ITEMLOCK) {
                            PageJumpUtils.getInstance().toProductIntroActivity("2","40")
                        }

                        // Resets isBuy to false so taps lead to login or the product page, and
                        // shows the subscribe prompt ("订阅后获取AI信号" / "立即订阅").
                        setIsBuy()
                        dataBinding.tvStatus.text = "订阅后获取AI信号"
                        dataBinding.tvBtn.text = "立即订阅"
                    }
                    if (isPage) {
                        dataBinding.llStatus.visibility = View.VISIBLE
                    } else {
                        dataBinding.llStatus.visibility = View.GONE
                    }
                    // Lists load whatever the subscription outcome; isBuy only changes how items
                    // look and react.
                    getAllList()
                    // Cleared so a later refresh does not reopen the product page for the same
                    // login.
                    requestCode = 0
                }
                .doOnError { it.printStackTrace() }
                .subscribe()
    }

    /**
     * Calling it with no argument resets to false.
     */
    internal fun setIsBuy(isBuy: Boolean = false) {
        this.isBuy = isBuy
        adapterOfBuy?.isBuy = isBuy
        adapterOfIncome?.isBuy = isBuy
        adapterOfLoss?.isBuy = isBuy
        adapterOfRanking?.isBuy = isBuy
    }

    /**
     * time is in seconds; each call shows it and schedules the next call with time - 1 after one
     * second. Example: 3725 gives 3725/3600 = 1, 3725%3600 = 125, 125/60 = 2, 125%60 = 5, shown as
     * "1小时2分5秒".
     */
    internal fun countdown(time: Long = 0) {
        if (time > 0) {
            countdown?.launch {
                delay(1000)
                countdown(time - 1)
            }
            dataBinding.tvRemain.text = "${time / 3600}小时${time % 3600 / 60}分${time % 3600 % 60}秒"
        } else {
            // At zero the remaining-time bar is hidden and the whole status chain is rerun to pick
            // up the new state.
            dataBinding.llTrialRemain.visibility = View.GONE
            refreshUpate()
        }
    }

    internal fun getAllList() {
        // Cancelling the old scope stops the previous loops, since each one relaunches on the
        // scope it captured; without this, each refresh would add another set of 30 s polls.
        scope?.cancel()
        scope = MainScope()
        scope?.launch {
            getSignal()
            // Requests are spaced 100 ms apart; the loss list is fetched only in page mode,
            // matching checkEmpty's loss rule.
            delay(100)
            getIncome()
            if (isPage) {
                delay(100)
                getLoss()
            }
            delay(100)
            getRanking()

        }
    }

    override fun onVisible() {
        refreshUpate()
    }

    override fun onInvisible() {
        // Hiding the fragment stops polling; onVisible restarts it only through refreshUpate, so
        // nothing reloads unless isUpdateStock is set.
        scope?.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        scope?.cancel()
        countdown?.cancel()
        // Unregisters the receiver set up in initRecevier; scope and countdown are cancelled first
        // so no pending tick or poll runs afterwards.
        recevier?.let { context?.unregisterReceiver(it) }
    }

    override fun refreshUpate() {
        // The whole load chain runs only while the app-wide isUpdateStock flag is true; while it
        // is false, refresh, retry and becoming visible do nothing.
        if (BaseApplication.getInstance().isUpdateStock) {
            try {
                getTrialStatus()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onRefresh(pullToRefreshLayout: PullToRefreshLayout?) {
        refreshUpate()
    }

    override fun onLoadMore(pullToRefreshLayout: PullToRefreshLayout?) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any code other than RESULT_OK clears the pending request code, so a cancelled login
        // triggers no page jump.
        if (resultCode == Activity.RESULT_OK) {
            Companion.requestCode = requestCode
        } else {
            Companion.requestCode = 0
        }

    }

    /**
     * Shows the empty view only when the buy, income and ranking cards are all GONE. The loss card
     * is also required to be GONE when isPage is true. Any list that returns data switches back
     * to content.
     */
    private fun checkEmpty() {
        if (dataBinding.cvBuy.visibility == View.GONE &&
                dataBinding.cvIncome.visibility == View.GONE &&
                (!isPage || dataBinding.cvLoss.visibility == View.GONE) &&
                dataBinding.cvRanking.visibility == View.GONE) {

            dataBinding.emptyLayout.showEmpty()
        }
    }

    internal fun getSignal() {
        // Captured before the request so the reschedule uses the scope that was current when this
        // poll started, not one created later by getAllList.
        val loopScope = scope
        // Fetches the buy list (third argument 3, with arguments 1 and 5); income, loss and
        // ranking use 1, 0 and 2 in the same call.
        ApiRequest.getInstance().requestGetRankAI(1, 5, 3, object : TypeToken<BaseApiModel<AIStockModel.AIStockRequestModel>>() {}.type, object : ApiRequest.IRequestListener<BaseApiModel<AIStockModel.AIStockRequestModel>> {
            override fun onSuccess(it: BaseApiModel<AIStockModel.AIStockRequestModel>?) {
                // A null result and an empty data list are treated alike: the card is hidden and
                // the screen may switch to the empty view.
                if (it?.result == null || it.result.data.data.size == 0) {
                    dataBinding.cvBuy.visibility = View.GONE
                    checkEmpty()
                } else {
                    dataBinding.cvBuy.visibility = View.VISIBLE
                    adapterOfBuy?.setList(it.result.data.data)
                    // Any single list with data is enough to leave the empty or loading state.
                    dataBinding.emptyLayout.showContent()
                }
                // Ends a pull-to-refresh spinner on every answer; SUCCEED is passed even when the
                // list came back empty.
                dataBinding.refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED)
                // poll again after the refresh interval
                loopScope?.launch {
                    delay(delay)
                    getSignal()
                }
            }

            // Errors hide the card but keep polling, so the list can come back on a later try.
            override fun onError() {
                dataBinding.cvBuy.visibility = View.GONE
                checkEmpty()

                dataBinding.refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED)
                loopScope?.launch {
                    delay(delay)
                    getSignal()
                }
            }
        })
    }

    internal fun getIncome() {
        val loopScope = scope
        // Same flow as getSignal for the income card and adapter, polling every 30 s on success
        // and on error.
        ApiRequest.getInstance().requestGetRankAI(1, 5, 1, object : TypeToken<BaseApiModel<AIStockModel.AIStockRequestModel>>() {}.type, object : ApiRequest.IRequestListener<BaseApiModel<AIStockModel.AIStockRequestModel>> {

            override fun onSuccess(it: BaseApiModel<AIStockModel.AIStockRequestModel>?) {
                if (it?.result == null || it.result.data.data.size == 0) {
                    dataBinding.cvIncome.visibility = View.GONE
                    checkEmpty()
                } else {
                    dataBinding.cvIncome.visibility = View.VISIBLE
                    adapterOfIncome?.setList(it.result.data.data)
                    dataBinding.emptyLayout.showContent()
                }
                dataBinding.refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED)
                loopScope?.launch {
                    delay(delay)
                    getIncome()
                }
            }

            override fun onError() {
                dataBinding.cvIncome.visibility = View.GONE
                checkEmpty()

                dataBinding.refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED)
                loopScope?.launch {
                    delay(delay)
                    getIncome()
                }
            }
        })
    }

    internal fun getLoss() {
        val loopScope = scope
        // Same flow as getSignal for the loss card; getAllList starts this one only in page mode.
        ApiRequest.getInstance().requestGetRankAI(1, 5, 0, object : TypeToken<BaseApiModel<AIStockModel.AIStockRequestModel>>() {}.type, object : ApiRequest.IRequestListener<BaseApiModel<AIStockModel.AIStockRequestModel>> {
            override fun onSuccess(it: BaseApiModel<AIStockModel.AIStockRequestModel>?) {
                if (it?.result == null || it.result.data.data.size == 0) {
                    dataBinding.cvLoss.visibility = View.GONE
                    checkEmpty()
                } else {
                    dataBinding.cvLoss.visibility = View.VISIBLE
                    adapterOfLoss?.setList(it.result.data.data)
                    dataBinding.emptyLayout.showContent()
                }
                dataBinding.refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED)
                loopScope?.launch {
                    delay(delay)
                    getLoss()
                }
            }

            override fun onError() {
                dataBinding.cvLoss.visibility = View.GONE
                checkEmpty()

                dataBinding.refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED)
                loopScope?.launch {
                    delay(delay)
                    getLoss()
                }
            }
        })
    }

    internal fun getRanking() {
        val loopScope = scope
        // Same flow as getSignal for the ranking card and adapter.
        ApiRequest.getInstance().requestGetRankAI(1, 5, 2, object : TypeToken<BaseApiModel<AIStockModel.AIStockRequestModel>>() {}.type, object : ApiRequest.IRequestListener<BaseApiModel<AIStockModel.AIStockRequestModel>> {
            override fun onSuccess(it: BaseApiModel<AIStockModel.AIStockRequestModel>?) {
                if (it?.result == null || it.result.data.data.size == 0) {
                    dataBinding.cvRanking.visibility = View.GONE
                    checkEmpty()
                } else {
                    dataBinding.cvRanking.visibility = View.VISIBLE
                    adapterOfRanking?.setList(it.result.data.data)
                    dataBinding.emptyLayout.showContent()
                }
                dataBinding.refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED)
                loopScope?.launch {
                    delay(delay)
                    getRanking()
                }
            }

            override fun onError() {
                dataBinding.cvRanking.visibility = View.GONE
                checkEmpty()
                dataBinding.refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED)
                loopScope?.launch {
                    delay(delay)
                    getRanking()
                }
            }
        })
    }
    /**
     * One-button notice dialog: empty title, left button hidden, closable by cancel, with "知道了" on
     * the right button.
     */
    fun showDialog(msg : String) {
        val baseDialog = BaseDialog(context)
        baseDialog.settitle("")
        baseDialog.setCancel(true)
        baseDialog.setmessage(msg)
        baseDialog.setLeftViewOrGone(false)
        baseDialog.setrightbtntext("知道了")
        baseDialog.show()
    }
}
