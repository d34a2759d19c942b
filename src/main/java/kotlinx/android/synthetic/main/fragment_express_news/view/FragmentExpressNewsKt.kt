/*
 * Exposes three child views as extension properties on any View, each resolved by an id from
 * com.calneto.recommend.R.
 */
package kotlinx.android.synthetic.main.fragment_express_news.view

import android.view.View
import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView
import com.calneto.recommend.R

/**
 * Every read looks the id up again; if the receiver's tree lacks it, the null result fails the
 * cast and throws.
 */
public inline val View.empty_layout: EmptyLayout
    get() = findViewById(R.id.empty_layout) as EmptyLayout

public inline val View.refresh_layout: PullToRefreshLayout
    get() = findViewById(R.id.refresh_layout) as PullToRefreshLayout

public inline val View.recycle_view: PullableRecyclerView
    get() = findViewById(R.id.recycle_view) as PullableRecyclerView
