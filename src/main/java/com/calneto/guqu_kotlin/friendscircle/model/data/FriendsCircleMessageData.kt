/*
 * Response wrapper whose Data payload is a BaseListModel of message items.
 */
package com.calneto.guqu_kotlin.friendscircle.model.data

import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.BaseListModel

class FriendsCircleMessageData : ApiModel<FriendsCircleMessageData.Data>() {
    class Data : BaseListModel<FriendsCircleMessageItemModel>()
}
