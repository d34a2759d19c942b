/*
 * View-scoped variants of back_iv, tab_layout and view_pager that search the receiver's own
 * hierarchy with findViewById each time they are read.
 */
package kotlinx.android.synthetic.main.activity_ai_robot_history.view

import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.angcyo.tablayout.DslTabLayout
import com.calneto.market_kotlin.R

public val View.back_iv: TextView
    get() = findViewById<TextView>(R.id.back_iv)

public val View.tab_layout: DslTabLayout
    get() = findViewById<DslTabLayout>(R.id.tab_layout)

public val View.view_pager: ViewPager
    get() = findViewById<ViewPager>(R.id.view_pager)
