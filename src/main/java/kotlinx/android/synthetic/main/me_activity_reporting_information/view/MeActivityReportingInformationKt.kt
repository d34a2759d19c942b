/*
 * Offers the reporting-information views for a plain View receiver: each getter calls findViewById
 * with the R.id of the same name, searching the receiver and its descendants on every read, with
 * no cast.
 */
package kotlinx.android.synthetic.main.me_activity_reporting_information.view

import android.view.View
import android.widget.LinearLayout

import androidx.viewpager.widget.ViewPager

import com.calneto.lib_base.widget.CalneToTopBar
import com.calneto.lib_core.widget.slidingtab.SlidingTabLayout
import com.calneto.me_kotlin.R

public val View.toolbar
	get() = findViewById<CalneToTopBar>(R.id.toolbar)

public val View.sliding_tab_layout
	get() = findViewById<SlidingTabLayout>(R.id.sliding_tab_layout)

public val View.view_pager
	get() = findViewById<ViewPager>(R.id.view_pager)

public val View.bottom_layout
	get() = findViewById<LinearLayout>(R.id.bottom_layout)

public val View.ts_phone_container
	get() = findViewById<LinearLayout>(R.id.ts_phone_container)

public val View.ts_wechat_container
	get() = findViewById<LinearLayout>(R.id.ts_wechat_container)
