/*
 * Response model for getTrackRecord, whose ApiModel payload is a BaseListModel of TrackRecordBean
 * rows.
 */
package com.calneto.stockpool_kotlin.model.data

import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.BaseListModel

class TrackRecordListModel : ApiModel<TrackRecordListModel.Data>() {
      class Data : BaseListModel<TrackRecordBean>()
}
