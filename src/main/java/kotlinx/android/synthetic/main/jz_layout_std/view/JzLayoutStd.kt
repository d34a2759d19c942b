/*
 * Gives any View typed shortcuts to the children of the standard video player layout, one
 * extension property per view id. Each getter runs findViewById against the receiver's own subtree
 * on every read and keeps no cache, so the receiver must be that layout's root or one of its
 * ancestors.
 */
package kotlinx.android.synthetic.main.jz_layout_std.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.calneto.guqu_kotlin.R

/**
 * The declared type is what findViewById's generic parameter is inferred to. A view with this id
 * that belongs to another class fails with a cast error when read.
 */
val View.surface_container: FrameLayout
    get() = findViewById(R.id.surface_container)

val View.thumb: SimpleDraweeView
    get() = findViewById(R.id.thumb)

val View.layout_bottom: LinearLayout
    get() = findViewById(R.id.layout_bottom)

val View.current: TextView
    get() = findViewById(R.id.current)

val View.bottom_seek_progress: SeekBar
    get() = findViewById(R.id.bottom_seek_progress)

val View.total: TextView
    get() = findViewById(R.id.total)

val View.clarity: TextView
    get() = findViewById(R.id.clarity)

val View.fullscreen: ImageView
    get() = findViewById(R.id.fullscreen)

/**
 * Every read repeats the tree search, so inside loops or frequent progress callbacks, hold the
 * result in a local.
 */
val View.bottom_progress: ProgressBar
    get() = findViewById(R.id.bottom_progress)

val View.back_tiny: ImageView
    get() = findViewById(R.id.back_tiny)

val View.layout_top: RelativeLayout
    get() = findViewById(R.id.layout_top)

val View.back: ImageView
    get() = findViewById(R.id.back)

val View.title: TextView
    get() = findViewById(R.id.title)

val View.battery_time_layout: LinearLayout
    get() = findViewById(R.id.battery_time_layout)

val View.battery_level: ImageView
    get() = findViewById(R.id.battery_level)

val View.video_current_time: TextView
    get() = findViewById(R.id.video_current_time)

val View.loading: ProgressBar
    get() = findViewById(R.id.loading)

val View.start_layout: LinearLayout
    get() = findViewById(R.id.start_layout)

val View.start: ImageView
    get() = findViewById(R.id.start)

val View.replay_text: TextView
    get() = findViewById(R.id.replay_text)

val View.retry_layout: LinearLayout
    get() = findViewById(R.id.retry_layout)

val View.retry_btn: TextView
    get() = findViewById(R.id.retry_btn)
