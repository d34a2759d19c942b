/*
 * Mirrors the article item properties for any View, such as a list item's root, resolving the same
 * com.calneto.recommend R ids with View.findViewById.
 */
package kotlinx.android.synthetic.main.item_article.view

import android.view.View
import android.widget.TextView
import com.calneto.recommend.R

public val View.tv_title: TextView
    get() = findViewById<TextView>(R.id.tv_title)

public val View.tv_content: TextView
    get() = findViewById<TextView>(R.id.tv_content)

public val View.sdv_tag: com.facebook.drawee.view.SimpleDraweeView
    get() = findViewById<com.facebook.drawee.view.SimpleDraweeView>(R.id.sdv_tag)

public val View.tv_tag: TextView
    get() = findViewById<TextView>(R.id.tv_tag)

public val View.tv_time: TextView
    get() = findViewById<TextView>(R.id.tv_time)

/**
 * Nothing is cached here, so each read repeats the search under the receiver view.
 */
public val View.sdv: com.facebook.drawee.view.SimpleDraweeView
    get() = findViewById<com.facebook.drawee.view.SimpleDraweeView>(R.id.sdv)
