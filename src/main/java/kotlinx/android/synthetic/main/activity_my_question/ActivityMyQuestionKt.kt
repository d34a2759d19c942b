/*
 * Gives Activity and Fragment code typed access to a question screen's toolbar, sliding tab strip,
 * three title text views and pager. Every public property casts its receiver to
 * AndroidExtensionsBase, then reads a private inline property that passes the receiver and an id
 * from com.calneto.ask_kotlin.R to findViewByIdCached. Because that private layer holds one lookup
 * per id, the Activity and Fragment versions of each property stay in step. Calling any of these
 * on a host that does not implement AndroidExtensionsBase throws ClassCastException at the cast.
 */
package kotlinx.android.synthetic.main.activity_my_question

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.ask_kotlin.R
import com.calneto.lib_base.widget.CalneToTopBar
import com.calneto.lib_core.widget.slidingtab.SlidingTabLayout

// Activity and Fragment hosts implement AndroidExtensionsBase, which caches looked-up views.
private inline val AndroidExtensionsBase.toolbar: CalneToTopBar
    get() = findViewByIdCached(this, R.id.toolbar)

val Activity.toolbar: CalneToTopBar
    get() = (this as AndroidExtensionsBase).toolbar

/**
 * Fragments follow the same cast rule, and ids resolve through com.calneto.ask_kotlin.R.
 */
val Fragment.toolbar: CalneToTopBar
    get() = (this as AndroidExtensionsBase).toolbar

private inline val AndroidExtensionsBase.tabs: SlidingTabLayout
    get() = findViewByIdCached(this, R.id.tabs)

val Activity.tabs: SlidingTabLayout
    get() = (this as AndroidExtensionsBase).tabs

val Fragment.tabs: SlidingTabLayout
    get() = (this as AndroidExtensionsBase).tabs

/**
 * The three title views below follow the same private-then-public pattern; only their ids differ.
 */
private inline val AndroidExtensionsBase.replied_text_title: TextView
    get() = findViewByIdCached(this, R.id.replied_text_title)

val Activity.replied_text_title: TextView
    get() = (this as AndroidExtensionsBase).replied_text_title

val Fragment.replied_text_title: TextView
    get() = (this as AndroidExtensionsBase).replied_text_title

private inline val AndroidExtensionsBase.un_replied_text_title: TextView
    get() = findViewByIdCached(this, R.id.un_replied_text_title)

val Activity.un_replied_text_title: TextView
    get() = (this as AndroidExtensionsBase).un_replied_text_title

val Fragment.un_replied_text_title: TextView
    get() = (this as AndroidExtensionsBase).un_replied_text_title

private inline val AndroidExtensionsBase.lose_text_title: TextView
    get() = findViewByIdCached(this, R.id.lose_text_title)

val Activity.lose_text_title: TextView
    get() = (this as AndroidExtensionsBase).lose_text_title

val Fragment.lose_text_title: TextView
    get() = (this as AndroidExtensionsBase).lose_text_title

/**
 * This id is R.id.pager, unlike the view_pager id used by the paid-news layout.
 */
private inline val AndroidExtensionsBase.pager: ViewPager
    get() = findViewByIdCached(this, R.id.pager)

val Activity.pager: ViewPager
    get() = (this as AndroidExtensionsBase).pager

val Fragment.pager: ViewPager
    get() = (this as AndroidExtensionsBase).pager
