/*
 * Gives Activity and Fragment receivers one property per view of a list item footer: the option
 * and location containers, the time row, the stock detail link, and the message and praise icons.
 * Every public getter casts the receiver to AndroidExtensionsBase, passes it with the view's id to
 * findViewByIdCached, and casts the result to the declared widget type. Each id appears as three
 * getters with the same body. Adding a view therefore means adding all three and keeping their id
 * and type in step.
 */
package kotlinx.android.synthetic.main.friends_circle_list_item_common_footer

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.guqu_kotlin.R

/**
 * Private twin of the getters below for a receiver already typed as AndroidExtensionsBase, so it
 * needs no receiver cast; it is visible only in this file.
 */
private val AndroidExtensionsBase.option_container: RelativeLayout get() = findViewByIdCached(this, R.id.option_container) as RelativeLayout

/**
 * The receiver cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, and the result cast fails when no RelativeLayout comes back for
 * option_container.
 */
val Activity.option_container: RelativeLayout get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.option_container) as RelativeLayout }

/**
 * Same lookup for a Fragment, which must likewise implement AndroidExtensionsBase; the Fragment
 * itself, not its view, is passed to findViewByIdCached.
 */
val Fragment.option_container: RelativeLayout get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.option_container) as RelativeLayout }

private val AndroidExtensionsBase.look_stock_detail: TextView get() = findViewByIdCached(this, R.id.look_stock_detail) as TextView

val Activity.look_stock_detail: TextView get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.look_stock_detail) as TextView }

val Fragment.look_stock_detail: TextView get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.look_stock_detail) as TextView }

private val AndroidExtensionsBase.time_container: LinearLayout get() = findViewByIdCached(this, R.id.time_container) as LinearLayout

val Activity.time_container: LinearLayout get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.time_container) as LinearLayout }

val Fragment.time_container: LinearLayout get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.time_container) as LinearLayout }

/**
 * Named only time, so it shares its name with the getter in the view package, and the import
 * decides which one a call resolves to.
 */
private val AndroidExtensionsBase.time: TextView get() = findViewByIdCached(this, R.id.time) as TextView

val Activity.time: TextView get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.time) as TextView }

val Fragment.time: TextView get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.time) as TextView }

private val AndroidExtensionsBase.location_container: RelativeLayout get() = findViewByIdCached(this, R.id.location_container) as RelativeLayout

val Activity.location_container: RelativeLayout get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.location_container) as RelativeLayout }

val Fragment.location_container: RelativeLayout get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.location_container) as RelativeLayout }

private val AndroidExtensionsBase.location_iv: ImageView get() = findViewByIdCached(this, R.id.location_iv) as ImageView

val Activity.location_iv: ImageView get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.location_iv) as ImageView }

val Fragment.location_iv: ImageView get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.location_iv) as ImageView }

/**
 * Declared as TextView while location_iv beside it is an ImageView; if the layout changes either
 * view's type, the change must be matched here or the cast fails.
 */
private val AndroidExtensionsBase.location_tv: TextView get() = findViewByIdCached(this, R.id.location_tv) as TextView

val Activity.location_tv: TextView get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.location_tv) as TextView }

val Fragment.location_tv: TextView get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.location_tv) as TextView }

private val AndroidExtensionsBase.moments_message_iv: ImageView get() = findViewByIdCached(this, R.id.moments_message_iv) as ImageView

val Activity.moments_message_iv: ImageView get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.moments_message_iv) as ImageView }

val Fragment.moments_message_iv: ImageView get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.moments_message_iv) as ImageView }

private val AndroidExtensionsBase.moments_praise_iv: ImageView get() = findViewByIdCached(this, R.id.moments_praise_iv) as ImageView

val Activity.moments_praise_iv: ImageView get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.moments_praise_iv) as ImageView }

val Fragment.moments_praise_iv: ImageView get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.moments_praise_iv) as ImageView }
