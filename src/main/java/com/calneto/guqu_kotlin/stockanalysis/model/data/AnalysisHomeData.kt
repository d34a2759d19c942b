/*
 * Response model for the master list: an ApiModel wrapping a list of MasterBean entries plus
 * protocol and object_id strings, where each bean carries an observable check flag.
 */
package com.calneto.guqu_kotlin.stockanalysis.model.data

import androidx.databinding.ObservableField

import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.BaseListModel
import com.calneto.lib_base.model.base.BaseModel

class AnalysisHomeData : ApiModel<AnalysisHomeData.Data>() {
    class Data : BaseListModel<MasterBean>() {
        var protocol: String = ""
        var object_id: String = ""
    }

    class MasterBean : BaseModel() {
        var img: String = ""
        var truename: String = ""
        var title: String = ""
        var intro: String = ""
        var admin_id: String = ""
        var sn: String = ""
        /**
         * ObservableField() starts holding null, so check has no value until something sets it.
         */
        var check: ObservableField<Boolean> = ObservableField()
    }
}
