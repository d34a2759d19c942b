/*
 * Offers the same three lookups on any View, such as an inflated list row, through plain
 * findViewById. Each read searches the receiver's subtree again, and nothing is kept between
 * calls.
 */
package kotlinx.android.synthetic.main.home_advertising_bottom_list_item.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calneto.home_kotlin.R

public val View.advertising_container: LinearLayout
    get() = findViewById<LinearLayout>(R.id.advertising_container)

public val View.circleImageView: SimpleDraweeView
    get() = findViewById<SimpleDraweeView>(R.id.circleImageView)

public val View.masterName: TextView
    get() = findViewById<TextView>(R.id.masterName)
