/*
 * Gives Activity and Fragment typed access to six views of one layout: a LinearLayout, two
 * SelectListLinearLayout views, an empty-state view, a pull-to-refresh container and a pullable
 * list. Every public getter casts its receiver to AndroidExtensionsBase and delegates to a private
 * inline getter that calls findViewByIdCached, so the Activity or Fragment must implement that
 * type or the access throws ClassCastException. The last three properties share names and ids with
 * those of the masterhome layout but sit in another package, so the import decides which set a
 * caller uses.
 */
package kotlinx.android.synthetic.main.fragment_stockpool_list

import android.app.Activity
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.lib_base_gxs.view.SelectListLinearLayout
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView
import com.calneto.stockpool_kotlin.R

/**
 * select_layout is typed as a plain LinearLayout, so callers get only LinearLayout members from
 * it.
 */
private inline val AndroidExtensionsBase.select_layout: LinearLayout
  get() = findViewByIdCached(this, R.id.select_layout)

public val Activity.select_layout: LinearLayout
  get() = (this as AndroidExtensionsBase).select_layout

public val Fragment.select_layout: LinearLayout
  get() = (this as AndroidExtensionsBase).select_layout

/**
 * selectLin0 and selectLin1 share one type and differ only in the id passed to findViewByIdCached.
 */
private inline val AndroidExtensionsBase.selectLin0: SelectListLinearLayout
  get() = findViewByIdCached(this, R.id.selectLin0)

public val Activity.selectLin0: SelectListLinearLayout
  get() = (this as AndroidExtensionsBase).selectLin0

public val Fragment.selectLin0: SelectListLinearLayout
  get() = (this as AndroidExtensionsBase).selectLin0

private inline val AndroidExtensionsBase.selectLin1: SelectListLinearLayout
  get() = findViewByIdCached(this, R.id.selectLin1)

public val Activity.selectLin1: SelectListLinearLayout
  get() = (this as AndroidExtensionsBase).selectLin1

public val Fragment.selectLin1: SelectListLinearLayout
  get() = (this as AndroidExtensionsBase).selectLin1

private inline val AndroidExtensionsBase.empty_layout: EmptyLayout
  get() = findViewByIdCached(this, R.id.empty_layout)

public val Activity.empty_layout: EmptyLayout
  get() = (this as AndroidExtensionsBase).empty_layout

public val Fragment.empty_layout: EmptyLayout
  get() = (this as AndroidExtensionsBase).empty_layout

private inline val AndroidExtensionsBase.refresh_layout: PullToRefreshLayout
  get() = findViewByIdCached(this, R.id.refresh_layout)

public val Activity.refresh_layout: PullToRefreshLayout
  get() = (this as AndroidExtensionsBase).refresh_layout

public val Fragment.refresh_layout: PullToRefreshLayout
  get() = (this as AndroidExtensionsBase).refresh_layout

private inline val AndroidExtensionsBase.recyclerView: PullableRecyclerView
  get() = findViewByIdCached(this, R.id.recyclerView)

public val Activity.recyclerView: PullableRecyclerView
  get() = (this as AndroidExtensionsBase).recyclerView

public val Fragment.recyclerView: PullableRecyclerView
  get() = (this as AndroidExtensionsBase).recyclerView
