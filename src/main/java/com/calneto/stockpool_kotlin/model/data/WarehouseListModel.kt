/*
 * Response model for getWarehouseList, whose payload is a BaseListModel of Warehousebean trade
 * rows.
 */
package com.calneto.stockpool_kotlin.model.data

import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.BaseListModel

/**
 * 仓位
 */
class WarehouseListModel : ApiModel<WarehouseListModel.Data>() {
      class Data : BaseListModel<Warehousebean>()
}
