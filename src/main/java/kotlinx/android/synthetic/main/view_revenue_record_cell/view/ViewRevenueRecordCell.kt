/*
 * Finds divider_v below a given View, searching again each time it is read.
 */
package kotlinx.android.synthetic.main.view_revenue_record_cell.view

import android.view.View

import com.calneto.market_kotlin.R

val View.divider_v:View get() = findViewById(R.id.divider_v)
