/*
 * Exposes five ids from this layout as Activity and Fragment properties. Every public getter casts
 * its receiver to AndroidExtensionsBase and delegates to a private inline getter. That getter
 * calls findViewByIdCached with the id, so the lookup is inlined into each public getter. A
 * receiver that does not implement AndroidExtensionsBase makes the cast throw ClassCastException.
 * The declared types tell callers which widget each id returns: a LinearLayout, a plain View, two
 * SimpleDraweeViews and a TextView.
 */
package kotlinx.android.synthetic.main.view_teacher_filter_item

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.video.R

/**
 * All five lookups in this file resolve ids against com.calneto.video.R, so a same-named id in
 * another module is not used.
 */
private inline val AndroidExtensionsBase.item_view: LinearLayout
    get() = findViewByIdCached(this, R.id.item_view)

public val Activity.item_view: LinearLayout
    get() = (this as AndroidExtensionsBase).item_view

public val Fragment.item_view: LinearLayout
    get() = (this as AndroidExtensionsBase).item_view

/**
 * Typed as a plain View, so callers get no widget-specific methods without a cast of their own.
 */
private inline val AndroidExtensionsBase.orange_circle: View
    get() = findViewByIdCached(this, R.id.orange_circle)

public val Activity.orange_circle: View
    get() = (this as AndroidExtensionsBase).orange_circle

public val Fragment.orange_circle: View
    get() = (this as AndroidExtensionsBase).orange_circle

/**
 * SimpleDraweeView is the Fresco image view. Both avatar ids use this type, so callers can hand
 * them image requests directly.
 */
private inline val AndroidExtensionsBase.avatar_img: SimpleDraweeView
    get() = findViewByIdCached(this, R.id.avatar_img)

public val Activity.avatar_img: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).avatar_img

public val Fragment.avatar_img: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).avatar_img

private inline val AndroidExtensionsBase.avatar_selected: SimpleDraweeView
    get() = findViewByIdCached(this, R.id.avatar_selected)

public val Activity.avatar_selected: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).avatar_selected

public val Fragment.avatar_selected: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).avatar_selected

/**
 * The id is simply name, so this property is reached as name on any Activity or Fragment that
 * imports this package.
 */
private inline val AndroidExtensionsBase.name: TextView
    get() = findViewByIdCached(this, R.id.name)

public val Activity.name: TextView
    get() = (this as AndroidExtensionsBase).name

public val Fragment.name: TextView
    get() = (this as AndroidExtensionsBase).name
