/*
 * Wraps ReportService: getReportReason loads the report reasons and postReport submits a report,
 * both forwarding to the service and returning its Single unchanged, with no caching or checks.
 */
package com.calneto.common.model.repository

import com.calneto.common.model.data.ReportReason
import com.calneto.common.model.remote.ReportService
import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.ResultCode
import io.reactivex.Single

class ReportRepo constructor(private val remote: ReportService) {
    fun postReport(
        object_id: String?,
        reason_id: String?,
        object_big_type: String?,
        object_small_type: String?
    ): Single<ApiModel<ResultCode>> {
        return remote.postReport(object_id, reason_id, object_big_type, object_small_type)
    }

    fun getReportReason(): Single<ReportReason> {
        return remote.getReportReason()
    }
}
