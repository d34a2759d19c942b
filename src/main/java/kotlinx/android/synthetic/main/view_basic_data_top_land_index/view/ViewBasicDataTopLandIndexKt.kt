/*
 * Exposes four TextViews as View extensions, each read calling findViewById on the receiver
 * afresh; the Activity and Fragment variants sit in the parent package.
 */
package kotlinx.android.synthetic.main.view_basic_data_top_land_index.view

import android.view.View
import android.widget.TextView

import com.calneto.market_kotlin.R

public val View.value_szs: TextView
    get() = findViewById(R.id.value_szs)

public val View.value_pps: TextView
    get() = findViewById(R.id.value_pps)

public val View.value_xds: TextView
    get() = findViewById(R.id.value_xds)

public val View.value_zs: TextView
    get() = findViewById(R.id.value_zs)
