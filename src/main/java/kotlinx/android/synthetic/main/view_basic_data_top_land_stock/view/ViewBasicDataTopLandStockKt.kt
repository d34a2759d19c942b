/*
 * Adds TextView properties to any View; each read runs findViewById on that view's subtree with
 * nothing cached, so it yields null when the id is absent there.
 */
package kotlinx.android.synthetic.main.view_basic_data_top_land_stock.view

import android.view.View
import android.widget.TextView

import com.calneto.market_kotlin.R

/**
 * Ids resolve against com.calneto.market_kotlin.R.
 */
public val View.name_tval
  get() = findViewById<TextView>(R.id.name_tval)

public val View.value_cje
  get() = findViewById<TextView>(R.id.value_cje)

public val View.name_pin
  get() = findViewById<TextView>(R.id.name_pin)

public val View.value_zs
  get() = findViewById<TextView>(R.id.value_zs)

public val View.name_die
  get() = findViewById<TextView>(R.id.name_die)

public val View.value_hsl
  get() = findViewById<TextView>(R.id.value_hsl)

public val View.name_ltsz
  get() = findViewById<TextView>(R.id.name_ltsz)

public val View.value_ltsz
  get() = findViewById<TextView>(R.id.value_ltsz)
