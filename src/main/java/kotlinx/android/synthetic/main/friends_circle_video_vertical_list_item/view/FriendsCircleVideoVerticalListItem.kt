/*
 * Typed lookups of video_item and video on any View, each calling findViewById on every access
 * without caching the result.
 */
package kotlinx.android.synthetic.main.friends_circle_video_vertical_list_item.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.calneto.guqu_kotlin.R
import com.calneto.guqu_kotlin.friendscircle.widget.video.MyJzvdStd

val View.video_item: ConstraintLayout
get() = findViewById(R.id.video_item)
val View.video: MyJzvdStd
get() = findViewById(R.id.video)
