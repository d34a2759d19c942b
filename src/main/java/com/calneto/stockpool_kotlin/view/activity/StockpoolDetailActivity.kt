/*
 * Shows one stock pool's detail screen: a Koin view model is bound into the layout, and the
 * binding adapters at the end pass its non-null values to the custom widgets. onCreate binds the
 * layout, wires the views, registers a broadcast receiver and then calls initData. initData
 * requests the detail, styles the status bar and then either shows the empty-layout text or loads
 * the track record, message count and ad. initData runs again on retry, pull-to-refresh, a login
 * result with request code 999, and the first resume after a type "20" payment broadcast, which
 * the receiver records in paySuccess.
 */
package com.calneto.stockpool_kotlin.view.activity

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Animatable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.BindingAdapter

import androidx.databinding.DataBindingUtil

import com.alibaba.android.arouter.facade.annotation.Route
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.gyf.immersionbar.ImmersionBar
import com.calneto.lib_base.BaseApplication
import com.calneto.lib_base.utils.ActivityJumpUtils
import com.calneto.lib_base.utils.CalneToCommon
import com.calneto.lib_base.utils.PageJumpUtils
import com.calneto.lib_base.widget.emptylayout.CommonEmptyView
import com.calneto.lib_base_kotlin.view.activity.BaseKotlinActivity
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.stockpool_kotlin.R
import com.calneto.stockpool_kotlin.databinding.ActivityStockpoolDetailBinding
import com.calneto.stockpool_kotlin.model.data.StockPoolDetailModel
import com.calneto.stockpool_kotlin.viewmodel.StockpoolDetailViewModel
import com.calneto.stockpool_kotlin.widget.MasterCombineHistory
import com.calneto.stockpool_kotlin.widget.StockPoolDetailBuyView
import com.calneto.stockpool_kotlin.widget.StockPoolDetailDataView
import com.calneto.stockpool_kotlin.widget.StockPoolDetailNumericeView

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * ARouter can open this activity by path; initData reads the pool id from the extra whose key is
 * the companion constant pool_id.
 */
@Route(path = "/stockpool_kotlin/activity/stockpool_detail")
class StockpoolDetailActivity : BaseKotlinActivity(), PullToRefreshLayout.OnRefreshListener {
    private val vm: StockpoolDetailViewModel by viewModel()
    private lateinit var mDataBindingUtil: ActivityStockpoolDetailBinding
    /**
     * Set by StockpoolRecevier and cleared in onResume, so each payment broadcast causes at most
     * one reload.
     */
    private var paySuccess = false

    /**
     * Stays null until initRecevier runs, and isReceiverInitd checks that, so destoryRecevier only
     * unregisters a receiver that was registered.
     */
    private var receiver: StockpoolRecevier? = null
    /**
     * Replaced on every initData; a missing extra becomes the text "null", because toString on a
     * null String? returns that.
     */
    private var poolID = ""
    private var isLogin = false

    private val isReceiverInitd: Boolean
        get() = receiver != null

