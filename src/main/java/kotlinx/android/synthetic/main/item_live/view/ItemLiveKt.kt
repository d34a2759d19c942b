/*
 * Gives any View typed accessors for the item_live ids from com.calneto.live_kotlin.R. Each getter
 * runs findViewById on the receiver and its descendants at every read, and nothing is cached, so a
 * holder can keep the result.
 */
package kotlinx.android.synthetic.main.item_live.view

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calneto.live_kotlin.R

/**
 * Typed by findViewById, so a tree that lacks this id yields null, which fails only where it is
 * used as non-null.
 */
val View.rl_teacher
    inline get() = findViewById<RelativeLayout>(R.id.rl_teacher)

val View.sdv
    inline get() = findViewById<SimpleDraweeView>(R.id.sdv)

val View.ll_title
    inline get() = findViewById<LinearLayout>(R.id.ll_title)

val View.tv_name
    inline get() = findViewById<AppCompatTextView>(R.id.tv_name)

val View.sdv_ic
    inline get() = findViewById<SimpleDraweeView>(R.id.sdv_ic)

val View.tv_position
    inline get() = findViewById<AppCompatTextView>(R.id.tv_position)

val View.ll_earning
    inline get() = findViewById<LinearLayout>(R.id.ll_earning)

val View.tv_earning
    inline get() = findViewById<AppCompatTextView>(R.id.tv_earning)

/**
 * TextView here, unlike the AppCompatTextView text ids above.
 */
val View.tv_num
    inline get() = findViewById<TextView>(R.id.tv_num)

val View.ll_live
    inline get() = findViewById<LinearLayout>(R.id.ll_live)

val View.tv_title
    inline get() = findViewById<AppCompatTextView>(R.id.tv_title)

val View.tv_person
    inline get() = findViewById<TextView>(R.id.tv_person)

val View.ll_content
    inline get() = findViewById<View>(R.id.ll_content)

val View.ll_empty
    inline get() = findViewById<LinearLayout>(R.id.ll_empty)

val View.line
    inline get() = findViewById<View>(R.id.line)
