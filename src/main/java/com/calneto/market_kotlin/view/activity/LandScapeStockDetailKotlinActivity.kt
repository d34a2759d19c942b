/*
 * Shows one stock's detail screen in full-screen landscape. It reads the code, menu index and
 * k-line type from the route params or the intent, puts one chart fragment into a frame layout,
 * and registers listeners so that base-data updates reach the header view and the chart fragments.
 * After that, tab clicks switch fragments by hiding the current one and adding or showing a cached
 * one, and they record the matching menu index. The index-data timer runs only between onResume
 * and onPause. When the activity finishes, it returns the menu index and k-line type to its
 * caller. A payment-success broadcast is forwarded to whichever AI fragment is visible.
 */
package com.calneto.market_kotlin.view.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.alibaba.android.arouter.facade.annotation.Route

import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.calneto.lib_base.BaseFragment
import com.calneto.lib_base.model.StockBase
import com.calneto.lib_base.utils.CalneToCommon
import com.calneto.lib_base.utils.PageJumpUtils
import com.calneto.lib_base.utils.TimeUtil
import com.calneto.market.model.stock.KLineData
import com.calneto.market.model.stock.MinChartData
import com.calneto.market.model.stock.StockBaseData
import com.calneto.market_kotlin.R
import com.calneto.market_kotlin.databinding.ActivityLandscapeStockDetailKotlinBinding
import com.calneto.market_kotlin.view.fragment.AIAnalysisFragment
import com.calneto.market_kotlin.view.fragment.AiKlineFragment
import com.calneto.market_kotlin.view.fragment.KlineFragmentForMKT
import com.calneto.market_kotlin.view.fragment.Min5ChartFragmentForMKT
import com.calneto.market_kotlin.view.fragment.MinChartFragmentForMKT
import com.calneto.market_kotlin.view.widget.land.ChangePortraitListener
import com.calneto.market_kotlin.view.widget.tab.TabDataTypeEnum
import com.calneto.market_kotlin.view.widget.tab.TabOnClickListener
import com.calneto.market_kotlin.viewmodel.StockBaseDataListener
import com.smarx.notchlib.NotchScreenManager

import java.util.ArrayList

@Route(path = "/market_kotlin/activity/landscape_stock_detail")
class LandScapeStockDetailKotlinActivity : BaseStockDetailKotlinActivity() {

    /**
     * Assigned in onCreate before screenManager, initView and initData run, because the notch
     * callback and all view setup read it.
     */
    private lateinit var mDataBindingUtil: ActivityLandscapeStockDetailKotlinBinding

    /**
     * Stock code from route params "id" or intent extra "code"; it can be null, and the AI
     * analysis paths dereference it with !!, so they throw when it is missing.
     */
    private var code: String? = null

    //当前菜单
    var current: Int = 0

    //用于设置大小k线需要用到
    var min: Int = 0
    /**
     * Tab k-line code: 11 and 12 are the minute charts, 15 is the AI k-line, 16 is AI analysis,
     * and any other value is handled by KlineFragmentForMKT; it is also returned to the caller
     * from finish.
     */
    var kLineTYpe: Int = 0

    // 当前展示的fragment
    var currentFragment: BaseFragment? = null

    /**
     * Result of the local stock lookup by code; when it is null the type falls back to STOCK and
     * the header's setStockBase is skipped.
     */
    var base: StockBase? = null
    /**
     * Decides whether the tab view is built for a stock and which menu index each k-line tab maps
     * to.
     */
    private var type = TabDataTypeEnum.STOCK
    /**
     * Latest intraday snapshot assembled by bindBaseData from pushed base data.
     */
    var data1: MinChartData? = null
    /**
     * Registered in onCreate and unregistered in onDestroy; the field keeps the same instance so
     * both calls refer to it.
     */
    private var recevier: MyRecevier? = null

    /**
     * 首次加载的k线和ai分析 和Ai k线会继续用，所以定义成类变量方便一处写定，初始化好(when语句处)
     */
    var min5ChartFragmentForMKT: Min5ChartFragmentForMKT? = null
    var minChartFragmentForMKT: MinChartFragmentForMKT? = null
    var klineFragmentForMKT: KlineFragmentForMKT? = null
    var aiAnalysisFragment: AIAnalysisFragment? = null
    var aiKlineFragment: AiKlineFragment? = null

