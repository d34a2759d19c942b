/*
 * Holds one report record as returned by the server, and turns its numeric audit code into display
 * text.
 */
package com.calneto.me_kotlin.model.data

import androidx.databinding.ObservableInt

import com.calneto.lib_base.model.base.BaseModel

class ReportInformationModel : BaseModel() {
     var big_type_icon: String = ""

     var id: Int = 0

     var object_content: String = ""

     var object_id: Int = 0

     var object_big_type_text: String = ""

     var itime: Long = 0

     var object_small_type: Int = 0
     var object_big_type: Int = 0

     var is_read: Int = 0
     var audit_status: Int = 0   // 0 待处理 1 举报成立 2 举报驳回

     var reason_des: String = ""

     var audit_result: String = ""

     var isRead = ObservableInt()

     /**
      * Any code other than 1 or 2 falls back to the pending text, including 0 and unknown values.
      */
     fun getAuditStatusText() : String{
          return when (audit_status) {
               1 -> "举报成立"
               2 -> "举报驳回"
               else -> "待处理"
          }
     }

}
