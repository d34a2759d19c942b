/*
 * Looks up frame_layout under any View with findViewById on each access and casts the result.
 */
package kotlinx.android.synthetic.main.activity_robot_info.view

import com.calneto.market_kotlin.R

public val android.view.View.frame_layout: android.widget.FrameLayout
  get() {
    return this.findViewById(R.id.frame_layout) as android.widget.FrameLayout
  }