    /**
     * The binding must exist before initView and initData use it, and the receiver is registered
     * before the first load starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBindingUtil = DataBindingUtil.setContentView(this, R.layout.activity_stockpool_detail)
        mDataBindingUtil.vm = vm
        // Without a lifecycle owner, changes to the view model's LiveData would not reach the
        // bound views.
        mDataBindingUtil.setLifecycleOwner(this)
        initView()
        initRecevier()
        initData()
    }

    private fun initView() {
        // The retry button on the empty layout reruns the whole load.
        mDataBindingUtil.emptyLayout.setStatusView(object : CommonEmptyView(this) {
        }.setRetryClickLister {
            initData()
        }.setEmptyText("暂无数据"))

        mDataBindingUtil.refreshLayout.setOnRefreshListener(this)
        // Only pull-down refresh is used, which is why onLoadMore is empty.
        mDataBindingUtil.scrollView.setCanPullUp(false)

        mDataBindingUtil.img.setOnClickListener { }

        mDataBindingUtil.stockPoolBuyView.setBuyStockClickListner(object : StockPoolDetailBuyView.BuyStockClickListner {
            // Passes request_id so that returning from the chat resets msgNumber in
            // onActivityResult; for example, id "12" and admin id "5" become "pond_12" and "t5".
            override fun messageClick() {
                PageJumpUtils.getInstance().toGroupChatActivity(
                        this@StockpoolDetailActivity, "pond_" + vm.id.value, "t" + vm.admin_id.value,
                        vm.bus_id.value, request_id)
            }

            override fun peepOnclick(detail: StockPoolDetailModel.Data) {

            }

            // login receives 999, the same code that onActivityResult reloads on when the result
            // is RESULT_OK.
            override fun buyStockOnclick(detail: StockPoolDetailModel.Data?) {
                if (login(999)) {
                    PageJumpUtils.getInstance().toGenerateOrder(this@StockpoolDetailActivity, "20",
                            "2", vm.detail.value!!.product_indexid, "")
                }
            }

        })


        // Any exception is caught and printed here, including a null detail or ad.
        mDataBindingUtil.img.setOnClickListener(View.OnClickListener {
            try {
                ActivityJumpUtils.goToTargetActivity(vm.detail.value!!.ad!!.ad_jumpurl, null, null, this@StockpoolDetailActivity, 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })

    }

    private fun initData() {
        poolID = intent.getStringExtra(pool_id).toString()
        isLogin = BaseApplication.getInstance().member_id != 0

        // The lambda reads values from the view model's LiveData, and the request is tied to the
        // activity lifecycle through bindToLifecycle.
        vm.getStockDetail(poolID, isLogin) {
            mDataBindingUtil.topbar.setTitle(vm.pool_title.value)

            // Type "0" gets the colored status bar with light text; any other type, including
            // null, gets white with dark text.
            if ("0" != vm.type.value) {
                ImmersionBar.with(this)
                        .statusBarColor(com.calneto.lib_base.R.color.white)
                        .statusBarDarkFont(true)
                        .fitsSystemWindows(true)
                        .init()
            } else {
                ImmersionBar.with(this)
                        .statusBarColor(com.calneto.lib_base.R.color.F3493A)
                        .statusBarDarkFont(false)
                        .fitsSystemWindows(true)
                        .init()
            }

            // A null is_subscribe counts as not subscribed, because "1" != null. In that case only
            // the empty text changes, and the track record, message count and ad are not
            // requested.
            if ("-1" == vm.detail.value?.datastatus && "1" != vm.detail.value?.`is_subscribe`) {
                (mDataBindingUtil.emptyLayout.statusView as CommonEmptyView).setEmptyText("买卖指导，尽情期待！")
            } else {
                vm.getTrackRecord(vm.bus_id.value!!).compose(bindToLifecycle()).subscribe()
                if (isLogin) {
                    // The new-message count is only requested for a member whose member_id is
                    // nonzero.
                    vm.getPoolNewMsgNumber(poolID).compose(bindToLifecycle()).subscribe()
                }
                loadAd(vm.detail.value!!.ad)
            }
            // Runs on both branches, so a pull-to-refresh gesture always ends as succeeded once
            // the detail callback has run.
            mDataBindingUtil.refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED)
        }.compose(bindToLifecycle()).subscribe()
    }

    /**
     * A null ad or a null ad_img hides the image view; otherwise a Fresco controller is built for
     * the image URL.
     */
    private fun loadAd(ad: StockPoolDetailModel.Ad?) {
        if (ad?.ad_img == null) {
            mDataBindingUtil.img.visibility = View.GONE
        } else {
            val request: ImageRequest
            request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(ad!!.ad_img)).build()

            val controller1 = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(request) as PipelineDraweeControllerBuilder

            // Resize the ad image to the screen width once its size is known
            controller1.setControllerListener(object : BaseControllerListener<ImageInfo>() {
                // Resizing on both final and intermediate images lets a progressive image take its
                // size early.
                override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                    setParams(mDataBindingUtil.img, imageInfo!!.width, imageInfo!!.height)

                }

                override fun onIntermediateImageSet(id: String?, imageInfo: ImageInfo?) {
                    setParams(mDataBindingUtil.img, imageInfo!!.width, imageInfo!!.height)

                }

                override fun onFailure(id: String?, throwable: Throwable?) {
                    throwable!!.printStackTrace()
                }
            })

