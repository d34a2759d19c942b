/*
 * Offers the same three ids as plain View getters that call findViewById on the receiver at every
 * access, for use on an inflated root where no caching owner is involved.
 */
package kotlinx.android.synthetic.main.live_of_teacher_fragment.view

import android.view.View

import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView
import com.calneto.live_kotlin.R

public val View.empty_layout: EmptyLayout?
    get() = findViewById(R.id.empty_layout)

public val View.refresh_layout: PullToRefreshLayout?
    get() = findViewById(R.id.refresh_layout)

public val View.recycler_view: PullableRecyclerView?
    get() = findViewById(R.id.recycler_view)
