/*
 * Extension properties on View that look up a comment cell's avatar, name, time, message and
 * divider children by id; every read runs a fresh findViewById search.
 */
package kotlinx.android.synthetic.main.view_friends_circle_comment_item_cell.view

import android.view.View
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.calneto.guqu_kotlin.R

/**
 * Resolves to a Fresco SimpleDraweeView rather than a plain ImageView.
 */
public val View.avatar_iv: SimpleDraweeView
    get() = findViewById(R.id.avatar_iv)

public val View.master_name: TextView
    get() = findViewById(R.id.master_name)

public val View.time: TextView
    get() = findViewById(R.id.time)

public val View.msg_content: TextView
    get() = findViewById(R.id.msg_content)

public val View.divider_view: View
    get() = findViewById(R.id.divider_view)
