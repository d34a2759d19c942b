/*
 * Exposes each view of the activity_openinterest_list layout as a typed property on Activity and
 * Fragment. Each public property casts its receiver to AndroidExtensionsBase and hands off to a
 * private inline getter, which calls findViewByIdCached with that receiver and the view's R.id.
 * The lookup runs on every read, and these properties store nothing, so any reuse of a found view
 * depends on findViewByIdCached. A receiver that does not implement AndroidExtensionsBase makes
 * the cast throw ClassCastException.
 */
package kotlinx.android.synthetic.main.activity_openinterest_list

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.lib_base.widget.CalneToTopBar
import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableNestedScrollView
import com.calneto.stockpool_kotlin.R

/**
 * Private, so callers reach it only through the Activity or Fragment properties; because it is
 * inline, its body is copied into each public getter that reads it.
 */
private inline val AndroidExtensionsBase.toolbar
    get() = findViewByIdCached<CalneToTopBar>(this, R.id.toolbar)

val Activity.toolbar
    get() = (this as AndroidExtensionsBase).toolbar

/**
 * The cast is applied to the Fragment itself, so the Fragment class must implement
 * AndroidExtensionsBase; it is not enough for its host Activity to do so.
 */
val Fragment.toolbar
    get() = (this as AndroidExtensionsBase).toolbar

private inline val AndroidExtensionsBase.empty_layout
    get() = findViewByIdCached<EmptyLayout>(this, R.id.empty_layout)

val Activity.empty_layout
    get() = (this as AndroidExtensionsBase).empty_layout

val Fragment.empty_layout
    get() = (this as AndroidExtensionsBase).empty_layout

private inline val AndroidExtensionsBase.refresh_layout
    get() = findViewByIdCached<PullToRefreshLayout>(this, R.id.refresh_layout)

val Activity.refresh_layout
    get() = (this as AndroidExtensionsBase).refresh_layout

val Fragment.refresh_layout
    get() = (this as AndroidExtensionsBase).refresh_layout

private inline val AndroidExtensionsBase.scrollView
    get() = findViewByIdCached<PullableNestedScrollView>(this, R.id.scrollView)

val Activity.scrollView
    get() = (this as AndroidExtensionsBase).scrollView

val Fragment.scrollView
    get() = (this as AndroidExtensionsBase).scrollView

/**
 * This and the next two lookups all return TextView, so the types do not tell them apart, and
 * pairing a property with the wrong id would still compile.
 */
private inline val AndroidExtensionsBase.poolSpace
    get() = findViewByIdCached<TextView>(this, R.id.poolSpace)

val Activity.poolSpace
    get() = (this as AndroidExtensionsBase).poolSpace

val Fragment.poolSpace
    get() = (this as AndroidExtensionsBase).poolSpace

private inline val AndroidExtensionsBase.tradeNum
    get() = findViewByIdCached<TextView>(this, R.id.tradeNum)

val Activity.tradeNum
    get() = (this as AndroidExtensionsBase).tradeNum

val Fragment.tradeNum
    get() = (this as AndroidExtensionsBase).tradeNum

private inline val AndroidExtensionsBase.raiseLose
    get() = findViewByIdCached<TextView>(this, R.id.raiseLose)

val Activity.raiseLose
    get() = (this as AndroidExtensionsBase).raiseLose

val Fragment.raiseLose
    get() = (this as AndroidExtensionsBase).raiseLose

/**
 * To add a view, follow the same pattern: one private getter plus Activity and Fragment wrappers,
 * all using the same R.id.
 */
private inline val AndroidExtensionsBase.recyclerView
    get() = findViewByIdCached<RecyclerView>(this, R.id.recyclerView)

val Activity.recyclerView
    get() = (this as AndroidExtensionsBase).recyclerView

val Fragment.recyclerView
    get() = (this as AndroidExtensionsBase).recyclerView
