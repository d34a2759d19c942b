/*
 * Holds one chapter item as mutable properties, each defaulting to an empty string except
 * seen_time, which defaults to zero.
 */
package com.calneto.video.model.data

import com.calneto.lib_base.model.base.BaseModel

class ChapterChildModel : BaseModel(){
    var seen_time = 0
    var is_free = ""
    var item_id = ""
    var h5_url = ""
    var type = ""
    var is_choose = ""
    var suffix = ""
    var status = ""
    var file_url = ""
    var is_see = ""
    var aliyun_videoid = ""   //视频id
    var intro = ""
    var item_name = ""
    var itime = ""
}
