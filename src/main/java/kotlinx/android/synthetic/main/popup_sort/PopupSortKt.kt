/*
 * Reads of recycler_view from an Activity or a Fragment both cast the receiver to
 * AndroidExtensionsBase and share the private getter below.
 */
package kotlinx.android.synthetic.main.popup_sort

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.lib_core.view.NoScrollRecyclerView
import com.calneto.live_kotlin.R

private inline val AndroidExtensionsBase.recycler_view: NoScrollRecyclerView
  get() = findViewByIdCached(this, R.id.recycler_view)

/**
 * If the activity does not implement AndroidExtensionsBase, this cast throws ClassCastException.
 */
val Activity.recycler_view: NoScrollRecyclerView
  get() = (this as AndroidExtensionsBase).recycler_view

val Fragment.recycler_view: NoScrollRecyclerView
  get() = (this as AndroidExtensionsBase).recycler_view
