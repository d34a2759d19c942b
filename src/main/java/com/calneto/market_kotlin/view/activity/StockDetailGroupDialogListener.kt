/*
 * Forwards group dialog callbacks to the stock detail activity: a successful submit makes it
 * re-run isMyStock, while cancelling does nothing.
 */
package com.calneto.market_kotlin.view.activity

import com.calneto.market.fragment.optional.GroupDialogFragment

class StockDetailGroupDialogListener internal constructor(private val stockDetailActivity: StockDetailKotlinActivity) :
    GroupDialogFragment.DialogFragmentListener {

    override fun onSubmitSuccessClick() {
        stockDetailActivity.isMyStock()
    }

    override fun onCancel() {

    }
}
