/*
 * Provides Activity and Fragment accessors for six views by id. Each one is a private inline
 * property on AndroidExtensionsBase that hands the receiver and the id to findViewByIdCached, plus
 * public Activity and Fragment wrappers that cast to that base first. The cast links a receiver to
 * the lookup, so the Activity or Fragment class must implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.activity_logout_result

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.lib_base.widget.CalneToTopBar
import com.calneto.me_kotlin.R

private inline val AndroidExtensionsBase.toolbar
    get() = findViewByIdCached<CalneToTopBar>(this, R.id.toolbar)

public val Activity.toolbar
    get() = (this as AndroidExtensionsBase).toolbar

/**
 * The cast fails with ClassCastException unless the Fragment class itself implements
 * AndroidExtensionsBase. Being hosted by an Activity that implements it is not enough.
 */
public val Fragment.toolbar
    get() = (this as AndroidExtensionsBase).toolbar

private inline val AndroidExtensionsBase.img
    get() = findViewByIdCached<ImageView>(this, R.id.img)

public val Activity.img
    get() = (this as AndroidExtensionsBase).img

public val Fragment.img
    get() = (this as AndroidExtensionsBase).img

/**
 * tv_title, tv_content and tv_reason all have the type TextView, so swapping one name for another
 * still compiles and returns a different view.
 */
private inline val AndroidExtensionsBase.tv_title
    get() = findViewByIdCached<TextView>(this, R.id.tv_title)

public val Activity.tv_title
    get() = (this as AndroidExtensionsBase).tv_title

public val Fragment.tv_title
    get() = (this as AndroidExtensionsBase).tv_title

private inline val AndroidExtensionsBase.tv_content
    get() = findViewByIdCached<TextView>(this, R.id.tv_content)

public val Activity.tv_content
    get() = (this as AndroidExtensionsBase).tv_content

public val Fragment.tv_content
    get() = (this as AndroidExtensionsBase).tv_content

private inline val AndroidExtensionsBase.tv_reason
    get() = findViewByIdCached<TextView>(this, R.id.tv_reason)

public val Activity.tv_reason
    get() = (this as AndroidExtensionsBase).tv_reason

public val Fragment.tv_reason
    get() = (this as AndroidExtensionsBase).tv_reason

private inline val AndroidExtensionsBase.rv
    get() = findViewByIdCached<RecyclerView>(this, R.id.rv)

public val Activity.rv
    get() = (this as AndroidExtensionsBase).rv

public val Fragment.rv
    get() = (this as AndroidExtensionsBase).rv
