/*
 * Looks up the marker layout's date and rate text views under any View, uncached.
 */
package kotlinx.android.synthetic.main.view_marker.view

import android.view.View
import android.widget.TextView

import com.calneto.market_kotlin.R

public val View.date_tv
  get() = findViewById<TextView>(R.id.date_tv)

public val View.rate_tv
  get() = findViewById<TextView>(R.id.rate_tv)
