/*
 * Declares a share method that takes a context, scroll offset, layout top, top bar and stock base.
 */
package com.calneto.market_kotlin.util

import android.content.Context
import com.calneto.lib_base.model.StockBase
import com.calneto.market.view.StockTopBar

class ShareUtil {
    fun share(context: Context, scrollY: Int, stockDetailLayoutTop: Int, stockDetailTopbar: StockTopBar, base: StockBase) {
    }
}
