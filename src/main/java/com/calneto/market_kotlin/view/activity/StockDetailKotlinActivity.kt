/*
 * Shows the detail page for one security. The code comes from the router params ("id") or from the
 * "code" intent extra. The page has a chart frame on top and an information frame below, and each
 * is filled by swapping fragments. onCreate binds the layout and view model, then calls
 * registerRecevier, initView, initAction, initListener and setDefaultFragment in that order;
 * initView must run early because it looks up the StockBase for the code and reads the "type"
 * extra that setDefaultFragment needs. Tab listeners route to onTabChange for the chart frame and
 * to bottomTabClick for the lower frame, which track the visible fragments in currentFragment and
 * currentBottomFragment. Quotes are copied into data1 by bindBaseData and read by setTopBar as the
 * page scrolls, while login-gated actions use request codes 11, 12 and 13 and are replayed in
 * onActivityResult.
 */
package com.calneto.market_kotlin.view.activity

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction

import com.alibaba.android.arouter.facade.annotation.Route
import com.litesuits.android.log.Log
import com.calneto.common.utils.OptionalCacheUtil
import com.calneto.common.utils.share.ShareSavePicUtils
import com.calneto.lib_base.BaseApplication
import com.calneto.lib_base.BaseFragment
import com.calneto.lib_base.model.StockBase
import com.calneto.lib_base.model.base.BaseData
import com.calneto.lib_base.utils.CalneToCommon
import com.calneto.lib_base.utils.PageJumpUtils
import com.calneto.lib_base.utils.TimeUtil
import com.calneto.lib_base.utils.badword.SensitiveWordFilter
import com.calneto.lib_base_kotlin.view.fragment.BaseKotlinFragment
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.util.ScreenCapture
import com.calneto.lib_core.util.StringUtil
import com.calneto.market.activity.stock.AlarmActivity
import com.calneto.market.fragment.IOnRefreshLinenser
import com.calneto.market.fragment.optional.GroupDialogFragment
import com.calneto.market.fragment.stock.stockdetail.StockCardFragment
import com.calneto.market.fragment.stock.stockdetail.StockFundFragment
import com.calneto.market.model.Discusses
import com.calneto.market.model.stock.MinChartData
import com.calneto.market.model.stock.MyStock
import com.calneto.market.model.stock.StockBaseData
import com.calneto.market.presenter.optional.OptionalPresenter
import com.calneto.market.presenter.optional.impl.OptionalView
import com.calneto.market.util.Constants
import com.calneto.market.view.StockTopBar
import com.calneto.market.view.dialog.ReleaseCommendDialog
import com.calneto.market_kotlin.R
import com.calneto.market.R as MarketR
import com.calneto.market_kotlin.databinding.ActivityStockDetailKotlinBinding
import com.calneto.market_kotlin.view.fragment.AIAnalysisFragment
import com.calneto.market_kotlin.view.fragment.AiKlineFragment
import com.calneto.market_kotlin.view.fragment.KlineFragmentForMKT
import com.calneto.market_kotlin.view.fragment.Min5ChartFragmentForMKT
import com.calneto.market_kotlin.view.fragment.MinChartFragmentForMKT
import com.calneto.market_kotlin.view.fragment.StockAnnouncementsFragment
import com.calneto.market_kotlin.view.fragment.StockMemberFragment
import com.calneto.market_kotlin.view.fragment.StockNewsFragment
import com.calneto.market_kotlin.view.fragment.StockRealIndexFragmentForMKT
import com.calneto.market_kotlin.view.fragment.StockResearchReportsFragment
import com.calneto.market_kotlin.view.fragment.StockTalkFragment
import com.calneto.market_kotlin.view.widget.FloatScrollView
import com.calneto.market_kotlin.view.widget.portrait.StockDetailBasicDataTopView
import com.calneto.market_kotlin.view.widget.portrait.StockDetailBasicDataView
import com.calneto.market_kotlin.view.widget.tab.TabDataTypeEnum
import com.calneto.market_kotlin.view.widget.tab.TabOnClickListener
import com.calneto.market_kotlin.viewmodel.StockBaseDataListener

import kotlinx.android.synthetic.main.activity_stock_detail_kotlin.*

import java.util.ArrayList

import kotlin.math.roundToInt

/**
 * Implements the FloatScrollView touch and scroll callbacks, so swipes reach the gesture detector
 * and scrolling drives the collapsed top bar. It also implements IOnRefreshLinenser, so bottom
 * fragments can report that a load-more has finished.
 */
@Route(path = "/market_kotlin/activity/stock_detail")
class StockDetailKotlinActivity:BaseStockDetailKotlinActivity(), FloatScrollView.ITouchEventListener,FloatScrollView.OnScrollListener,IOnRefreshLinenser {
    /**
     * Stock record looked up for code in initView. It is null when the code is unknown; then
     * title, flag, sharing and swipe switching are skipped, and the page is treated as STOCK.
     */
    var base: StockBase?=null
    var close:String?=null
    /**
     * Security code for the page, set in onCreate. leftSwitch and rightSwitch replace it just
     * before opening the neighbouring stock. Fragments receive it through setFinalCode or
     * setDefalut.
     */
    private var code:String?=null
    /**
     * Latest price, set by bindBaseData from NPRI and passed to AlarmActivity; null until the
     * first quote arrives.
     */
    var price:String?=null
    /**
     * Ordered list of codes from the "codeList" extra. Swipes step through it with wraparound, and
     * it is handed on to the next detail page.
     */
    var codelist:ArrayList<String>?=null
    /**
     * Built in initView around MyGestureListener and fed from onTouch.
     */
    private var gue: GestureDetector? =null
    /**
     * Mirror of whether code is in the local optional-stock cache. It decides whether the add
     * button opens the edit options or adds the stock, and is refreshed on resume, after an add
     * and after a delete.
     */
    private var isMyStock = false
    /**
     * Bottom-frame fragments are created on first use and kept, so switching tabs hides and shows
     * them instead of rebuilding them.
     */
    var stockNewsFragment:StockNewsFragment?=null
    var stockTalkFragment: StockTalkFragment?=null
    //F10
    var stockBusinessCardFragment: StockCardFragment?=null
    var stockResearchReportsFragment: StockResearchReportsFragment? = null
    var stockFundFragment: StockFundFragment? = null
    var stockAnnouncementsFragment: StockAnnouncementsFragment? = null
    var stockMemberFragment: StockMemberFragment? = null     //指数成分股
    /**
     * Sticky header detached from sticky_ll by bottomTabClick. It is re-attached only when the
     * sector member tab is opened.
     */
    private var stockMemberFragmentStickyView: View? = null

    var stockRealIndexFragmentForMKT:StockRealIndexFragmentForMKT?=null   //指数资讯

    /**
     * Chart-frame fragments, created on first use in onTabChange (or setDefaultFragment) and
     * reused on later switches.
     */
    var minChartFragmentForMKT: MinChartFragmentForMKT? = null
    var min5ChartFragmentForMKT: Min5ChartFragmentForMKT? = null
    var klineFragmentForMKT: KlineFragmentForMKT? = null
    var aiKlineFragment: AiKlineFragment? = null
    var aiAnalysisFragment: AIAnalysisFragment? = null

    /**
     * Page category chosen in initView from StockBase.getType(): "HY" gives SECTOR, "IND" gives
     * INDEX, and anything else, including a null base, gives STOCK. It selects which bottom tabs
     * exist and how the landscape index is numbered.
     */
    private var type: TabDataTypeEnum = TabDataTypeEnum.STOCK
    /**
     * Latest quote snapshot built by bindBaseData and read by setTopBar to write the price line;
     * null until a quote with code 1 arrives.
     */
    var data1: MinChartData? =null
    var myStock: MyStock? =null
    private lateinit var mDataBindingUtil: ActivityStockDetailKotlinBinding
    /**
     * Receiver for the pay-success broadcast, registered in onCreate and unregistered in
     * onDestroy.
     */
    private var recevier: MyRecevier?=null
    /**
     * Fragment visible in the bottom frame. Every bottom switch hides it before adding or showing
     * the new one, and then reassigns it.
     */
    var currentBottomFragment: BaseFragment? =null
    /**
     * Fragment visible in the chart frame. It is used the same way by onTabChange, and also read
     * by the touch overlays and the pay-success receiver.
     */
    private var currentFragment: BaseFragment?=null
    var currentType = 0//初始显示的type，3为AI K线


