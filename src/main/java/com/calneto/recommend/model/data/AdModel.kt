/*
 * Response model that wraps a page's list of ad placements in HomeAD; both levels stay null until
 * filled and have private setters.
 */
package com.calneto.recommend.model.data

import com.calneto.lib_base.model.ADBean
import com.calneto.lib_base.model.base.BaseModel

class AdModel : BaseModel() {
    class HomeAD {
        var page_place_info: List<ADBean>? = null
            private set
    }

    var page_info: HomeAD? = null
        private set
}
