/*
 * Wraps FindPatronizeService and passes every call straight through. It adds no caching, threading
 * or error handling, so subscribers pick schedulers and handle failures on the returned Single.
 */
package com.calneto.masterhome_kotlin.model.repository

import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.BaseListModel
import com.calneto.lib_base.model.base.BaseStringData
import com.calneto.masterhome_kotlin.model.data.FindPatronizeModel
import com.calneto.masterhome_kotlin.model.remote.FindPatronizeService

import io.reactivex.Single

import retrofit2.http.Field

class FindPatronizeRepo(private val remote: FindPatronizeService) {

    /**
     * No request is sent until the returned Single is subscribed, because Retrofit's Rx calls
     * start on subscription.
     */
    fun getRankList(curpage: String, type: String): Single<ApiModel<BaseListModel<FindPatronizeModel>>> {
        return remote.getRankList(curpage, type)
    }

    fun addAttention(object_id: String, object_type: String): Single<BaseStringData> {
        return remote.addAttention(object_id, object_type)
    }

    fun delAttention(object_id: String, object_type: String): Single<BaseStringData> {
        return remote.delAttention(object_id, object_type)
    }

    /**
     * truename may be null and is forwarded unchanged to the service.
     */
    fun searchMaster(@Field("truename") truename: String?
    ):Single<ApiModel<BaseListModel<FindPatronizeModel>>> {
        return remote.searchMaster(truename)
    }
}
