/*
 * Lets an Activity or Fragment reach six widgets of the friends-circle detail layout as typed
 * properties. Each public getter casts its receiver to AndroidExtensionsBase and hands that same
 * object to findViewByIdCached along with a fixed R.id, so the receiver must implement that type.
 * Each widget has a private AndroidExtensionsBase form and public Activity and Fragment forms, and
 * all three make the same call.
 */
package kotlinx.android.synthetic.main.activity_shares_friends_circle_detail

import android.app.Activity
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.guqu_kotlin.R
import com.calneto.lib_base.widget.CalneToTopBar
import com.calneto.lib_base.widget.emoji_inputview.EmojiInputView
import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView

/**
 * The receiver is both the object the call runs on and the first argument passed to it.
 */
private val AndroidExtensionsBase.toolbar: CalneToTopBar
    get() = findViewByIdCached(this, R.id.toolbar)

/**
 * The compiler does not check this cast, so an Activity that is not an AndroidExtensionsBase
 * throws ClassCastException on the first read.
 */
val Activity.toolbar: CalneToTopBar
    get() = (this as AndroidExtensionsBase).let {
        it.findViewByIdCached(it, R.id.toolbar)
    }

/**
 * Mirrors the Activity form under the same cast rule, so a Fragment outside AndroidExtensionsBase
 * fails the same way.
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

/**
 * Among this file's widgets, only this one has no accessor in the list layout's file.
 */
private val AndroidExtensionsBase.emoji_input_container: LinearLayout
    get() = findViewByIdCached(this, R.id.emoji_input_container)

val Activity.emoji_input_container: LinearLayout
    get() = (this as AndroidExtensionsBase).let {
        it.findViewByIdCached(it, R.id.emoji_input_container)
    }

val Fragment.emoji_input_container: LinearLayout
    get() = (this as AndroidExtensionsBase).let {
        it.findViewByIdCached(it, R.id.emoji_input_container)
    }

/**
 * These names match the ones in the list package, so a file that star-imports both packages makes
 * them ambiguous.
 */
private val AndroidExtensionsBase.emoji_input: EmojiInputView
    get() = findViewByIdCached(this, R.id.emoji_input)

val Activity.emoji_input: EmojiInputView
    get() = (this as AndroidExtensionsBase).let {
        it.findViewByIdCached(it, R.id.emoji_input)
    }

val Fragment.emoji_input: EmojiInputView
    get() = (this as AndroidExtensionsBase).let {
        it.findViewByIdCached(it, R.id.emoji_input)
    }
