/*
 * Data-binding adapters for the stock pool views that turn tag lists, per-position stock rows,
 * trade-handle codes and signed numeric strings into text, colours and backgrounds. Handle codes
 * "0" to "3" map to buy, sell, dividend and bonus-share styles, and numeric strings pick colours
 * by their sign. When input is missing or malformed, an adapter either does nothing, hides the
 * view, or falls back to a neutral "--" or text_first_title style.
 */
package com.calneto.stockpool_kotlin.bindingadapters

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.calneto.lib_base.utils.CalneToCommon
import com.calneto.stockpool.R
import com.calneto.stockpool_kotlin.model.data.StockPoolListModel
import com.calneto.stockpool_kotlin.model.data.StockPoolTagBean
import com.calneto.stockpool_kotlin.widget.PoolTagView

/**
 * A null list leaves the tag view untouched, so any tags it already shows stay.
 */
@BindingAdapter("tags")
fun PoolTagView.setDatas(datas: ArrayList<StockPoolTagBean>?) {
    datas?.let {
        this.setDataView(datas)
    }

}
/**
 * Because requireAll is true, binding uses this adapter only when both rateDatas and stockPos are
 * set. A null list, a null position or an index out of range throws inside the try and hides the
 * view. For example, pos 3 with a two-item list gives GONE.
 */
@BindingAdapter(requireAll = true, value = ["rateDatas", "stockPos"])
fun TextView.setStockRate(data:ArrayList<StockPoolListModel.StockDataBean>?,pos:Int?){
    try {
        val profit_rate = data!![pos!!].profit_rate
        CalneToCommon.setCommonNumber(context,this,profit_rate,true)
    } catch (e: Exception) {
        e.printStackTrace()
        this.visibility=View.GONE
    }
}
/**
 * Uses the same lookup and hiding rules as setStockRate, but shows stock_name as plain text.
 */
@BindingAdapter(requireAll = true, value = ["stockDatas", "stockPos"])
fun TextView.setStockName(data:ArrayList<StockPoolListModel.StockDataBean>?,pos:Int?){
    try {
        val stock_name = data!![pos!!].stock_name
        text=stock_name
    } catch (e: Exception) {
        e.printStackTrace()
        this.visibility=View.GONE
    }
}
/**
 * Shows a one-character badge. "0" uses red_search on the red background, "1" uses _f03a0b on the
 * blue background, and "2" and "3" reuse the red style. An unknown or null state shows "--" and
 * leaves the current background as it is.
 */
@BindingAdapter("stockRoundHandle")
fun TextView.setStockRoundHandle(state:String?){
    if(state!=null){
        when(state){
            "0"->{
                text="买"
                setTextColor(resources.getColor(R.color.red_search))
                setBackgroundResource(com.calneto.stockpool.R.drawable.stock_history_buy_state_red_bg)
            }
            "1"->{
                text="卖"
                setTextColor(resources.getColor(R.color._f03a0b))
                setBackgroundResource(com.calneto.stockpool.R.drawable.stock_history_buy_state_blue_bg)
            }
            "2"->{
                text="派"
                setTextColor(resources.getColor(R.color.red_search))
                setBackgroundResource(com.calneto.stockpool.R.drawable.stock_history_buy_state_red_bg)
            }
            "3"->{
                text="送"
                setTextColor(resources.getColor(R.color.red_search))
                setBackgroundResource(com.calneto.stockpool.R.drawable.stock_history_buy_state_red_bg)
            }
            else->{
                text="--"
                setTextColor(resources.getColor(R.color.text_first_title))
            }
        }
    }else{
        text="--"
        setTextColor(resources.getColor(R.color.text_first_title))
    }
}
/**
 * Maps the same "0" to "3" codes as setStockRoundHandle to two-character labels. It sets only text
 * and colour and never a background.
 */
@BindingAdapter("stockHandle")
fun TextView.setStockHandle(state:String?){
        if(state!=null){
            when(state){
                "0"->{
                    setTextColor(resources.getColor(R.color.red_light_text))
                    text="买入"
                }
                "1"->{
                    setTextColor(resources.getColor(R.color._f03a0b))
                    text="卖出"
                }
                "2"->{
                    setTextColor(resources.getColor(R.color.red_light_text))
                    text="派息"
                }
                "3"->{
                    setTextColor(resources.getColor(R.color.red_light_text))
                    text="送股"
                }
                else->{
                    setTextColor(resources.getColor(R.color.text_first_title))
                    text="--"
                }
            }
        }else{
            setTextColor(resources.getColor(R.color.text_first_title))
            text="--"
        }
}
/**
 * Parses param as a float. Zero gives text_first_title, a positive value red1, and a negative
 * value _f03a0b, or green when green is true. A null param, text that cannot be parsed, or a null
 * green with a negative value throws and falls back to text_first_title. For example, "-1.2" with
 * green false gives _f03a0b, and "abc" gives the neutral colour.
 */
@BindingAdapter(requireAll = true, value = ["stockColor", "stockColorGreen"])
fun TextView.setStockColorByPositivAndNegative(param: String?,green:Boolean?){
    try {
        param!!.let {
            val value = param.toFloat()
            when {
                value == 0f -> setTextColor(resources.getColor(com.calneto.stockpool.R.color.text_first_title))
                value < 0 -> setTextColor(resources.getColor(
                        if (!green!!)
                            com.calneto.stockpool.R.color._f03a0b
                        else
                            com.calneto.stockpool.R.color.green
                ))
                value > 0 -> setTextColor(resources.getColor(com.calneto.stockpool.R.color.red1))
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        setTextColor(resources.getColor(com.calneto.stockpool.R.color.text_first_title))
    }
}
/**
 * Applies the same sign rule to choose the default, green or red background drawable. Null or
 * unparsable input gets the default drawable.
 */
@BindingAdapter("rateCycleColor")
fun LinearLayout.setRateCycleColorByPositivAndNegative(param: String?){
    try {
        param!!.let {
            val value = param.toFloat()
            when {
                value == 0f -> background=resources.getDrawable(com.calneto.stockpool.R.drawable.stock_history_buy_state_default_bg)
                value < 0 -> background=resources.getDrawable(com.calneto.stockpool.R.drawable.stock_history_buy_state_green_bg)
                value > 0 -> background= resources.getDrawable(com.calneto.stockpool.R.drawable.stock_history_buy_state_red_bg)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        background=resources.getDrawable(com.calneto.stockpool.R.drawable.stock_history_buy_state_default_bg)
    }
}
