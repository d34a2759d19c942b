/*
 * Groups a name, an agreement string and tip items; every field starts empty.
 */
package com.calneto.me_kotlin.model.data

import com.calneto.lib_base.model.base.BaseModel

import java.util.ArrayList

class TipsModel : BaseModel() {

     var tipsname: String = ""

     var agreement: String = ""

     var tipslist: ArrayList<TipsItemModel> = arrayListOf()

}
