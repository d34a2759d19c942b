/*
 * Plain data-binding model of one profile: string fields default to empty and int flags default to
 * zero.
 */
package com.calneto.ask_kotlin.model.data

import androidx.databinding.ObservableInt
import com.calneto.lib_base.model.base.BaseModel

class ActiveMasterInfoModel : BaseModel() {
    var business_id: String = ""
    var truename: String = ""
    var img: String = ""
    var touxianimg: String = ""
    var touxian: String = ""
    var sersonal_signature: String = ""
    var satisfaction: String = ""
    var questions: String = ""
    var zhiyebianhao: String = ""
    var is_attention: Int = 0
    var can_ask: Int = 0
    /**
     * This is observable, so bound views refresh when it changes; is_attention is a plain Int and
     * does not notify them.
     */
    var isFollow: ObservableInt = ObservableInt()
}
