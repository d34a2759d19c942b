/*
 * Gives Activity and Fragment receivers the same five views by id, routing every lookup through
 * AndroidExtensionsBase. Each public getter casts its receiver to that type and forwards to a
 * private inline getter. That getter calls findViewByIdCached with the receiver and the id. The
 * receiver must be an AndroidExtensionsBase; otherwise the cast throws ClassCastException before
 * any lookup happens.
 */
package kotlinx.android.synthetic.main.activity_shares_friends_circle_message_list

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.guqu_kotlin.R
import com.calneto.lib_base.widget.CalneToTopBar
import com.calneto.lib_base.widget.emoji_inputview.EmojiInputView
import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView

public val Activity.toolbar: CalneToTopBar
  get() = (this as AndroidExtensionsBase).toolbar

/**
 * This compiles for every Fragment, but a Fragment whose class is not an AndroidExtensionsBase
 * fails here at runtime.
 */
public val Fragment.toolbar: CalneToTopBar
  get() = (this as AndroidExtensionsBase).toolbar

/**
 * This getter is private and inline, so the public Activity and Fragment getters share one lookup
 * path. Both pass the cast receiver as the first argument.
 */
private inline val AndroidExtensionsBase.toolbar: CalneToTopBar
  get() = this.findViewByIdCached(this, R.id.toolbar)

public val Activity.empty_layout: EmptyLayout
  get() = (this as AndroidExtensionsBase).empty_layout

public val Fragment.empty_layout: EmptyLayout
  get() = (this as AndroidExtensionsBase).empty_layout

private inline val AndroidExtensionsBase.empty_layout: EmptyLayout
  get() = this.findViewByIdCached(this, R.id.empty_layout)

public val Activity.refresh_layout: PullToRefreshLayout
  get() = (this as AndroidExtensionsBase).refresh_layout

public val Fragment.refresh_layout: PullToRefreshLayout
  get() = (this as AndroidExtensionsBase).refresh_layout

private inline val AndroidExtensionsBase.refresh_layout: PullToRefreshLayout
  get() = this.findViewByIdCached(this, R.id.refresh_layout)

public val Activity.pullable_list_view: PullableRecyclerView
  get() = (this as AndroidExtensionsBase).pullable_list_view

public val Fragment.pullable_list_view: PullableRecyclerView
  get() = (this as AndroidExtensionsBase).pullable_list_view

private inline val AndroidExtensionsBase.pullable_list_view: PullableRecyclerView
  get() = this.findViewByIdCached(this, R.id.pullable_list_view)

public val Activity.emoji_input: EmojiInputView
  get() = (this as AndroidExtensionsBase).emoji_input

public val Fragment.emoji_input: EmojiInputView
  get() = (this as AndroidExtensionsBase).emoji_input

private inline val AndroidExtensionsBase.emoji_input: EmojiInputView
  get() = this.findViewByIdCached(this, R.id.emoji_input)
