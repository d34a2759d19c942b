/*
 * Gives Activity and Fragment typed properties for the empty layout, pull-to-refresh layout and
 * pullable recycler view of fragement_teacher_course_list. Every public property casts its
 * receiver to AndroidExtensionsBase and forwards to a private inline getter. That getter passes
 * the receiver and the resource id to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.fragement_teacher_course_list

import android.app.Activity

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView
import com.calneto.video.R

// Activity and Fragment owners are expected to implement AndroidExtensionsBase, which caches lookups
private inline val AndroidExtensionsBase.empty_layout: EmptyLayout
  get() = findViewByIdCached<EmptyLayout>(this, R.id.empty_layout)

/**
 * The cast throws ClassCastException for an Activity that does not implement
 * AndroidExtensionsBase, so the lookup is never reached.
 */
public val Activity.empty_layout: EmptyLayout
  get() = (this as AndroidExtensionsBase).empty_layout

/**
 * Fragment receivers follow the same rule. The cached lookup is given the fragment itself, not its
 * host Activity, so the fragment must implement the interface.
 */
public val Fragment.empty_layout: EmptyLayout
  get() = (this as AndroidExtensionsBase).empty_layout

private inline val AndroidExtensionsBase.refresh_layout: PullToRefreshLayout
  get() = findViewByIdCached<PullToRefreshLayout>(this, R.id.refresh_layout)

public val Activity.refresh_layout: PullToRefreshLayout
  get() = (this as AndroidExtensionsBase).refresh_layout

public val Fragment.refresh_layout: PullToRefreshLayout
  get() = (this as AndroidExtensionsBase).refresh_layout

private inline val AndroidExtensionsBase.pullable_list_view: PullableRecyclerView
  get() = findViewByIdCached<PullableRecyclerView>(this, R.id.pullable_list_view)

public val Activity.pullable_list_view: PullableRecyclerView
  get() = (this as AndroidExtensionsBase).pullable_list_view

public val Fragment.pullable_list_view: PullableRecyclerView
  get() = (this as AndroidExtensionsBase).pullable_list_view
