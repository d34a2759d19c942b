/*
 * Describes one live room listing as string fields, plus an optional content item and a teacher
 * kept private behind explicit accessors.
 */
package com.calneto.live_kotlin.model.data

class LiveModel {
    var content: LiveDetailModel? = null
    var room_id: String= ""
    var room_name: String= ""
    var page_view: String= ""
    var page_view_sys: String= ""
    var is_top: String= ""
    var business_id: String= ""
    private var business: TeacherModel? = null

    fun setBusiness(business: TeacherModel?) {
        this.business = business
    }

    // Never returns null: falls back to an empty TeacherModel
    fun getBusiness(): TeacherModel {
        val business = this.business
        if(business==null){
            // A new instance on each call, so edits made to it are not kept unless passed to
            // setBusiness.
            return TeacherModel()
        }
        return business
    }
}
