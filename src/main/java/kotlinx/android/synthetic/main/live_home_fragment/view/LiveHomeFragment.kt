package kotlinx.android.synthetic.main.live_home_fragment.view

import android.view.View
import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView
import com.calneto.live_kotlin.R

// synthetic view properties for "View" receiver type, looked up on each access
public inline val View.empty_layout: EmptyLayout?
    get() = findViewById(R.id.empty_layout) as EmptyLayout?

public inline val View.refresh_layout: PullToRefreshLayout?
    get() = findViewById(R.id.refresh_layout) as PullToRefreshLayout?

public inline val View.recycler_view: PullableRecyclerView?
    get() = findViewById(R.id.recycler_view) as PullableRecyclerView?
