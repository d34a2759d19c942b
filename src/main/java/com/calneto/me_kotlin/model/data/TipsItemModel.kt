/*
 * A plain title and content pair, both defaulting to empty strings.
 */
package com.calneto.me_kotlin.model.data

import com.calneto.lib_base.model.base.BaseModel

class TipsItemModel : BaseModel() {

     var title: String = ""

     var content: String = ""

}
