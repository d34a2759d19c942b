/*
 * Exposes each id in the live-share layout as a property on Activity and Fragment. Each pair of
 * public properties casts its receiver to AndroidExtensionsBase and forwards to one private inline
 * getter. That getter hands the receiver, the id and the expected view type to findViewByIdCached.
 * The declared types set what callers can use without casting, ranging from ScrollView and
 * RelativeLayout down to a plain View.
 */
package kotlinx.android.synthetic.main.view_share_live

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.common.R

/**
 * R here is com.calneto.common.R, so every id below resolves against that module's resources, not
 * the caller's.
 */
private inline val AndroidExtensionsBase.root
    get() = findViewByIdCached<LinearLayout>(this, R.id.root)
/**
 * Throws ClassCastException when the Activity does not implement AndroidExtensionsBase, and every
 * Activity and Fragment property in this file has that precondition.
 */
public val Activity.root
    get() = (this as AndroidExtensionsBase).root
public val Fragment.root
    get() = (this as AndroidExtensionsBase).root
/**
 * Typed as ScrollView, so callers can use scroll methods on the result without casting.
 */
private inline val AndroidExtensionsBase.scrollview
    get() = findViewByIdCached<ScrollView>(this, R.id.scrollview)
public val Activity.scrollview
    get() = (this as AndroidExtensionsBase).scrollview
public val Fragment.scrollview
    get() = (this as AndroidExtensionsBase).scrollview
private inline val AndroidExtensionsBase.layout
    get() = findViewByIdCached<LinearLayout>(this, R.id.layout)
public val Activity.layout
    get() = (this as AndroidExtensionsBase).layout
public val Fragment.layout
    get() = (this as AndroidExtensionsBase).layout
private inline val AndroidExtensionsBase.avatar
    get() = findViewByIdCached<ImageView>(this, R.id.avatar)
public val Activity.avatar
    get() = (this as AndroidExtensionsBase).avatar
public val Fragment.avatar
    get() = (this as AndroidExtensionsBase).avatar
/**
 * The short ids name, number, content and time become top-level extension names, so importing this
 * package brings them into scope on any Activity or Fragment.
 */
private inline val AndroidExtensionsBase.name
    get() = findViewByIdCached<TextView>(this, R.id.name)
public val Activity.name
    get() = (this as AndroidExtensionsBase).name
public val Fragment.name
    get() = (this as AndroidExtensionsBase).name
/**
 * tag_img and tag_name are separate lookups, one an ImageView and one a TextView, and nothing in
 * this file links them.
 */
private inline val AndroidExtensionsBase.tag_img
    get() = findViewByIdCached<ImageView>(this, R.id.tag_img)
public val Activity.tag_img
    get() = (this as AndroidExtensionsBase).tag_img
public val Fragment.tag_img
    get() = (this as AndroidExtensionsBase).tag_img
private inline val AndroidExtensionsBase.tag_name
    get() = findViewByIdCached<TextView>(this, R.id.tag_name)
public val Activity.tag_name
    get() = (this as AndroidExtensionsBase).tag_name
public val Fragment.tag_name
    get() = (this as AndroidExtensionsBase).tag_name
private inline val AndroidExtensionsBase.number
    get() = findViewByIdCached<TextView>(this, R.id.number)
public val Activity.number
    get() = (this as AndroidExtensionsBase).number
public val Fragment.number
    get() = (this as AndroidExtensionsBase).number
private inline val AndroidExtensionsBase.content
    get() = findViewByIdCached<TextView>(this, R.id.content)
public val Activity.content
    get() = (this as AndroidExtensionsBase).content
public val Fragment.content
    get() = (this as AndroidExtensionsBase).content
private inline val AndroidExtensionsBase.time
    get() = findViewByIdCached<TextView>(this, R.id.time)
public val Activity.time
    get() = (this as AndroidExtensionsBase).time
public val Fragment.time
    get() = (this as AndroidExtensionsBase).time
/**
 * Typed as RelativeLayout, unlike root and layout, which are both LinearLayout containers.
 */
private inline val AndroidExtensionsBase.bottom_layout
    get() = findViewByIdCached<RelativeLayout>(this, R.id.bottom_layout)
public val Activity.bottom_layout
    get() = (this as AndroidExtensionsBase).bottom_layout
public val Fragment.bottom_layout
    get() = (this as AndroidExtensionsBase).bottom_layout
/**
 * Declared only as View, so callers must cast the result themselves to use anything beyond View
 * methods.
 */
private inline val AndroidExtensionsBase.img_qd
    get() = findViewByIdCached<View>(this, R.id.img_qd)
public val Activity.img_qd
    get() = (this as AndroidExtensionsBase).img_qd
public val Fragment.img_qd
    get() = (this as AndroidExtensionsBase).img_qd
