/*
 * Holds a video's detail and url_img strings plus width and height, defaulting to zero.
 */
package com.calneto.guqu_kotlin.friendscircle.model.data

import com.calneto.lib_base.model.base.BaseModel

class VideoBean : BaseModel() {
    var detail: String = ""
    var url_img: String = ""
    var width: Int = 0
    var height: Int = 0
}
