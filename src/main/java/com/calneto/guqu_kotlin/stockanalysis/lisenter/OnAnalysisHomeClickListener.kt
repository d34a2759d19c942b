/*
 * Callbacks for four clicks: agreement, commit, stock search and report viewing.
 */
package com.calneto.guqu_kotlin.stockanalysis.lisenter

interface OnAnalysisHomeClickListener {
    fun onAgreementCLick()

    fun onCommitClick()

    fun onSearchStockClick()

    fun onViewReportClick()
}
