/*
 * Holds a nested advertisement response: page_info lists placements, each with placement metadata
 * and a list of ads carrying image, link and title fields. List fields are ObservableArrayList so
 * bound views can follow changes, and their setters are private, so Kotlin callers can only read
 * them.
 */
package com.calneto.lib_base_kotlin.model.data

import androidx.databinding.ObservableArrayList

import com.calneto.lib_base.model.base.BaseModel

class HomeAdModel : BaseModel() {
    var page_info: HomeAD? = null
        private set

    class HomeAD {
        var page_place_info: ObservableArrayList<AdContent>? = null
            private set
    }

    class AdContent {
        var content: ObservableArrayList<Ad>? = null
            private set
        val explain_ex: String = ""
        val id: String = ""
        val place_name: String = ""
        val place_code: String = ""
        val status: String = ""
    }

    class Ad {
        val id: String = ""
        val name: String = ""
        val tutor_name: String = ""
        val link: String = ""
        val img_url: String = ""
        val url_title: String = ""
        val remark: String = ""
    }
}
