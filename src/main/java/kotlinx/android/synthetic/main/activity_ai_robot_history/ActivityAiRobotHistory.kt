/*
 * Gives an Activity or Fragment typed access to back_iv, tab_layout and view_pager, all built the
 * same way. A public property casts the receiver to AndroidExtensionsBase and reads a private
 * property, which passes the receiver and the view id to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.activity_ai_robot_history

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.angcyo.tablayout.DslTabLayout
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.market_kotlin.R

private val AndroidExtensionsBase.back_iv: TextView
    get() = findViewByIdCached<TextView>(this, R.id.back_iv)

public val Activity.back_iv: TextView
    get() = (this as AndroidExtensionsBase).back_iv

/**
 * A Fragment receiver must itself implement AndroidExtensionsBase; otherwise the cast fails with
 * ClassCastException on first access.
 */
public val Fragment.back_iv: TextView
    get() = (this as AndroidExtensionsBase).back_iv

private val AndroidExtensionsBase.tab_layout: DslTabLayout
    get() = findViewByIdCached<DslTabLayout>(this, R.id.tab_layout)

public val Activity.tab_layout: DslTabLayout
    get() = (this as AndroidExtensionsBase).tab_layout

public val Fragment.tab_layout: DslTabLayout
    get() = (this as AndroidExtensionsBase).tab_layout

private val AndroidExtensionsBase.view_pager: ViewPager
    get() = findViewByIdCached<ViewPager>(this, R.id.view_pager)

public val Activity.view_pager: ViewPager
    get() = (this as AndroidExtensionsBase).view_pager

public val Fragment.view_pager: ViewPager
    get() = (this as AndroidExtensionsBase).view_pager
