/*
 * Lets an Activity or Fragment reach five widgets of the friends-circle list layout as typed
 * properties. Each public getter casts its receiver to AndroidExtensionsBase and passes that same
 * object, plus a fixed R.id, to findViewByIdCached. The private forms make the same call directly
 * on an AndroidExtensionsBase receiver. The receiver must therefore implement
 * AndroidExtensionsBase. The widget set matches the detail layout's accessors, except that no
 * emoji input container is exposed.
 */
package kotlinx.android.synthetic.main.activity_shares_friends_circle_list

import android.app.Activity

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.guqu_kotlin.R
import com.calneto.lib_base.widget.CalneToTopBar
import com.calneto.lib_base.widget.emoji_inputview.EmojiInputView
import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView

private val AndroidExtensionsBase.toolbar: CalneToTopBar
    get() = findViewByIdCached(this, R.id.toolbar)

/**
 * An Activity that does not implement AndroidExtensionsBase fails this cast with
 * ClassCastException on the first read.
 */
val Activity.toolbar: CalneToTopBar
    get() = (this as AndroidExtensionsBase).let {
        it.findViewByIdCached(it, R.id.toolbar)
    }

/**
 * Applies the same cast rule to a Fragment, and passes the receiver twice: once as the call target
 * and once as the argument.
 */
val Fragment.toolbar: CalneToTopBar
    get() = (this as AndroidExtensionsBase).let {
        it.findViewByIdCached(it, R.id.toolbar)
    }

private val AndroidExtensionsBase.empty_layout: EmptyLayout
    get() = findViewByIdCached(this, R.id.empty_layout)

val Activity.empty_layout: EmptyLayout
    get() = (this as AndroidExtensionsBase).let {
        it.findViewByIdCached(it, R.id.empty_layout)
    }

val Fragment.empty_layout: EmptyLayout
    get() = (this as AndroidExtensionsBase).let {
        it.findViewByIdCached(it, R.id.empty_layout)
    }

private val AndroidExtensionsBase.refresh_layout: PullToRefreshLayout
    get() = findViewByIdCached(this, R.id.refresh_layout)

val Activity.refresh_layout: PullToRefreshLayout
    get() = (this as AndroidExtensionsBase).let {
        it.findViewByIdCached(it, R.id.refresh_layout)
    }

val Fragment.refresh_layout: PullToRefreshLayout
    get() = (this as AndroidExtensionsBase).let {
        it.findViewByIdCached(it, R.id.refresh_layout)
    }

private val AndroidExtensionsBase.pullable_list_view: PullableRecyclerView
    get() = findViewByIdCached(this, R.id.pullable_list_view)

val Activity.pullable_list_view: PullableRecyclerView
    get() = (this as AndroidExtensionsBase).let {
        it.findViewByIdCached(it, R.id.pullable_list_view)
    }

val Fragment.pullable_list_view: PullableRecyclerView
    get() = (this as AndroidExtensionsBase).let {
        it.findViewByIdCached(it, R.id.pullable_list_view)
    }

private val AndroidExtensionsBase.emoji_input: EmojiInputView
    get() = findViewByIdCached(this, R.id.emoji_input)

/**
 * These names also exist in the detail package, so a file that star-imports both packages must
 * qualify them before use.
 */
val Activity.emoji_input: EmojiInputView
    get() = (this as AndroidExtensionsBase).let {
        it.findViewByIdCached(it, R.id.emoji_input)
    }

val Fragment.emoji_input: EmojiInputView
    get() = (this as AndroidExtensionsBase).let {
        it.findViewByIdCached(it, R.id.emoji_input)
    }