    /**
     * Order matters: the binding must exist before screenManager, initView and initData touch its
     * views, and initView must read the intent before it picks the first fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setDialog(false)
        mDataBindingUtil = DataBindingUtil.setContentView(this, R.layout.activity_landscape_stock_detail_kotlin)
        // Binds the base class's view model to the layout; setting lifecycleOwner lets LiveData in
        // the layout refresh while the activity is active.
        mDataBindingUtil.vm = this.vm
        mDataBindingUtil.lifecycleOwner = this
        screenManager()
        registerRecevier()
        initView()
        initData()
    }


    /**
     * Sets full-screen, allows drawing into the notch, then pads the root view asynchronously once
     * the notch info arrives.
     */
    private fun screenManager() {
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        NotchScreenManager.getInstance().setDisplayInNotch(this)
        NotchScreenManager.getInstance().getNotchInfo(this) { notchScreenInfo ->
            if (notchScreenInfo == null || !notchScreenInfo.hasNotch) {
                //不是刘海屏不做处理
                return@getNotchInfo
            }

            // Each non-null notch rect overwrites leftMargin, so with several rects the last one
            // wins; for example, a rect whose right edge is 80 px gives a left margin of 80 px.
            for (rect in notchScreenInfo.notchRects) {
                if (rect == null) {
                    continue
                }
                //通过刘海的屏的宽度设置左右边距
                val params = mDataBindingUtil.rootView.layoutParams as FrameLayout.LayoutParams
                params.leftMargin = rect.right
                mDataBindingUtil.rootView.layoutParams = params
            }
        }

    }


    /**
     * 设置默认展示的k线或AI分析
     *
     */
    private fun setDefaultChartFragment() {
        // Uses replace rather than add, so the container holds exactly this fragment afterwards;
        // every branch sets currentFragment, which the tab listener's hide calls need.
        val transaction = supportFragmentManager.beginTransaction()
        // Worked case: current 3 with kLineTYpe 16 opens AIAnalysisFragment, current 3 with
        // kLineTYpe 5 falls through to the k-line fragment, and current 2 goes to the else branch.
        when (current) {
            0 -> {

                //默认是 当日k线图
                minChartFragmentForMKT = MinChartFragmentForMKT()
                minChartFragmentForMKT!!.setFinalCode(code)
                //是否是横屏
                minChartFragmentForMKT!!.setLand(true)
                transaction.replace(R.id.stock_detail_land_chart_framelayout, minChartFragmentForMKT!!)
                transaction.commitAllowingStateLoss()
                currentFragment = minChartFragmentForMKT
            }
            1 -> {
                min5ChartFragmentForMKT = Min5ChartFragmentForMKT()
                min5ChartFragmentForMKT!!.setFinalCode(code)

                transaction.replace(R.id.stock_detail_land_chart_framelayout, min5ChartFragmentForMKT!!)
                transaction.commitAllowingStateLoss()
                currentFragment = min5ChartFragmentForMKT
            }

            3 -> {
                if (kLineTYpe == 15) {
                    aiKlineFragment = AiKlineFragment()
                    aiKlineFragment!!.setFinalCode(code)
                    aiKlineFragment!!.setKlineType(kLineTYpe)
                    aiKlineFragment!!.setDefualtScale()
                    // Registering the fragment as a base-data listener lets it receive the same
                    // pushed quotes as the header.
                    setIndexDataLisenter(aiKlineFragment as StockBaseDataListener)
                    transaction.replace(R.id.stock_detail_land_chart_framelayout, aiKlineFragment!!)
                    transaction.commitAllowingStateLoss()
                    currentFragment = aiKlineFragment
                } else if (kLineTYpe == 16) {
                    aiAnalysisFragment = AIAnalysisFragment()
                    // setStockCode takes a non-null code, so a missing code throws here.
                    aiAnalysisFragment!!.setStockCode(code!!)
                    setIndexDataLisenter(aiAnalysisFragment as StockBaseDataListener)
                    transaction.replace(R.id.stock_detail_land_chart_framelayout, aiAnalysisFragment!!)
                    transaction.commitAllowingStateLoss()
                    currentFragment = aiAnalysisFragment
                } else {
                    // Reuses an existing k-line fragment and only updates its code, type and
                    // scale.
                    if (klineFragmentForMKT == null) klineFragmentForMKT = KlineFragmentForMKT()
                    klineFragmentForMKT!!.setFinalCode(code)
                    klineFragmentForMKT!!.setKlineType(kLineTYpe)
                    klineFragmentForMKT!!.setDefualtScale()
                    transaction.replace(R.id.stock_detail_land_chart_framelayout, klineFragmentForMKT!!)
                    transaction.commitAllowingStateLoss()
                    setIndexDataLisenter(klineFragmentForMKT as StockBaseDataListener)
                    currentFragment = klineFragmentForMKT
                }
            }

            else -> {
                // The null check plus let always runs the block after creation; currentFragment is
                // still set afterwards either way.
                if (klineFragmentForMKT == null) klineFragmentForMKT = KlineFragmentForMKT()
                klineFragmentForMKT?.let {
                    it.setFinalCode(code)
                    it.setKlineType(kLineTYpe)
                    it.setDefualtScale()
                    transaction.replace(R.id.stock_detail_land_chart_framelayout, it)
                    transaction.commitAllowingStateLoss()
                    setIndexDataLisenter(it)
                }
                currentFragment = klineFragmentForMKT
            }
        }
    }

