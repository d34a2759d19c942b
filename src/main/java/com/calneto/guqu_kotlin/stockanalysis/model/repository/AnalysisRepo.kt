/*
 * Thin repository over AnalysisService: each method passes its arguments straight to the matching
 * service call and returns the Single unchanged, so subscribing and threading stay with the
 * caller.
 */
package com.calneto.guqu_kotlin.stockanalysis.model.repository

import com.calneto.guqu_kotlin.stockanalysis.model.data.AnalysisHomeData
import com.calneto.guqu_kotlin.stockanalysis.model.data.AnalysisItemData
import com.calneto.guqu_kotlin.stockanalysis.model.remote.AnalysisService
import com.calneto.lib_base.model.base.ApiModel

import io.reactivex.Single

class AnalysisRepo(private val remote: AnalysisService) {
    fun getReportList(curPage: String, pageSize: String): Single<AnalysisItemData> {
        return remote.getReportList(curPage, pageSize)
    }

    fun getMasterList(): Single<AnalysisHomeData> {
        return remote.getMasterList()
    }

    fun postReport(
        checkTimes: String?,
        master_id: String?,
        fcode: String?,
        number: String?,
        price: String?
    ): Single<ApiModel<String>> {
        // The source field is always "android"; master_id maps to teacher_id, fcode to code and
        // number to num.
        return remote.postReport(checkTimes, master_id, fcode, number, price, "android")
    }
}
