/*
 * Response model for the report list: an ApiModel wrapping a list of Bean entries, each holding
 * teacher, stock, status and time fields and an observable read flag that data-binding layouts can
 * watch.
 */
package com.calneto.guqu_kotlin.stockanalysis.model.data

import android.text.TextUtils

import androidx.databinding.ObservableField

import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.BaseListModel
import com.calneto.lib_base.model.base.BaseModel

class AnalysisItemData : ApiModel<AnalysisItemData.Data>() {
    class Data : BaseListModel<Bean>()

    class Bean : BaseModel() {
        var id: Long = 0
        var teacher_name: String = ""
        var teacher_title: String = ""
        // The getter drops the two-character market prefix; the setter ignores the value
        var stock_scode: String = ""
            get() {
                // The length guard keeps substring(2) from throwing, so "sh600000" reads as
                // "600000" while a one-character or empty value reads as "".
                return if (!TextUtils.isEmpty(field) && field.length >= 2) {
                    field.substring(2)
                } else {
                    ""
                }
            }
            set(value) {}
        var stock_name: String = ""
        var datastatus: Int = 0
        var time: String = "1"
        /**
         * Like check in MasterBean, read holds null until it is set.
         */
        var read: ObservableField<Boolean> = ObservableField()
    }
}
