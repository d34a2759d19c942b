/*
 * Gives activities and fragments typed access to four views of a header layout by id. Each view
 * has a private inline getter on AndroidExtensionsBase that passes its receiver and the id to
 * findViewByIdCached. A public Activity and Fragment pair casts its receiver and reads through
 * that getter. The cast is not checked at compile time, so a host that does not implement
 * AndroidExtensionsBase makes the read throw ClassCastException.
 */
package kotlinx.android.synthetic.main.view_first_robot_header_info

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.market_kotlin.R

// Activities and fragments are looked up through AndroidExtensionsBase's view cache.
private inline val AndroidExtensionsBase.content_container
    get() = findViewByIdCached<LinearLayout>(this, R.id.content_container)

/**
 * Inlining the private getter puts its lookup call straight into this public getter.
 */
public val Activity.content_container
    get() = (this as AndroidExtensionsBase).content_container

public val Fragment.content_container
    get() = (this as AndroidExtensionsBase).content_container

private inline val AndroidExtensionsBase.robot_info_intro
    get() = findViewByIdCached<ImageView>(this, R.id.robot_info_intro)

public val Activity.robot_info_intro
    get() = (this as AndroidExtensionsBase).robot_info_intro

public val Fragment.robot_info_intro
    get() = (this as AndroidExtensionsBase).robot_info_intro

private inline val AndroidExtensionsBase.robot_info_end_time
    get() = findViewByIdCached<TextView>(this, R.id.robot_info_end_time)

public val Activity.robot_info_end_time
    get() = (this as AndroidExtensionsBase).robot_info_end_time

public val Fragment.robot_info_end_time
    get() = (this as AndroidExtensionsBase).robot_info_end_time

private inline val AndroidExtensionsBase.robot_info_buy
    get() = findViewByIdCached<TextView>(this, R.id.robot_info_buy)

public val Activity.robot_info_buy
    get() = (this as AndroidExtensionsBase).robot_info_buy

public val Fragment.robot_info_buy
    get() = (this as AndroidExtensionsBase).robot_info_buy
