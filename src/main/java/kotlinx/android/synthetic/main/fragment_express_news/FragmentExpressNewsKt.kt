/*
 * Gives an Activity or Fragment typed access to an empty layout, a pull-to-refresh container and a
 * pullable recycler, using ids from the R class imported here. Each public getter casts its
 * receiver to AndroidExtensionsBase and passes it with the id to findViewByIdCached. The private
 * getters make the same call on a receiver that already has that type.
 */
@file:JvmName("FragmentExpressNewsKt")

package kotlinx.android.synthetic.main.fragment_express_news

import android.app.Activity

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView
import com.calneto.recommend.R

private val AndroidExtensionsBase.empty_layout: EmptyLayout
    get() = findViewByIdCached<EmptyLayout>(this, R.id.empty_layout)

public val Activity.empty_layout: EmptyLayout
    get() {
        // Throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
        // and nothing is looked up in that case.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<EmptyLayout>(base, R.id.empty_layout)
    }

public val Fragment.empty_layout: EmptyLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<EmptyLayout>(base, R.id.empty_layout)
    }

private val AndroidExtensionsBase.refresh_layout: PullToRefreshLayout
    get() = findViewByIdCached<PullToRefreshLayout>(this, R.id.refresh_layout)

public val Activity.refresh_layout: PullToRefreshLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<PullToRefreshLayout>(base, R.id.refresh_layout)
    }

public val Fragment.refresh_layout: PullToRefreshLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<PullToRefreshLayout>(base, R.id.refresh_layout)
    }

/**
 * The recycler here is exposed as recycle_view and read from R.id.recycle_view, so callers must
 * use that name even though the type is the same PullableRecyclerView.
 */
private val AndroidExtensionsBase.recycle_view: PullableRecyclerView
    get() = findViewByIdCached<PullableRecyclerView>(this, R.id.recycle_view)

public val Activity.recycle_view: PullableRecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<PullableRecyclerView>(base, R.id.recycle_view)
    }

public val Fragment.recycle_view: PullableRecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<PullableRecyclerView>(base, R.id.recycle_view)
    }
