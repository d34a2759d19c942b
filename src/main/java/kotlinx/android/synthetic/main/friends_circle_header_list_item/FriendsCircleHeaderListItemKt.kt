/*
 * Gives Activity and Fragment receivers typed access to the header row's banner, avatars, message
 * count and containers. Each public property casts its receiver to AndroidExtensionsBase and
 * delegates to a private inline property of the same name, which looks the view up by id through
 * findViewByIdCached. The public pair only widens the receivers, while the id and type for each
 * view live in one place.
 */
package kotlinx.android.synthetic.main.friends_circle_header_list_item

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.guqu_kotlin.R

/**
 * Being inline, this body is copied into both public getters; the explicit type argument fixes the
 * returned view type.
 */
private inline val AndroidExtensionsBase.banner_dv: SimpleDraweeView
  get() = findViewByIdCached<SimpleDraweeView>(this, R.id.banner_dv)

/**
 * The unchecked cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase.
 */
public val Activity.banner_dv: SimpleDraweeView
  get() = (this as AndroidExtensionsBase).banner_dv

public val Fragment.banner_dv: SimpleDraweeView
  get() = (this as AndroidExtensionsBase).banner_dv

private inline val AndroidExtensionsBase.avatar: SimpleDraweeView
  get() = findViewByIdCached<SimpleDraweeView>(this, R.id.avatar)

public val Activity.avatar: SimpleDraweeView
  get() = (this as AndroidExtensionsBase).avatar

public val Fragment.avatar: SimpleDraweeView
  get() = (this as AndroidExtensionsBase).avatar

private inline val AndroidExtensionsBase.new_message_container: LinearLayout
  get() = findViewByIdCached<LinearLayout>(this, R.id.new_message_container)

public val Activity.new_message_container: LinearLayout
  get() = (this as AndroidExtensionsBase).new_message_container

public val Fragment.new_message_container: LinearLayout
  get() = (this as AndroidExtensionsBase).new_message_container

private inline val AndroidExtensionsBase.message_avatar: SimpleDraweeView
  get() = findViewByIdCached<SimpleDraweeView>(this, R.id.message_avatar)

public val Activity.message_avatar: SimpleDraweeView
  get() = (this as AndroidExtensionsBase).message_avatar

public val Fragment.message_avatar: SimpleDraweeView
  get() = (this as AndroidExtensionsBase).message_avatar

private inline val AndroidExtensionsBase.message_number: TextView
  get() = findViewByIdCached<TextView>(this, R.id.message_number)

public val Activity.message_number: TextView
  get() = (this as AndroidExtensionsBase).message_number

public val Fragment.message_number: TextView
  get() = (this as AndroidExtensionsBase).message_number

/**
 * Adding another view follows the same three-property pattern as the other five: a private lookup
 * plus an Activity getter and a Fragment getter.
 */
private inline val AndroidExtensionsBase.empty_container: LinearLayout
  get() = findViewByIdCached<LinearLayout>(this, R.id.empty_container)

public val Activity.empty_container: LinearLayout
  get() = (this as AndroidExtensionsBase).empty_container

public val Fragment.empty_container: LinearLayout
  get() = (this as AndroidExtensionsBase).empty_container
