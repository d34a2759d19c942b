/*
 * Gives any View the same six widget shortcuts as the Activity and Fragment accessors in the
 * package above, but each read calls findViewById on the receiver directly and places no cast
 * requirement on it.
 */
package kotlinx.android.synthetic.main.view_share_news.view

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import com.calneto.common.R

public inline val View.root
    get() = findViewById<LinearLayout>(R.id.root)

public inline val View.scrollview
    get() = findViewById<ScrollView>(R.id.scrollview)

public inline val View.time
    get() = findViewById<TextView>(R.id.time)

public inline val View.content
    get() = findViewById<TextView>(R.id.content)

public inline val View.bottom_layout
    get() = findViewById<RelativeLayout>(R.id.bottom_layout)

public inline val View.img_qd
    get() = findViewById<View>(R.id.img_qd)
