/*
 * Exposes the head_view image and the name text of the analysis master list item layout on
 * Activity and Fragment. Each public getter casts its receiver to AndroidExtensionsBase and hands
 * off to a private getter that looks up the id with findViewByIdCached. A receiver lacking that
 * type throws ClassCastException.
 */
package kotlinx.android.synthetic.main.view_analysis_master_list_item

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.guqu_kotlin.R

public val Activity.`head_view`: SimpleDraweeView
  get() = (this as AndroidExtensionsBase).`head_view`

public val Activity.`name`: TextView
  get() = (this as AndroidExtensionsBase).`name`

private val AndroidExtensionsBase.`head_view`: SimpleDraweeView
  get() = findViewByIdCached(this, R.id.`head_view`)

private val AndroidExtensionsBase.`name`: TextView
  get() = findViewByIdCached(this, R.id.`name`)

public val Fragment.`head_view`: SimpleDraweeView
  get() = (this as AndroidExtensionsBase).`head_view`

public val Fragment.`name`: TextView
  get() = (this as AndroidExtensionsBase).`name`
