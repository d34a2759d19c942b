/*
 * Gives any View a basic_data_container property that calls findViewById and casts, without
 * caching.
 */
package kotlinx.android.synthetic.main.view_basic_data.view

import android.view.View
import android.widget.LinearLayout

import com.calneto.market_kotlin.R

public val View.basic_data_container: LinearLayout get() = findViewById(R.id.basic_data_container) as LinearLayout
