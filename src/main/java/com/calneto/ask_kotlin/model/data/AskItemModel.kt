/*
 * Model of one question entry with its stock, answer, timing and payment fields, plus an optional
 * nested ActiveMasterInfoModel that is null until set.
 */
package com.calneto.ask_kotlin.model.data

import androidx.databinding.ObservableInt
import com.calneto.ask_kotlin.R
import com.calneto.lib_base.model.base.BaseModel

class AskItemModel : BaseModel() {
    var id: Int = 0
    var type: Int = 0
    var itime: Long = 0
    var stock_code: String = ""
    var stk_code: String = ""
    var stock_name: String = ""
    var question: String = ""
    var price: String = ""
    var business_info: ActiveMasterInfoModel? = null
    var expire_time: Long = 0
    var answer_time: Long = 0
    var answer: String = ""
    var member_name: String = ""
    var showType: Int = 0
    /**
     * This is observable, so a bound view updates when it changes; comment below is a plain Int
     * and does not notify views.
     */
    var isComment = ObservableInt()
    var comment = 0
    var indexnum = 0
    var is_live: Int = 0
    /**
     * Drawable resource ids are fixed vals on the model, so layouts can reference these icons
     * through binding; they are not per-item state.
     */
    val icon_answer_satisfaction = R.mipmap.icon_answer_satisfaction
    val icon_answer_satisfaction_selected = R.mipmap.icon_answer_satisfaction_selected
    val answer_disappointment = R.mipmap.answer_disappointment
    val icon_answer_disappointment_selected = R.mipmap.icon_answer_disappointment_selected
    var pay_status: Int = 0
}
