/*
 * Holds big and small image strings plus integer height and width.
 */
package com.calneto.guqu_kotlin.friendscircle.model.data

import com.calneto.lib_base.model.base.BaseModel

class ImageBean : BaseModel() {
    var img_big = ""
    var img_small = ""
    var img_height = 0
    var img_width = 0
}
