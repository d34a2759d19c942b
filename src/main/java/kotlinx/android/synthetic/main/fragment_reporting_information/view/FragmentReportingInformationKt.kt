/*
 * Finds the same three com.calneto.me_kotlin.R ids under any View through findViewById, so these
 * getters work on an inflated view without going through an Activity or Fragment.
 */
package kotlinx.android.synthetic.main.fragment_reporting_information.view

import android.view.View
import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView
import com.calneto.me_kotlin.R

public fun View.getEmpty_layout(): EmptyLayout? = findViewById(R.id.empty_layout)

public fun View.getPull_to_refresh_layout(): PullToRefreshLayout? =
    findViewById(R.id.pull_to_refresh_layout)

public fun View.getPullable_list_view(): PullableRecyclerView? = findViewById(R.id.pullable_list_view)
