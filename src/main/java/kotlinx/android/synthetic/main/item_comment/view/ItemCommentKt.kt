/*
 * Exposes the views of the comment list item as read-only properties on any View, each one calling
 * findViewById with a fixed id from R every time it is read. The receiver is normally the inflated
 * item root, but the search covers that view and its descendants, so the same properties work on
 * any ancestor that contains these ids. Nothing is cached, and the view found under each id must
 * be of the declared type.
 */
package kotlinx.android.synthetic.main.item_comment.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView

import com.facebook.drawee.view.SimpleDraweeView
import com.calneto.lib_base_gxs.view.ListViewForScrollView
import com.calneto.live_kotlin.R

public val View.sdv: SimpleDraweeView
    get() = findViewById(R.id.sdv)

public val View.tv_name: AppCompatTextView
    get() = findViewById(R.id.tv_name)

public val View.btn_report: ImageView
    get() = findViewById(R.id.btn_report)

public val View.tv_content: AppCompatTextView
    get() = findViewById(R.id.tv_content)

public val View.ll_reply: LinearLayout
    get() = findViewById(R.id.ll_reply)

public val View.list_view: ListViewForScrollView
    get() = findViewById(R.id.list_view)

public val View.tv_num: AppCompatTextView
    get() = findViewById(R.id.tv_num)

public val View.ll_time: RelativeLayout
    get() = findViewById(R.id.ll_time)

public val View.tv_time: AppCompatTextView
    get() = findViewById(R.id.tv_time)

public val View.tv_comment: AppCompatTextView
    get() = findViewById(R.id.tv_comment)

public val View.tv_like: AppCompatTextView
    get() = findViewById(R.id.tv_like)
