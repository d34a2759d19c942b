/*
 * Reads the same suffixed reply-list ids from any View receiver, such as an inflated list row,
 * calling findViewById directly with no cast to AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.item_reply_list.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView

import com.facebook.drawee.view.SimpleDraweeView
import com.calneto.common.R

public val View.layout1
    get() = findViewById<LinearLayout>(R.id.layout1)

public val View.sdv1
    get() = findViewById<SimpleDraweeView>(R.id.sdv1)

public val View.tv_name1
    get() = findViewById<AppCompatTextView>(R.id.tv_name1)

public val View.btn_report1
    get() = findViewById<ImageView>(R.id.btn_report1)

public val View.tv_content1
    get() = findViewById<AppCompatTextView>(R.id.tv_content1)

public val View.ll_time1
    get() = findViewById<RelativeLayout>(R.id.ll_time1)

public val View.tv_time1
    get() = findViewById<AppCompatTextView>(R.id.tv_time1)

public val View.tv_comment1
    get() = findViewById<AppCompatTextView>(R.id.tv_comment1)

/**
 * Each read searches again and yields null when tv_like1 is absent; if the receiver holds several
 * rows, only one match comes back, so call these on the row itself.
 */
public val View.tv_like1
    get() = findViewById<AppCompatTextView>(R.id.tv_like1)
