package com.calneto.ask_kotlin.model.data

import com.calneto.lib_base.model.base.BaseModel

/**
 * Counts start at 0, so an absent field reads as none.
 */
class ClassifyCountModel:BaseModel() {
    var unanswered=0// unanswered 待回答:红点展示至知道tab icon上
    var replied=0// replied 已回答:直接展示
    var expired=0// expired 已过时间的问答:红点展示至知道tab icon上
}
