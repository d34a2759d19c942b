/*
 * Offers the same three views as properties of any View, each found by calling findViewById on the
 * receiver, so lookups stay within that view's own subtree.
 */
package kotlinx.android.synthetic.main.advertising_bottom_list_item.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calneto.ask_kotlin.R

public val View.advertising_container: LinearLayout
    get() = findViewById(R.id.advertising_container)

public val View.circleImageView: SimpleDraweeView
    get() = findViewById(R.id.circleImageView)

public val View.masterName: TextView
    get() = findViewById(R.id.masterName)
