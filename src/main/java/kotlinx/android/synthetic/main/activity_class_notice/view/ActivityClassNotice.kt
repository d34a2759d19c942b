/*
 * Exposes four child views as properties on any View. Each read calls findViewById on the
 * receiver, so the receiver must be the layout itself or a view that contains these ids.
 */
package kotlinx.android.synthetic.main.activity_class_notice.view

import android.view.View
import com.calneto.lib_base.widget.CalneToTopBar
import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView
import com.calneto.video.R

val View.toolbar: CalneToTopBar
    get() = findViewById(R.id.toolbar)

val View.empty_layout: EmptyLayout
    get() = findViewById(R.id.empty_layout)

val View.refresh_layout: PullToRefreshLayout
    get() = findViewById(R.id.refresh_layout)

val View.pullable_list_view: PullableRecyclerView
    get() = findViewById(R.id.pullable_list_view)
