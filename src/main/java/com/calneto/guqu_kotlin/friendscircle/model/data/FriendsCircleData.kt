/*
 * Wraps a feed response: Data carries ad_cover and the list of post items, both empty by default.
 */
package com.calneto.guqu_kotlin.friendscircle.model.data

import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.BaseModel

import java.util.ArrayList

class FriendsCircleData : ApiModel<FriendsCircleData.Data>() {
    class Data : BaseModel() {
        var ad_cover: String = ""
        var list: List<FriendsCircleItemModel> = ArrayList()
    }
}
