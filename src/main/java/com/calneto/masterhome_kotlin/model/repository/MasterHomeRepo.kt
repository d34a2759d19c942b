/*
 * Forwards detail and follow or unfollow requests unchanged to MasterHomeService. Each returned
 * Single starts its request only when subscribed and reports errors to its subscriber.
 */
package com.calneto.masterhome_kotlin.model.repository

import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.BaseStringData
import com.calneto.masterhome_kotlin.model.data.MasterHomeModel
import com.calneto.masterhome_kotlin.model.remote.MasterHomeService

import io.reactivex.Single

class MasterHomeRepo(private val remote: MasterHomeService) {

    /**
     * business_id goes through as given, with no check for an empty id here.
     */
    fun getMasterDetail(business_id: String): Single<ApiModel<MasterHomeModel>>{
        return remote.getMasterDetail(business_id)
    }

    fun addAttention(object_id: String, object_type: String): Single<BaseStringData> {
        return remote.addAttention(object_id, object_type)
    }

    fun delAttention(object_id: String, object_type: String): Single<BaseStringData> {
        return remote.delAttention(object_id, object_type)
    }
}
