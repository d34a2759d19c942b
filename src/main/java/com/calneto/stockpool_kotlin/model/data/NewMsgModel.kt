/*
 * API response wrapper whose payload carries a single is_new_msg string, empty by default.
 */
package com.calneto.stockpool_kotlin.model.data

import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.BaseModel

class NewMsgModel:ApiModel<NewMsgModel.Data>(){
    class Data:BaseModel(){
        var is_new_msg=""
    }
}
