/*
 * Gives an Activity or Fragment typed access to the class intro detail screen's views, found by id
 * in the video module's R. Each public property casts its receiver to AndroidExtensionsBase and
 * asks its findViewByIdCached for the id. The receiver must implement that type, or the read
 * throws ClassCastException. The file-private twins declared on AndroidExtensionsBase do the same
 * lookup without the cast.
 */
package kotlinx.android.synthetic.main.activity_class_intro_detail

import android.app.Activity
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.lib_base.widget.CalneToTopBar
import com.calneto.video.R

/**
 * File-private, so code outside this file cannot reach it. The receiver is already an
 * AndroidExtensionsBase, so no cast is needed.
 */
private val AndroidExtensionsBase.toolbar
    get() = findViewByIdCached<CalneToTopBar>(this, R.id.toolbar)

/**
 * Passes the Activity itself as the owner argument. The Fragment variant below passes the Fragment
 * instead, so each lookup is made against the object the property was read on.
 */
public val Activity.toolbar
    get() = (this as AndroidExtensionsBase).findViewByIdCached<CalneToTopBar>(this, R.id.toolbar)

public val Fragment.toolbar
    get() = (this as AndroidExtensionsBase).findViewByIdCached<CalneToTopBar>(this, R.id.toolbar)

private val AndroidExtensionsBase.rl_name
    get() = findViewByIdCached<RelativeLayout>(this, R.id.rl_name)

public val Activity.rl_name
    get() = (this as AndroidExtensionsBase).findViewByIdCached<RelativeLayout>(this, R.id.rl_name)

public val Fragment.rl_name
    get() = (this as AndroidExtensionsBase).findViewByIdCached<RelativeLayout>(this, R.id.rl_name)

private val AndroidExtensionsBase.class_avatar_iv
    get() = findViewByIdCached<SimpleDraweeView>(this, R.id.class_avatar_iv)

public val Activity.class_avatar_iv
    get() = (this as AndroidExtensionsBase).findViewByIdCached<SimpleDraweeView>(this, R.id.class_avatar_iv)

public val Fragment.class_avatar_iv
    get() = (this as AndroidExtensionsBase).findViewByIdCached<SimpleDraweeView>(this, R.id.class_avatar_iv)

private val AndroidExtensionsBase.group_name
    get() = findViewByIdCached<TextView>(this, R.id.group_name)

public val Activity.group_name
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.group_name)

public val Fragment.group_name
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.group_name)

private val AndroidExtensionsBase.intro_txt
    get() = findViewByIdCached<TextView>(this, R.id.intro_txt)

public val Activity.intro_txt
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.intro_txt)

public val Fragment.intro_txt
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.intro_txt)
