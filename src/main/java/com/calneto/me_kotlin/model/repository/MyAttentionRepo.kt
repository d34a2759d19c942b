/*
 * Passes page requests for two attention lists, one of general items and one of teachers, straight
 * to MyAttentionService and returns each Single untouched.
 */
package com.calneto.me_kotlin.model.repository

import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.BaseListModel
import com.calneto.me_kotlin.model.data.MyAttentionModel
import com.calneto.me_kotlin.model.data.MyAttentionTeacherModel
import com.calneto.me_kotlin.model.remote.MyAttentionService

import io.reactivex.Single

class MyAttentionRepo constructor(private val remote: MyAttentionService) {

    /**
     * Unlike the agreement and order repositories, no fixed extra argument is added here; only
     * curpage goes to the service.
     */
    fun getMyAttentionList(curpage:String): Single<ApiModel<BaseListModel<MyAttentionModel>>>{
        return remote.getMyAttentionList(curpage)
    }

    fun getMyAttentionTeacherList(curpage:String): Single<ApiModel<BaseListModel<MyAttentionTeacherModel>>>{
        return remote.getMyAttentionTeacherList(curpage)
    }

}
