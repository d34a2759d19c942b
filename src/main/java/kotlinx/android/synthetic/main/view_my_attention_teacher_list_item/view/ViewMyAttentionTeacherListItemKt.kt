/*
 * Extension properties on View that look up child views of a list item by resource id and return
 * them as nullable widget types. Each read calls findViewById again, so nothing is cached between
 * reads.
 */
package kotlinx.android.synthetic.main.view_my_attention_teacher_list_item.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.calneto.me_kotlin.R

/**
 * A missing id yields null, but a view of a different class throws ClassCastException.
 */
public val View.answer_container: RelativeLayout?
    get() = findViewById<View>(R.id.answer_container) as RelativeLayout?

public val View.ask_avatar: SimpleDraweeView?
    get() = findViewById<View>(R.id.ask_avatar) as SimpleDraweeView?

public val View.seller_type_container: RelativeLayout?
    get() = findViewById<View>(R.id.seller_type_container) as RelativeLayout?

public val View.ask_user_name: TextView?
    get() = findViewById<View>(R.id.ask_user_name) as TextView?

public val View.seller_type: TextView?
    get() = findViewById<View>(R.id.seller_type) as TextView?

public val View.signature: TextView?
    get() = findViewById<View>(R.id.signature) as TextView?

public val View.right: ImageView?
    get() = findViewById<View>(R.id.right) as ImageView?
