/*
 * Exposes the clarity layout's quality wrapper as a LinearLayout on an Activity or Fragment,
 * routing both through one private findViewByIdCached lookup.
 */
package kotlinx.android.synthetic.main.jz_layout_clarity

import android.app.Activity
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.guqu_kotlin.R

private val AndroidExtensionsBase.video_quality_wrapper_area: LinearLayout
    get() = findViewByIdCached(this, R.id.video_quality_wrapper_area)

public val Activity.video_quality_wrapper_area: LinearLayout
    get() = (this as AndroidExtensionsBase).video_quality_wrapper_area

/**
 * The Fragment must implement AndroidExtensionsBase, or the cast throws.
 */
public val Fragment.video_quality_wrapper_area: LinearLayout
    get() = (this as AndroidExtensionsBase).video_quality_wrapper_area
