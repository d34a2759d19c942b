/*
 * Gives Activity and Fragment receivers the item_container and name views by casting them to
 * AndroidExtensionsBase and passing that base and an id from com.calneto.video.R to
 * findViewByIdCached.
 */
package kotlinx.android.synthetic.main.view_class_notice_item

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.video.R

private inline val AndroidExtensionsBase.item_container
  get() = findViewByIdCached<LinearLayout>(this, R.id.item_container)

/**
 * The as cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase.
 */
public val Activity.item_container
  get() = (this as AndroidExtensionsBase).item_container

public val Fragment.item_container
  get() = (this as AndroidExtensionsBase).item_container

private inline val AndroidExtensionsBase.name
  get() = findViewByIdCached<TextView>(this, R.id.name)

public val Activity.name
  get() = (this as AndroidExtensionsBase).name

public val Fragment.name
  get() = (this as AndroidExtensionsBase).name
