/*
 * Forwards list, count and detail requests to ReportInformationService. Unlike the other
 * repositories, paging and ids are Int here, and no fixed arguments are added.
 */
package com.calneto.me_kotlin.model.repository

import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.BaseListModel
import com.calneto.me_kotlin.model.data.ReportInformationCountModel
import com.calneto.me_kotlin.model.data.ReportInformationModel
import com.calneto.me_kotlin.model.remote.ReportInformationService

import io.reactivex.Single

class ReportInformationRepo constructor(private val remote: ReportInformationService) {

    /**
     * stype and curpage are passed through unchanged; no default page is applied, so the caller
     * supplies the first page value.
     */
    fun getAccList(stype: Int, curpage: Int): Single<ApiModel<BaseListModel<ReportInformationModel>>> {
        return remote.getAccList(stype, curpage)
    }

    fun getReportInformationCount(): Single<ApiModel<ReportInformationCountModel>> {
        return remote.getReportInformationCount()
    }

    /**
     * Fetches one record by id as the same ReportInformationModel type that the list items use.
     */
    fun getAccDetail(id: Int): Single<ApiModel<ReportInformationModel>>  {
        return remote.getAccDetail(id)
    }
}