    private var updateTopBar = false
    /**
     * Request code used for the landscape page. It starts at 0, and a RESULT_OK with this code
     * makes onActivityResult rebuild the top tabs.
     */
    private var toLand:Int?=0
    /**
     * Index of the visible chart that is passed to the landscape page. Tab 11 gives 0, tab 12
     * gives 1, tabs 15 and 16 give 3, and K-line types give 2 to 5. It is null until
     * setDefaultFragment runs, and the landscape launch is skipped while it is null.
     */
    private var current:Int?=null


    val param_stock_list = "codeList"
    /**
     * Label in the form sname(scode) built from base, for example "ABC(600000)". It is sent to
     * AlarmActivity and stays empty when base is null.
     */
    private var stockinfo = ""


    /**
     * Discussion being replied to, set through setDiscuss. When it is non-null, a successful post
     * is appended to its replies instead of becoming a new discussion, and the field is then
     * cleared.
     */
    private var mDiscuss: Discusses.Discuss? = null

    /**
     * Shows the warning toast on every change while the inline talk field holds more than 100
     * characters. The text itself is not shortened.
     */
    private var textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (s.length > 100) {
                ShowToast("最多输入100个字！", Toast.LENGTH_LONG)
            }
        }

        override fun afterTextChanged(s: Editable) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDialog(false)
        mDataBindingUtil = DataBindingUtil.setContentView(this, R.layout.activity_stock_detail_kotlin)
        mDataBindingUtil.vm = vm
        mDataBindingUtil.lifecycleOwner = this
        // Router params take precedence when present; otherwise the code comes from the "code"
        // intent extra.
        code = if (params == null) intent.getStringExtra("code") else params["id"] as String?
        registerRecevier()
        initView()
        initAction()
        initListener()
        setDefaultFragment()
    }

    /**
     * Picks the first chart. currentType 3 opens the AI K-line fragment with type 15; any other
     * value opens the minute chart. It uses replace, which clears the chart frame, while later
     * switches in onTabChange hide and add or show. current is set to currentType, so 3 matches
     * the AI index used by onTabChange.
     */
    private fun setDefaultFragment() {
        var fragmentManager = supportFragmentManager
        var fragmentTransaction = fragmentManager?.beginTransaction()
        if (currentType == 3) {
            mKlineType = 15
            aiKlineFragment = AiKlineFragment()
            aiKlineFragment!!.setFinalCode(code)
            aiKlineFragment!!.setKlineType(mKlineType)
            aiKlineFragment!!.setDefualtScale()
            fragmentTransaction?.replace(R.id.market_kotlin_detail_chart_framelayout, aiKlineFragment!!)
            // commitAllowingStateLoss lets the commit proceed even after state has been saved; the
            // change may then be lost if the activity is recreated.
            fragmentTransaction?.commitAllowingStateLoss()
            currentFragment = aiKlineFragment
        } else {
            minChartFragmentForMKT = MinChartFragmentForMKT()
            minChartFragmentForMKT?.setFinalCode(code)
            fragmentTransaction?.replace(R.id.market_kotlin_detail_chart_framelayout,minChartFragmentForMKT!!)
            fragmentTransaction?.commitAllowingStateLoss()
            currentFragment = minChartFragmentForMKT
        }
        current = currentType
    }

    private fun initAction() {
        // TYPE_NULL stops the soft keyboard from editing this field, so posting goes through the
        // click handler and ReleaseCommendDialog.
        market_kotlin_stock_detail_talk.inputType = InputType.TYPE_NULL
        market_kotlin_stock_detail_talk.addTextChangedListener(textWatcher)
        mDataBindingUtil.floatscrollview.setOnScrollListener(this)
        // Pull gestures on the scroll view start disabled, and canScroll resets the same two flags
        // whenever scrolling is toggled.
        mDataBindingUtil.floatscrollview.setCanPullUp(false)
        mDataBindingUtil.floatscrollview.setCanPullDown(false)
    }

    private fun initListener() {

        // Notifies listener.onScrollStateChanged when a touch arrives while the view sits at its
        // bottom. That is when child height minus view height equals scrollY; for example, with a
        // child of 3000 and a view of 1800, scrollY 1200 is the bottom. Returning false leaves the
        // touch to the scroll view.
        mDataBindingUtil.floatscrollview.setOnTouchListener { v, event ->
            if (floatscrollview.getChildAt(0).height - floatscrollview.height == floatscrollview.scrollY) {
                if (listener != null) {
                    listener?.onScrollStateChanged()
                }
            }
            false
        }
        // Refresh is finished at once with SUCCEED, so a pull-to-refresh triggers no reload here.
        mDataBindingUtil.pullRefreshLayout.setOnRefreshListener(object : PullToRefreshLayout.OnRefreshListener {
            override fun onRefresh(pullToRefreshLayout: PullToRefreshLayout?) {
                mDataBindingUtil.pullRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED)
            }

            // Load-more reaches only the announcement, news and research-report fragments. They
            // report completion through onLoadmore.
            override fun onLoadMore(pullToRefreshLayout: PullToRefreshLayout?) {
                if (currentBottomFragment is StockAnnouncementsFragment || currentBottomFragment is StockNewsFragment || currentBottomFragment is StockResearchReportsFragment) {
                    (currentBottomFragment as BaseKotlinFragment).loadMore()
                }
            }
        })

        // Quote listener. Responses whose code is not 1, or whose list is null or empty, are
        // ignored. The first StockBean in the list feeds bindBaseData.
        setIndexDataLisenter(object : StockBaseDataListener {
            override fun onGetBaseData(data: StockBaseData) {
                if (data.code != 1)
                    return
                val dataobJect = data.data
                if (dataobJect != null && dataobJect.getList() != null && dataobJect.getList().size != 0) {
                    val stockBean = dataobJect.getList().get(0)

                    bindBaseData(stockBean)
                }
            }
        })
        // The two basic-data views are registered too, so they receive the same quote data as the
        // activity.
        setIndexDataLisenter(findViewById<StockDetailBasicDataTopView>(R.id.basic_data_top))
        setIndexDataLisenter(findViewById<StockDetailBasicDataView>(R.id.basic_data))
        market_kotlin_stock_detail_topbar.setTopBarClickListener(object : StockTopBar.ITopBarClickListener {
            override fun backClick() {
                finish()
            }

            override fun moreClick(v: View) {

            }

            override fun searchClick() {
                goToSearch()
            }

            // Builds a share image only when base is known. If the bar currently shows the price
            // line, it is first reset to the plain code in white so the captured bar shows the
            // code; setTopBar restores the price line afterwards.
            override fun shareClick(v: View) {
                val bitmaps = java.util.ArrayList<Bitmap?>()
                if (base != null) {
                    if (mScrollY > basicDataTopHeight){
                        market_kotlin_stock_detail_topbar.setFlag(base!!.scode)
                        market_kotlin_stock_detail_topbar.flag.setTextColor(
                            resources
                                .getColor(MarketR.color.white)
                        )
                    }
                    // The list works as an indexed pipeline: 0 is the top bar and 1 the full
                    // scroll content on the dark background. 2 is the handle bar, 3 merges 0 with
                    // 1, and 4 merges 3 with 2. 5 is the share_qd image, 6 merges 4 with 5 using
                    // the y75 dimension, and 7 is 6 with the caption drawn in. Reordering any add
                    // shifts these indices.
                    bitmaps.add(
                        ScreenCapture.getRelativeLayoutBitmap(
                            market_kotlin_stock_detail_topbar,
                            null
                        )
                    )
                    bitmaps.add(
                        ScreenCapture.getScrollViewBitma(
                            this@StockDetailKotlinActivity,
                            floatscrollview,
                            MarketR.color.hq_hot_black_bg,
                            true,
                            null
                        )
                    )
                    bitmaps.add(
                        ScreenCapture.getRelativeLayoutBitmap(
                            market_kotlin_stock_detail_handle,
                            null
                        )
                    )
                    bitmaps.add(
                        ScreenCapture.mergeBitmap(
                            bitmaps.get(0),
                            bitmaps.get(1),
                            false,
                            0,
                            null
                        )
                    )
                    bitmaps.add(
                        ScreenCapture.mergeBitmap(
                            bitmaps.get(3),
                            bitmaps.get(2),
                            false,
                            0,
                            null
                        )
                    )
                    // use closes the raw resource stream once BitmapFactory has decoded it.
                    bitmaps.add(
                        v.context
                            .resources
                            .openRawResource(MarketR.raw.share_qd)
                            .use { BitmapFactory.decodeStream(it) }
                    )
                    bitmaps.add(
                        ScreenCapture.mergeBitmap(
                            bitmaps.get(4), bitmaps.get(5), true,
                            v.context.resources.getDimension(
                                R.dimen.y75
                            ).toInt(), null
                        )
                    )
                    bitmaps.add(
                        ScreenCapture.drawText(
                            bitmaps.get(6), "示例平台 选好股", "#f03a0b",
                            v.context.resources.getDimension(R.dimen.size_huge)
                                .toInt(), null
                        )
                    )
                    if (mScrollY > basicDataTopHeight){
                        setTopBar(mScrollY)
                    }
                    // The last entry, index 7, is compressed with quality 50 and shared along with
                    // fcode and sname.
                    val share =
                        ScreenCapture.compressBitmap(bitmaps.get(bitmaps.size - 1), 50)
                    val fcode = base!!.fcode
                    val sname = base!!.sname
                    ShareSavePicUtils.shareStock(this@StockDetailKotlinActivity, share, fcode, sname)
                    return
                }
            }

            override fun switchLeftClick() {

            }

            override fun switchRightClick() {

            }
        })
        //发表评论
        market_kotlin_stock_detail_talk.setOnClickListener {
            // An empty app key means not logged in. Request code 13 makes onActivityResult reopen
            // the comment dialog after a successful login.
            if (TextUtils.isEmpty(BaseApplication.getInstance().key)) {
                PageJumpUtils.getInstance().toLoginPage(this@StockDetailKotlinActivity, 13)
            } else {
                showReleaseCommendDialog()
            }
        }
        //添加自选股
        market_kotlin_stock_detail_add.setOnClickListener {
            // Same login check; request code 11 replays isClickMyStock after login.
            if (TextUtils.isEmpty(BaseApplication.getInstance().key)) {
                PageJumpUtils.getInstance().toLoginPage(this@StockDetailKotlinActivity, 11)
            } else {
                isClickMyStock()
            }
        }
        //点击编辑自选股布局时将其隐藏
        market_kotlin_my_stock_layout.setOnClickListener { v: View? -> hideEditLayout() }
        market_kotlin_delete_my_stock.setOnClickListener { v: View? -> deleteMystock() }
        market_kotlin_stock_detail_warning.setOnClickListener {
            startAlarmActivity()
        }
        // Hides the edit options first, then opens the group dialog for this code.
        market_kotlin_edit_group.setOnClickListener {
            hideEditLayout()
            GroupDialogFragment
                    .newInstance(code)
                    .setDialogFragmentListener(StockDetailGroupDialogListener(this))
                    .showDialog(supportFragmentManager)
        }
    }

    /**
     * Before login, this goes to the login page with code 12, which onActivityResult turns back
     * into this call. Otherwise it opens AlarmActivity with the cached MyStock, the name label,
     * price, rate, code, buy1 and sell1. price and rate stay null until the first quote.
     */
    private fun startAlarmActivity() {
        if (TextUtils.isEmpty(BaseApplication.getInstance().key)) {
            PageJumpUtils.getInstance().toLoginPage(this@StockDetailKotlinActivity, 12)
        } else {
            startActivity(Intent(this@StockDetailKotlinActivity, AlarmActivity::class.java)
                    .putExtra("mystock", myStock)
                    .putExtra("stockinfo", stockinfo).putExtra("price", price).putExtra(
                            "rate",
                            rate
                    )
                    .putExtra("code", code).putExtra("sell1", sell1).putExtra("buy1", buy1))
        }
    }

    private fun showReleaseCommendDialog() {
        // The dialog is keyed by the class name plus the code, so each stock gets its own key;
        // posts are limited to 300 characters.
        val dialog = ReleaseCommendDialog(this, "StockDetailKotlinActivity$code")
        dialog.setCommendOnclickListner { intro ->
            if (StringUtil.isEmpty(intro)) {
                ShowToast("请输入内容", Toast.LENGTH_LONG)
                return@setCommendOnclickListner
            }
            sendContent(intro)
        }
        dialog.setHitText("我来说两句~")
        dialog.setDialogTitle("发表评股")
        dialog.setMaxLength(300)
        dialog.show()
    }

    /**
     * Posts a comment or a reply. Empty text returns at once, and any sensitive words found are
     * listed in a toast, which stops the post. With targetUid empty it comments on the stock code;
     * otherwise it replies to targetUid. Nothing is sent when code is null. Both requests are
     * bound to the activity lifecycle before subscribing, and a successful result with data goes
     * to sendContentResult.
     */
    fun sendContent(content: String) {
        if ("" == content) {
            return
        }

        val filter = SensitiveWordFilter(this)
        val word = filter.getSensitiveWord(content, 2)
        if (word != null && word.size > 0) {
            ShowToast("评论中包含敏感词 " + StringUtil.join(word, ","), Toast.LENGTH_LONG)
            return
        }
        if (TextUtils.isEmpty(targetUid)) {
            code?.let {
                vm.comment(it, content) { isSuccess, data ->
                    if (isSuccess) {
                        data?.let{
                            sendContentResult(it, content)
                        }
                    } else {
                        ShowToast("评股失败，请稍后再试", Toast.LENGTH_LONG)
                    }
                }.compose(bindToLifecycle()).subscribe()
            }
        } else {
            code?.let{
                vm.reply(content, targetUid) { isSuccess, data ->
                    if (isSuccess) {
                        data?.let {
                            sendContentResult(it, content)
                        }
                    } else {
                        ShowToast("回复失败，请稍后再试", Toast.LENGTH_LONG)
                    }
                }.compose(bindToLifecycle()).subscribe()
            }
        }
    }

    /**
     * Acts only when the response code is 1. It builds a local Discuss from the sent text, the
     * current time and the logged-in user, so the talk list updates without reloading. The post
     * then either joins mDiscuss's replies or becomes a new discussion. Finally it clears the
     * inline field and targetUid and hides the keyboard.
     */
    private fun sendContentResult(baseData: BaseData, content: String) {
        if (baseData.code == 1) {
            ShowToast("评股成功", Toast.LENGTH_LONG)
            if (mDiscuss != null) {
                val discuss = Discusses.Discuss()
                discuss.content = content
                discuss.comment_time = TimeUtil.getTimeToStr3(System.currentTimeMillis())
                discuss.member_id = BaseApplication.getInstance().member_id
                discuss.member_name = BaseApplication.getInstance().username
                discuss.member_avatar = BaseApplication.getInstance().avatarUrl
                // The response data must be a Number here, because it becomes the id of the new
                // entry.
                discuss.id = (baseData.data as Number).toInt()
                // A discussion with no replies yet gets a new list holding just this reply.
                if (mDiscuss!!.replies != null) {
                    mDiscuss!!.replies.add(discuss)
                } else {
                    val discussList: MutableList<Discusses.Discuss> = ArrayList()
                    mDiscuss!!.replies = discussList
                    discussList.add(discuss)
                }
                stockTalkFragment?.update()
                // Clearing mDiscuss makes the next post a top-level comment unless setDiscuss is
                // called again.
                mDiscuss = null
            } else {
                val discuss = Discusses.Discuss()
                discuss.content = content
                discuss.comment_time = TimeUtil.getTimeToStr3(System.currentTimeMillis())
                discuss.member_id = BaseApplication.getInstance().member_id
                discuss.member_name = BaseApplication.getInstance().username
                discuss.member_avatar = BaseApplication.getInstance().avatarUrl
                discuss.id = (baseData.data as Number).toInt()
                stockTalkFragment?.addNewDiscuss(discuss)
            }
            market_kotlin_stock_detail_talk.setText("")
            targetUid = ""
            // peekDecorView returns null when the window has no decor view yet, so the keyboard is
            // hidden only when one exists. Exceptions are printed and ignored.
            try {
                val v = window.peekDecorView()
                if (null != v) {
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Member id being replied to, set through setTargetUid. It is reset to empty after a
     * successful post, which switches sendContent back to commenting on the stock.
     */
    private var targetUid = ""
    fun setTargetUid(uid:String){
        this.targetUid = uid
    }

    fun setDiscuss(discuss: Discusses.Discuss) {
        mDiscuss = discuss
    }

    /**
     * Removes code from group -1 through OptionalPresenter. On success it deletes the code from
     * the local cache, restores the add-button text and colours, clears isMyStock, sets RESULT_OK
     * for the caller and hides the edit layout. On error it only shows a toast.
     */
    private fun deleteMystock() {
        OptionalPresenter(this, null).setView(object : OptionalView() {
            override fun showError(code: Long, msg: String) {
                ShowToast("删除失败，请稍后重试!", Toast.LENGTH_LONG)
            }

            override fun showLoading() {
                showLoadingDialog()
            }

            override fun dismissLoading() {
                dismissLoadingDialog()
            }

            override fun deleteStockSuccess(data: String) {
                OptionalCacheUtil.getInstance().init(this@StockDetailKotlinActivity)
                        .deleteMyStock(code)
                ShowToast("删除成功!", Toast.LENGTH_LONG)
                market_kotlin_stock_detail_add.text = "加自选"
                market_kotlin_stock_detail_add.setTextColor(
                        resources.getColor(R.color.white))
                market_kotlin_stock_detail_add.setBackgroundColor(
                        resources.getColor(R.color._f03a0b)
                )
                isMyStock = false
                setResult(Activity.RESULT_OK)
                hideEditLayout()
            }

        }).deleteStock(-1, code)
    }

    /**
     * Adds code to group "-1" through the view model. On success it restyles the button as listed,
     * sets RESULT_OK and isMyStock, and writes the code to the local cache so the next isMyStock
     * check agrees.
     */
    private fun addMyStock() {
        code?.let{
            vm.addGroupStock(it, "-1") { isSuccess ->
                if (isSuccess) {
                    ShowToast("添加成功!", Toast.LENGTH_LONG)
                    market_kotlin_stock_detail_add.text = "设自选"
                    market_kotlin_stock_detail_add.setTextColor(
                            resources.getColor(MarketR.color.text_third_title))
                    market_kotlin_stock_detail_add.setBackgroundColor(
                            resources.getColor(MarketR.color.white)
                    )
                    setResult(Activity.RESULT_OK)
                    isMyStock = true
                    OptionalCacheUtil.getInstance().init(this).addMyStock(code)
                } else {
                    ShowToast("添加失败，请稍后重试!", Toast.LENGTH_LONG)
                }
            }.compose(bindToLifecycle()).subscribe()
        }
    }

    private fun showEditLayout() {
        // Visibility changes only when the layout is in the opposite state.
        if (findViewById<RelativeLayout>(R.id.market_kotlin_my_stock_layout).visibility == View.GONE) {
            findViewById<RelativeLayout>(R.id.market_kotlin_my_stock_layout).visibility = View.VISIBLE
        }
    }

    private fun hideEditLayout() {
        if (findViewById<RelativeLayout>(R.id.market_kotlin_my_stock_layout).visibility == View.VISIBLE) {
            findViewById<RelativeLayout>(R.id.market_kotlin_my_stock_layout).visibility = View.GONE
        }
    }

    private var mIsDrag = true
    var buy1:String?= ""
    var sell1:String = ""
    /**
     * Reads the code list and the initial chart type from the intent, looks up base, picks the
     * page type and the first bottom fragment, and wires both tab rows. It needs code to be set
     * already and must run before setDefaultFragment, which reads currentType.
     */
    private fun initView() {
        codelist = intent.getStringArrayListExtra(param_stock_list)
        currentType = intent.getIntExtra("type", 0)

        // The header height is measured after layout via post. Until then basicDataTopHeight stays
        // 0, and setTopBar keeps the plain code in the bar.
        basic_data_top.post(Runnable {
            basicDataTopHeight = basic_data_top.getTopHeight()
            Log.e("basicDataTopHeight", basicDataTopHeight)
        })

        gue = GestureDetector(this@StockDetailKotlinActivity, MyGestureListener())
        base = CalneToCommon.searchAllStockByFCode(this, code)
        if (null != base) {
            stockinfo = base!!.sname+ "("+base!!.scode+")"
            basic_data.setStockBase(base!!)
            basic_data_top.setStockBase(base!!)
            if (!TextUtils.isEmpty(base?.sname))
                market_kotlin_stock_detail_topbar.setTitle(base!!.sname, null)
            if (!TextUtils.isEmpty(base?.scode)) market_kotlin_stock_detail_topbar.setFlag(base?.scode)
        }
        type = when (base?.getType()) {
            "HY" -> TabDataTypeEnum.SECTOR
            "IND" -> TabDataTypeEnum.INDEX
            else -> TabDataTypeEnum.STOCK
        }
        var fragmentManager = supportFragmentManager
        var fragmentTransaction = fragmentManager?.beginTransaction()
        // First bottom fragment per type: STOCK gets the company card, SECTOR gets the real-time
        // index fragment (also registered as a data listener), and INDEX gets news. The STOCK
        // branch begins its own transaction under the same names.
        if (type == TabDataTypeEnum.STOCK){
            var fragmentManager = supportFragmentManager
            var fragmentTransaction = fragmentManager?.beginTransaction()
            stockBusinessCardFragment = StockCardFragment() ///默认F10-公司名片
            stockBusinessCardFragment!!.setFinalCode(code)
            fragmentTransaction?.replace(R.id.market_kotlin_detail_chart_bottom_framelayout, stockBusinessCardFragment!!)
            fragmentTransaction?.commitAllowingStateLoss()
            currentBottomFragment = stockBusinessCardFragment
        }else if (type == TabDataTypeEnum.SECTOR){
            stockRealIndexFragmentForMKT = StockRealIndexFragmentForMKT()
            stockRealIndexFragmentForMKT?.setFinalCode(code)
            fragmentTransaction?.replace(R.id.market_kotlin_detail_chart_bottom_framelayout, stockRealIndexFragmentForMKT!!)
            fragmentTransaction?.commitAllowingStateLoss()
            setIndexDataLisenter(stockRealIndexFragmentForMKT!!)
            currentBottomFragment = stockRealIndexFragmentForMKT
        }else if(type == TabDataTypeEnum.INDEX){
            stockNewsFragment = StockNewsFragment()
            stockNewsFragment!!.setDefalut(code, this)
            fragmentTransaction?.replace(R.id.market_kotlin_detail_chart_bottom_framelayout, stockNewsFragment!!)
            fragmentTransaction?.commitAllowingStateLoss()
            currentBottomFragment = stockNewsFragment
        }
        // Before each bottom switch, the real-time index fragment is unregistered as a data
        // listener. setStockRealIndexFragmentForMKT registers it again if its tab is chosen.
        tabs.setData(this, type)
                .setTabOnClickListener(object:TabOnClickListener{
                    override fun onTabItemClick(klineType: Int) {
                        if(stockRealIndexFragmentForMKT!=null)
                            removeIndexDataLisenter(stockRealIndexFragmentForMKT!!)
                        bottomTabClick(klineType)
                    }
                })
        // Top tabs start at currentType, with K-line type 0 when currentType is 0 and 15
        // otherwise. The last argument tells the tabs whether the page is a stock. The K-line
        // fragment is unregistered before each switch and re-registered by the K-line branch of
        // onTabChange.
        market_kotlin_tabs_top.setData(this,TabDataTypeEnum.SHARE_DATA,currentType,if(currentType==0) 0 else 15, type == TabDataTypeEnum.STOCK)
                .setTabOnClickListener(object:TabOnClickListener{
                    override fun onTabItemClick(klineType: Int) {
                        if(klineFragmentForMKT !=null)
                            removeIndexDataLisenter(klineFragmentForMKT!!)
                        onTabChange(klineType)
                    }

                })
    }


    /**
     * Switches the bottom frame to tab number klineType, whose meaning depends on type: 1 to 3 for
     * SECTOR and INDEX, and 1 to 6 for STOCK. Each tab either hides the current fragment and adds
     * the new one, or hides it and shows one added before. When a new fragment is not yet added
     * and there is no current bottom fragment, nothing is committed.
     */
    private fun bottomTabClick(klineType:Int){
        var fragmentManager = supportFragmentManager
        var fragmentTransaction = fragmentManager?.beginTransaction()
        // Any sticky_ll child tagged "header_scroll" is detached and remembered before every
        // switch, so the pinned header appears only on the member tab.
        var count = sticky_ll.childCount
        for(i in 0 until count){
            val tag = sticky_ll.getChildAt(i).tag
            if (tag == "header_scroll"){
                stockMemberFragmentStickyView = sticky_ll.getChildAt(i)
                sticky_ll.removeViewAt(i)
            }
        }
        if(type == TabDataTypeEnum.SECTOR){
            when(klineType){
                1->{ //指数资讯
                    setStockRealIndexFragmentForMKT(fragmentTransaction)
                }
                2->{//指数成分股
                    if (stockMemberFragment == null){
                        stockMemberFragment = StockMemberFragment()
                    }
                    // Needs non-null code and base. It passes the stock name and the sticky
                    // container so the member list can pin its header, then re-attaches the saved
                    // header.
                    stockMemberFragment!!.setDefalut(code!!, base!!.getSname(),null)
                    stockMemberFragment!!.setStickyView(sticky_ll)
                    if (stockMemberFragmentStickyView != null) sticky_ll.addView(stockMemberFragmentStickyView)
                    if (!stockMemberFragment!!.isAdded() && currentBottomFragment != null ) {
                        currentBottomFragment?.let {
                            fragmentTransaction?.hide(it)?.
                            add(R.id.market_kotlin_detail_chart_bottom_framelayout, stockMemberFragment!!)?.
                            commitAllowingStateLoss()
                        }
                    }else {
                        currentBottomFragment?.let {
                            fragmentTransaction?.hide(it)?.show(stockMemberFragment!!)?.commitAllowingStateLoss()
                        }
                    }
                    currentBottomFragment = stockMemberFragment!!
                }
                3->{//聊股
                    setStockTalkFragment(fragmentTransaction)
                }
            }
        }else if(type == TabDataTypeEnum.STOCK){
            when(klineType){
                1->{ //F10-公司名片
                    if (stockBusinessCardFragment == null){
                        stockBusinessCardFragment = StockCardFragment()
                    }
                    stockBusinessCardFragment!!.setFinalCode(code)
                    // Hides the current fragment and adds the card when it is not yet added;
                    // otherwise hides the current one and shows the card.
                    if (!stockBusinessCardFragment!!.isAdded() && currentBottomFragment != null ) fragmentTransaction?.hide(currentBottomFragment!!)?.
                    add(R.id.market_kotlin_detail_chart_bottom_framelayout, stockBusinessCardFragment!!)?.commitAllowingStateLoss()
                    else currentBottomFragment?.let {
                        fragmentTransaction?.hide(it)?.show(stockBusinessCardFragment!!)?.commitAllowingStateLoss()
                    }
                    currentBottomFragment = stockBusinessCardFragment!!
                }
                2->{ //F10-公告
                    if (stockAnnouncementsFragment == null){
                        stockAnnouncementsFragment = StockAnnouncementsFragment()
                    }
                    stockAnnouncementsFragment!!.setDefalut(code, this)
                    if (!stockAnnouncementsFragment!!.isAdded() && currentBottomFragment != null ) {
                        currentBottomFragment?.let {
                            fragmentTransaction?.hide(it)?.add(R.id.market_kotlin_detail_chart_bottom_framelayout, stockAnnouncementsFragment!!)
                                    ?.commitAllowingStateLoss()
                        }
                    }
                    else {
                        currentBottomFragment?.let {
                            fragmentTransaction?.hide(it)?.show(stockAnnouncementsFragment!!)?.commitAllowingStateLoss()
                        }
                    }
                    currentBottomFragment = stockAnnouncementsFragment!!
                }
                3->{//资讯
                    setStockNewsFragment(fragmentTransaction)
                }
                4->{ //资金流向
                    if (stockFundFragment == null){
                        stockFundFragment = StockFundFragment()
                    }
                    stockFundFragment!!.setDefalut(code, null)
                    if (!stockFundFragment!!.isAdded() && currentBottomFragment != null ) {
                        currentBottomFragment?.let {
                            fragmentTransaction?.hide(it)?.add(R.id.market_kotlin_detail_chart_bottom_framelayout, stockFundFragment!!)
                                    ?.commitAllowingStateLoss()
                        }
                    }
                    else {
                        currentBottomFragment?.let {
                            fragmentTransaction?.hide(it)?.show(stockFundFragment!!)?.commitAllowingStateLoss()
                        }
                    }
                    currentBottomFragment = stockFundFragment!!
                }
                5->{//研报
                    if (stockResearchReportsFragment == null){
                        stockResearchReportsFragment = StockResearchReportsFragment()
                    }
                    stockResearchReportsFragment!!.setDefalut(code, this)
                    if (!stockResearchReportsFragment!!.isAdded() && currentBottomFragment != null ) {
                        currentBottomFragment?.let {
                            fragmentTransaction?.hide(it)?.add(R.id.market_kotlin_detail_chart_bottom_framelayout, stockResearchReportsFragment!!)
                                    ?.commitAllowingStateLoss()
                        }
                    }
                    else {
                        currentBottomFragment?.let {
                            fragmentTransaction?.hide(it)?.show(stockResearchReportsFragment!!)?.commitAllowingStateLoss()
                        }
                    }
                    currentBottomFragment = stockResearchReportsFragment!!
                }
                6->{//聊股
                    setStockTalkFragment(fragmentTransaction)
                }
            }
        }else if(type == TabDataTypeEnum.INDEX){
            when(klineType){
                1->{ //资讯
                    setStockNewsFragment(fragmentTransaction)
                }
                2->{//实时股票
                    setStockRealIndexFragmentForMKT(fragmentTransaction)
                }
                3->{//聊股
                    setStockTalkFragment(fragmentTransaction)
                }
            }
        }

    }

    /**
     * Shared by SECTOR tab 1 and INDEX tab 2. It sets the code and registers the fragment as a
     * data listener, then hides the current bottom fragment and adds or shows this one. It ends as
     * currentBottomFragment.
     */
    private fun setStockRealIndexFragmentForMKT(fragmentTransaction: FragmentTransaction?) {
        if (stockRealIndexFragmentForMKT == null) {
            stockRealIndexFragmentForMKT = StockRealIndexFragmentForMKT()
        }
        stockRealIndexFragmentForMKT!!.setFinalCode(code)
        setIndexDataLisenter(stockRealIndexFragmentForMKT!!)
        if (!stockRealIndexFragmentForMKT!!.isAdded() && currentBottomFragment != null) fragmentTransaction?.hide(
                currentBottomFragment!!
        )!!.add(
                R.id.market_kotlin_detail_chart_bottom_framelayout,
                stockRealIndexFragmentForMKT!!
        ).commitAllowingStateLoss() else currentBottomFragment?.let {
            fragmentTransaction!!.hide(
                    it
            ).show(stockRealIndexFragmentForMKT!!).commitAllowingStateLoss()
        }
        currentBottomFragment = stockRealIndexFragmentForMKT
    }

    /**
     * Same hide-then-add-or-show pattern for news, shared by STOCK tab 3 and INDEX tab 1.
     */
    private fun setStockNewsFragment(fragmentTransaction: FragmentTransaction?) {
        if (stockNewsFragment == null) {
            stockNewsFragment = StockNewsFragment()
        }
        stockNewsFragment!!.setDefalut(code, this)

        if (!stockNewsFragment!!.isAdded() && currentBottomFragment != null) fragmentTransaction?.hide(
                currentBottomFragment!!
        )!!.add(
                R.id.market_kotlin_detail_chart_bottom_framelayout,
                stockNewsFragment!!
        ).commitAllowingStateLoss() else currentBottomFragment?.let {
            fragmentTransaction!!.hide(
                    it
            ).show(stockNewsFragment!!).commitAllowingStateLoss()
        }
        currentBottomFragment = stockNewsFragment
    }

    /**
     * Talk fragment shared by every page type. sendContentResult later updates this same instance
     * after a successful post.
     */
    private fun setStockTalkFragment(fragmentTransaction: FragmentTransaction?) {
        if (stockTalkFragment == null) {
            stockTalkFragment = StockTalkFragment()
        }
        stockTalkFragment!!.setDefalut(code, this)
        if (!stockTalkFragment!!.isAdded() && currentBottomFragment != null) fragmentTransaction?.hide(
                currentBottomFragment!!
        )!!.add(
                R.id.market_kotlin_detail_chart_bottom_framelayout,
                stockTalkFragment!!
        ).commitAllowingStateLoss() else currentBottomFragment?.let {
            fragmentTransaction!!.hide(
                    it
            ).show(stockTalkFragment!!).commitAllowingStateLoss()
        }
        currentBottomFragment = stockTalkFragment
    }

    private var min = 0



    var mKlineType = 0
    /**
     * Switches the chart frame: 11 gives the minute chart, 12 the Min5 chart, 15 the AI K-line and
     * 16 AI analysis; any other value reuses the K-line fragment with setKlineType(klineType). It
     * first clears the touch overlays and resets the frame height to y730. Tab 16 overrides that
     * height with WRAP_CONTENT and hides basic_data. It records mKlineType, current and, except
     * for 11 and 12, min for the landscape launch.
     */
    private fun onTabChange(klineType: Int) {
        mKlineType = klineType
        basic_data.setData(false,false,null)
        // The last flag is true for tab types 11 and 12, matching what onChartTouchUp passes for
        // the minute charts.
        basic_data_top.setData(false,null,klineType==12 || klineType==11)
        var fragmentManager = supportFragmentManager
        var fragmentTransaction = fragmentManager?.beginTransaction()
        basic_data.visibility = View.VISIBLE
        val mLayoutParams = mDataBindingUtil.marketKotlinDetailChartFramelayout.layoutParams
        mLayoutParams.height = resources.getDimension(R.dimen.y730).roundToInt()
        mDataBindingUtil.marketKotlinDetailChartFramelayout.layoutParams = mLayoutParams
        when (klineType) {
            11 -> {
                if (minChartFragmentForMKT == null) {
                    minChartFragmentForMKT = MinChartFragmentForMKT()
                }
                minChartFragmentForMKT?.setFinalCode(code)
                if (!minChartFragmentForMKT!!.isAdded && currentFragment != null) fragmentTransaction?.hide(
                        currentFragment!!
                )?.add(
                        R.id.market_kotlin_detail_chart_framelayout,
                        minChartFragmentForMKT!!
                )?.commitAllowingStateLoss() else {
                    currentFragment?.let { fragmentTransaction?.hide(it)?.show(minChartFragmentForMKT!!)?.commitAllowingStateLoss() }
                }
                currentFragment = minChartFragmentForMKT
                current = 0
            }
            12 -> {
                if (min5ChartFragmentForMKT == null) {
                    min5ChartFragmentForMKT = Min5ChartFragmentForMKT()
                }
                min5ChartFragmentForMKT?.setFinalCode(code)
                if (!min5ChartFragmentForMKT!!.isAdded && currentFragment != null) fragmentTransaction?.hide(
                        currentFragment!!
                )?.add(
                        R.id.market_kotlin_detail_chart_framelayout,
                        min5ChartFragmentForMKT!!
                )?.commitAllowingStateLoss() else {
                    currentFragment?.let {
                        fragmentTransaction?.hide(it)?.show(
                                min5ChartFragmentForMKT!!
                        )?.commitAllowingStateLoss()
                    }
                }
                currentFragment = min5ChartFragmentForMKT
                current = 1
            }
            15->{ // AI K线
                if (null == aiKlineFragment) {
                    aiKlineFragment = AiKlineFragment()
                }
                aiKlineFragment!!.setFinalCode(code)
                aiKlineFragment!!.setKlineType(klineType)
                aiKlineFragment!!.setDefualtScale()
                setIndexDataLisenter(aiKlineFragment!!)
                // If the AI K-line is not yet added, it is added only when a current fragment
                // exists. If it is already added but not visible, it is shown and init(false)
                // runs, unless onActivity was set by a landscape return. onActivity is cleared
                // either way, so that skip happens once.
                if (!aiKlineFragment!!.isAdded()) {
                    currentFragment?.let { fragmentTransaction?.hide(it)?.add(R.id.market_kotlin_detail_chart_framelayout, aiKlineFragment!!)?.commitAllowingStateLoss() }
                } else {
                    if (currentFragment != aiKlineFragment) {
                        currentFragment?.let { fragmentTransaction?.hide(it)?.show(aiKlineFragment!!)?.commitAllowingStateLoss() }
                        if (!onActivity)  {
                            aiKlineFragment?.init(false)
                        }
                    }
                    onActivity = false
                }
                currentFragment = aiKlineFragment
                current = 3
                min = klineType
            }
            16->{
                val mLayoutParams = mDataBindingUtil.marketKotlinDetailChartFramelayout.layoutParams
                mLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                mDataBindingUtil.marketKotlinDetailChartFramelayout.layoutParams = mLayoutParams
                if (null == aiAnalysisFragment) {
                    aiAnalysisFragment = AIAnalysisFragment()
                }
                // Needs a non-null code. Selecting the analysis tab again, once its fragment is
                // added, shows it and calls requestData again.
                aiAnalysisFragment!!.setStockCode(code!!)
                setIndexDataLisenter(aiAnalysisFragment!!)
                if (!aiAnalysisFragment!!.isAdded()) {
                    currentFragment?.let { fragmentTransaction?.hide(it)?.add(R.id.market_kotlin_detail_chart_framelayout, aiAnalysisFragment!!)?.commitAllowingStateLoss() }
                } else{
                    currentFragment?.let { fragmentTransaction?.hide(it)?.show(aiAnalysisFragment!!)?.commitAllowingStateLoss() }
                    aiAnalysisFragment?.requestData()
                }
                basic_data.visibility = View.GONE
                currentFragment = aiAnalysisFragment
                current = 3
                min = klineType
            }
            else -> {
                // One K-line fragment serves all remaining types; setKlineType and setDefualtScale
                // reconfigure it before it is shown.
                if (klineFragmentForMKT == null) {
                    klineFragmentForMKT = KlineFragmentForMKT()
                }
                klineFragmentForMKT?.setFinalCode(code)
                klineFragmentForMKT?.setKlineType(klineType)
                klineFragmentForMKT?.setDefualtScale()
                setIndexDataLisenter(klineFragmentForMKT!!)
                if (!klineFragmentForMKT!!.isAdded && currentFragment != null) fragmentTransaction?.hide(
                        currentFragment!!
                )?.add(
                        R.id.market_kotlin_detail_chart_framelayout,
                        klineFragmentForMKT!!
                )?.commitAllowingStateLoss() else {
                    currentFragment?.let {
                        fragmentTransaction?.hide(it)?.show(
                                klineFragmentForMKT!!
                        )?.commitAllowingStateLoss()
                    }
                }
                // Landscape index for STOCK: type 0 gives 2, type 1 gives 4, and other types give
                // 5. For other pages, 0 gives 2, 1 gives 3, and others give 4; for example, type 7
                // on an index page gives 4.
                if (type == TabDataTypeEnum.STOCK){
                    current = when (klineType) {
                        0 -> 2
                        1 -> 4
                        15,16->3
                        else -> 5
                    }
                }else{
                    current = when (klineType) {
                        0 -> 2
                        1 -> 3
                        else -> 4
                    }
                }
                currentFragment = klineFragmentForMKT
                min = klineType
            }
        }


    }



    /**
     * Refreshes the add button from the local cache only when logged in, then restarts the quote
     * timer for code. onPause stops it, so polling runs only between resume and pause.
     */
    override fun onResume() {
        super.onResume()
        if (!TextUtils.isEmpty(BaseApplication.getInstance().key)) {
            isMyStock()
        }
        setIndexDataTimerDuration()
        if(code!=null){
            startIndexDataTimer(code!!)
        }
    }

    override fun onPause() {
        super.onPause()
        stopIndexDataTimer()
    }

    /**
     * Reads membership from the local optional-stock cache and styles the add button:
     * text_third_title on white when the stock is listed, otherwise white on _f03a0b.
     */
    fun isMyStock() {
        isMyStock = OptionalCacheUtil.getInstance().init(this).isMyStock(code)
        if (isMyStock) {
            findViewById<TextView>(R.id.market_kotlin_stock_detail_add).text = "设自选"
            findViewById<TextView>(R.id.market_kotlin_stock_detail_add).setTextColor(
                    resources
                            .getColor(MarketR.color.text_third_title)
            )
            findViewById<TextView>(R.id.market_kotlin_stock_detail_add).setBackgroundColor(
                    resources
                            .getColor(MarketR.color.white)
            )
        } else {
            findViewById<TextView>(R.id.market_kotlin_stock_detail_add).text = "加自选"
            findViewById<TextView>(R.id.market_kotlin_stock_detail_add).setTextColor(
                    resources
                            .getColor(MarketR.color.white)
            )
            findViewById<TextView>(R.id.market_kotlin_stock_detail_add).setBackgroundColor(
                    resources
                            .getColor(MarketR.color._f03a0b)
            )
        }
    }


    var rate:String? = null

    //初始化基本数据
    fun bindBaseData(stockBean: StockBaseData.StockBean) {
        // Copies the quote into a MinChartData for setTopBar and keeps price and rate for the
        // alarm page. STKTYPE "1" sets SHOW_FINANCE and "2" sets isHk. The hongkong and financing
        // flags are true only when equal to "1"; empty or missing values give false. All four
        // flags go to the top bar.
        var data = MinChartData()
        data.hpri = stockBean.getHqzgcj()
        data.lpri = stockBean.getHqzdcj()
        data.ppri = stockBean.getHqzrsp()
        data.opri = stockBean.getHqjrkp()
        data.npri = stockBean.getNPRI()
        data.zd = stockBean.getCVAL()
        data.zdf = stockBean.getCRAT()
        data.tp = stockBean.getISTP()
        this.data1 = data
        price = stockBean.getNPRI()
        rate = stockBean.getCRAT()
        val type = stockBean.getSTKTYPE()
        val SHOW_FINANCE = !TextUtils.isEmpty(type) && "1" == type
        val isHk = !TextUtils.isEmpty(type) && "2" == type
        val hongKong = !TextUtils.isEmpty(stockBean.getHongkong()) && "1" == stockBean.getHongkong()
        val isMarginTradingAndShortSeding =
                !TextUtils.isEmpty(stockBean.getFinancing()) && "1" == stockBean.getFinancing()
        market_kotlin_stock_detail_topbar.setFlag2(SHOW_FINANCE, isHk, isMarginTradingAndShortSeding, hongKong)
    }

    /**
     * If the stock is already listed, this opens the delete and group layout; otherwise it adds
     * the stock.
     */
    private fun isClickMyStock() {
        if (isMyStock) {
            showEditLayout()
        } else {
            addMyStock()
        }
    }


    /**
     * While a chart is pressed, both basic-data views show the touched bean. basic_data gets true
     * for the K-line charts, and basic_data_top gets true for the minute charts.
     */
    override fun onChartTouchDown(data: StockBaseData.StockBean) {
        super.onChartTouchDown(data)
        basic_data.setData(true,
                currentFragment is KlineFragmentForMKT||currentFragment is AiKlineFragment,data)
        basic_data_top.setData(true, data,
                currentFragment is MinChartFragmentForMKT || currentFragment is Min5ChartFragmentForMKT)
    }

    /**
     * On release both views return to live data, with the same minute-chart flag as on press.
     */
    override fun onChartTouchUp() {
        super.onChartTouchUp()
        basic_data.setData(false, false, null)
        basic_data_top.setData(false, null,
                currentFragment is MinChartFragmentForMKT || currentFragment is Min5ChartFragmentForMKT)
    }


    /**
     * Passes the request to canScroll, letting a chart lock page scrolling while it handles its
     * own gestures.
     */
    override fun enableActivityScroll(scroll: Boolean) {
        super.enableActivityScroll(scroll)
        canScroll(scroll)
    }

    override fun startLandScapeStockDetailKotlinActivity() {
        super.startLandScapeStockDetailKotlinActivity()
        if(current!=null)
        // Passes code, current, mKlineType, min and toLand, so the landscape page opens on the
        // same chart.
        PageJumpUtils.getInstance().toLandScapeStockDetailKotlinActivity(this, code, current!!, mKlineType, min, toLand!!)
    }

    /**
     * When isDrag is false, the scroll view's parents are asked not to intercept touches, and a
     * listener returning true consumes every touch on it. When isDrag is true, the
     * bottom-detecting listener from initListener is installed again. The pull flags are reset in
     * both cases.
     */
    private fun canScroll(isDrag: Boolean) {
        Log.e("isDrag", isDrag)
        mIsDrag = isDrag
        floatscrollview.requestDisallowInterceptTouchEvent(!isDrag)
        floatscrollview.setCanPullDown(false)
        floatscrollview.setCanPullUp(false)
        if (isDrag) {
            floatscrollview.setOnTouchListener { v, event ->
                if (floatscrollview.getChildAt(0).height - floatscrollview.height == floatscrollview.scrollY) {
                    if (listener != null) {
                        listener!!.onScrollStateChanged()
                    }
                }
                false
            }
        } else {
            floatscrollview.setOnTouchListener { v, event -> true }
        }
    }

    /**
     * Set on return from the landscape page so the next switch to the AI K-line skips init(false)
     * once.
     */
    var onActivity:Boolean=false
    /**
     * Login returns replay the pending action: 11 add or edit, 13 the comment dialog, 12 the alarm
     * page. Because toLand starts at 0, those login codes are tested first. A landscape return
     * rebuilds the top tabs at the returned "current" and "klinetype".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if(requestCode == 11){
                isClickMyStock()
            }else if(requestCode == 13){
                showReleaseCommendDialog()
            }else if(requestCode == 12){
                startAlarmActivity()
            }else if(toLand!=null&&requestCode==toLand){
                onActivity = true
                if (data != null) {
                    val current = data.getIntExtra("current", 0)
                    val klinetype = data.getIntExtra("klinetype", 0)
                    val min = data.getIntExtra("min", 0)
                    market_kotlin_tabs_top.setData(this,TabDataTypeEnum.SHARE_DATA,current,klinetype, type == TabDataTypeEnum.STOCK)
                            .setTabOnClickListener(object:TabOnClickListener{
                                override fun onTabItemClick(klineType: Int) {
                                    onTabChange(klineType)
                                }
                            })
                }
            }
        }
    }

    /**
     * Moves to the previous code with wraparound. Index 0, or a code missing from the list (index
     * -1), gives the last entry; for example, in [A,B,C], A gives C and B gives A. The code field
     * is replaced first, and a new page opens only when base is known.
     */
    fun leftSwitch() {
        if(codelist!=null&&codelist?.size!=0) {
            try {
                val code = if (codelist!!.indexOf(code) > 0) codelist!!.get(codelist!!.indexOf(code) - 1) else codelist!!.get(codelist!!.size - 1)
                this.code = code
                if(base != null) {
                    toStockDetailKotlinActivity()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    private fun toStockDetailKotlinActivity(){
        // Opens a new detail page for the new code with the same list and finishes this one, but
        // only when the new code has a StockBase.
        val base = CalneToCommon.searchAllStockByFCode(this, code)
        if (base != null) {
            PageJumpUtils.getInstance().toStockDetailKotlinActivity(code, codelist)
            finish()
        }
    }
    /**
     * Moves to the next code with wraparound. The last entry gives the first, and so does a code
     * missing from the list, because -1 is below size-1 and index 0 is taken. For example, in
     * [A,B,C], C gives A. Exceptions are printed and the page stays.
     */
    private fun rightSwitch() {
        if(codelist!=null&&codelist?.size!=0){
            try{
                val code = if(codelist!!.indexOf(code)<codelist!!.size-1) codelist!!.get(codelist!!.indexOf(code)+1) else codelist!!.get(0)
                this.code = code
                if(base != null) {
                    toStockDetailKotlinActivity()
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * Updates the top bar, notifies the listener, then stores scrollY for shareClick.
     */
    override fun onScroll(scrollY: Int) {
        setTopBar(scrollY)
        listener?.onScroll()
        mScrollY = scrollY
    }

    var mScrollY = 0
    private var basicDataTopHeight = 0   //基础数据
    /**
     * Once abs(scrollY) reaches the measured header height, the flag shows price, change and
     * change percent. Without a usable zd it falls back to the previous close followed by " --
     * --", then to "-- -- --". Below the header, or before the height is measured (0), it shows
     * the plain scode in white.
     */
    private fun setTopBar(scrollY: Int) {
        if (basicDataTopHeight > 0 && Math.abs(scrollY) >= basicDataTopHeight) {//滑动到顶底，开始吸顶
            updateTopBar = true
            if (null != data1 && !TextUtils.isEmpty(data1!!.zd)) {
                // zd must parse as a float here. The text is "npri zd zdf%", each part formatted
                // by CalneToCommon. The positive and negative branches leave the flag colour as it
                // is; only the zero, missing and scrolled-back cases force white.
                if (data1!!.zd.toFloat() > 0) {
                    market_kotlin_stock_detail_topbar.setFlag(
                            CalneToCommon.number2StockDecimal2(data1!!.npri) +
                                    " " +
                                    CalneToCommon.number2StockDecimal2(data1!!.zd) +
                                    " " +
                                    CalneToCommon.number2CnUnitWithDecimal(data1!!.zdf) +
                                    "%"
                    )
                } else if (data1!!.zd.toFloat() < 0) {
                    market_kotlin_stock_detail_topbar.setFlag(
                            CalneToCommon.number2StockDecimal2(data1!!.npri) +
                                    " " +
                                    CalneToCommon.number2StockDecimal2(data1!!.zd) +
                                    " " +
                                    CalneToCommon.number2CnUnitWithDecimal(data1!!.zdf) +
                                    "%"
                    )
                } else {
                    // A zero change keeps the formatted npri, or "--" when npri is empty, followed
                    // by fixed zero change fields.
                    market_kotlin_stock_detail_topbar.setFlag(
                            if (!TextUtils.isEmpty(data1!!.npri)) CalneToCommon.number2StockDecimal2(data1!!.npri) + " 0.00 0.00%" else "-- 0.00 0.00%"
                    )
                    market_kotlin_stock_detail_topbar.flag.setTextColor(
                            resources.getColor(MarketR.color.white)
                    )
                }
            } else if (null != data1 && !TextUtils.isEmpty(data1!!.ppri)) {
                market_kotlin_stock_detail_topbar.setFlag(
                        CalneToCommon.number2StockDecimal2(data1!!.ppri) + " -- --"
                )
                market_kotlin_stock_detail_topbar.flag.setTextColor(
                        resources.getColor(MarketR.color.white)
                )
            } else {
                market_kotlin_stock_detail_topbar.setFlag("-- -- --")
                market_kotlin_stock_detail_topbar.flag.setTextColor(
                        resources.getColor(MarketR.color.white)
                )
            }
        } else {
            updateTopBar = false
            market_kotlin_stock_detail_topbar.setFlag(base?.scode)
            market_kotlin_stock_detail_topbar.flag.setTextColor(
                    resources.getColor(MarketR.color.white)
            )
        }
    }

    /**
     * Touches reported by the scroll view go to the gesture detector for swipe switching.
     */
    override fun onTouch(event: MotionEvent?) {
        gue?.onTouchEvent(event)
    }

    /**
     * Bottom fragments call this after a load-more, ending the layout's load-more state with
     * SUCCEED.
     */
    override fun onLoadmore(fragment: BaseFragment) {
        mDataBindingUtil.pullRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED)
    }

    override fun onRefresh(fragment: BaseFragment) {

    }

    /**
     * Fragment-supplied scroll callback; while it is null, scroll and bottom events notify no one.
     */
    var listener: OnScrollListener? = null
    fun setOnScrollListener(listener: OnScrollListener?) {
        this.listener = listener
    }

    /**
     * onScroll fires on every scroll change; onScrollStateChanged fires when a touch arrives at
     * the bottom of the scroll view.
     */
    interface OnScrollListener {
        fun onScroll()
        fun onScrollStateChanged()
    }

    /**
     * On the pay-success action, refreshes whichever AI fragment is in the chart frame: the AI
     * K-line gets onPaySuccess and AI analysis calls getSignalSymbol. Other charts ignore it.
     */
    inner class MyRecevier : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if(intent.action == "com.calneto.gujing.pay_success"){
                if(currentFragment is AiKlineFragment){
                    (currentFragment as AiKlineFragment).onPaySuccess()
                }  else if (currentFragment is AIAnalysisFragment) {
                    (currentFragment as AIAnalysisFragment).getSignalSymbol()
                }
            }
        }
    }

    inner class MyGestureListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * A fling counts as a swipe when it moves more than 200 px sideways and less than 100 px
         * vertically. Right-to-left (for example x 600 to 350) goes to the next code, and
         * left-to-right goes to the previous one. Any fling with both events returns true.
         */
        override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
            if (null == e1 || null == e2)
                return false
            if (e1.x - e2.x > 200 && Math.abs(e1.y - e2.y) < 100) {
                rightSwitch()
            } else if (e2.x - e1.x > 200 && Math.abs(e1.y - e2.y) < 100) {
                leftSwitch()
            }
            return true
        }
    }

    override fun startGenerateOrderActivity(goods_type: String, object_id: String, index_id: String) {
        // Forwards the AI order request to the order page with the goods type, object id and index
        // id unchanged.
        PageJumpUtils.getInstance().toAIGenerateOrder(this, goods_type, object_id, index_id);
    }

    /**
     * Unregisters the receiver added in onCreate and resets the shared static AI_SELECTED_ID and
     * CURR_SELECTED_ID to 0.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(recevier)
        Constants.AI_SELECTED_ID = 0
        Constants.CURR_SELECTED_ID = 0
    }

    /**
     * Registers MyRecevier for the pay-success action as not exported, so other apps cannot
     * deliver this broadcast to it. This is paired with unregisterReceiver in onDestroy.
     */
    private fun registerRecevier() {
        val filter = IntentFilter()
        filter.addAction("com.calneto.gujing.pay_success")
        recevier = MyRecevier()
        ContextCompat.registerReceiver(this, recevier, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }
}