    /**
     * Registers the header view first, then an anonymous listener that turns each successful push
     * into chart models.
     */
    private fun initData() {
        mDataBindingUtil.stockDetailLandBasicDataTopView.let { setIndexDataLisenter(it) }
        setIndexDataLisenter(object : StockBaseDataListener {
            override fun onGetBaseData(data: StockBaseData) {
                //头部更新
                if (data.getCode() == 1) {
                    if (data.getData() != null) {
                        if (data.getData().getList() != null && data.getData().getList().size != 0) {

                            bindBaseData(data.getData().getList()[0])
                        }
                    }
                }

            }
        })
    }

    // 绑定最新的实时数据
    private fun bindBaseData(bean: StockBaseData.StockBean) {
        // Copies the quote fields into a MinChartData; the high, low, previous-close and open
        // prices come from the Hq-prefixed getters rather than same-named ones.
        val data = MinChartData()
        data.setSYL(bean.getSYL())
        data.setZSZ(bean.getZSZ())
        data.setLTSZ(bean.getLTSZ())
        data.setAVPRI(bean.getAVPRI())
        data.setDSYL(bean.getDSYL())
        data.setHPRI(bean.getHqzgcj())
        data.setLPRI(bean.getHqzdcj())
        data.setPPRI(bean.getHqzrsp())
        data.setOPRI(bean.getHqjrkp())
        data.setNPRI(bean.getNPRI())
        data.setHSL(bean.getHSL())
        data.setZD(bean.getCVAL())

        data.setZDF(bean.getCRAT())


        data.setNP(bean.getNP())
        data.setWP(bean.getWP())
        data.setLB(bean.getLB())
        data.setEPSP(bean.getEPSP())


        data.setSJL(bean.getSJL())
        data.setZF(bean.getZF())
        data.setHY(bean.getHY())

        data.setHYCART(bean.getHYCART())
        data.setHYCODE(bean.getHYCODE())
        data.setSTKTYPE(bean.getSTKTYPE())
        data.setLzgcode(bean.getLzgcode())
        data.setLzgname(bean.getLzgname())
        data.setTpdate(bean.getTpdate())
        data.setFLNUM(bean.getFLNUM())
        data.setFNUM(bean.getFNUM())
        data.setRNUM(bean.getRNUM())

        // A single-point series that carries the quote's time, price, change and volume values as
        // one intraday bean.
        val bean1 = MinChartData.MinChartBean()
        bean1.date = bean.getDateline()
        bean1.hsl = bean.getHSL()
        bean1.npri = bean.getNPRI()
        bean1.avpri = bean.getAVPRI()
        bean1.crat = bean.getCRAT()
        bean1.cval = bean.getCVAL()
        bean1.mtval = bean.getMTVAL()
        bean1.mtvol = bean.getMTVOL()
        bean1.tvol = bean.getHqcjsl()
        bean1.tval = bean.getHqcjje()


        // The snapshot's data list always holds exactly this one bean.
        val list = ArrayList<MinChartData.MinChartBean>()
        list.add(bean1)
        data.setData(list)
        data.setTp(bean.getISTP())
        data1 = data

        // The date is parsed from Dateline with pattern yyyyMMddHHmmss and reformatted to
        // yyyy-MM-dd; the one-element list serves as the k-line time axis.
        val list1 = ArrayList<String>()
        list1.add(TimeUtil.getTimeStr(TimeUtil.getTimeStamp(bean.getDateline(), "yyyyMMddHHmmss"), "yyyy-MM-dd"))
        val klineData = KLineData()
        val kline = KLineData.Kline()
        val list2 = ArrayList<KLineData.Kline.KlineBean>()
        val bean2 = KLineData.Kline.KlineBean()
        bean2.setOPRI(bean.getHqjrkp())
        bean2.setLPRI(bean.getHqzdcj())
        bean2.setHSL(bean.getHSL())
        bean2.setHPRI(bean.getHqzgcj())
        // Unlike the intraday model, the bar's NPRI comes from getHqzjcj, not getNPRI.
        bean2.setNPRI(bean.getHqzjcj())
        bean2.setPPRI(bean.getHqzrsp())
        bean2.setCRAT(bean.getCRAT())
        bean2.setCVAL(bean.getCVAL())
        bean2.setTVAL(bean.getHqcjje())
        bean2.setTVOL(bean.getHqcjsl())
        bean2.setISTP(bean.getISTP())
        // A failure in either time conversion is only printed, which leaves LASTDATE and DATE
        // unset on the bar.
        try {
            // The parsed timestamp is divided by 1000 and stored as a decimal string.
            bean2.setLASTDATE((TimeUtil.getTimeStamp(bean.getDateline(), "yyyyMMddHHmmss") / 1000).toString())
            bean2.setDATE(list1[list1.size - 1])
        } catch (e: Exception) {
            e.printStackTrace()
        }
        kline.setTimeZ(list1)
        list2.add(bean2)
        kline.setDatas(list2)
        klineData.data = kline
    }

