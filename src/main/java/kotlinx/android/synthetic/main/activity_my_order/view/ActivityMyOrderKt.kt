/*
 * Extension properties on View that find the toolbar, tab layout and view pager by id under any
 * root view, searching again on each access.
 */
package kotlinx.android.synthetic.main.activity_my_order.view

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.calneto.lib_base.widget.CalneToTopBar
import com.calneto.me_kotlin.R

val View.toolbar: CalneToTopBar
    get() = findViewById(R.id.toolbar)

val View.tab_layout: TabLayout
    get() = findViewById(R.id.tab_layout)

val View.view_pager: ViewPager
    get() = findViewById(R.id.view_pager)
