/*
 * Exposes the robot tab text layout's views as properties on Activity and Fragment. Each public
 * property casts its receiver to AndroidExtensionsBase and reads a private inline getter, which
 * passes that receiver, the R.id and the expected view type to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.view_robot_tab_text

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.market_kotlin.R

/**
 * Because this getter is private and inline, its body is copied into the two public wrappers below
 * instead of being called.
 */
private inline val AndroidExtensionsBase.text_layout
    get() = findViewByIdCached<LinearLayout>(this, R.id.text_layout)
/**
 * Throws ClassCastException if the Activity does not implement AndroidExtensionsBase, and the
 * Fragment wrappers have the same precondition.
 */
public val Activity.text_layout
    get() = (this as AndroidExtensionsBase).text_layout
public val Fragment.text_layout
    get() = (this as AndroidExtensionsBase).text_layout
private inline val AndroidExtensionsBase.TabView
    get() = findViewByIdCached<TextView>(this, R.id.TabView)
public val Activity.TabView
    get() = (this as AndroidExtensionsBase).TabView
public val Fragment.TabView
    get() = (this as AndroidExtensionsBase).TabView
private inline val AndroidExtensionsBase.subhead_title
    get() = findViewByIdCached<TextView>(this, R.id.subhead_title)
public val Activity.subhead_title
    get() = (this as AndroidExtensionsBase).subhead_title
public val Fragment.subhead_title
    get() = (this as AndroidExtensionsBase).subhead_title
private inline val AndroidExtensionsBase.line
    get() = findViewByIdCached<View>(this, R.id.line)
public val Activity.line
    get() = (this as AndroidExtensionsBase).line
public val Fragment.line
    get() = (this as AndroidExtensionsBase).line
