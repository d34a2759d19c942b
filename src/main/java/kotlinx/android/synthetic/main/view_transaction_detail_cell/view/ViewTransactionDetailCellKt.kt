/*
 * Lets any View look up divider_v, using market_kotlin's R, through findViewById.
 */
package kotlinx.android.synthetic.main.view_transaction_detail_cell.view

import android.view.View

import com.calneto.market_kotlin.R

public val View.divider_v
    get() = findViewById<View>(R.id.divider_v)