    /**
     * Route params from the base class take precedence over the intent extra when both exist.
     */
    private fun initView() {
        //从上个页面得到最新的参数
        code = if (params == null) {
            intent.getStringExtra("code")
        } else {
            params!!["id"] as String?
        }
        // Missing extras default to 0, which selects the intraday chart and k-line type 0.
        current = intent.getIntExtra("current", 0)
        min = intent.getIntExtra("min", 0)
        kLineTYpe = intent.getIntExtra("klinetype", 0)

        // Must run after code, current and kLineTYpe are read, because it picks the fragment from
        // them.
        setDefaultChartFragment()

        //显示头数据
        base = CalneToCommon.searchAllStockByFCode(this, code)
        // Maps the lookup type: STK to STOCK, HY to SECTOR, IND to INDEX; a null base or an
        // unknown type yields STOCK.
        type = when (if (base == null) null else base!!.getType()) {
            "STK" -> TabDataTypeEnum.STOCK
            "HY" -> TabDataTypeEnum.SECTOR
            "IND" -> TabDataTypeEnum.INDEX
            else -> TabDataTypeEnum.STOCK
        }

        if (base != null) mDataBindingUtil.stockDetailLandBasicDataTopView.setStockBase(base!!)
        //初始化默认tabview
        mDataBindingUtil.stockDetailLandStockDetailTabview
                .setData(this, TabDataTypeEnum.SHARE_DATA, current, kLineTYpe, type == TabDataTypeEnum.STOCK)
                .setTabOnClickListener(object : TabOnClickListener {
                    // Clears any touch overlay in the header, records the new type, then switches
                    // fragments inside one transaction per click.
                    override fun onTabItemClick(klineType: Int) {
                        mDataBindingUtil.stockDetailLandBasicDataTopView.setData(false, false, null)
                        kLineTYpe = klineType
                        val transaction = supportFragmentManager.beginTransaction()
                        when (klineType) {
                            11 -> {
                                if (minChartFragmentForMKT == null) {
                                    minChartFragmentForMKT = MinChartFragmentForMKT()
                                }
                                minChartFragmentForMKT!!.setFinalCode(code)
                                //是否是横屏
                                minChartFragmentForMKT!!.setLand(true)
                                // A fragment that is not yet added is added over the hidden
                                // current one; an added one is only shown again, so its state is
                                // kept.
                                if (!minChartFragmentForMKT!!.isAdded) {
                                    // The transaction is committed only inside these branches;
                                    // currentFragment is always set once initView has run
                                    // setDefaultChartFragment.
                                    if (null != currentFragment) {
                                        transaction.hide(currentFragment!!)
                                                .add(R.id.stock_detail_land_chart_framelayout, minChartFragmentForMKT!!)
                                                .commitAllowingStateLoss()
                                    }
                                } else {
                                    if (currentFragment != null) {
                                        transaction.hide(currentFragment!!)
                                                .show(minChartFragmentForMKT!!)
                                                .commitAllowingStateLoss()
                                    }
                                }
                                currentFragment = minChartFragmentForMKT
                                current = 0
                            }
                            12 -> {
                                if (min5ChartFragmentForMKT == null) {
                                    min5ChartFragmentForMKT = Min5ChartFragmentForMKT()
                                }
                                min5ChartFragmentForMKT!!.setFinalCode(code)
                                if (!min5ChartFragmentForMKT!!.isAdded) {
                                    if (null != currentFragment) {
                                        transaction.hide(currentFragment!!)
                                                .add(R.id.stock_detail_land_chart_framelayout, min5ChartFragmentForMKT!!)
                                                .commitAllowingStateLoss()
                                    }
                                } else {
                                    if (currentFragment != null) {
                                        transaction.hide(currentFragment!!)
                                                .show(min5ChartFragmentForMKT!!)
                                                .commitAllowingStateLoss()
                                    }
                                }

                                currentFragment = min5ChartFragmentForMKT
                                current = 1
                            }

                            15 -> {
                                if (aiKlineFragment == null) {
                                    aiKlineFragment = AiKlineFragment()
                                }

                                aiKlineFragment!!.setFinalCode(code)
                                aiKlineFragment!!.setKlineType(klineType)
                                aiKlineFragment!!.setDefualtScale()
                                setIndexDataLisenter(aiKlineFragment as StockBaseDataListener)
                                if (!aiKlineFragment!!.isAdded) {
                                    if (null != currentFragment) {
                                        transaction.hide(currentFragment!!)
                                                .add(R.id.stock_detail_land_chart_framelayout, aiKlineFragment!!)
                                                .commitAllowingStateLoss()
                                    }
                                } else {
                                    if (currentFragment != null) {
                                        transaction.hide(currentFragment!!)
                                                .show(aiKlineFragment!!)
                                                .commitAllowingStateLoss()
                                    }
                                    // currentFragment still holds the previous fragment here, so
                                    // init(false) runs only when the AI k-line is entered from
                                    // another tab, not when its own tab is clicked again.
                                    if (currentFragment !== aiKlineFragment) {
                                        if (null != aiKlineFragment) {
                                            aiKlineFragment!!.init(false)
                                        }
                                    }
                                }

                                current = 3
                                currentFragment = aiKlineFragment
                            }

                            16 -> {
                                if (aiAnalysisFragment == null) aiAnalysisFragment = AIAnalysisFragment()
                                aiAnalysisFragment!!.setStockCode(code!!)
                                setIndexDataLisenter(aiAnalysisFragment as StockBaseDataListener)

                                if (!aiAnalysisFragment!!.isAdded) {
                                    if (null != currentFragment) {
                                        transaction.hide(currentFragment!!)
                                                .add(R.id.stock_detail_land_chart_framelayout, aiAnalysisFragment!!)
                                                .commitAllowingStateLoss()
                                    }
                                } else {
                                    if (currentFragment != null) {
                                        transaction.hide(currentFragment!!)
                                                .show(aiAnalysisFragment!!)
                                                .commitAllowingStateLoss()
                                    }

                                    // Data is re-requested only when an already-added analysis
                                    // fragment is shown again.
                                    aiAnalysisFragment?.requestData()
                                }


                                // Both AI tabs share menu index 3; kLineTYpe (15 or 16) tells them
                                // apart when the index is restored.
                                current = 3
                                currentFragment = aiAnalysisFragment
                            }

                            else -> {
                                //日k线图
                                if (klineFragmentForMKT == null) klineFragmentForMKT = KlineFragmentForMKT()
                                klineFragmentForMKT!!.setFinalCode(code)
                                klineFragmentForMKT!!.setKlineType(klineType)
                                klineFragmentForMKT!!.setDefualtScale()
                                setIndexDataLisenter(klineFragmentForMKT as StockBaseDataListener)
                                if (!klineFragmentForMKT!!.isAdded) {
                                    if (null != currentFragment) {
                                        transaction.hide(currentFragment!!)
                                                .add(R.id.stock_detail_land_chart_framelayout, klineFragmentForMKT!!)
                                                .commitAllowingStateLoss()
                                    }
                                } else {
                                    if (currentFragment != null) {
                                        transaction.hide(currentFragment!!)
                                                .show(klineFragmentForMKT!!)
                                                .commitAllowingStateLoss()
                                    }
                                }

                                // Stocks have one extra tab, so the indices shift: for a stock,
                                // type 1 gives 4 and other types give 5, while for a sector or
                                // index, type 1 gives 3 and others give 4; type 0 gives 2 in both
                                // cases.
                                if (type === TabDataTypeEnum.STOCK) {
                                    current = when (klineType) {
                                        0 -> 2
                                        1 -> 4
                                        else -> 5
                                    }
                                } else {
                                    current = when (klineType) {
                                        0 -> 2
                                        1 -> 3
                                        else -> 4
                                    }
                                }

                                currentFragment = klineFragmentForMKT
                                // Keeps the last ordinary k-line type in min.
                                min = klineType
                            }
                        }
                    }
                })

        // The header's portrait button leaves landscape through the same path as the base class's
        // quit method.
        mDataBindingUtil.stockDetailLandBasicDataTopView.setChangePortraitListener(object : ChangePortraitListener {
            override fun onClick() {
                quitLandScapeStockDetailKotlinActivity()
            }
        })
    }

