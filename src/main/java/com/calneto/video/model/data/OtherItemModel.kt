package com.calneto.video.model.data

/**
 * One choice of the course list's "other" filter (order or learning state): the id goes to the
 * request, the name is shown.
 */
class OtherItemModel {
    var id = 0
    var name = ""
}
