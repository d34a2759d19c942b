/*
 * Finds the same two ids under any View with findViewById, which searches that view and its
 * descendants and returns null when none match.
 */
package kotlinx.android.synthetic.main.fragment_next_day_signal.view

import android.view.View
import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView
import com.calneto.market_kotlin.R

public fun View.getEmpty_layout(): EmptyLayout? = findViewById(R.id.empty_layout)

public fun View.getPullable_list_view(): PullableRecyclerView? = findViewById(R.id.pullable_list_view)
