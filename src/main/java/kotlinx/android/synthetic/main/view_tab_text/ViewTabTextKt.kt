/*
 * Maps three ids from com.calneto.ask_kotlin.R to Activity and Fragment properties. Each id has
 * one private inline getter on AndroidExtensionsBase. The public pair for that id casts its
 * receiver to AndroidExtensionsBase before delegating, so a receiver that does not implement it
 * fails with ClassCastException. The declared types tell callers which widget comes back: one
 * LinearLayout and two TextViews.
 */
package kotlinx.android.synthetic.main.view_tab_text

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.ask_kotlin.R

private inline val AndroidExtensionsBase.text_layout: LinearLayout
    get() = findViewByIdCached(this, R.id.text_layout)

public val Activity.text_layout: LinearLayout
    get() = (this as AndroidExtensionsBase).text_layout

public val Fragment.text_layout: LinearLayout
    get() = (this as AndroidExtensionsBase).text_layout

/**
 * The property keeps the id's capital letter because its name matches R.id.TabView exactly.
 */
private inline val AndroidExtensionsBase.TabView: TextView
    get() = findViewByIdCached(this, R.id.TabView)

public val Activity.TabView: TextView
    get() = (this as AndroidExtensionsBase).TabView

public val Fragment.TabView: TextView
    get() = (this as AndroidExtensionsBase).TabView

private inline val AndroidExtensionsBase.subhead_title: TextView
    get() = findViewByIdCached(this, R.id.subhead_title)

public val Activity.subhead_title: TextView
    get() = (this as AndroidExtensionsBase).subhead_title

public val Fragment.subhead_title: TextView
    get() = (this as AndroidExtensionsBase).subhead_title
