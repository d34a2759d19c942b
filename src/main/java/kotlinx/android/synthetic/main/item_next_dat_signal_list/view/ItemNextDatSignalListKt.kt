/*
 * Gives any View a head_view property that calls findViewById on each read.
 */
package kotlinx.android.synthetic.main.item_next_dat_signal_list.view

import android.view.View
import android.widget.LinearLayout

import com.calneto.market_kotlin.R

public val View.head_view: LinearLayout
get() = findViewById(R.id.head_view)
