/*
 * Binds the contractual agreements layout's toolbar, tabs and pager to Activity and Fragment
 * receivers. Each public getter casts its receiver to AndroidExtensionsBase and delegates to a
 * private inline getter. That getter calls findViewByIdCached with the receiver and the id. A
 * receiver not implementing AndroidExtensionsBase fails that cast with ClassCastException.
 */
package kotlinx.android.synthetic.main.activity_contractual_agreements

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.lib_base.widget.CalneToTopBar
import com.calneto.me_kotlin.R

/**
 * Private and inline, so each id's lookup is written once yet expands into the Activity and
 * Fragment getters below.
 */
private inline val AndroidExtensionsBase.toolbar
    get() = findViewByIdCached<CalneToTopBar>(this, R.id.toolbar)

val Activity.toolbar
    get() = (this as AndroidExtensionsBase).toolbar

val Fragment.toolbar
    get() = (this as AndroidExtensionsBase).toolbar

private inline val AndroidExtensionsBase.tab_layout
    get() = findViewByIdCached<TabLayout>(this, R.id.tab_layout)

val Activity.tab_layout
    get() = (this as AndroidExtensionsBase).tab_layout

val Fragment.tab_layout
    get() = (this as AndroidExtensionsBase).tab_layout

private inline val AndroidExtensionsBase.view_pager
    get() = findViewByIdCached<ViewPager>(this, R.id.view_pager)

val Activity.view_pager
    get() = (this as AndroidExtensionsBase).view_pager

val Fragment.view_pager
    get() = (this as AndroidExtensionsBase).view_pager
