/*
 * Passes each call straight to HomeIndexService. It returns the Singles unchanged, so no request
 * runs until a caller subscribes.
 */
package com.calneto.home_kotlin.model.repository

import com.calneto.ask_kotlin.model.data.AskAdvertisingModel
import com.calneto.home_kotlin.model.remote.HomeIndexService
import com.calneto.lib_base.model.MessageCountModel
import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base_kotlin.model.data.HomeAdModel

import io.reactivex.Single

class HomeIndexRepo(private val  remote:HomeIndexService){
    fun getMessageNum(): Single<ApiModel<MessageCountModel>> = remote.getMessageNum()
    /**
     * page_cation goes to the service as it is, with no defaults or checks.
     */
    fun getADs(page_cation: String): Single<ApiModel<HomeAdModel>> = remote.getADs(page_cation)
    fun getAskAdvertising(page_cation: String): Single<ApiModel<AskAdvertisingModel>> = remote.getAskAdvertising(page_cation)
}
