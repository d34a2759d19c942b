/*
 * Gives Activities and Fragments typed access to the topbar, sliding tab layout and view pager of
 * the my attention layout. Each public property casts its receiver to AndroidExtensionsBase and
 * passes the work to a private inline getter, which calls findViewByIdCached with that receiver
 * and an id. Because of the cast, a receiver that does not implement AndroidExtensionsBase throws
 * ClassCastException the first time the property is read.
 */
package kotlinx.android.synthetic.main.activity_my_attention

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.lib_base.widget.CalneToTopBar
import com.calneto.lib_core.widget.slidingtab.SlidingTabLayout
import com.calneto.me_kotlin.R

/**
 * Being private and inline, this getter is copied into both public wrappers instead of being
 * called.
 */
private inline val AndroidExtensionsBase.topbar: CalneToTopBar
    get() = findViewByIdCached<CalneToTopBar>(this, R.id.topbar)

 val android.app.Activity.topbar: CalneToTopBar
    get() = (this as AndroidExtensionsBase).topbar

 val Fragment.topbar: CalneToTopBar
    get() = (this as AndroidExtensionsBase).topbar

private inline val AndroidExtensionsBase.sliding_tab_layout: SlidingTabLayout
    get() = findViewByIdCached<SlidingTabLayout>(this, R.id.sliding_tab_layout)

 val android.app.Activity.sliding_tab_layout: SlidingTabLayout
    get() = (this as AndroidExtensionsBase).sliding_tab_layout

 val Fragment.sliding_tab_layout: SlidingTabLayout
    get() = (this as AndroidExtensionsBase).sliding_tab_layout

private inline val AndroidExtensionsBase.view_pager: ViewPager
    get() = findViewByIdCached<ViewPager>(this, R.id.view_pager)

 val android.app.Activity.view_pager: ViewPager
    get() = (this as AndroidExtensionsBase).view_pager

 val Fragment.view_pager: ViewPager
    get() = (this as AndroidExtensionsBase).view_pager
