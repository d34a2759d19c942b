/*
 * Gives an Activity or Fragment typed access to topbar, empty_layout, refresh_layout and
 * recycler_view. Each view is reached through a public property that casts the receiver to
 * AndroidExtensionsBase. That property reads a private one, which calls findViewByIdCached with a
 * guqu_kotlin R id.
 */
package kotlinx.android.synthetic.main.activity_analysis_list

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.guqu_kotlin.R
import com.calneto.lib_base.widget.CalneToTopBar
import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView

/**
 * Both this package and activity_analysis_commit declare topbar over the same R.id.topbar, so
 * either import resolves the same id.
 */
private val AndroidExtensionsBase.topbar: CalneToTopBar
    get() = findViewByIdCached<CalneToTopBar>(this, R.id.topbar)

public val Activity.topbar: CalneToTopBar
    get() = (this as AndroidExtensionsBase).topbar

public val Fragment.topbar: CalneToTopBar
    get() = (this as AndroidExtensionsBase).topbar

private val AndroidExtensionsBase.empty_layout: EmptyLayout
    get() = findViewByIdCached<EmptyLayout>(this, R.id.empty_layout)

public val Activity.empty_layout: EmptyLayout
    get() = (this as AndroidExtensionsBase).empty_layout

public val Fragment.empty_layout: EmptyLayout
    get() = (this as AndroidExtensionsBase).empty_layout

/**
 * Extension properties cannot hold a backing field, so this getter runs findViewByIdCached on
 * every read; any reuse of a found view depends on that function.
 */
private val AndroidExtensionsBase.refresh_layout: PullToRefreshLayout
    get() = findViewByIdCached<PullToRefreshLayout>(this, R.id.refresh_layout)

public val Activity.refresh_layout: PullToRefreshLayout
    get() = (this as AndroidExtensionsBase).refresh_layout

public val Fragment.refresh_layout: PullToRefreshLayout
    get() = (this as AndroidExtensionsBase).refresh_layout

private val AndroidExtensionsBase.recycler_view: PullableRecyclerView
    get() = findViewByIdCached<PullableRecyclerView>(this, R.id.recycler_view)

public val Activity.recycler_view: PullableRecyclerView
    get() = (this as AndroidExtensionsBase).recycler_view

public val Fragment.recycler_view: PullableRecyclerView
    get() = (this as AndroidExtensionsBase).recycler_view