    override fun quitLandScapeStockDetailKotlinActivity() {
        super.quitLandScapeStockDetailKotlinActivity()
        finish()
    }

    /**
     * Every exit path, including system back, returns the current menu index and k-line type, so
     * the caller can restore the same chart.
     */
    override fun finish() {
        setResult(RESULT_OK, Intent().putExtra("current", current).putExtra("klinetype", kLineTYpe))
        super.finish()
    }


    /**
     * While the finger is on a chart, the header shows the touched point; the second flag tells it
     * whether the data comes from a k-line chart.
     */
    override fun onChartTouchDown(data: StockBaseData.StockBean) {
        super.onChartTouchDown(data)
        mDataBindingUtil.stockDetailLandBasicDataTopView.setData(true, currentFragment is KlineFragmentForMKT, data)

    }

    /**
     * Releasing the touch restores the header's live view by passing false, false and null.
     */
    override fun onChartTouchUp() {
        super.onChartTouchUp()
        mDataBindingUtil.stockDetailLandBasicDataTopView.setData(false, false, null)
    }

    override fun startGenerateOrderActivity(goods_type: String, object_id: String, index_id: String) {
        PageJumpUtils.getInstance().toAIGenerateOrder(this, goods_type, object_id, index_id)
    }

    /**
     * The timer duration is set again on each resume, and the timer starts only when a code is
     * known; onPause stops it, so no polling runs in the background.
     */
    override fun onResume() {
        super.onResume()
        setIndexDataTimerDuration()
        code?.let { startIndexDataTimer(it) }
    }

