/*
 * Reads simple_drawee_view and tv_title from any View through findViewById, so each access walks
 * that View's hierarchy.
 */
package kotlinx.android.synthetic.main.item_banner_rect.view

import android.view.View
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calneto.recommend.R

val View.simple_drawee_view: SimpleDraweeView
  get() = findViewById(R.id.simple_drawee_view)

val View.tv_title: TextView
  get() = findViewById(R.id.tv_title)
