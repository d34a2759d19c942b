package kotlinx.android.synthetic.main.fragment_my_attention

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView
import com.calneto.me_kotlin.R

/**
 * Any receiver implementing AndroidExtensionsBase can use this lookup; the nullable type covers an
 * id that is not in the current view tree.
 */
private val AndroidExtensionsBase.empty_layout: EmptyLayout?
    get() = findViewByIdCached(this, R.id.empty_layout)

public val Activity.empty_layout: EmptyLayout?
    get() {
        // The cast throws ClassCastException, rather than returning null, for an Activity that
        // does not implement AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.empty_layout)
    }

public val Fragment.empty_layout: EmptyLayout?
    get() {
        // A Fragment must also implement AndroidExtensionsBase; the same object is passed as both
        // the receiver and the owner of the lookup.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.empty_layout)
    }

private val AndroidExtensionsBase.refresh_layout: PullToRefreshLayout?
    get() = findViewByIdCached(this, R.id.refresh_layout)

public val Activity.refresh_layout: PullToRefreshLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.refresh_layout)
    }

public val Fragment.refresh_layout: PullToRefreshLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.refresh_layout)
    }

private val AndroidExtensionsBase.pullable_list_view: PullableRecyclerView?
    get() = findViewByIdCached(this, R.id.pullable_list_view)

/**
 * Returns null instead of throwing when R.id.pullable_list_view is absent, so callers need a null
 * check or a safe call.
 */
public val Activity.pullable_list_view: PullableRecyclerView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.pullable_list_view)
    }

public val Fragment.pullable_list_view: PullableRecyclerView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.pullable_list_view)
    }
