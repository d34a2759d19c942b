/*
 * Extension properties that let any View reach this layout's children by id. Each getter runs
 * findViewById on the receiver and casts the result, so the search repeats on every access and
 * nothing is stored between calls.
 */
package kotlinx.android.synthetic.main.activity_reply_list.view

import com.calneto.common.R

public val android.view.View.toolbar: com.calneto.lib_base.widget.CalneToTopBar
  get() {
    return this.findViewById(R.id.toolbar) as com.calneto.lib_base.widget.CalneToTopBar
  }

public val android.view.View.emptyLayout: com.calneto.lib_base.widget.emptylayout.EmptyLayout
  get() {
    return this.findViewById(R.id.emptyLayout) as com.calneto.lib_base.widget.emptylayout.EmptyLayout
  }

public val android.view.View.refresh_layout: com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
  get() {
    return this.findViewById(R.id.refresh_layout) as com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
  }

public val android.view.View.recycler_view: com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView
  get() {
    // The non-null cast throws if no view with this id is at or below the receiver. It throws
    // ClassCastException if the view found is not a PullableRecyclerView.
    return this.findViewById(R.id.recycler_view) as
        com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView
  }

public val android.view.View.bottom_layout: android.widget.RelativeLayout
  get() {
    return this.findViewById(R.id.bottom_layout) as android.widget.RelativeLayout
  }

public val android.view.View.reply_text: android.widget.TextView
  get() {
    return this.findViewById(R.id.reply_text) as android.widget.TextView
  }
