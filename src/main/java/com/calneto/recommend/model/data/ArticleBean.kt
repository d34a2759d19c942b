/*
 * Holds one article list entry: most text getters return "" when unset, and is_buy and is_stock
 * return "0". Like state is kept both as plain values and as observables for data binding, and
 * getPublish_time turns a seconds timestamp into a relative label.
 */
package com.calneto.recommend.model.data

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import java.text.SimpleDateFormat
import java.util.Date

class ArticleBean {
    /**
     * Fixed view type 2; BannerModel uses 0 and MenuModel uses 1.
     */
    val adaterType = 2
    var type: Int = 0
        private set
    var is_up: Int = 0

    var article_id: String? = null
        get() = field ?: ""
        private set


    var img: String? = null
        get() = field ?: ""
        private set
    private var details_url: String? = null
    /**
     * Unlike the other getters, this one has no empty-string fallback.
     */
    val detail_url: String?
        get() = details_url
    var article_title: String? = null
        get() = field ?: ""
        private set

    var buy_num: String? = null
        private set
    var visit: String? = null
        private set
    var summary: String? = null
        get() = field ?: ""
        private set
    var article_source: String? = null
        get() = field ?: ""
        private set
    var tag: String? = null
        get() = field ?: ""
        private set

    var is_buy: String? = null
        get() = field ?: "0"
        private set
    var is_stock: String? = null
        get() = field ?: "0"
        private set
    private var publish_time: String? = null

    var is_top: String? = null
        private set

    var up_num: String = "0"
    var upNumOb: ObservableField<String> = ObservableField()
    var comment_num: String = "0"

    var isUpOb: ObservableInt = ObservableInt()

    fun getPublish_time(): String {
        if (publish_time == null) {
            return ""
        }
        val nowDay = Date(System.currentTimeMillis())
        val target: Date
        try {
            // The stored value is in seconds; a value that is not a number gives an empty label.
            target = Date(java.lang.Long.parseLong(publish_time)!! * 1000L)
        } catch (e: NumberFormatException) {
            return ""
        }

        var format = "HH:mm"
        var pre = ""
        // The same day gives "今天 14:05", the previous day in the same month "昨天 14:05", any other
        // date this year the month, day and time, and another year the date alone.
        if (nowDay.year != target.year) {
            format = "yyyy年MM月dd日"
        } else if (nowDay.month == target.month) {
            if (nowDay.date == target.date) {
                pre = "今天 "
            } else if (nowDay.date - target.date == 1) {
                pre = "昨天 "
            } else {
                format = "MM月dd日 HH:mm"
            }

        } else {
            format = "MM月dd日 HH:mm"
        }

        // 跨月跨年
        if (nowDay.year - target.year == 1 && nowDay.month == 0 && target.month == 11
                || nowDay.year == target.year && nowDay.month - target.month == 1) {
            // Milliseconds since local midnight; subtracting them and one more day gives the start
            // of yesterday, so a time on 31 December read on 1 January still shows as yesterday.
            val time = (nowDay.hours * 60 * 60 + nowDay.minutes * 60 + nowDay.seconds) * 1000
            val passParTime = nowDay.time - time - 86400000
            if (target.time >= passParTime) {
                format = "HH:mm"
                pre = "昨天 "
            }
        }

        val simpleDateFormat = SimpleDateFormat(format)
        return pre + simpleDateFormat.format(target)
    }

}
