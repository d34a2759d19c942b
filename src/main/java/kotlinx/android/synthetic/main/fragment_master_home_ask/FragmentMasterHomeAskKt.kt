/*
 * Lets Activity and Fragment code reach a PullToRefreshLayout, a PullableRecyclerView and an
 * EmptyLayout by id. Each public getter casts its receiver to AndroidExtensionsBase and defers to
 * a private getter. That getter hands the receiver and the id to findViewByIdCached. Here
 * pull_recycler_view is typed PullableRecyclerView, not RecyclerView as in the main_ask layout.
 */
package kotlinx.android.synthetic.main.fragment_master_home_ask

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.ask_kotlin.R
import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView

private val AndroidExtensionsBase.pull_refresh_layout: PullToRefreshLayout
    get() = findViewByIdCached<PullToRefreshLayout>(this, R.id.pull_refresh_layout)

public val Activity.pull_refresh_layout: PullToRefreshLayout
    get() = (this as AndroidExtensionsBase).pull_refresh_layout

/**
 * A Fragment that is not an AndroidExtensionsBase fails the cast with ClassCastException on its
 * first read.
 */
public val Fragment.pull_refresh_layout: PullToRefreshLayout
    get() = (this as AndroidExtensionsBase).pull_refresh_layout

private val AndroidExtensionsBase.pull_recycler_view: PullableRecyclerView
    get() = findViewByIdCached<PullableRecyclerView>(this, R.id.pull_recycler_view)

public val Activity.pull_recycler_view: PullableRecyclerView
    get() = (this as AndroidExtensionsBase).pull_recycler_view

public val Fragment.pull_recycler_view: PullableRecyclerView
    get() = (this as AndroidExtensionsBase).pull_recycler_view

private val AndroidExtensionsBase.empty_layout: EmptyLayout
    get() = findViewByIdCached<EmptyLayout>(this, R.id.empty_layout)

public val Activity.empty_layout: EmptyLayout
    get() = (this as AndroidExtensionsBase).empty_layout

public val Fragment.empty_layout: EmptyLayout
    get() = (this as AndroidExtensionsBase).empty_layout
