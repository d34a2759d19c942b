/*
 * Holds trial state strings, a remaining_time count and a list of Protocol entries, each with url,
 * title, abbreviation and type strings; the list starts empty.
 */
package com.calneto.market_kotlin.model.data

import com.calneto.lib_base.model.base.BaseModel
import java.util.ArrayList

class TrialModel : BaseModel() {


    var is_trial: String = ""
    var status: String = ""
    var remaining_time : Long = 0
    var validity: String = ""
    var trial_protocol: ArrayList<Protocol> = arrayListOf()


    class Protocol{
        var url: String = ""
        var template_title: String = ""
        var abbreviation: String = ""
        var type: String = ""

    }
}
