/*
 * Data-binding adapter that rebuilds a LinearLayout as one tab per stock, highlighting the tab
 * whose index equals selectIndex.
 */
@file:JvmName("AskHotViewModelKt")

package com.calneto.ask_kotlin.viewmodel

import android.widget.LinearLayout

import androidx.databinding.BindingAdapter

import com.calneto.ask_kotlin.model.data.Stock
import com.calneto.ask_kotlin.presenter.AskHotStockPresenter
import com.calneto.lib_base_gxs.view.CustomIconView

@BindingAdapter("selectIndex", "stockList", "presenter")
 fun LinearLayout.bindHotAskHotStock(selectIndex: Int, stockList: List<Stock>?, presenter: AskHotStockPresenter?) {
    stockList?.let {
        // A null stockList leaves the current tabs in place; a non-null one replaces them all.
        removeAllViews()
        it.forEachIndexed { index, stock ->
            val view = CustomIconView(context)
            view.title = stock.stock_name
            view.selectTab(index == selectIndex)
            view.setOnClickListener {
                // Rebuilds the tabs with the clicked index first, so the highlight moves before
                // the presenter is told.
                bindHotAskHotStock(index, stockList, presenter)
                presenter?.hotStockClick(stock, index)
            }
            addView(view)
        }
    }

}
