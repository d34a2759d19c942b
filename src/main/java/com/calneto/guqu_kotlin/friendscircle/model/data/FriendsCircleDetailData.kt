/*
 * Response wrapper whose payload is a single FriendsCircleItemModel.
 */
package com.calneto.guqu_kotlin.friendscircle.model.data

import com.calneto.lib_base.model.base.ApiModel

class FriendsCircleDetailData : ApiModel<FriendsCircleItemModel>() {
}
