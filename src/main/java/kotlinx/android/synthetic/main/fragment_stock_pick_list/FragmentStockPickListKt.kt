/*
 * Gives a Fragment or Activity nullable extension properties for the stock pick list layout's
 * EmptyLayout and RecyclerView. Each public getter treats its receiver as an AndroidExtensionsBase
 * and looks the id up through findViewByIdCached, with that same object as container. It then
 * casts the result to the declared widget type.
 */
package kotlinx.android.synthetic.main.fragment_stock_pick_list

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.guqu_kotlin.R
import com.calneto.lib_base.widget.emptylayout.EmptyLayout

private val AndroidExtensionsBase.empty_layout: EmptyLayout?
    get() = findViewByIdCached(this, R.id.empty_layout) as EmptyLayout?

public val Fragment.empty_layout: EmptyLayout?
    get() {
        // The receiver must implement AndroidExtensionsBase, or this cast throws
        // ClassCastException, and the Activity getters below carry the same requirement.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.empty_layout) as EmptyLayout?
    }

public val Activity.empty_layout: EmptyLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.empty_layout) as EmptyLayout?
    }

private val AndroidExtensionsBase.pull_recycler_view: RecyclerView?
    get() = findViewByIdCached(this, R.id.pull_recycler_view) as RecyclerView?

public val Fragment.pull_recycler_view: RecyclerView?
    get() {
        // If the lookup returns null, the RecyclerView? cast passes it through, so callers must
        // handle a missing list.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.pull_recycler_view) as RecyclerView?
    }

public val Activity.pull_recycler_view: RecyclerView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.pull_recycler_view) as RecyclerView?
    }
