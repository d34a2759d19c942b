/*
 * Lets an Activity or Fragment reach the views of the reporting-information screen by id. Each
 * view has a private getter on AndroidExtensionsBase that calls findViewByIdCached with the
 * receiver and an R.id. Two public getters cast the Activity or Fragment to AndroidExtensionsBase
 * and forward to that getter, so both host kinds share one lookup path.
 */
package kotlinx.android.synthetic.main.me_activity_reporting_information

import android.app.Activity
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.lib_base.widget.CalneToTopBar
import com.calneto.lib_core.widget.slidingtab.SlidingTabLayout
import com.calneto.me_kotlin.R

/**
 * Being private, this getter is reachable only through the two public getters below, which supply
 * the receiver after the cast.
 */
private val AndroidExtensionsBase.toolbar
	get() = findViewByIdCached<CalneToTopBar>(this, R.id.toolbar)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * and the lookup is then never reached.
 */
public val Activity.toolbar
	get() = (this as AndroidExtensionsBase).toolbar


/**
 * The Fragment itself, not its host activity, must implement AndroidExtensionsBase, or the cast
 * throws.
 */
public val Fragment.toolbar
	get() = (this as AndroidExtensionsBase).toolbar


private val AndroidExtensionsBase.sliding_tab_layout
	get() = findViewByIdCached<SlidingTabLayout>(this, R.id.sliding_tab_layout)

public val Activity.sliding_tab_layout
	get() = (this as AndroidExtensionsBase).sliding_tab_layout


public val Fragment.sliding_tab_layout
	get() = (this as AndroidExtensionsBase).sliding_tab_layout


private val AndroidExtensionsBase.view_pager
	get() = findViewByIdCached<ViewPager>(this, R.id.view_pager)

public val Activity.view_pager
	get() = (this as AndroidExtensionsBase).view_pager


public val Fragment.view_pager
	get() = (this as AndroidExtensionsBase).view_pager


private val AndroidExtensionsBase.bottom_layout
	get() = findViewByIdCached<LinearLayout>(this, R.id.bottom_layout)

public val Activity.bottom_layout
	get() = (this as AndroidExtensionsBase).bottom_layout


public val Fragment.bottom_layout
	get() = (this as AndroidExtensionsBase).bottom_layout


private val AndroidExtensionsBase.ts_phone_container
	get() = findViewByIdCached<LinearLayout>(this, R.id.ts_phone_container)

public val Activity.ts_phone_container
	get() = (this as AndroidExtensionsBase).ts_phone_container


public val Fragment.ts_phone_container
	get() = (this as AndroidExtensionsBase).ts_phone_container


private val AndroidExtensionsBase.ts_wechat_container
	get() = findViewByIdCached<LinearLayout>(this, R.id.ts_wechat_container)

public val Activity.ts_wechat_container
	get() = (this as AndroidExtensionsBase).ts_wechat_container


public val Fragment.ts_wechat_container
	get() = (this as AndroidExtensionsBase).ts_wechat_container
