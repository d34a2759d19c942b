/*
 * Lets any View reach the same three my attention widgets. Each read calls findViewById on the
 * receiver's hierarchy afresh and needs no AndroidExtensionsBase receiver.
 */
package kotlinx.android.synthetic.main.activity_my_attention.view

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.calneto.lib_base.widget.CalneToTopBar
import com.calneto.lib_core.widget.slidingtab.SlidingTabLayout
import com.calneto.me_kotlin.R

 val View.topbar
    get() = findViewById<CalneToTopBar>(R.id.topbar)

 val View.sliding_tab_layout
    get() = findViewById<SlidingTabLayout>(R.id.sliding_tab_layout)

 val View.view_pager
    get() = findViewById<ViewPager>(R.id.view_pager)
