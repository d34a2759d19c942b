/*
 * Gives any View typed accessors for the child views of the video viewer item layout, so code
 * holding the item's root can write view.loading instead of calling findViewById with an id and
 * class. Each getter is inline and stores nothing, so every read searches the receiver and its
 * descendants again.
 */
package kotlinx.android.synthetic.main.video_viewer_view_item.view

import com.calneto.guqu_kotlin.R

public inline val android.view.View.frame_layout: android.widget.FrameLayout
    get () = findViewById<android.widget.FrameLayout>(R.id.frame_layout)

/**
 * The property carries the id's upper-case spelling, so at a call site it reads like a type name
 * although it is an extension property on the receiver.
 */
public inline val android.view.View.VideoView: com.pili.pldroid.player.widget.PLVideoTextureView
    get () = findViewById<com.pili.pldroid.player.widget.PLVideoTextureView>(R.id.VideoView)

public inline val android.view.View.CoverView: me.relex.photodraweeview.PhotoDraweeView
    get () = findViewById<me.relex.photodraweeview.PhotoDraweeView>(R.id.CoverView)

public inline val android.view.View.LoadingView: android.widget.LinearLayout
    get () = findViewById<android.widget.LinearLayout>(R.id.LoadingView)

public inline val android.view.View.loading: android.widget.ProgressBar
    get () = findViewById<android.widget.ProgressBar>(R.id.loading)

/**
 * Typed as plain View, so a caller that needs a specific surface type must cast it.
 */
public inline val android.view.View.surface_view: android.view.View
    get () = findViewById<android.view.View>(R.id.surface_view)

public inline val android.view.View.player_start: android.widget.ImageView
    get () = findViewById<android.widget.ImageView>(R.id.player_start)

public inline val android.view.View.gesture_container: android.widget.RelativeLayout
    get () = findViewById<android.widget.RelativeLayout>(R.id.gesture_container)

public inline val android.view.View.gesture_left: android.widget.ImageView
    get () = findViewById<android.widget.ImageView>(R.id.gesture_left)

public inline val android.view.View.gesture_right: android.widget.ImageView
    get () = findViewById<android.widget.ImageView>(R.id.gesture_right)

public inline val android.view.View.gesture_bottom: android.widget.ImageView
    get () = findViewById<android.widget.ImageView>(R.id.gesture_bottom)

public inline val android.view.View.gesture_bottom_tv: android.widget.TextView
    get () = findViewById<android.widget.TextView>(R.id.gesture_bottom_tv)
