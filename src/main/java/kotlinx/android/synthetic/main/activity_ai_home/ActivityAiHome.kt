/*
 * Gives an Activity or Fragment typed access to the toolbar_container, toolbar and fl views of
 * this layout. Each public property casts its receiver to AndroidExtensionsBase and delegates to a
 * private property of the same name. That private property calls findViewByIdCached with the
 * receiver and an id from com.calneto.market_kotlin.R.
 */
package kotlinx.android.synthetic.main.activity_ai_home

import android.app.Activity
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.lib_base.widget.CalneToTopBar
import com.calneto.market_kotlin.R

private val AndroidExtensionsBase.toolbar_container: RelativeLayout
    get() = findViewByIdCached<RelativeLayout>(this, R.id.toolbar_container)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * so only such activities can read these properties.
 */
public val Activity.toolbar_container: RelativeLayout
    get() = (this as AndroidExtensionsBase).toolbar_container

public val Fragment.toolbar_container: RelativeLayout
    get() = (this as AndroidExtensionsBase).toolbar_container

private val AndroidExtensionsBase.toolbar: CalneToTopBar
    get() = findViewByIdCached<CalneToTopBar>(this, R.id.toolbar)

public val Activity.toolbar: CalneToTopBar
    get() = (this as AndroidExtensionsBase).toolbar

public val Fragment.toolbar: CalneToTopBar
    get() = (this as AndroidExtensionsBase).toolbar

private val AndroidExtensionsBase.fl: FrameLayout
    get() = findViewByIdCached<FrameLayout>(this, R.id.fl)

public val Activity.fl: FrameLayout
    get() = (this as AndroidExtensionsBase).fl

public val Fragment.fl: FrameLayout
    get() = (this as AndroidExtensionsBase).fl
