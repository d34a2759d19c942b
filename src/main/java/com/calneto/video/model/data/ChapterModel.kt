/*
 * Holds one chapter and its child items; child starts as an empty list and childModel starts null.
 */
package com.calneto.video.model.data

import com.calneto.lib_base.model.base.BaseModel

class ChapterModel : BaseModel(){
    var chapter_name = ""
    var item_type = 0
    var chapter_id = ""
    var expand = false
    var chapter_sort = ""
    var child:ArrayList<ChapterChildModel> = ArrayList()

    var childModel:ChapterChildModel? = null

}
