/*
 * Two name strings with empty defaults; MasterHomeModel keeps a list of these.
 */
package com.calneto.masterhome_kotlin.model.data

import com.calneto.lib_base.model.base.BaseModel

class AuthListModel: BaseModel(){
    var pro_name: String = ""
    var pro_cname: String = ""
}
