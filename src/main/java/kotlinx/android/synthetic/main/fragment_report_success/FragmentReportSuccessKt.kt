/*
 * Gives an Activity or Fragment this layout's icon and text views. Each public getter casts its
 * receiver to AndroidExtensionsBase and passes an id from com.calneto.common.R to
 * findViewByIdCached.
 */
package kotlinx.android.synthetic.main.fragment_report_success

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.common.R

private fun AndroidExtensionsBase.getIcon(): View? = findViewByIdCached(this, R.id.icon)

public fun Activity.getIcon(): View? = (this as AndroidExtensionsBase).getIcon()

public fun Fragment.getIcon(): View? = (this as AndroidExtensionsBase).getIcon()

/**
 * Typed as TextView, unlike the icon, which is a plain View.
 */
private fun AndroidExtensionsBase.getText(): TextView? = findViewByIdCached(this, R.id.text)

public fun Activity.getText(): TextView? = (this as AndroidExtensionsBase).getText()

public fun Fragment.getText(): TextView? = (this as AndroidExtensionsBase).getText()
