/*
 * Maps the video teacher tab view layout onto Activity and Fragment extension properties, with one
 * private inline AndroidExtensionsBase lookup per id through findViewByIdCached and a public
 * cast-and-delegate getter for each receiver type. Names such as root and line are generic and
 * recur in other synthetic packages, so the import of this package decides which layout a bare
 * name resolves to.
 */
package kotlinx.android.synthetic.main.video_teacher_tab_view

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.lib_core.widget.MsgView
import com.calneto.video.R

/**
 * Ids in this file come from com.calneto.video.R, not the com.calneto.guqu_kotlin.R used by the
 * other layouts.
 */
private inline val AndroidExtensionsBase.root: LinearLayout
  get() = findViewByIdCached(this, R.id.root)

public val Activity.root: LinearLayout
  get() = (this as AndroidExtensionsBase).root

public val Fragment.root: LinearLayout
  get() = (this as AndroidExtensionsBase).root

private inline val AndroidExtensionsBase.custom_tab_view_text: TextView
  get() = findViewByIdCached(this, R.id.custom_tab_view_text)

public val Activity.custom_tab_view_text: TextView
  get() = (this as AndroidExtensionsBase).custom_tab_view_text

public val Fragment.custom_tab_view_text: TextView
  get() = (this as AndroidExtensionsBase).custom_tab_view_text

private inline val AndroidExtensionsBase.message_count: MsgView
  get() = findViewByIdCached(this, R.id.message_count)

public val Activity.message_count: MsgView
  get() = (this as AndroidExtensionsBase).message_count

public val Fragment.message_count: MsgView
  get() = (this as AndroidExtensionsBase).message_count

/**
 * Typed as plain View, so callers get only View members unless they cast.
 */
private inline val AndroidExtensionsBase.line: View
  get() = findViewByIdCached(this, R.id.line)

public val Activity.line: android.view.View
  get() = (this as AndroidExtensionsBase).line

public val Fragment.line: android.view.View
  get() = (this as AndroidExtensionsBase).line
