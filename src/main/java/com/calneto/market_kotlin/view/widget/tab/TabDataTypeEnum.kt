/*
 * Picks which JSON tab list StockDetailTabView.setData loads, one file per constant.
 */
package com.calneto.market_kotlin.view.widget.tab

enum class TabDataTypeEnum(val type:Int){
    SHARE_DATA(0),
    STOCK(1),
    INDEX(2),
    SECTOR(3)
}
