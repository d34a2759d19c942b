/*
 * Carries risk-warning text, a free-ask count and an expiry time string.
 */
package com.calneto.ask_kotlin.model.data

import com.calneto.lib_base.model.base.BaseModel

class PaidAskModel:BaseModel() {
    var risk_warning_tips=""
    var free_ask_num=0
    var expire_time=""
}
