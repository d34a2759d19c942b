/*
 * View extensions that look up the top bar, tab layout and view pager with findViewById on every
 * read, using ids from com.calneto.recommend.R.
 */
package kotlinx.android.synthetic.main.activity_my_paid_news.view

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.calneto.lib_base.widget.CalneToTopBar
import com.calneto.recommend.R

val View.topbar: CalneToTopBar
    get() = findViewById(R.id.topbar)

val View.tab_layout: TabLayout
    get() = findViewById(R.id.tab_layout)

val View.view_pager: ViewPager
    get() = findViewById(R.id.view_pager)
