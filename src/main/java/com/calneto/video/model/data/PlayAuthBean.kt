/*
 * Holds a play authorization response with the request id, auth string and optional video
 * metadata.
 */
package com.calneto.video.model.data

import com.calneto.lib_base.model.base.BaseModel

class PlayAuthBean : BaseModel(){
    var VideoMeta:VideoMetaBean? = null
    var RequestId = ""
    var PlayAuth = ""
}
