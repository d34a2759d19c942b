/*
 * View extensions for the question layout that call findViewById on the receiver each time they
 * are read, resolving ids through com.calneto.ask_kotlin.R; unlike the Activity and Fragment
 * variants, they need no cast.
 */
package kotlinx.android.synthetic.main.activity_my_question.view

import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.calneto.ask_kotlin.R
import com.calneto.lib_base.widget.CalneToTopBar
import com.calneto.lib_core.widget.slidingtab.SlidingTabLayout

val View.toolbar: CalneToTopBar
    get() = findViewById(R.id.toolbar)

val View.tabs: SlidingTabLayout
    get() = findViewById(R.id.tabs)

val View.replied_text_title: TextView
    get() = findViewById(R.id.replied_text_title)

val View.un_replied_text_title: TextView
    get() = findViewById(R.id.un_replied_text_title)

val View.lose_text_title: TextView
    get() = findViewById(R.id.lose_text_title)

val View.pager: ViewPager
    get() = findViewById(R.id.pager)
