/*
 * Advertising data nests three levels deep: the page info holds placements, and each placement
 * holds a list of ads. These lists are observable, so bound views update as items are added or
 * removed.
 */
package com.calneto.ask_kotlin.model.data

import androidx.databinding.ObservableArrayList
import com.calneto.lib_base.model.base.BaseModel

class AskAdvertisingModel : BaseModel() {
    // 广告位信息
    var page_info: HomeAD? = null

    class HomeAD {
        var page_place_info: ObservableArrayList<AdContent>? = null
    }

    /**
     * 广告
     */
    class AdContent {
        var place_code: String = ""
        var place_name: String = ""
        var id: String = ""
        var explain_ex: String = ""
        /**
         * This is null, not empty, until an ad list is set.
         */
        var content: ObservableArrayList<Ad>? = null
    }

    /**
     * 广告内容
     */
    class Ad {
        // 广告名称
        var name: String = ""

        // 广告链接
        var link: String = ""

        // 广告图片地址
        var img_url: String = ""

        // 分享标题
        var url_title: String = ""

        // 分享描述
        var remark: String = ""

        // 跳转类型
        var type: Int = 1
    }
}
