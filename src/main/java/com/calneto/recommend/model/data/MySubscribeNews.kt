/*
 * Response wrapper for a paged list of subscription entries, each describing an author through
 * strings such as admin_name, expire_time and is_attention. setObservableData must be called after
 * the fields are filled, to copy is_attention into the observable is_attentionOp that bindings
 * read. The two drawable ids hold the plain and selected attention styles.
 */
package com.calneto.recommend.model.data

import android.text.TextUtils

import androidx.databinding.ObservableField

import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.BaseListModel
import com.calneto.lib_base.model.base.BaseModel
import com.calneto.recommend.R

class MySubscribeNews : ApiModel<MySubscribeNews.Data>() {
    class Data : BaseListModel<Bean>()

    class Bean : BaseModel() {
        var admin_name: String = ""
        var img: String = ""
        var touxian: String = ""
        var touxianimg: String = ""
        var sersonal_signature: String = ""
        var expire_time: String = ""
        var num: String = ""
        var visit: String = ""
        var is_attention: String = ""
        var is_attentionOp: ObservableField<String> = ObservableField()
        var business_id: String = ""
        var expire_type: String = ""
        val attentionRes = R.drawable.shape_attention
        val attentionResSelected = R.drawable.shape_attention_selete


        /**
         * A null or empty is_attention falls back to "0", so the observable never holds an empty
         * string after this call.
         */
        fun setObservableData() {
            is_attentionOp.set(if (!TextUtils.isEmpty(is_attention)) is_attention else "0")
        }
    }
}
