/*
 * Gives any View the same six widget shortcuts as the detail layout's Activity accessors, but each
 * read runs a fresh findViewById on this view's subtree.
 */
package kotlinx.android.synthetic.main.activity_shares_friends_circle_detail.view

import android.view.View
import android.widget.LinearLayout

import com.calneto.guqu_kotlin.R
import com.calneto.lib_base.widget.CalneToTopBar
import com.calneto.lib_base.widget.emoji_inputview.EmojiInputView
import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView

/**
 * View.findViewById gives null when neither this view nor any descendant has the id, so callers
 * should check before use.
 */
public val View.toolbar get() = findViewById<CalneToTopBar>(R.id.toolbar)
public val View.empty_layout get() = findViewById<EmptyLayout>(R.id.empty_layout)
public val View.refresh_layout get() = findViewById<PullToRefreshLayout>(R.id.refresh_layout)
public val View.pullable_list_view get() = findViewById<PullableRecyclerView>(R.id.pullable_list_view)
public val View.emoji_input_container get() = findViewById<LinearLayout>(R.id.emoji_input_container)
public val View.emoji_input get() = findViewById<EmojiInputView>(R.id.emoji_input)
