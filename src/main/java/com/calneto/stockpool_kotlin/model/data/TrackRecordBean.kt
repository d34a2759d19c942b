/*
 * One row of TrackRecordListModel's list, with every field kept as a string.
 */
package com.calneto.stockpool_kotlin.model.data

class TrackRecordBean {
      var title: String = ""
      var profit: String = ""
      var cycle: String = ""
      var id: String = ""
}
