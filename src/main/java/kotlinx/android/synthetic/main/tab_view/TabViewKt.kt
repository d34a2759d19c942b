/*
 * Gives an Activity or Fragment typed access to the tab view layout's four views, with ids taken
 * from the market_kotlin R class. Every public getter casts its receiver to AndroidExtensionsBase
 * and reads a private inline helper. That helper is expanded at the call site and forwards the
 * receiver and id to findViewByIdCached. A receiver that does not implement AndroidExtensionsBase
 * makes the cast throw ClassCastException.
 */
package kotlinx.android.synthetic.main.tab_view

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.market_kotlin.R

private inline val AndroidExtensionsBase.root: RelativeLayout?
    get() = findViewByIdCached<RelativeLayout>(this, R.id.root)

public val Activity.root: RelativeLayout?
    get() = (this as AndroidExtensionsBase).root

public val Fragment.root: RelativeLayout?
    get() = (this as AndroidExtensionsBase).root

private inline val AndroidExtensionsBase.marker: ImageView?
    get() = findViewByIdCached<ImageView>(this, R.id.marker)

public val Activity.marker: ImageView?
    get() = (this as AndroidExtensionsBase).marker

public val Fragment.marker: ImageView?
    get() = (this as AndroidExtensionsBase).marker

private inline val AndroidExtensionsBase.tab_view_text: TextView?
    get() = findViewByIdCached<TextView>(this, R.id.tab_view_text)

public val Activity.tab_view_text: TextView?
    get() = (this as AndroidExtensionsBase).tab_view_text

public val Fragment.tab_view_text: TextView?
    get() = (this as AndroidExtensionsBase).tab_view_text

/**
 * Typed as plain View, so callers need a cast for anything beyond View members.
 */
private inline val AndroidExtensionsBase.line: View?
    get() = findViewByIdCached<View>(this, R.id.line)

public val Activity.line: View?
    get() = (this as AndroidExtensionsBase).line

public val Fragment.line: View?
    get() = (this as AndroidExtensionsBase).line
