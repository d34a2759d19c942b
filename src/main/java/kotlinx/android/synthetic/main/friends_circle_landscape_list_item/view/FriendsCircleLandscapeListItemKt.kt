/*
 * Exposes the video_item container and the video player of a landscape list item as extension
 * properties on any View.
 */
package kotlinx.android.synthetic.main.friends_circle_landscape_list_item.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.calneto.guqu_kotlin.R
import com.calneto.guqu_kotlin.friendscircle.widget.video.MyJzvdStd

val View.video_item: ConstraintLayout get() = findViewById(R.id.video_item)

val View.video: MyJzvdStd get() = findViewById(R.id.video)
