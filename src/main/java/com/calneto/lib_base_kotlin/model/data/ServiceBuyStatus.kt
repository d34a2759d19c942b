/*
 * Holds a purchase status string defaulting to "1", exposed through an explicit getter and setter,
 * plus a target_id.
 */
package com.calneto.lib_base_kotlin.model.data

import com.calneto.lib_base.model.base.BaseModel

class ServiceBuyStatus : BaseModel() {
    private var is_buy:String = "1"
    var target_id: String = ""
    fun is_buy() : String {
        return is_buy
    }

    fun set_buy(is_buy:String) {
        this.is_buy = is_buy
    }

}
