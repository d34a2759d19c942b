/*
 * Binds the my order layout's toolbar, tab layout and view pager to Activity and Fragment
 * receivers. Each public property casts its receiver to AndroidExtensionsBase, so it works only
 * for hosts that implement that type. It then hands off to a private inline getter that calls
 * findViewByIdCached with the receiver and an id. The ids come from the imported R, so names
 * shared with other layouts, such as view_pager, map to that R's ids.
 */
package kotlinx.android.synthetic.main.activity_my_order

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.lib_base.widget.CalneToTopBar
import com.calneto.me_kotlin.R

/**
 * Here toolbar is an CalneToTopBar from this module's R, not a Toolbar. This private inline getter
 * feeds the two public wrappers below.
 */
private inline val AndroidExtensionsBase.toolbar: CalneToTopBar
    get() = findViewByIdCached<CalneToTopBar>(this, R.id.toolbar)

 val android.app.Activity.toolbar: CalneToTopBar
    get() = (this as AndroidExtensionsBase).toolbar

 val Fragment.toolbar: CalneToTopBar
    get() = (this as AndroidExtensionsBase).toolbar

private inline val AndroidExtensionsBase.tab_layout: TabLayout
    get() = findViewByIdCached<TabLayout>(this, R.id.tab_layout)

 val android.app.Activity.tab_layout: TabLayout
    get() = (this as AndroidExtensionsBase).tab_layout

 val Fragment.tab_layout: TabLayout
    get() = (this as AndroidExtensionsBase).tab_layout

private inline val AndroidExtensionsBase.view_pager: ViewPager
    get() = findViewByIdCached<ViewPager>(this, R.id.view_pager)

 val android.app.Activity.view_pager: ViewPager
    get() = (this as AndroidExtensionsBase).view_pager

 val Fragment.view_pager: ViewPager
    get() = (this as AndroidExtensionsBase).view_pager
