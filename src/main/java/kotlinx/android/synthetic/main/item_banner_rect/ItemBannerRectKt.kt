/*
 * Exposes simple_drawee_view and tv_title as typed getters on Activity and Fragment. Both receiver
 * kinds are cast to AndroidExtensionsBase and routed to one private inline getter per view, which
 * passes the receiver and the recommend module's R id to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.item_banner_rect

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.recommend.R

private inline val AndroidExtensionsBase.simple_drawee_view: SimpleDraweeView
  get() = findViewByIdCached(this, R.id.simple_drawee_view)

val Activity.simple_drawee_view: SimpleDraweeView
  get() = (this as AndroidExtensionsBase).simple_drawee_view

/**
 * A Fragment that does not implement AndroidExtensionsBase makes this cast throw
 * ClassCastException.
 */
val Fragment.simple_drawee_view: SimpleDraweeView
  get() = (this as AndroidExtensionsBase).simple_drawee_view

private inline val AndroidExtensionsBase.tv_title: TextView
  get() = findViewByIdCached(this, R.id.tv_title)

val Activity.tv_title: TextView
  get() = (this as AndroidExtensionsBase).tv_title

val Fragment.tv_title: TextView
  get() = (this as AndroidExtensionsBase).tv_title
