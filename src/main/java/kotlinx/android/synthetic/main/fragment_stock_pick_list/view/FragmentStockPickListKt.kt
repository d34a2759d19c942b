/*
 * Extension properties on View that look up a layout's empty-state view and RecyclerView by id,
 * calling findViewById on every access.
 */
package kotlinx.android.synthetic.main.fragment_stock_pick_list.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calneto.guqu_kotlin.R
import com.calneto.lib_base.widget.emptylayout.EmptyLayout

public val View.empty_layout: EmptyLayout
  get() = findViewById(R.id.empty_layout)

public val View.pull_recycler_view: RecyclerView
  get() = findViewById(R.id.pull_recycler_view)