            // Passing the current controller to setOldController lets Fresco reuse it instead of
            // creating a new one on every reload.
            val controller2 = controller1.setOldController(mDataBindingUtil.img.controller).build()
            mDataBindingUtil.img.controller = controller2
        }
    }

    /**
     * A worked case with a 750×300 image on a 1080 px wide screen: the height becomes 300/750×1080
     * = 432 and the aspect ratio 2.5. The change is posted 200 ms later on the Looper of the
     * calling thread. If the display metrics cannot be read, widthPixels stays 0 and the height
     * becomes 0.
     */
    private fun setParams(img: SimpleDraweeView, width: Int, height: Int) {
        Handler().postDelayed({
            val dm = DisplayMetrics()
            val manager = windowManager
            if (manager != null) {
                val display = manager.defaultDisplay
                if (display != null) {
                    display.getMetrics(dm)
                }
            }
            val sw = dm.widthPixels
            img.layoutParams.height = (height.toFloat() / width * sw).toInt()
            img.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            img.setAspectRatio(width.toFloat() / height)
        }, 200)
    }

    override fun onRefresh(pullToRefreshLayout: PullToRefreshLayout?) {
        initData();
    }

    override fun onLoadMore(pullToRefreshLayout: PullToRefreshLayout?) {
    }

    /**
     * Listens only for the "PAY_GOODS_TYPE" action; the receiver stays registered until onDestroy.
     */
    private fun initRecevier() {
        receiver = StockpoolRecevier()
        val filter = IntentFilter()
        filter.addAction("PAY_GOODS_TYPE")
        registerReceiver(receiver, filter)
    }

    private fun destoryRecevier() {
        if (isReceiverInitd) {
            unregisterReceiver(receiver)
        }
    }

    // Marks a successful subscription payment so the detail is reloaded on resume
    inner class StockpoolRecevier : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null) {
                // Type "20" is the same type string that buyStockOnclick passes to
                // toGenerateOrder.
                if ("PAY_GOODS_TYPE" == intent.action && "20" == intent.getStringExtra("type")) {
                    paySuccess = true
                }
            }
        }
    }

    /**
     * The reload is delayed until resume, so a payment finished on another screen is reflected
     * when this screen returns.
     */
    override fun onResume() {
        super.onResume()
        if (paySuccess) {
            initData()
            paySuccess = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        destoryRecevier()
    }

    /**
     * Code 999 reloads only on RESULT_OK, while request_id resets the unread count to "0" whatever
     * the result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 999 && resultCode == Activity.RESULT_OK) {
            initData()
        } else if (requestCode == request_id) {
            vm.msgNumber.value = "0"
        }
    }

    companion object {
        const val pool_id = "pool_id"
        const val request_id = 1000
    }
}

/**
 * Status "0" selects the first label; any other status, including null, selects the second.
 */
@BindingAdapter("stockDetailStatus")
fun TextView.setStockpoolDetailRateName(status : String?) {
    text = if (status == "0") "预期空间" else "累计收益"
}

/**
 * With requireAll, data binding calls this only when all three attributes are set; status "0"
 * shows plan, otherwise total, and exceptions are printed.
 */
@BindingAdapter(value = ["stockDetailStatus", "planRate", "totalRate"], requireAll = true)
fun TextView.setStockpoolDetailRate(status : String?, plan : String?, total : String?) {
    try {
        if (status == "0") {
            CalneToCommon.setStockValueSymbol(this, plan, true)
        } else {
            CalneToCommon.setStockValueSymbol(this, total, true)
        }
    } catch (e : Exception) {
        e.printStackTrace()
    }
}

/**
 * This adapter and the ones after it ignore null data, so the widget keeps whatever it last
 * showed.
 */
@BindingAdapter("stockpoolDetailNumerice")
fun StockPoolDetailNumericeView.setStockPoolDetailNumericeView(data : StockPoolDetailModel.Data?) {
    data?.let {
        showValue(it)
    }
}

@BindingAdapter("masterCombineHistory")
fun MasterCombineHistory.setMasterCombineHistory(data : StockPoolDetailModel.Data?) {
    data?.let {
        setMasterInfo(it)
    }
}

@BindingAdapter("stockPoolDetailDataView")
fun StockPoolDetailDataView.setStockPoolDetailDataView(data : StockPoolDetailModel.Data?) {
    data?.let {
        setDataSort(it)
    }
}

@BindingAdapter("stockPoolDetailBuyView")
fun StockPoolDetailBuyView.setStockPoolDetailBuyView(data : StockPoolDetailModel.Data?) {
    data?.let {
        setBuyBtnView(it)
    }
}

@BindingAdapter("stockPoolDetailBuyViewMsgNumber")
fun StockPoolDetailBuyView.setStockPoolDetailBuyViewMsgNumber(number : String?) {
    number?.let {
        setMessageNum(it)
    }
}
