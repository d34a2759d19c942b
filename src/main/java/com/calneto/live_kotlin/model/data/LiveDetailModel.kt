/*
 * Holds one live content item as mutable string fields, each defaulting to empty; only the two
 * count fields swap in a value when read.
 */
package com.calneto.live_kotlin.model.data

import android.text.TextUtils

/**
 * 直播内容详情数据类
 */
class LiveDetailModel {
    var business_id: String = ""
    var content: String = ""
    var content_id: String = ""
    /**
     * Reads as "0" while the stored value is empty, so callers always get a numeric-looking count;
     * the field itself stays empty.
     */
    var comment_num: String = ""
        get() = if (TextUtils.isEmpty(field)) "0" else field
    var page_view: String = ""
    var click_num: String = ""
        get() = if (TextUtils.isEmpty(field)) "0" else field
    var publish_time: String = ""
    var is_top: String = ""
    var is_up: String = ""
    var object_type: String = ""
    var object_id: String = ""
    var imgs: String = ""
    var title: String = ""
    var pool_img: String = ""
    var url: String = ""
}
