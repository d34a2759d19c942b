/*
 * Base for stock detail screens. It fetches index base data through a lazily created
 * StockDataViewModel, whose listeners list receives StockBaseDataListener callbacks that
 * subclasses add or remove. Repeated fetching runs on an RxTimerUtil timer keyed by RXTIME_KEY.
 * Call setIndexDataTimerDuration before startIndexDataTimer, because duration stays 0 until then;
 * stopIndexDataTimer cancels the timer by the same key. The open no-op hooks are for subclasses to
 * override. View lookup caching is delegated to an AndroidExtensionsImpl.
 */
package com.calneto.market_kotlin.view.activity

import android.view.View
import com.cytavel.kace.AndroidExtensions
import com.cytavel.kace.AndroidExtensionsBase
import com.cytavel.kace.AndroidExtensionsImpl
import com.calneto.lib_base.utils.CalneToCommon
import com.calneto.lib_base.utils.RxTimerUtil
import com.calneto.market.activity.HQBaseActivity
import com.calneto.market.model.stock.StockBaseData
import com.calneto.market_kotlin.viewmodel.StockBaseDataListener
import com.calneto.market_kotlin.viewmodel.StockDataViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

open class BaseStockDetailKotlinActivity : HQBaseActivity(), AndroidExtensions {
    /**
     * Timer period handed to RxTimerUtil; set only by setIndexDataTimerDuration.
     */
    private var duration: Long = 0
    companion object {
        /**
         * Shared by startIndexDataTimer and stopIndexDataTimer so the cancel targets the same
         * timer.
         */
        const val RXTIME_KEY = "index_timer"
    }
    /**
     * Resolved through Koin on first access and then reused for the activity's lifetime.
     */
    val vm : StockDataViewModel by lazy { getViewModel() }

    open fun startLandScapeStockDetailKotlinActivity() {

    }

    open fun quitLandScapeStockDetailKotlinActivity() {

    }

    //获取指数基础数据
    fun getIndexStockData(code: String?) {
        // A null or empty code returns before any request is made.
        if (code.isNullOrEmpty()) {
            return
        }
        if (vm != null) {
            // bindToLifecycle ties the request to this activity's lifecycle; subscribe() attaches
            // no callbacks, so the result is not read here.
            vm.getIndexBaseData(code, "0.")
                    .compose(bindToLifecycle())
                    .subscribe()
        }
    }

    protected fun setIndexDataLisenter(listener: StockBaseDataListener) {
        if (vm != null && vm.listeners != null) {
            // The contains check keeps each listener registered at most once.
            if (!vm.listeners.contains(listener)) {
                vm.listeners.add(listener)
            }
        }
    }


    protected fun removeIndexDataLisenter(listener: StockBaseDataListener) {
        if (vm != null && vm.listeners != null) {
            // Removes the listener only if it is present; unknown listeners are ignored.
            if (vm.listeners.contains(listener)) {
                vm.listeners.remove(listener)
            }
        }
    }

    fun startIndexDataTimer(code: String) {
        RxTimerUtil.getInstance()
                .interval(CalneToCommon.isTradeTime(), duration, RXTIME_KEY) {
                    getIndexStockData(code)
                }

    }

    fun stopIndexDataTimer() {
        RxTimerUtil.getInstance().cancel(RXTIME_KEY)
    }

    protected fun setIndexDataTimerDuration() {
        // Trade time gives 1000; otherwise 999999999, which spaces ticks very far apart.
        duration = if (CalneToCommon.isTradeTime()) {
            1000
        } else {
            999999999
        }
    }

    open fun startGenerateOrderActivity(goods_type: String, object_id: String, index_id: String) {}

    open fun enableActivityScroll(scroll: Boolean) {}


    open fun onChartTouchDown(data: StockBaseData.StockBean) {}


    open fun onChartTouchUp() {}

    /**
     * Final, so subclasses cannot change how view lookups are cached.
     */
    final override fun <T : View> findViewByIdCached(owner: AndroidExtensionsBase, id: Int): T {
        return androidExtensionsImpl.findViewByIdCached(owner, id)
    }

    private val androidExtensionsImpl = AndroidExtensionsImpl()
}
