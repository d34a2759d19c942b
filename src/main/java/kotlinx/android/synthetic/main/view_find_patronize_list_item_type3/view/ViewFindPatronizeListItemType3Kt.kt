/*
 * Exposes the children of a list-item layout as extension properties on any View, so code holding
 * the row's root can reach each child by id. Each getter runs findViewById on the receiver at
 * every read, searching that view and its descendants, and keeps no result between reads.
 */
package kotlinx.android.synthetic.main.view_find_patronize_list_item_type3.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calneto.masterhome_kotlin.R

public val View.answer_container
    get() = findViewById<RelativeLayout>(R.id.answer_container)

public val View.ask_avatar
    get() = findViewById<RelativeLayout>(R.id.ask_avatar)

public val View.no_iv
    get() = findViewById<ImageView>(R.id.no_iv)

public val View.ll
    get() = findViewById<LinearLayout>(R.id.ll)

public val View.seller_type_container
    get() = findViewById<RelativeLayout>(R.id.seller_type_container)

public val View.ask_user_name
    get() = findViewById<TextView>(R.id.ask_user_name)

/**
 * Typed as SimpleDraweeView, so callers get that image view's own methods without casting.
 */
public val View.seller_type_icon
    get() = findViewById<SimpleDraweeView>(R.id.seller_type_icon)

public val View.seller_type
    get() = findViewById<TextView>(R.id.seller_type)

public val View.signature
    get() = findViewById<TextView>(R.id.signature)

public val View.to_question
    get() = findViewById<TextView>(R.id.to_question)
