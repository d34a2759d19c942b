/*
 * Gives any View the two advertising item children, found by findViewById over that view and its
 * subtree on every read.
 */
package kotlinx.android.synthetic.main.view_main_ask_advertising_list_item.view

import android.view.View
import android.widget.LinearLayout

import com.facebook.drawee.view.SimpleDraweeView
import com.calneto.ask_kotlin.R

public val View.ad_container: LinearLayout
    get() = findViewById<LinearLayout>(R.id.ad_container)

public val View.simple_drawee_view: SimpleDraweeView
    get() = findViewById<SimpleDraweeView>(R.id.simple_drawee_view)
