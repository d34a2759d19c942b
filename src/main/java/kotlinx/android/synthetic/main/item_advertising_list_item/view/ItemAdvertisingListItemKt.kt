/*
 * Same two ids, read from any View through View.findViewById, which searches this view and its
 * descendants again on every access.
 */
package kotlinx.android.synthetic.main.item_advertising_list_item.view

import android.view.View
import android.widget.LinearLayout
import com.calneto.live_kotlin.R

public val View.ad_container: LinearLayout
    get() = findViewById<LinearLayout>(R.id.ad_container)

public val View.simple_drawee_view: com.facebook.drawee.view.SimpleDraweeView
    get() = findViewById<com.facebook.drawee.view.SimpleDraweeView>(R.id.simple_drawee_view)
