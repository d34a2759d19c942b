package com.calneto.market_kotlin.model.data

import com.calneto.lib_base.request.BaseListApiModel

//机器人投资收益
class ReportModel : BaseListApiModel<ReportItemModel>()
