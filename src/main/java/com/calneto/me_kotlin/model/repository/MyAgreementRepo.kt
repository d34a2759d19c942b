/*
 * Forwards page requests for three agreement lists (waiting to sign, signed and invalid) to
 * MyAgreementService, returning each Single untouched.
 */
package com.calneto.me_kotlin.model.repository

import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.BaseListModel
import com.calneto.me_kotlin.model.data.MyAgreementModel
import com.calneto.me_kotlin.model.remote.MyAgreementService

import io.reactivex.Single

class MyAgreementRepo constructor(private val remote: MyAgreementService) {

    /**
     * curpage is sent as given with no parsing, so the caller decides its format and starting
     * value; every list call here adds the same fixed "20" argument.
     */
    fun getWaitSignedList(curpage:String): Single<ApiModel<BaseListModel<MyAgreementModel>>> {
        return remote.getWaitSignedList(curpage, "20")
    }

    fun getSignedList(curpage:String): Single<ApiModel<BaseListModel<MyAgreementModel>>> {
        return remote.getSignedList(curpage, "20")
    }

    fun getInvalidContractList(curpage:String): Single<ApiModel<BaseListModel<MyAgreementModel>>> {
        return remote.getInvalidContractList(curpage, "20")
    }
}
