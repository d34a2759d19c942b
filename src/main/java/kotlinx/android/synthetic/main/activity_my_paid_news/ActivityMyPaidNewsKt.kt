/*
 * Gives Activity and Fragment code typed access to a layout's top bar, tab layout and view pager.
 * Each public property casts its receiver to AndroidExtensionsBase and delegates to a private
 * inline property. That property calls findViewByIdCached with the receiver and an id from
 * com.calneto.recommend.R. A receiver that does not implement AndroidExtensionsBase makes the cast
 * throw ClassCastException.
 */
package kotlinx.android.synthetic.main.activity_my_paid_news

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.lib_base.widget.CalneToTopBar
import com.calneto.recommend.R

// Activity and Fragment hosts implement AndroidExtensionsBase, which caches looked-up views.
private inline val AndroidExtensionsBase.topbar: CalneToTopBar
    get() = findViewByIdCached(this, R.id.topbar)

val Activity.topbar: CalneToTopBar
    get() = (this as AndroidExtensionsBase).topbar

/**
 * The same cast rule applies to fragments, and ids resolve through com.calneto.recommend.R.
 */
val Fragment.topbar: CalneToTopBar
    get() = (this as AndroidExtensionsBase).topbar

/**
 * The Activity and Fragment tab_layout getters below both use this property, so they resolve
 * R.id.tab_layout the same way.
 */
private inline val AndroidExtensionsBase.tab_layout: TabLayout
    get() = findViewByIdCached(this, R.id.tab_layout)

val Activity.tab_layout: TabLayout
    get() = (this as AndroidExtensionsBase).tab_layout

val Fragment.tab_layout: TabLayout
    get() = (this as AndroidExtensionsBase).tab_layout

private inline val AndroidExtensionsBase.view_pager: ViewPager
    get() = findViewByIdCached(this, R.id.view_pager)

val Activity.view_pager: ViewPager
    get() = (this as AndroidExtensionsBase).view_pager

val Fragment.view_pager: ViewPager
    get() = (this as AndroidExtensionsBase).view_pager
