/*
 * Data binding adapters for StockMsgStockChartView: set_stock passes on a non-null code, and
 * load_stock starts or stops loading the view's current code.
 */
package com.calneto.guqu_kotlin.bindingAdapter

import android.text.TextUtils
import androidx.databinding.BindingAdapter
import com.calneto.guqu.imchat.view.StockMsgStockChartView

@BindingAdapter(value = ["set_stock"])
fun putStock(stockMsgStockChartView: StockMsgStockChartView, code: String?) {

    code?.let {
        stockMsgStockChartView.setStockCode(code)

    }


}

@BindingAdapter(value = ["load_stock"])
fun loadStock(stockMsgStockChartView: StockMsgStockChartView, isPlay: Boolean?) {

    // A null flag does nothing. A false flag, or a true flag while the view's code is empty, calls
    // stopLoadData instead.
    isPlay?.let {
        if (isPlay && !TextUtils.isEmpty(stockMsgStockChartView.code))
            stockMsgStockChartView.startLoadData(stockMsgStockChartView.code)
        else stockMsgStockChartView.stopLoadData()
    }


}
