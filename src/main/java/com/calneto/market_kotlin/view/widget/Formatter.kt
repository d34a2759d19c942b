/*
 * Maps chart x-axis indexes to labels from the supplied list, wrapping with modulo, so index 5
 * over three labels returns the label at index 2.
 */
package com.calneto.market_kotlin.view.widget

import com.github.mikephil.charting.formatter.XAxisValueFormatter
import com.github.mikephil.charting.utils.ViewPortHandler

class Formatter(values: ArrayList<String>) : XAxisValueFormatter {

    var mValues = ArrayList<String>();

    init {
        mValues = values
    }

    override fun getXValue(original: String?, index: Int, viewPortHandler: ViewPortHandler?): String {
        return mValues!!.get(index % mValues!!.size)
    }
}
