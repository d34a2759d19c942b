/*
 * Exposes teacher_layout on Activity and Fragment by casting the receiver to AndroidExtensionsBase
 * and delegating to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.view_home_teacher_recommend

import android.app.Activity
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.market_kotlin.R

/**
 * Private and inline, so its body is copied into the two getters below.
 */
private inline val AndroidExtensionsBase.teacher_layout
    get() = findViewByIdCached<LinearLayout>(this, R.id.teacher_layout)

/**
 * The cast throws ClassCastException if this Activity is not an AndroidExtensionsBase.
 */
public val Activity.teacher_layout
    get() = (this as AndroidExtensionsBase).teacher_layout

public val Fragment.teacher_layout
    get() = (this as AndroidExtensionsBase).teacher_layout
