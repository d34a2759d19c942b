/*
 * Wraps an AskService and passes its ask-related calls through one for one. Every method hands its
 * arguments to the AskService method of the same name, in the same order and unchanged, and
 * returns that Single as it is. Nothing is cached, retried, mapped or scheduled here, so
 * threading, error handling and subscription are left to the caller and the service. Results come
 * in three shapes: an ApiModel wrapping a single model, an ApiModel wrapping a BaseListModel page,
 * or a BaseStringData for write-style calls such as submitting, following or commenting.
 */
package com.calneto.ask_kotlin.model.repository

import com.calneto.ask_kotlin.model.data.ActiveMasterInfoModel
import com.calneto.ask_kotlin.model.data.AskAdvertisingModel
import com.calneto.ask_kotlin.model.data.AskIntroInfoModel
import com.calneto.ask_kotlin.model.data.AskItemModel
import com.calneto.ask_kotlin.model.data.AskPriceModel
import com.calneto.ask_kotlin.model.data.ClassifyCountModel
import com.calneto.ask_kotlin.model.data.HotAskStockModel
import com.calneto.ask_kotlin.model.data.PaidAskModel
import com.calneto.ask_kotlin.model.remote.AskService
import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.BaseListModel
import com.calneto.lib_base.model.base.BaseStringData

import io.reactivex.Single

/**
 * Holds only the injected service and keeps no state of its own between calls, so the order in
 * which its methods are called does not matter to it.
 */
class AskRepo(private val remote: AskService) {

    /**
     * Nullable text fields are passed through without checks, so a null stock, question or
     * business value reaches the service as null. ask_way and ask_type are forwarded as raw Ints.
     */
    fun submitAsk(
        stock_code: String?, stock_name: String?, ask_way: Int, ask_type: Int, question: String?,
        business_id: String?, business_name: String?
    ): Single<BaseStringData> {
        return remote.submitAsk(
            stock_code,
            stock_name,
            ask_way,
            ask_type,
            question,
            business_id,
            business_name
        )
    }

    fun getMainAskList(): Single<ApiModel<BaseListModel<AskItemModel>>> {
        return remote.getMainAskList()
    }

    fun getAskAdvertising(page_cation: String): Single<ApiModel<AskAdvertisingModel>> {
        return remote.getAskAdvertising(page_cation)
    }

    /**
     * Paging values travel as nullable Strings rather than numbers and are handed over without
     * parsing.
     */
    fun getQuestionList(
        stock_code: String?,
        curpage: String?,
        pagesize: String?
    ): Single<ApiModel<BaseListModel<AskItemModel>>> {
        return remote.getQuestionList(stock_code, curpage, pagesize)
    }

    fun getActiveBusinessList(): Single<ApiModel<BaseListModel<ActiveMasterInfoModel>>> {
        return remote.getActiveBusinessList()
    }

    fun getHotStockList(): Single<ApiModel<HotAskStockModel>> {
        return remote.getHotStockList()
    }

    /**
     * Unlike getQuestionList, stock_code is non-null here, so callers must have a code before
     * calling.
     */
    fun getHotStockQuestionList(
        stock_code: String,
        curpage: String?,
        pagesize: String?
    ): Single<ApiModel<BaseListModel<AskItemModel>>> {
        return remote.getHotStockQuestionList(stock_code, curpage, pagesize)
    }


    fun getFreeAskNum(): Single<ApiModel<PaidAskModel>> {
        return remote.getFreeAskNum()
    }

    fun getRecommendMasterList(
        curpage: String?,
        pagesize: String?
    ): Single<ApiModel<BaseListModel<ActiveMasterInfoModel>>> {
        return remote.getRecommendMasterList(curpage, pagesize)
    }

    fun getLatelyAskedMasterList(): Single<ApiModel<BaseListModel<ActiveMasterInfoModel>>> {
        return remote.getLatelyAskedMasterList()
    }

    fun getAttentionMasterList(): Single<ApiModel<BaseListModel<ActiveMasterInfoModel>>> {
        return remote.getAttentionMasterList()
    }

    fun getAskPrice(masterId: String?): Single<ApiModel<AskPriceModel>> {
        return remote.getAskPrice(masterId)
    }

    fun addAttention(masterId: String?, objectType: Int): Single<BaseStringData> {
        return remote.addAttention(masterId, objectType)
    }

    fun getMasterHomeAskList(
        curpage: String?, pagesize: String?,
        business_id: String?
    ): Single<ApiModel<BaseListModel<AskItemModel>>> {
        return remote.getMasterHomeAskList(curpage, pagesize, business_id)
    }

    /**
     * status is the only non-String filter among the list calls, and it is forwarded as given.
     */
    fun getMyAskList(
        curpage: String?, pagesize: String?,
        status: Int
    ): Single<ApiModel<BaseListModel<AskItemModel>>> {
        return remote.getMyAskList(curpage, pagesize, status)
    }

    fun getMyAskClassifyCount(): Single<ApiModel<ClassifyCountModel>> {
        return remote.getMyAskClassifyCount()
    }

    fun commentAsk(id: String?, comment: Int): Single<BaseStringData> {
        return remote.commentAsk(id, comment)
    }

    fun getAskIntroInfo(agreeMark: String): Single<ApiModel<AskIntroInfoModel>> {
        return remote.getAskIntroInfo(agreeMark)
    }

    fun checkIsCompany(business_id: String): Single<BaseStringData> {
        return remote.checkIsCompany(business_id)
    }


}
