/*
 * View-rooted lookups for the order layout, using the same ids as the Activity and Fragment
 * getters; every read calls findViewById afresh on the receiver and yields null if absent.
 */
package kotlinx.android.synthetic.main.fragment_my_order.view

import android.view.View
import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView
import com.calneto.me_kotlin.R

public val View.empty_layout: EmptyLayout?
    get() = findViewById(R.id.empty_layout)

public val View.refresh_layout: PullToRefreshLayout?
    get() = findViewById(R.id.refresh_layout)

public val View.pullable_list_view: PullableRecyclerView?
    get() = findViewById(R.id.pullable_list_view)
