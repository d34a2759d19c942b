/*
 * Gives any View typed shortcuts to the widgets of one layout: each inline getter calls
 * findViewById on its receiver with an id from the common R class. Nothing is cached, so every
 * read searches the receiver's subtree again, and a subtree without the id gives back null.
 */
package kotlinx.android.synthetic.main.view_share_live.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import com.calneto.common.R

public inline val View.root
    get() = findViewById<LinearLayout>(R.id.root)

public inline val View.scrollview
    get() = findViewById<ScrollView>(R.id.scrollview)

public inline val View.layout
    get() = findViewById<LinearLayout>(R.id.layout)

public inline val View.avatar
    get() = findViewById<ImageView>(R.id.avatar)

public inline val View.name
    get() = findViewById<TextView>(R.id.name)

public inline val View.tag_img
    get() = findViewById<ImageView>(R.id.tag_img)

public inline val View.tag_name
    get() = findViewById<TextView>(R.id.tag_name)

public inline val View.number
    get() = findViewById<TextView>(R.id.number)

public inline val View.content
    get() = findViewById<TextView>(R.id.content)

public inline val View.time
    get() = findViewById<TextView>(R.id.time)

public inline val View.bottom_layout
    get() = findViewById<RelativeLayout>(R.id.bottom_layout)

/**
 * img_qd is typed as plain View, so only View members are reachable without a further cast.
 */
public inline val View.img_qd
    get() = findViewById<View>(R.id.img_qd)
