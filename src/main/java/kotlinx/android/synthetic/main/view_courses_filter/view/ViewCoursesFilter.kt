/*
 * Exposes views of one layout as extension properties on any View. Each getter calls findViewById
 * with a fixed id from R on every read, so nothing is stored and a repeated read searches the view
 * tree again.
 */
package kotlinx.android.synthetic.main.view_courses_filter.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.calneto.video.R

val View.filter_mj_container
    get() = findViewById<RelativeLayout>(R.id.filter_mj_container)

val View.filter_title_mj
    get() = findViewById<TextView>(R.id.filter_title_mj)

val View.filter_status_iv_mj
    get() = findViewById<ImageView>(R.id.filter_status_iv_mj)

val View.filter_other_container
    get() = findViewById<RelativeLayout>(R.id.filter_other_container)

val View.filter_title_qt
    get() = findViewById<TextView>(R.id.filter_title_qt)

val View.filter_status_iv_qt
    get() = findViewById<ImageView>(R.id.filter_status_iv_qt)
