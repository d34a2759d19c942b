package com.calneto.stockpool_kotlin.view.activity

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.calneto.lib_base.utils.CalneToCommon
import com.calneto.stockpool_kotlin.model.data.StockPoolDetailModel
import com.calneto.stockpool_kotlin.widget.MasterCombineHistory
import com.calneto.stockpool_kotlin.widget.StockPoolDetailBuyView
import com.calneto.stockpool_kotlin.widget.StockPoolDetailDataView
import com.calneto.stockpool_kotlin.widget.StockPoolDetailNumericeView

@BindingAdapter("stockDetailStatus")
fun TextView.setStockpoolDetailRateName(status : String?) {
    // Only status "0" gets the 预期空间 label. Any other value, including null, falls through to 累计收益.
    text = if (status == "0") "预期空间" else "累计收益"
}

/**
 * With requireAll, this adapter runs only when a layout sets all three attributes. Status "0"
 * shows the plan rate and anything else shows the total rate.
 */
@BindingAdapter(value = ["stockDetailStatus", "planRate", "totalRate"], requireAll = true)
fun TextView.setStockpoolDetailRate(status : String?, plan : String?, total : String?) {
    // Formatting errors are printed and swallowed so they never reach the binding pass.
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

@BindingAdapter("stockpoolDetailNumerice")
fun StockPoolDetailNumericeView.setStockPoolDetailNumericeView(data : StockPoolDetailModel.Data?) {
    // Null data is skipped, so the view keeps whatever it last showed.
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
