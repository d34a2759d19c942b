/*
 * Exposes the marker layout's two text views on Activity and Fragment receivers by casting each
 * receiver to AndroidExtensionsBase and calling findViewByIdCached. The cast throws
 * ClassCastException for any receiver that does not implement that type.
 */
package kotlinx.android.synthetic.main.view_marker

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.market_kotlin.R

private val AndroidExtensionsBase.date_tv
  get() = findViewByIdCached<TextView>(this, R.id.date_tv)

public val Activity.date_tv
  get() = (this as AndroidExtensionsBase).date_tv

public val Fragment.date_tv
  get() = (this as AndroidExtensionsBase).date_tv

private val AndroidExtensionsBase.rate_tv
  get() = findViewByIdCached<TextView>(this, R.id.rate_tv)

public val Activity.rate_tv
  get() = (this as AndroidExtensionsBase).rate_tv

public val Fragment.rate_tv
  get() = (this as AndroidExtensionsBase).rate_tv
