/*
 * Looks up the simple_drawee_view id under any View with findViewById, typed as SimpleDraweeView.
 */
package kotlinx.android.synthetic.main.item_banner.view

import android.view.View
import com.facebook.drawee.view.SimpleDraweeView
import com.calneto.recommend.R

val View.simple_drawee_view: SimpleDraweeView
  get() = findViewById(R.id.simple_drawee_view)
