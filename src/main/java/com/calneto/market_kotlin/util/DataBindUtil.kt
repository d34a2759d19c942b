/*
 * Writes formatted quote numbers into TextViews and colors them with
 * CalneToCommon.setStockValueColor, using the current dark-background flag. Both helpers do
 * nothing when the view is null.
 */
package com.calneto.market_kotlin.util

import android.widget.TextView
import com.calneto.lib_base.utils.CalneToCommon
import com.calneto.market_kotlin.R

object DataBindUtil {
    /**
     * cval decides the color while value is the text shown, so the two can differ. isPercent adds
     * "%" after formatting, so the text is the formatted value followed by "%".
     */
    fun bindHQData(tv: TextView?, cval: String?, value:String?, changeColor:Boolean=true, isPercent:Boolean=false){
        if (tv!=null){
            if (changeColor) CalneToCommon.setStockValueColor(tv.context,tv,cval,CalneToCommon.isStockBgDark())
            val suffix = if (isPercent) "%" else ""
            tv.text = CalneToCommon.number2StockDecimal2(value)+suffix
        }
    }

    fun bindZdData(tv: TextView?,tpCode:String?,value:String?,isTP:Boolean,isZd:Boolean){
        if (tv!=null){
            val context = tv.context
            if (isTP){
                tv.text = if (isZd) "停牌" else ""
                tv.setTextColor(context.resources.getColor(if (CalneToCommon.isStockBgDark()) R.color.white else R.color.text_first_title))
            }else{
                if (!tpCode.isNullOrEmpty()){
                    // Only a non-zero code shows the formatted value. A code of "0" or "NaN" fails
                    // both comparisons and shows the zero placeholder. A non-numeric code makes
                    // toFloat throw NumberFormatException. A null or empty code leaves the text
                    // unchanged.
                    if (tpCode.toFloat()>0||tpCode.toFloat()<0){
                        tv.text =  if (isZd) CalneToCommon.number2StockDecimal2(value) else CalneToCommon.number2CnUnitWithDecimal(value)+"%"
                    }else{
                        tv.text = if (isZd) "0.00" else "0.00%"
                    }
                }


            }
            // The color is set from tpCode in every branch, including the suspended and empty-code
            // cases.
            CalneToCommon.setStockValueColor(context,tv,tpCode,CalneToCommon.isStockBgDark())
        }
    }
}
