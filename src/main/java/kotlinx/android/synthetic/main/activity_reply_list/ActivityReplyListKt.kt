/*
 * Gives an Activity or Fragment typed access to six reply-list widgets, including a bottom layout
 * and a reply text. Every public getter casts the receiver to AndroidExtensionsBase and passes it,
 * with a com.calneto.common.R id, to findViewByIdCached, so any screen using these must implement
 * that type. Nothing is stored here, and each read repeats the lookup.
 */
package kotlinx.android.synthetic.main.activity_reply_list

import android.app.Activity
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.common.R
import com.calneto.lib_base.widget.CalneToTopBar
import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView

private val AndroidExtensionsBase.toolbar
    get() = findViewByIdCached<CalneToTopBar>(this, R.id.toolbar)

/**
 * Throws ClassCastException if the Activity does not implement AndroidExtensionsBase, since the
 * cast is checked only at run time.
 */
val Activity.toolbar
    get() = (this as AndroidExtensionsBase).findViewByIdCached<CalneToTopBar>(this, R.id.toolbar)

/**
 * Ids here come from com.calneto.common.R, not from a feature module's R.
 */
val Fragment.toolbar
    get() = (this as AndroidExtensionsBase).findViewByIdCached<CalneToTopBar>(this, R.id.toolbar)

/**
 * Both the property and its id are camelCase emptyLayout here, not empty_layout, so code copied
 * from another screen's accessors must be renamed to match.
 */
private val AndroidExtensionsBase.emptyLayout
    get() = findViewByIdCached<EmptyLayout>(this, R.id.emptyLayout)

val Activity.emptyLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<EmptyLayout>(this, R.id.emptyLayout)

val Fragment.emptyLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<EmptyLayout>(this, R.id.emptyLayout)

private val AndroidExtensionsBase.refresh_layout
    get() = findViewByIdCached<PullToRefreshLayout>(this, R.id.refresh_layout)

val Activity.refresh_layout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<PullToRefreshLayout>(this, R.id.refresh_layout)

val Fragment.refresh_layout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<PullToRefreshLayout>(this, R.id.refresh_layout)

private val AndroidExtensionsBase.recycler_view
    get() = findViewByIdCached<PullableRecyclerView>(this, R.id.recycler_view)

/**
 * The id is recycler_view, but the returned type is PullableRecyclerView, so the layout must
 * declare that class under this id.
 */
val Activity.recycler_view
    get() = (this as AndroidExtensionsBase).findViewByIdCached<PullableRecyclerView>(this, R.id.recycler_view)

val Fragment.recycler_view
    get() = (this as AndroidExtensionsBase).findViewByIdCached<PullableRecyclerView>(this, R.id.recycler_view)

private val AndroidExtensionsBase.bottom_layout
    get() = findViewByIdCached<RelativeLayout>(this, R.id.bottom_layout)

/**
 * Returned as RelativeLayout, so the view under bottom_layout must be that class or a subclass of
 * it.
 */
val Activity.bottom_layout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<RelativeLayout>(this, R.id.bottom_layout)

val Fragment.bottom_layout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<RelativeLayout>(this, R.id.bottom_layout)

private val AndroidExtensionsBase.reply_text
    get() = findViewByIdCached<TextView>(this, R.id.reply_text)

val Activity.reply_text
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.reply_text)

val Fragment.reply_text
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.reply_text)
