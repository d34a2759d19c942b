/*
 * Holds one feed post for data-bound views. Plain fields carry the post content. The Observable
 * fields let bound views refresh when likes, comments, praise state or notice counts change. The
 * type getter picks a row kind from header, images and videos, using the same string codes as the
 * companion constants.
 */
package com.calneto.guqu_kotlin.friendscircle.model.data

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.calneto.guqu_kotlin.R
import com.calneto.lib_base.BaseApplication
import com.calneto.lib_base.model.base.BaseModel

import java.util.ArrayList

class FriendsCircleItemModel : BaseModel() {
    var header = 0
    var isDetail = false
    var itime: Long = 0
    var msg_id = 0
    var videos: VideoBean? = null
    var name = ""
    var head_img = ""
    var content = ""
    var islike = "0"
    var likes = ObservableArrayList<String>()
    var comments = ObservableArrayList<CommentModel>()
    var images: List<ImageBean> = ArrayList()
    var ad_cover = ObservableField<String>()
    var isPraise = ObservableInt()
    val praise = R.mipmap.icon_friends_circle_praise
    val praisePressed = R.mipmap.icon_friends_circle_praise_pressed
    /**
     * Read once when each instance is built, so a later change to the application's avatar values
     * does not reach existing items.
     */
    val avater = BaseApplication.getInstance().avatarUrl + "?" + BaseApplication.getInstance().avatarTime
    var notice_msg_count = ObservableInt()
    var show_msg_count = ObservableField<String>()
    var last_msg_head = ObservableField<String>()
    var sgq_right = "0"
    var messageIds = ""
    var linkUrl = ""

    // "0" header, "2" video without images, otherwise "1"
    val type: String get() = if (header == 1) "0" else {
        var type = "1"
        // Example: header 0, no images and videos set gives "2"; with one image the result stays
        // "1".
        if (images.isEmpty() && videos != null) {
            type = "2"
        }
        type
    }

    companion object {
        const val HEADER_ITEM = "0"
        const val IMG_TEXT = "1"
        const val VIDEO_VERTICAL = "2"
        const val VIDEO_LANDSCAPE = "3"
    }
}
