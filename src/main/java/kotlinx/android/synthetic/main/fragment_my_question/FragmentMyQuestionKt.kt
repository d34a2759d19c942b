/*
 * Provides Activity and Fragment accessors for the question screen, each casting its receiver to
 * AndroidExtensionsBase and calling findViewByIdCached with the matching id. Its refresh and list
 * properties are named pull_refresh_layout and pull_recycler_view, not refresh_layout and
 * pullable_list_view. Code written against the other packages therefore needs renamed property
 * references as well as a new import.
 */
package kotlinx.android.synthetic.main.fragment_my_question

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.ask_kotlin.R
import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView

/**
 * Unlike the accessors above, these use com.calneto.ask_kotlin.R, so the ids come from that
 * module's resources.
 */
private val AndroidExtensionsBase.empty_layout: EmptyLayout?
    get() = findViewByIdCached(this, R.id.empty_layout)

public val Activity.empty_layout: EmptyLayout?
    get() {
        // The cast throws ClassCastException, before any lookup happens, for any Activity that
        // does not implement AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.empty_layout)
    }

public val Fragment.empty_layout: EmptyLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.empty_layout)
    }

private val AndroidExtensionsBase.pull_refresh_layout: PullToRefreshLayout?
    get() = findViewByIdCached(this, R.id.pull_refresh_layout)

public val Activity.pull_refresh_layout: PullToRefreshLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.pull_refresh_layout)
    }

public val Fragment.pull_refresh_layout: PullToRefreshLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.pull_refresh_layout)
    }

private val AndroidExtensionsBase.pull_recycler_view: PullableRecyclerView?
    get() = findViewByIdCached(this, R.id.pull_recycler_view)

public val Activity.pull_recycler_view: PullableRecyclerView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.pull_recycler_view)
    }

public val Fragment.pull_recycler_view: PullableRecyclerView?
    get() {
        // Fragment variant with the same cast precondition; the result is nullable, so callers
        // must handle a missing view.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.pull_recycler_view)
    }
