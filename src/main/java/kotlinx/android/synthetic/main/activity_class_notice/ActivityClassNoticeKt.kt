/*
 * Gives an Activity or Fragment typed access to the class notice screen's toolbar, empty-state
 * layout, pull-to-refresh container and pullable RecyclerView, found by ids in the video module's
 * R. Each public property casts its receiver to AndroidExtensionsBase and calls its
 * findViewByIdCached. An Activity or Fragment that does not implement that type throws
 * ClassCastException on its first read.
 */
package kotlinx.android.synthetic.main.activity_class_notice

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.lib_base.widget.CalneToTopBar
import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView
import com.calneto.video.R

private val AndroidExtensionsBase.toolbar
    get() = findViewByIdCached<CalneToTopBar>(this, R.id.toolbar)

/**
 * The class intro detail package declares a toolbar property that resolves the same R.id.toolbar.
 * Importing both packages together makes the name ambiguous.
 */
public val Activity.toolbar
    get() = (this as AndroidExtensionsBase).findViewByIdCached<CalneToTopBar>(this, R.id.toolbar)

public val Fragment.toolbar
    get() = (this as AndroidExtensionsBase).findViewByIdCached<CalneToTopBar>(this, R.id.toolbar)

private val AndroidExtensionsBase.empty_layout
    get() = findViewByIdCached<EmptyLayout>(this, R.id.empty_layout)

public val Activity.empty_layout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<EmptyLayout>(this, R.id.empty_layout)

public val Fragment.empty_layout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<EmptyLayout>(this, R.id.empty_layout)

/**
 * Here the refresh container is called refresh_layout, while the ask home accessors call theirs
 * pull_refresh_layout. Code shared between those screens cannot use one property name for both.
 */
private val AndroidExtensionsBase.refresh_layout
    get() = findViewByIdCached<PullToRefreshLayout>(this, R.id.refresh_layout)

public val Activity.refresh_layout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<PullToRefreshLayout>(this, R.id.refresh_layout)

public val Fragment.refresh_layout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<PullToRefreshLayout>(this, R.id.refresh_layout)

private val AndroidExtensionsBase.pullable_list_view
    get() = findViewByIdCached<PullableRecyclerView>(this, R.id.pullable_list_view)

public val Activity.pullable_list_view
    get() = (this as AndroidExtensionsBase).findViewByIdCached<PullableRecyclerView>(this, R.id.pullable_list_view)

public val Fragment.pullable_list_view
    get() = (this as AndroidExtensionsBase).findViewByIdCached<PullableRecyclerView>(this, R.id.pullable_list_view)
