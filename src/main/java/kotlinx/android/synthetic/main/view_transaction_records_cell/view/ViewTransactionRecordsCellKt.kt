/*
 * Looks up divider_v under any View with findViewById on each access.
 */
package kotlinx.android.synthetic.main.view_transaction_records_cell.view

import android.view.View

import com.calneto.market_kotlin.R

public val View.divider_v
    get() = findViewById<View>(R.id.divider_v)
