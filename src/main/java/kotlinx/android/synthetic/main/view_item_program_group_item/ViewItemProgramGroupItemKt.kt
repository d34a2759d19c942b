/*
 * Repeats the child item Activity and Fragment accessors for the group item layout. It casts each
 * receiver to AndroidExtensionsBase and resolves ids through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.view_item_program_group_item

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.video.R

/**
 * chapter_name is also declared in the child item package, so a file that imports both packages'
 * chapter_name must alias one of them to avoid an ambiguity error.
 */
private inline val AndroidExtensionsBase.chapter_name: TextView
  get() = findViewByIdCached<TextView>(this, R.id.chapter_name)

public val Activity.chapter_name: TextView
  get() = (this as AndroidExtensionsBase).chapter_name

public val Fragment.chapter_name: TextView
  get() = (this as AndroidExtensionsBase).chapter_name

private inline val AndroidExtensionsBase.course_up_or_down: ImageView
  get() = findViewByIdCached<ImageView>(this, R.id.course_up_or_down)

public val Activity.course_up_or_down: ImageView
  get() = (this as AndroidExtensionsBase).course_up_or_down

public val Fragment.course_up_or_down: ImageView
  get() = (this as AndroidExtensionsBase).course_up_or_down
