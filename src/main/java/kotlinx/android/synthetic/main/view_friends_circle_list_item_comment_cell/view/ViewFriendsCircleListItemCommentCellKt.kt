/*
 * View-receiver counterparts of the comment cell's Activity and Fragment accessors, each calling
 * findViewById on the receiver with the matching id; nothing is cached, so each read walks the
 * receiver's subtree again.
 */
package kotlinx.android.synthetic.main.view_friends_circle_list_item_comment_cell.view

import android.view.View
import android.widget.LinearLayout

import com.calneto.guqu_kotlin.R

import org.apmem.tools.layouts.FlowLayout

public val View.comment_container1: LinearLayout
    get() = findViewById(R.id.comment_container1)

public val View.comment_container: LinearLayout
    get() = findViewById(R.id.comment_container)

public val View.praise_container: FlowLayout
    get() = findViewById(R.id.praise_container)

public val View.divider_v: View
    get() = findViewById(R.id.divider_v)

public val View.comment_list: LinearLayout
    get() = findViewById(R.id.comment_list)

public val View.item_divider: View
    get() = findViewById(R.id.item_divider)
