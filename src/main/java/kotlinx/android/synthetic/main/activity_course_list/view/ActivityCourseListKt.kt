/*
 * Exposes the views of the course list layout as extension properties on View, so code holding the
 * inflated layout or a parent of it can reach the top bar, filter area, empty state,
 * pull-to-refresh container and list by id. Every access searches the hierarchy again, and nothing
 * is kept between calls.
 */
package kotlinx.android.synthetic.main.activity_course_list.view

import android.view.View
import android.widget.LinearLayout
import com.calneto.lib_base.widget.CalneToTopBar
import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView
import com.calneto.video.R

// Plain findViewById lookups on the receiver view; a missing view yields null.
public val View.toolbar
    get() = findViewById<CalneToTopBar>(R.id.toolbar)

public val View.filter_container
    get() = findViewById<LinearLayout>(R.id.filter_container)

public val View.empty_layout
    get() = findViewById<EmptyLayout>(R.id.empty_layout)

public val View.refresh_layout
    get() = findViewById<PullToRefreshLayout>(R.id.refresh_layout)

public val View.pullable_list_view
    get() = findViewById<PullableRecyclerView>(R.id.pullable_list_view)

public val View.filter_bg
    get() = findViewById<View>(R.id.filter_bg)
