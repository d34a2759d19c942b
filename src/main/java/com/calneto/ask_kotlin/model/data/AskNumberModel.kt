/*
 * Holds three counts (expired, replied and unanswered), each zero until set.
 */
package com.calneto.ask_kotlin.model.data

import com.calneto.lib_base.model.base.BaseModel

class AskNumberModel : BaseModel() {
    /**
     * 已过期
     */
    var expired: Int = 0

    /**
     * 已采纳
     */
    var replied: Int = 0

    /**
     * 待采纳
     */
    var unanswered: Int = 0
}
