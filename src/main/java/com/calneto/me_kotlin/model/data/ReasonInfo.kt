/*
 * A reason shown by RefuseReasonAdapter: a title and its content lines.
 */
package com.calneto.me_kotlin.model.data

import com.calneto.lib_base.model.base.BaseModel

open class ReasonInfo : BaseModel(){
    var title : String = ""
    var content : ArrayList<String> = arrayListOf()
}
