/*
 * Video metadata fields, each a String that starts empty rather than null.
 */
package com.calneto.video.model.data

import com.calneto.lib_base.model.base.BaseModel

class VideoMetaBean : BaseModel() {
    var VideoId: String = ""
    var CoverURL: String = ""
    var Duration: String = ""
    var Title: String = ""
    var Status: String = ""
}
