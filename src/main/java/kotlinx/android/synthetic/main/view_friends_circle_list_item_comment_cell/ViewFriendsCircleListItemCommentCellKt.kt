/*
 * Exposes the comment cell's children from Activity and Fragment receivers: three LinearLayouts,
 * one FlowLayout and two plain Views. Each public getter casts its receiver to
 * AndroidExtensionsBase, then passes the receiver and the resource id to findViewByIdCached. The
 * Activity or Fragment must therefore implement that type, or the cast throws ClassCastException.
 */
package kotlinx.android.synthetic.main.view_friends_circle_list_item_comment_cell

import android.app.Activity
import android.view.View
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.guqu_kotlin.R

import org.apmem.tools.layouts.FlowLayout

/**
 * comment_container1 and comment_container are separate ids with the same LinearLayout type, so
 * mixing them up compiles but returns a different view.
 */
public val Activity.comment_container1: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.comment_container1)

public val Fragment.comment_container1: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.comment_container1)

private val AndroidExtensionsBase.comment_container1: LinearLayout
    get() = findViewByIdCached(this, R.id.comment_container1)

public val Activity.comment_container: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.comment_container)

public val Fragment.comment_container: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.comment_container)

private val AndroidExtensionsBase.comment_container: LinearLayout
    get() = findViewByIdCached(this, R.id.comment_container)

/**
 * praise_container is the only FlowLayout here; that type comes from the org.apmem layouts
 * library, not from the platform widgets.
 */
public val Activity.praise_container: FlowLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.praise_container)

public val Fragment.praise_container: FlowLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.praise_container)

private val AndroidExtensionsBase.praise_container: FlowLayout
    get() = findViewByIdCached(this, R.id.praise_container)

/**
 * divider_v and item_divider are typed only as View, so callers can change visibility or
 * background but need a further cast for any widget-specific call.
 */
public val Activity.divider_v: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.divider_v)

public val Fragment.divider_v: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.divider_v)

private val AndroidExtensionsBase.divider_v: View
    get() = findViewByIdCached(this, R.id.divider_v)

/**
 * comment_list returns a LinearLayout through the same cast-and-lookup path as the other
 * containers.
 */
public val Activity.comment_list: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.comment_list)

public val Fragment.comment_list: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.comment_list)

private val AndroidExtensionsBase.comment_list: LinearLayout
    get() = findViewByIdCached(this, R.id.comment_list)

public val Activity.item_divider: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.item_divider)

public val Fragment.item_divider: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.item_divider)

private val AndroidExtensionsBase.item_divider: View
    get() = findViewByIdCached(this, R.id.item_divider)
