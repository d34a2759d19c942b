/*
 * Turns second-based timestamp strings and counts into display text, and binds reply lines into a
 * TextView. Both date functions return an empty string for null or empty input.
 */
package com.calneto.common.utils

import android.text.Html
import android.text.TextUtils
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.calneto.lib_base.BaseApplication
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 格式化秒级时间戳：今天、昨天显示时分，今年显示月日时分，否则显示年月日
 */
fun formatDate(dateStr: String?): String {
    return if (!TextUtils.isEmpty(dateStr)) {
        var date = Date(BaseApplication.getInstance().time)
        try {
            // Multiplying seconds by 1000 gives the milliseconds Date expects, e.g. "1583240400"
            // becomes 1583240400000; a non-numeric string keeps the fallback built from
            // BaseApplication's time value.
            date = Date(dateStr!!.toLong() * 1000L)
        }catch (e:NumberFormatException){

        }
        val currentDate = Date(BaseApplication.getInstance().time)
        var format = "yyyy-MM-dd"
        var datePrefix = ""
        // The deprecated Date getters read the default time zone. Within the same month, the same
        // day gives 今天 and the day before gives 昨天, both with HH:mm, while dates from other years
        // keep yyyy-MM-dd.
        if (currentDate.year == date.year) {
            format = if (currentDate.month == date.month) {
                if (currentDate.date == date.date) {
                    datePrefix = "今天 "
                    "HH:mm"
                } else if (currentDate.date - date.date == 1) {
                    datePrefix = "昨天 "
                    "HH:mm"
                } else {
                    "MM-dd HH:mm"
                }
            } else {
                "MM-dd HH:mm"
            }
        }

        // 如果是去年12月或上个月，判断是否为跨月的昨天
        if (currentDate.year - date.year == 1 && currentDate.month == 0 && date.month == 11
            || currentDate.year == date.year && currentDate.month - date.month == 1) {
            // Milliseconds since today's local midnight, e.g. 09:30:15 gives 34215000; the value
            // is at most 86399000, so the Int does not overflow.
            val current = (currentDate.hours * 60 * 60 + currentDate.minutes * 60
                    + currentDate.seconds) * 1000
            // 得到昨天的零点钟
            val target = currentDate.time - current - 24 * 60 * 60 * 1000
            // target is yesterday's midnight, so this catches a yesterday that lies in the
            // previous month or year, which the day-of-month test above cannot see.
            if (date.time >= target) {
                datePrefix = "昨天 "
                format = "HH:mm"
            }
        }
        datePrefix + SimpleDateFormat(format).format(date)
    } else ""
}

/**
 * 返回时间格式 2020.03.03  21:00
 */
fun formatDateNormal(dateStr: String?): String{
    return if (!TextUtils.isEmpty(dateStr)) {
        var date = Date(BaseApplication.getInstance().time)
        try {
            date = Date(dateStr!!.toLong() * 1000L)
        }catch (e:NumberFormatException){

        }
        val format = "yyyy.MM.dd  HH:mm"
        SimpleDateFormat(format).format(date)
    } else ""
}


/**
 * A positive num wins over numStr. Values 1 to 999 print as is, 1000 or more print as 999+, and
 * zero, negatives and unparsable text give 0, e.g. "3000000000" overflows Int and gives 0.
 */
fun format999(numStr: String = "", num: Int = 0): String {
    try {
        val n = if (!TextUtils.isEmpty(numStr)) numStr.toInt() else 0
        val targetNum = if (num > 0) num else n
        return when (targetNum) {
            in 1..999 -> targetNum.toString()
            in 1000..Int.MAX_VALUE -> "999+"
            else -> "0"
        }
    } catch (e: NumberFormatException) {
        return "0"
    }
}

/**
 * Both attributes must be bound. name and content are escaped before they go into the markup, and
 * null prints as "null".
 */
@BindingAdapter(requireAll = true, value = ["replyName", "replyContent"])
fun TextView.setReplyContent(name: String?, content: String?) {
    text =
        Html.fromHtml("回复<font color='#121212'>${TextUtils.htmlEncode(name.toString())}</font>：${TextUtils.htmlEncode(content.toString())}")
}
