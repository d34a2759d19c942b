/*
 * Exposes the purchased course item layout's views as typed properties on Activity and Fragment,
 * using the R class of com.calneto.video. For each id, a private lookup on AndroidExtensionsBase
 * calls findViewByIdCached. An Activity property and a Fragment property then cast their receiver
 * to AndroidExtensionsBase and delegate to that lookup.
 */
package kotlinx.android.synthetic.main.view_purchased_courses_item

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.video.R

private fun AndroidExtensionsBase.getItem_view(): LinearLayout = this.findViewByIdCached(this, R.id.item_view) 

public val Activity.item_view: LinearLayout
  get() = (this as AndroidExtensionsBase).getItem_view()

/**
 * A Fragment that is not an AndroidExtensionsBase makes this getter throw ClassCastException.
 */
public val Fragment.item_view: LinearLayout
  get() = (this as AndroidExtensionsBase).getItem_view()

/**
 * The declared type is Fresco's SimpleDraweeView, so callers get that drawee image view without
 * casting.
 */
private fun AndroidExtensionsBase.getAvatar_img(): SimpleDraweeView = this.findViewByIdCached(this, R.id.avatar_img) 

public val Activity.avatar_img: SimpleDraweeView
  get() = (this as AndroidExtensionsBase).getAvatar_img()

public val Fragment.avatar_img: SimpleDraweeView
  get() = (this as AndroidExtensionsBase).getAvatar_img()

private fun AndroidExtensionsBase.getName(): TextView = this.findViewByIdCached(this, R.id.name) 

public val Activity.name: TextView
  get() = (this as AndroidExtensionsBase).getName()

public val Fragment.name: TextView
  get() = (this as AndroidExtensionsBase).getName()

private fun AndroidExtensionsBase.getD_line_container(): LinearLayout = this.findViewByIdCached(this, R.id.d_line_container) 

public val Activity.d_line_container: LinearLayout
  get() = (this as AndroidExtensionsBase).getD_line_container()

public val Fragment.d_line_container: LinearLayout
  get() = (this as AndroidExtensionsBase).getD_line_container()
