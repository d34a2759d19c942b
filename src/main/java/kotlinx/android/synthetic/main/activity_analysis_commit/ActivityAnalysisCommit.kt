/*
 * Gives an Activity or Fragment the topbar and view_report views, casting the receiver to
 * AndroidExtensionsBase and resolving each id through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.activity_analysis_commit

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.guqu_kotlin.R
import com.calneto.lib_base.widget.CalneToTopBar

/**
 * The ids here come from com.calneto.guqu_kotlin.R, not from the market_kotlin R used by the
 * activity_ai_* packages.
 */
private val AndroidExtensionsBase.topbar: CalneToTopBar
    get() = findViewByIdCached<CalneToTopBar>(this, R.id.topbar)

public val Activity.topbar: CalneToTopBar
    get() = (this as AndroidExtensionsBase).topbar

public val Fragment.topbar: CalneToTopBar
    get() = (this as AndroidExtensionsBase).topbar

private val AndroidExtensionsBase.view_report: TextView
    get() = findViewByIdCached<TextView>(this, R.id.view_report)

public val Activity.view_report: TextView
    get() = (this as AndroidExtensionsBase).view_report

public val Fragment.view_report: TextView
    get() = (this as AndroidExtensionsBase).view_report
