/*
 * Gives any View typed access to six children of the purchased-courses layout. Each getter runs
 * View.findViewById with a com.calneto.video.R id on every read, so each access searches the
 * receiver's subtree again.
 */
package kotlinx.android.synthetic.main.activity_purchased_courses.view

import android.view.View
import android.widget.LinearLayout
import com.calneto.lib_base.widget.CalneToTopBar
import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView
import com.calneto.video.R

val View.toolbar
    get() = findViewById<CalneToTopBar>(R.id.toolbar)

val View.filter_container
    get() = findViewById<LinearLayout>(R.id.filter_container)

val View.empty_layout
    get() = findViewById<EmptyLayout>(R.id.empty_layout)

val View.refresh_layout
    get() = findViewById<PullToRefreshLayout>(R.id.refresh_layout)

val View.pullable_list_view
    get() = findViewById<PullableRecyclerView>(R.id.pullable_list_view)

/**
 * Typed as plain View, so no cast is needed for whatever class the layout uses under filter_bg.
 */
val View.filter_bg
    get() = findViewById<View>(R.id.filter_bg)
