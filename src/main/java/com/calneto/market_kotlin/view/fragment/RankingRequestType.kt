/*
 * Subclasses TypeToken so Gson keeps the generic type BaseApiModel<AIStockRequestModel>, which
 * erasure would lose.
 */
package com.calneto.market_kotlin.view.fragment

import com.google.gson.reflect.TypeToken
import com.calneto.lib_base.request.BaseApiModel
import com.calneto.market_kotlin.model.data.AIStockModel

class RankingRequestType : TypeToken<BaseApiModel<AIStockModel.AIStockRequestModel>>()
