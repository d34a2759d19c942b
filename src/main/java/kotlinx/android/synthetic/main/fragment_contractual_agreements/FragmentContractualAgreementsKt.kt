/*
 * Gives an Activity or Fragment typed access to three layout views by casting the receiver to
 * AndroidExtensionsBase and handing it, with the view's id, to findViewByIdCached. Each property
 * comes in three forms: a private one for an AndroidExtensionsBase receiver and public ones for
 * Activity and Fragment. All forms of one name make the identical call.
 */
@file:JvmName("FragmentContractualAgreementsKt")

package kotlinx.android.synthetic.main.fragment_contractual_agreements

import android.app.Activity

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView
import com.calneto.me_kotlin.R

/**
 * Passes itself both as the receiver and as the first argument of findViewByIdCached.
 */
private val AndroidExtensionsBase.empty_layout: EmptyLayout
    get() = findViewByIdCached<EmptyLayout>(this, R.id.empty_layout)

public val Activity.empty_layout: EmptyLayout
    get() {
        // The unchecked cast throws ClassCastException for any Activity that does not implement
        // AndroidExtensionsBase, before any lookup runs.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<EmptyLayout>(base, R.id.empty_layout)
    }

public val Fragment.empty_layout: EmptyLayout
    get() {
        // The same cast applies to a Fragment, so a Fragment that does not implement
        // AndroidExtensionsBase fails here too.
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

private val AndroidExtensionsBase.pullable_list_view: PullableRecyclerView
    get() = findViewByIdCached<PullableRecyclerView>(this, R.id.pullable_list_view)

public val Activity.pullable_list_view: PullableRecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<PullableRecyclerView>(base, R.id.pullable_list_view)
    }

public val Fragment.pullable_list_view: PullableRecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<PullableRecyclerView>(base, R.id.pullable_list_view)
    }
