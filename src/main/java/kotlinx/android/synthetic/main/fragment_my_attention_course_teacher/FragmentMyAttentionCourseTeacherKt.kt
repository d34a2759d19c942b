/*
 * Exposes the same three views on an Activity or Fragment. Each public getter casts its receiver
 * to AndroidExtensionsBase and calls findViewByIdCached, passing that same object as both target
 * and argument. Every public getter repeats this lookup inline rather than calling the private
 * AndroidExtensionsBase property of the same name.
 */
package kotlinx.android.synthetic.main.fragment_my_attention_course_teacher

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView
import com.calneto.me_kotlin.R

/**
 * R here is com.calneto.me_kotlin.R, so these ids resolve against that module's resources.
 */
private val AndroidExtensionsBase.empty_layout: EmptyLayout?
    get() = findViewByIdCached(this, R.id.empty_layout)

public val Activity.empty_layout: EmptyLayout?
    get() {
        // The cast is not checked at compile time: an Activity that does not implement
        // AndroidExtensionsBase throws ClassCastException on the first read rather than returning
        // null.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.empty_layout)
    }

public val Fragment.empty_layout: EmptyLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.empty_layout)
    }

/**
 * Private, so it is reachable only from this file; its body is the same lookup the public getters
 * perform.
 */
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
