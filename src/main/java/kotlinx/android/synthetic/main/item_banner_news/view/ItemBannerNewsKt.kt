/*
 * Looks up simple_drawee_view and tv_title under any View with findViewById, searching the
 * hierarchy on every access.
 */
package kotlinx.android.synthetic.main.item_banner_news.view

import android.view.View
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calneto.recommend.R

val View.simple_drawee_view: SimpleDraweeView
  get() = findViewById(R.id.simple_drawee_view)

val View.tv_title: TextView
  get() = findViewById(R.id.tv_title)
