/*
 * Reads the empty, refresh and pullable list views of fragement_teacher_course_list from any View
 * with findViewById. The search of the receiver and its descendants runs again on every read,
 * because nothing here keeps the result.
 */
package kotlinx.android.synthetic.main.fragement_teacher_course_list.view

import android.view.View

import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView
import com.calneto.video.R

public val View.empty_layout: EmptyLayout
  get() = findViewById(R.id.empty_layout)

public val View.refresh_layout: PullToRefreshLayout
  get() = findViewById(R.id.refresh_layout)

public val View.pullable_list_view: PullableRecyclerView
  get() = findViewById(R.id.pullable_list_view)
