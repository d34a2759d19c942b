/*
 * Looks up the recycler_view child of any View by id, searching its hierarchy on each read.
 */
package kotlinx.android.synthetic.main.popup_sort.view

import android.view.View
import com.calneto.lib_core.view.NoScrollRecyclerView
import com.calneto.live_kotlin.R

val View.recycler_view: NoScrollRecyclerView
  get() = findViewById(R.id.recycler_view)
