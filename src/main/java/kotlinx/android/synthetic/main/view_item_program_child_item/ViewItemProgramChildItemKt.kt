/*
 * Gives Activity and Fragment receivers the same four child lookups for the program child item
 * layout. Each public getter casts its receiver to AndroidExtensionsBase and calls a private
 * inline getter. That getter passes the receiver and an id from com.calneto.video.R to
 * findViewByIdCached. If the receiver does not implement AndroidExtensionsBase, the cast throws
 * ClassCastException before any lookup runs.
 */
package kotlinx.android.synthetic.main.view_item_program_child_item

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.video.R

/**
 * This private lookup backs both the Activity and the Fragment getters below, using R.id.type_img
 * from com.calneto.video.R.
 */
private inline val AndroidExtensionsBase.type_img: ImageView
  get() = findViewByIdCached<ImageView>(this, R.id.type_img)

public val Activity.type_img: ImageView
  get() = (this as AndroidExtensionsBase).type_img

/**
 * Fragment goes through the same cast as Activity, so the Fragment subclass itself must implement
 * AndroidExtensionsBase.
 */
public val Fragment.type_img: ImageView
  get() = (this as AndroidExtensionsBase).type_img

private inline val AndroidExtensionsBase.chapter_name: TextView
  get() = findViewByIdCached<TextView>(this, R.id.chapter_name)

public val Activity.chapter_name: TextView
  get() = (this as AndroidExtensionsBase).chapter_name

public val Fragment.chapter_name: TextView
  get() = (this as AndroidExtensionsBase).chapter_name

private inline val AndroidExtensionsBase.icon_play_status: ImageView
  get() = findViewByIdCached<ImageView>(this, R.id.icon_play_status)

public val Activity.icon_play_status: ImageView
  get() = (this as AndroidExtensionsBase).icon_play_status

public val Fragment.icon_play_status: ImageView
  get() = (this as AndroidExtensionsBase).icon_play_status

private inline val AndroidExtensionsBase.look_tv: TextView
  get() = findViewByIdCached<TextView>(this, R.id.look_tv)

public val Activity.look_tv: TextView
  get() = (this as AndroidExtensionsBase).look_tv

public val Fragment.look_tv: TextView
  get() = (this as AndroidExtensionsBase).look_tv
