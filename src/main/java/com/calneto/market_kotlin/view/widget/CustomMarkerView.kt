/*
 * Shows a chart marker popup for a highlighted entry: refreshContent writes the entry's y value as
 * a coloured percentage and the entry's attached data as text, and getOffset places the popup
 * centred horizontally above the touched point. Both TextViews are looked up once, at
 * construction, from the inflated layout.
 */
package com.calneto.market_kotlin.view.widget

import android.content.Context
import android.widget.TextView
import com.juzhixuan.market.chart.components.MarkerView
import com.juzhixuan.market.chart.data.Entry
import com.juzhixuan.market.chart.highlight.Highlight
import com.juzhixuan.market.chart.utils.MPPointF
import com.calneto.lib_core.util.StringUtil
import com.calneto.market_kotlin.R

/**
 * Custom implementation of the MarkerView.
 *
 */
class CustomMarkerView(
    context: Context?,
    layoutResource: Int
) : MarkerView(context,layoutResource) {
    var date_tv:TextView? = null
    var rate_tv:TextView? = null
    init {
        date_tv = findViewById(R.id.date_tv)
        rate_tv = findViewById(R.id.rate_tv)
    }

    /**
     * 每次markView重绘时调用，用于设置要显示的内容
     */
    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // Positive y turns the label red, negative green and zero white, so y = -1.5 gets green
        // text; the formatted number is always followed by "%".
        if (rate_tv != null && e != null) {
            val decimalStr = StringUtil.getDecimalStr(e.y)
            if (e.y>0){
                rate_tv!!.setTextColor(resources.getColor(R.color.red))
            }else if (e.y<0){
                rate_tv!!.setTextColor(resources.getColor(R.color.green))
            }else{
                rate_tv!!.setTextColor(resources.getColor(R.color.white))
            }
            rate_tv!!.text = "${decimalStr}%"
        }
        if(date_tv!=null&&e!=null&&date_tv!=null){
            date_tv!!.text= e.data.toString()
        }
    }
    override fun getOffset(): MPPointF {
        return MPPointF(-(width / 2).toFloat(), (-getHeight()-10).toFloat())
    }
}
