/*
 * Holds ad data as a nested read-only tree: the page info holds a list of placements, each
 * placement holds a list of ads, and every text field defaults to an empty string.
 */
package com.calneto.home_kotlin.model.data

import androidx.databinding.ObservableArrayList
import com.calneto.lib_base.model.base.BaseModel

class HomeAdModel : BaseModel() {

     /**
      * Starts null and can only be assigned inside this class, so readers must handle null.
      */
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
        val name: String = ""
        val link: String = ""
        val img_url: String = ""
        val url_title: String = ""
        val remark: String = ""
    }
}
