/*
 * Holds a profile shown as personal master, company or institution per showType, with ids, display
 * strings, earnings, counts, intro and the askstock auth list. Numeric-looking values stay strings
 * with empty defaults. setObservableData copies is_attention into the bound ObservableInt and must
 * be run again whenever is_attention changes.
 */
package com.calneto.masterhome_kotlin.model.data

import android.text.TextUtils
import androidx.databinding.ObservableInt
import com.calneto.lib_base.model.base.BaseModel
import com.calneto.masterhome_kotlin.R

class MasterHomeModel: BaseModel(){
    //类型0.个人大师 1公司 2机构
    var showType : Int = 0

    var business_id : String = ""
    var admin_id : String = ""
    var company_id : String = ""
    var institution_id : String = ""

    var truename : String = ""
    var img : String = ""
    var touxian : String = ""
    var touxianimg : String = ""
    var zhiyebianhao : String = ""
    var weekly_earnings : String = ""//周
    var monthly_earnings : String = ""//月
    var yearly_earnings : String = ""//年
    var is_attention : String = "0"
    var views : String = ""
    var likes : String = ""
    var fans : String = ""
    var intro : String = ""
    var day_rate : String = ""//胜率
    var askstock_auth : String = ""// 小问股认证

    val attentionRes = R.drawable.shape_attention
    val attentionResSelected = R.drawable.shape_attention_selete
    var is_attentionOp: ObservableInt = ObservableInt()
    var list: List<AuthListModel>? = null //小问股认证

    /**
     * An empty string maps to 0 and "1" maps to 1; non-numeric text makes toInt throw
     * NumberFormatException.
     */
    fun setObservableData(){
        is_attentionOp.set(if(!TextUtils.isEmpty(is_attention))is_attention.toInt() else 0)
    }
}
