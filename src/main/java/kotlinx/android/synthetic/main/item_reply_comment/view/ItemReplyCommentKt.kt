/*
 * Exposes the views of one reply-comment row as extension properties on any View, each typed
 * getter resolving an unsuffixed id from com.calneto.common.R through findViewById.
 */
package kotlinx.android.synthetic.main.item_reply_comment.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView

import com.facebook.drawee.view.SimpleDraweeView
import com.calneto.common.R

/**
 * Nothing is stored: every read searches the receiver and its descendants again, so keep the
 * result in a local inside loops or binding code.
 */
public val View.layout
    get() = findViewById<LinearLayout>(R.id.layout)

public val View.sdv
    get() = findViewById<SimpleDraweeView>(R.id.sdv)

public val View.tv_name
    get() = findViewById<AppCompatTextView>(R.id.tv_name)

public val View.btn_report
    get() = findViewById<ImageView>(R.id.btn_report)

public val View.tv_content
    get() = findViewById<AppCompatTextView>(R.id.tv_content)

public val View.ll_time
    get() = findViewById<RelativeLayout>(R.id.ll_time)

public val View.tv_time
    get() = findViewById<AppCompatTextView>(R.id.tv_time)

public val View.tv_comment
    get() = findViewById<AppCompatTextView>(R.id.tv_comment)

public val View.tv_like
    get() = findViewById<AppCompatTextView>(R.id.tv_like)
