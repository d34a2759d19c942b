/*
 * Gives Activity and Fragment typed properties for seven views of a layout, each resolving an id
 * from com.calneto.masterhome_kotlin.R. Every public getter casts its receiver to
 * AndroidExtensionsBase. It then hands that object to findViewByIdCached both as the receiver and
 * as the first argument, together with the id and the expected view type. Because the getters are
 * inline, the cast and call are copied into each place a property is read. The receiver must
 * therefore implement AndroidExtensionsBase before any property here is touched. Same-named
 * private properties on AndroidExtensionsBase make the same call with this as both receiver and
 * argument.
 */
package kotlinx.android.synthetic.main.fragment_find_patronize

import android.app.Activity
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView
import com.calneto.masterhome_kotlin.R

/**
 * Calls findViewByIdCached directly with no cast, since the receiver is already an
 * AndroidExtensionsBase.
 */
private inline val AndroidExtensionsBase.rg: RadioGroup
    get() = findViewByIdCached<RadioGroup>(this, R.id.rg)

/**
 * Reading this from an Activity that does not implement AndroidExtensionsBase throws
 * ClassCastException at the cast below, before any lookup happens.
 */
public inline val Activity.rg: RadioGroup
    get() {
        val baseExtension: AndroidExtensionsBase = this as AndroidExtensionsBase
        return baseExtension.findViewByIdCached<RadioGroup>(baseExtension, R.id.rg)
    }

/**
 * Fragment twin of the Activity getter above; the cast is the same, so the Fragment must implement
 * AndroidExtensionsBase too.
 */
public inline val Fragment.rg: RadioGroup
    get() {
        val baseExtension: AndroidExtensionsBase = this as AndroidExtensionsBase
        return baseExtension.findViewByIdCached<RadioGroup>(baseExtension, R.id.rg)
    }

/**
 * rb_1, rb_2 and rb_3 repeat the rg pattern with RadioButton as the type argument, so the returned
 * value is typed as RadioButton.
 */
private inline val AndroidExtensionsBase.rb_1: RadioButton
    get() = findViewByIdCached<RadioButton>(this, R.id.rb_1)

public inline val Activity.rb_1: RadioButton
    get() {
        val baseExtension: AndroidExtensionsBase = this as AndroidExtensionsBase
        return baseExtension.findViewByIdCached<RadioButton>(baseExtension, R.id.rb_1)
    }

public inline val Fragment.rb_1: RadioButton
    get() {
        val baseExtension: AndroidExtensionsBase = this as AndroidExtensionsBase
        return baseExtension.findViewByIdCached<RadioButton>(baseExtension, R.id.rb_1)
    }

private inline val AndroidExtensionsBase.rb_2: RadioButton
    get() = findViewByIdCached<RadioButton>(this, R.id.rb_2)

public inline val Activity.rb_2: RadioButton
    get() {
        val baseExtension: AndroidExtensionsBase = this as AndroidExtensionsBase
        return baseExtension.findViewByIdCached<RadioButton>(baseExtension, R.id.rb_2)
    }

public inline val Fragment.rb_2: RadioButton
    get() {
        val baseExtension: AndroidExtensionsBase = this as AndroidExtensionsBase
        return baseExtension.findViewByIdCached<RadioButton>(baseExtension, R.id.rb_2)
    }

private inline val AndroidExtensionsBase.rb_3: RadioButton
    get() = findViewByIdCached<RadioButton>(this, R.id.rb_3)

public inline val Activity.rb_3: RadioButton
    get() {
        val baseExtension: AndroidExtensionsBase = this as AndroidExtensionsBase
        return baseExtension.findViewByIdCached<RadioButton>(baseExtension, R.id.rb_3)
    }

public inline val Fragment.rb_3: RadioButton
    get() {
        val baseExtension: AndroidExtensionsBase = this as AndroidExtensionsBase
        return baseExtension.findViewByIdCached<RadioButton>(baseExtension, R.id.rb_3)
    }

/**
 * Resolves R.id.empty_layout from com.calneto.masterhome_kotlin.R, the R class imported here, not
 * the one the other packages import.
 */
private inline val AndroidExtensionsBase.empty_layout: EmptyLayout
    get() = findViewByIdCached<EmptyLayout>(this, R.id.empty_layout)

public inline val Activity.empty_layout: EmptyLayout
    get() {
        val baseExtension: AndroidExtensionsBase = this as AndroidExtensionsBase
        return baseExtension.findViewByIdCached<EmptyLayout>(baseExtension, R.id.empty_layout)
    }

public inline val Fragment.empty_layout: EmptyLayout
    get() {
        val baseExtension: AndroidExtensionsBase = this as AndroidExtensionsBase
        return baseExtension.findViewByIdCached<EmptyLayout>(baseExtension, R.id.empty_layout)
    }

/**
 * pull_refresh_layout and pull_recycler_view use a pull_ prefix in their ids, unlike
 * refresh_layout and recycle_view in the express-news view properties, so each set only finds
 * views in a layout that uses its own id names.
 */
private inline val AndroidExtensionsBase.pull_refresh_layout: PullToRefreshLayout
    get() = findViewByIdCached<PullToRefreshLayout>(this, R.id.pull_refresh_layout)

public inline val Activity.pull_refresh_layout: PullToRefreshLayout
    get() {
        val baseExtension: AndroidExtensionsBase = this as AndroidExtensionsBase
        return baseExtension.findViewByIdCached<PullToRefreshLayout>(baseExtension, R.id.pull_refresh_layout)
    }

public inline val Fragment.pull_refresh_layout: PullToRefreshLayout
    get() {
        val baseExtension: AndroidExtensionsBase = this as AndroidExtensionsBase
        return baseExtension.findViewByIdCached<PullToRefreshLayout>(baseExtension, R.id.pull_refresh_layout)
    }

private inline val AndroidExtensionsBase.pull_recycler_view: PullableRecyclerView
    get() = findViewByIdCached<PullableRecyclerView>(this, R.id.pull_recycler_view)

public inline val Activity.pull_recycler_view: PullableRecyclerView
    get() {
        val baseExtension: AndroidExtensionsBase = this as AndroidExtensionsBase
        return baseExtension.findViewByIdCached<PullableRecyclerView>(baseExtension, R.id.pull_recycler_view)
    }

public inline val Fragment.pull_recycler_view: PullableRecyclerView
    get() {
        val baseExtension: AndroidExtensionsBase = this as AndroidExtensionsBase
        return baseExtension.findViewByIdCached<PullableRecyclerView>(baseExtension, R.id.pull_recycler_view)
    }
