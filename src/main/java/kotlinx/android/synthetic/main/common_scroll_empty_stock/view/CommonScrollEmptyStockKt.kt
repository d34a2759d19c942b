/*
 * Gives each View four properties for ids in the common_scroll_empty_stock layout. Each property
 * calls findViewById on the receiver at every read and nothing is cached here, so read them from
 * the inflated root or an ancestor of these views.
 */
package kotlinx.android.synthetic.main.common_scroll_empty_stock.view

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.calneto.market_kotlin.R

/**
 * Kotlin synthetic extension properties for views that are declared in 'R.layout.common_scroll_empty_stock' layout XML.
 */
@Suppress("NOTHING_TO_INLINE")
public inline val View.rl_error: RelativeLayout get() = findViewById(R.id.rl_error)

@Suppress("NOTHING_TO_INLINE")
public inline val View.ll_message: LinearLayout get() = findViewById(R.id.ll_message)

@Suppress("NOTHING_TO_INLINE")
public inline val View.text_msg: TextView get() = findViewById(R.id.text_msg)

@Suppress("NOTHING_TO_INLINE")
public inline val View.to_ai: Button get() = findViewById(R.id.to_ai)
