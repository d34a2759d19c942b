/*
 * Exposes three child views as read-only properties on any View; each read calls findViewById with
 * its R id and casts the result to the declared widget type.
 */
package kotlinx.android.synthetic.main.master_home_article_fragment.view

import android.view.View
import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView
import com.calneto.recommend.R

/**
 * If no descendant has this id, or the view there is a different widget type, the cast throws
 * rather than returning null.
 */
public val View.empty_layout: EmptyLayout
    get() = findViewById(R.id.empty_layout) as EmptyLayout

public val View.pull_refresh_layout: PullToRefreshLayout
    get() = findViewById(R.id.pull_refresh_layout) as PullToRefreshLayout

public val View.recycler_view: PullableRecyclerView
    get() = findViewById(R.id.recycler_view) as PullableRecyclerView
