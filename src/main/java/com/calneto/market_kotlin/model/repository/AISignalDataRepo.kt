/*
 * Forwards each call one to one to AISignalDataService, passing the arguments through unchanged
 * and returning the service's Single as is, with no caching, mapping or threading added.
 */
package com.calneto.market_kotlin.model.repository

import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.BaseListModel
import com.calneto.market_kotlin.model.data.AIProductModel
import com.calneto.market_kotlin.model.data.AiSignalSymbol
import com.calneto.market_kotlin.model.data.BuyStatusModel
import com.calneto.market_kotlin.model.data.TicketItemElement
import com.calneto.market_kotlin.model.data.TrialModel
import com.calneto.market_kotlin.model.remote.AISignalDataService
import io.reactivex.Single

/**
 * The service is supplied by the caller, so a fake can be passed in tests. Nothing is subscribed
 * here, and a request starts only when the returned Single is subscribed.
 */
class AISignalDataRepo(private val remote: AISignalDataService) {

    fun getIsService(
        object_id: String, product_template_id: String
    ): Single<ApiModel<AIProductModel>> {
        return remote.getIsService(object_id, product_template_id)
    }


    /**
     * Argument order must match the service (product, institution, company). Since all three are
     * String, a swap compiles and still sends the wrong ids.
     */
    fun getServiceStatus(
        product_id: String, institution_id: String, company_id: String
    ): Single<ApiModel<BuyStatusModel>> {
        return remote.getServiceStatus(product_id, institution_id, company_id)
    }

    fun getTrialStatus(
        product_id: String, product_template_id: String
    ): Single<ApiModel<TrialModel>> {
        return remote.getTrialStatus(product_id, product_template_id)
    }

    fun getTrialCondition(
        product_id: String, product_template_id: String
    ): Single<ApiModel<TrialModel>> {
        return remote.getTrialCondition(product_id, product_template_id)
    }

    fun openTrial(
        product_id: String, product_template_id: String
    ): Single<ApiModel<TrialModel>> {
        return remote.openTrial(product_id, product_template_id)
    }

    /**
     * offset and date pass through unchecked as strings, so any paging or date formatting must be
     * done by the caller.
     */
    fun getAiTicketDay(
        symbol: String, offset: String, date: String
    ): Single<ApiModel<BaseListModel<TicketItemElement>>> {
        return remote.getAiTicketDay(symbol, offset, date)
    }

    fun getAiSignalSymbol(symbol: String): Single<ApiModel<AiSignalSymbol>> {
        return remote.getAiSignalSymbol(symbol)
    }


}
