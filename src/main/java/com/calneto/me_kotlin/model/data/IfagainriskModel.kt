/*
 * Holds a status plus risk, buy-permission and match flags from a risk check.
 */
package com.calneto.me_kotlin.model.data

import com.calneto.lib_base.model.base.BaseModel

class IfagainriskModel : BaseModel() {
    var status : String = ""
    var whether_risk : String = ""
    var is_allow_buy : Int = 0
    var is_match = 0
}
