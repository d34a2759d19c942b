/*
 * Exposes widgets of one layout as extension properties on any View, each getter calling
 * findViewById with the matching R.id constant and typing the result as the declared widget class.
 * Nothing is stored, so every read repeats the lookup in the receiver's subtree, and code that
 * reads one widget often may keep the reference itself.
 */
package kotlinx.android.synthetic.main.view_basic_data_top_land.view

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.calneto.market_kotlin.R

/**
 * The receiver must be the inflated layout or an ancestor of it, because the lookup searches only
 * downward from the receiver.
 */
public val View.detail_chart_layout_0: RelativeLayout
    get() = findViewById(R.id.detail_chart_layout_0)

public val View.layout_name: RelativeLayout
    get() = findViewById(R.id.layout_name)

public val View.stock_name: TextView
    get() = findViewById(R.id.stock_name)

public val View.stock_code: TextView
    get() = findViewById(R.id.stock_code)

public val View.current_price_container: RelativeLayout
    get() = findViewById(R.id.current_price_container)

public val View.detail_chart_current_price: TextView
    get() = findViewById(R.id.detail_chart_current_price)

public val View.detail_chart_change_price: TextView
    get() = findViewById(R.id.detail_chart_change_price)

public val View.value_jrkpj: TextView
    get() = findViewById(R.id.value_jrkpj)

public val View.value_max: TextView
    get() = findViewById(R.id.value_max)

public val View.value_min: TextView
    get() = findViewById(R.id.value_min)

public val View.value_zsz: TextView
    get() = findViewById(R.id.value_zsz)

public val View.basic_data_container: LinearLayout
    get() = findViewById(R.id.basic_data_container)

public val View.change_orentation: TextView
    get() = findViewById(R.id.change_orentation)
