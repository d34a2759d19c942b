/*
 * Reads the same eight ids as the Activity and Fragment properties of the parent package, but from
 * any View, such as an inflated list row. Each access calls findViewById again, and yields null
 * when the id is not under that View.
 */
package kotlinx.android.synthetic.main.view_ask_home_active_master_list_item.view

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calneto.ask_kotlin.R

public val View.answer_container
    get() = findViewById<RelativeLayout>(R.id.answer_container)

public val View.ask_avatar
    get() = findViewById<SimpleDraweeView>(R.id.ask_avatar)

public val View.seller_type_container
    get() = findViewById<RelativeLayout>(R.id.seller_type_container)

public val View.ask_user_name
    get() = findViewById<TextView>(R.id.ask_user_name)

public val View.seller_type_icon
    get() = findViewById<SimpleDraweeView>(R.id.seller_type_icon)

public val View.seller_type
    get() = findViewById<TextView>(R.id.seller_type)

public val View.content
    get() = findViewById<TextView>(R.id.content)

public val View.to_sub_question
    get() = findViewById<TextView>(R.id.to_sub_question)
