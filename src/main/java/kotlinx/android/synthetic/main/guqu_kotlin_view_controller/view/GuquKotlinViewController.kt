/*
 * Lets any inflated View reach the six controller widgets by id through View.findViewById, which
 * searches this view and its children on each access. This works only when the receiver's
 * hierarchy holds these ids.
 */
package kotlinx.android.synthetic.main.guqu_kotlin_view_controller.view

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.calneto.guqu_kotlin.R

val View.pause: ImageButton
get() = findViewById(R.id.pause)
val View.time_current: TextView
get() = findViewById(R.id.time_current)
/**
 * Declared as SeekBar, so the widget with this id must be a SeekBar.
 */
val View.mediacontroller_progress: SeekBar
get() = findViewById(R.id.mediacontroller_progress)
val View.time: TextView
get() = findViewById(R.id.time)
val View.player_close_iv: ImageView
get() = findViewById(R.id.player_close_iv)
val View.player_small_iv: ImageView
get() = findViewById(R.id.player_small_iv)
