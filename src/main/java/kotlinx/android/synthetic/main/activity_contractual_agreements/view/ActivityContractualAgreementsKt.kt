/*
 * Works on any View with the same three ids, each read doing a fresh findViewById search with
 * nothing cached.
 */
package kotlinx.android.synthetic.main.activity_contractual_agreements.view

import android.view.View

import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.calneto.lib_base.widget.CalneToTopBar
import com.calneto.me_kotlin.R

val View.toolbar
    get() = findViewById<CalneToTopBar>(R.id.toolbar)
val View.tab_layout
    get() = findViewById<TabLayout>(R.id.tab_layout)
val View.view_pager
    get() = findViewById<ViewPager>(R.id.view_pager)
