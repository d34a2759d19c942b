/*
 * Exposes three views of one layout, an empty-state view, a pull-to-refresh container and a
 * pullable list, as properties on both Activity and Fragment. Each public property casts its
 * receiver to AndroidExtensionsBase and reads through a private inline getter, which passes the
 * receiver and the view id to findViewByIdCached, so every lookup goes through that helper instead
 * of a direct findViewById.
 */
package kotlinx.android.synthetic.main.fragment_stockpool_in_masterhome

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView
import com.calneto.stockpool_kotlin.R

private inline val AndroidExtensionsBase.empty_layout: EmptyLayout
  get() = findViewByIdCached(this, R.id.empty_layout)

/**
 * The cast throws ClassCastException if the Activity does not implement AndroidExtensionsBase, and
 * the Fragment getters behave the same way.
 */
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
