/*
 * Exposes the avatar image and expandable content text inside a view as properties, each found by
 * id on every read.
 */
package kotlinx.android.synthetic.main.view_friends_circle_list_item_head.view

import android.view.View

import com.facebook.drawee.view.SimpleDraweeView
import com.calneto.guqu_kotlin.R
import com.calneto.market.view.expandabletextview.ExpandableTextView

public inline val View.avatar
    get() = findViewById<SimpleDraweeView>(R.id.avatar)

public inline val View.content
    get() = findViewById<ExpandableTextView>(R.id.content)