    override fun onPause() {
        super.onPause()
        stopIndexDataTimer()
    }

    /**
     * Listens only for the payment-success action; RECEIVER_NOT_EXPORTED keeps other apps from
     * delivering it.
     */
    private fun registerRecevier() {
        val filter = IntentFilter()
        filter.addAction("com.calneto.gujing.pay_success")
        recevier = MyRecevier()
        ContextCompat.registerReceiver(this, recevier, filter, ContextCompat.RECEIVER_NOT_EXPORTED)

    }

    /**
     * Uses the same receiver instance that registerRecevier registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(recevier)
    }

    /**
     * Hides both the status and navigation bars to match the full-screen window flag.
     */
    override fun setStatusBar() {
        ImmersionBar.with(this).fullScreen(true).hideBar(BarHide.FLAG_HIDE_BAR).init()
    }


    /**
     * Inner, so it can read currentFragment of this activity.
     */
    inner class MyRecevier : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "com.calneto.gujing.pay_success") if (intent.action == "com.calneto.gujing.pay_success") {
                // Only the visible fragment reacts: the AI k-line is told about the payment, AI
                // analysis refreshes its signal, and any other fragment ignores the broadcast.
                when (val fragment = currentFragment) {
                    is AiKlineFragment -> fragment.onPaySuccess()
                    is AIAnalysisFragment -> fragment.getSignalSymbol()
                }
            }
        }
    }
}
