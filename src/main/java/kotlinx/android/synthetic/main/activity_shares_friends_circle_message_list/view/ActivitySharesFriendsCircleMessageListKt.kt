/*
 * Provides View extensions for the five ids of the message list layout. Each one runs findViewById
 * directly on the receiver at every access, rather than going through findViewByIdCached as the
 * Activity and Fragment variants do.
 */
package kotlinx.android.synthetic.main.activity_shares_friends_circle_message_list.view

import android.view.View
import com.calneto.guqu_kotlin.R
import com.calneto.lib_base.widget.CalneToTopBar
import com.calneto.lib_base.widget.emoji_inputview.EmojiInputView
import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView

/**
 * The view that is found is cast to the declared type, so a view of a different type under that id
 * fails when accessed.
 */
public val View.toolbar: CalneToTopBar
  get() = this.findViewById(R.id.toolbar)

public val View.empty_layout: EmptyLayout
  get() = this.findViewById(R.id.empty_layout)

public val View.refresh_layout: PullToRefreshLayout
  get() = this.findViewById(R.id.refresh_layout)

public val View.pullable_list_view: PullableRecyclerView
  get() = this.findViewById(R.id.pullable_list_view)

public val View.emoji_input: EmojiInputView
  get() = this.findViewById(R.id.emoji_input)
