/*
 * Provides tab_text and tab_iv to activities and fragments. Each public getter casts its receiver
 * to AndroidExtensionsBase and reaches the view through a private inline getter that calls
 * findViewByIdCached with the matching id.
 */
package kotlinx.android.synthetic.main.robot_view_tab

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.market_kotlin.R

private inline val AndroidExtensionsBase.tab_text: TextView
  get() = findViewByIdCached(this, R.id.tab_text)

val Activity.tab_text: TextView
  get() = (this as AndroidExtensionsBase).tab_text

/**
 * If the fragment does not implement AndroidExtensionsBase, this cast fails with
 * ClassCastException.
 */
val Fragment.tab_text: TextView
  get() = (this as AndroidExtensionsBase).tab_text

private inline val AndroidExtensionsBase.tab_iv: ImageView
  get() = findViewByIdCached(this, R.id.tab_iv)

val Activity.tab_iv: ImageView
  get() = (this as AndroidExtensionsBase).tab_iv

val Fragment.tab_iv: ImageView
  get() = (this as AndroidExtensionsBase).tab_iv
