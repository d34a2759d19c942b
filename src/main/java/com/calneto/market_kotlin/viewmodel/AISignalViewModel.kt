/*
 * Forwards each call unchanged to AISignalDataRepo and returns the repository's RxJava Single as
 * is. It holds no state and adds no scheduling or error handling. Callers subscribe and pick
 * threads themselves.
 */
package com.calneto.market_kotlin.viewmodel

import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base_kotlin.viewmodel.BaseViewModel
import com.calneto.market_kotlin.model.data.AIProductModel
import com.calneto.market_kotlin.model.data.BuyStatusModel
import com.calneto.market_kotlin.model.data.TrialModel
import com.calneto.market_kotlin.model.repository.AISignalDataRepo
import io.reactivex.Single

class AISignalViewModel(private val repo: AISignalDataRepo) : BaseViewModel() {

    /**
     * 获取是否是服务股
     */
    fun getIsService(
        object_id: String,
        product_template_id: String
    ): Single<ApiModel<AIProductModel>> {
        return repo.getIsService(object_id, product_template_id)
    }

    /**
     * Takes three ids, unlike the other methods, which take an object id and a product template
     * id.
     */
    fun getServiceStatus(
        product_id: String,
        institution_id: String,
        company_id: String
    ): Single<ApiModel<BuyStatusModel>> {
        return repo.getServiceStatus(product_id, institution_id, company_id)
    }

    fun getTrialStatus(
        object_id: String,
        product_template_id: String
    ): Single<ApiModel<TrialModel>> {
        return repo.getTrialStatus(object_id, product_template_id)
    }

    fun getTrialCondition(
        object_id: String,
        product_template_id: String
    ): Single<ApiModel<TrialModel>> {
        return repo.getTrialCondition(object_id, product_template_id)
    }

    /**
     * Whatever opening the trial does happens through the repository's Single. Nothing here
     * changes local state afterwards.
     */
    fun openTrial(
        object_id: String,
        product_template_id: String
    ): Single<ApiModel<TrialModel>> {
        return repo.openTrial(object_id, product_template_id)
    }
}
