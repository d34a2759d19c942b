/*
 * Plain model of one intro text, with every string field defaulting to empty.
 */
package com.calneto.ask_kotlin.model.data

import com.calneto.lib_base.model.base.BaseModel

class AskIntroInfoModel : BaseModel() {
    var text_id: String = ""
    var title: String = ""
    var content: String = ""
    var agree_mark: String = ""
}
