/*
 * Formats a whole-number count string for display, scaling large values into 万 (ten-thousand) or 亿
 * (hundred-million) units with two truncated decimals.
 */
package com.calneto.lib_base_kotlin.utils

import android.text.TextUtils
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

fun formatNum(numStr:String?):String{
    if(TextUtils.isEmpty(numStr)){
        return "0"
    }
    // Text that is not a valid Long, such as "1.5", also yields "0".
    try {
        numStr!!.toLong()
    }catch (e:NumberFormatException){
        return "0"
    }

    var result: String = numStr!!
    if (numStr.toLong() >= 100000000) {
        val df = DecimalFormat("#.00")
        df.roundingMode= RoundingMode.DOWN
        result = df.format(BigDecimal.valueOf(numStr.toLong()).divide(BigDecimal.valueOf(100000000))) + "亿"
    } else if (numStr.toLong() >= 10000) {
        val df = DecimalFormat("#.00")
        df.roundingMode= RoundingMode.DOWN
        // Example: 123456 / 10000 = 12.3456, truncated by RoundingMode.DOWN to "12.34万". Values
        // under 10000 are returned as given.
        result = df.format(BigDecimal.valueOf(numStr.toLong()).divide(BigDecimal.valueOf(10000))) + "万"
    }
    return result
}
