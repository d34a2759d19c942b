/*
 * Gives an Activity or Fragment the state and date text views of the analysis list item layout.
 * Either receiver is cast to AndroidExtensionsBase and must implement it, or the read throws
 * ClassCastException. The private getters do the id lookup through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.view_analysis_list_item

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.guqu_kotlin.R

public val Activity.`state`: TextView
  get() = (this as AndroidExtensionsBase).`state`

public val Activity.`date`: TextView
  get() = (this as AndroidExtensionsBase).`date`

private val AndroidExtensionsBase.`state`: TextView
  get() = findViewByIdCached(this, R.id.`state`)

private val AndroidExtensionsBase.`date`: TextView
  get() = findViewByIdCached(this, R.id.`date`)

public val Fragment.`state`: TextView
  get() = (this as AndroidExtensionsBase).`state`

public val Fragment.`date`: TextView
  get() = (this as AndroidExtensionsBase).`date`
