/*
 * Resolves the same four notice detail views as properties on a plain View, calling findViewById
 * on each read. A missing id makes the non-null getter throw instead of returning null.
 */
package kotlinx.android.synthetic.main.activity_class_notice_detail.view

import android.view.View
import android.widget.ProgressBar
import com.facebook.drawee.view.SimpleDraweeView
import com.calneto.lib_base.widget.CalneToTopBar
import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.video.R

val View.toolbar: CalneToTopBar
    get() = findViewById(R.id.toolbar)

val View.empty_layout: EmptyLayout
    get() = findViewById(R.id.empty_layout)

val View.notice_img: SimpleDraweeView
    get() = findViewById(R.id.notice_img)

val View.progress_bar: ProgressBar
    get() = findViewById(R.id.progress_bar)
