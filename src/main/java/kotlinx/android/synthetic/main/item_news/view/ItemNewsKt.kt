package kotlinx.android.synthetic.main.item_news.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calneto.recommend.R

/**
 * Ids are taken from com.calneto.recommend.R. Each read repeats findViewById, so hold the result
 * when it is used several times in one bind.
 */
val View.tv_title
    inline get() = findViewById<TextView>(R.id.tv_title)

val View.tv_content
    inline get() = findViewById<TextView>(R.id.tv_content)

val View.ll_bottom
    inline get() = findViewById<LinearLayout>(R.id.ll_bottom)

val View.tv_tag
    inline get() = findViewById<TextView>(R.id.tv_tag)

val View.tv_time
    inline get() = findViewById<TextView>(R.id.tv_time)

val View.tv_num
    inline get() = findViewById<TextView>(R.id.tv_num)

val View.sdv
    inline get() = findViewById<SimpleDraweeView>(R.id.sdv)
