/*
 * View-receiver forms of the research report properties. Each searches the receiver and its
 * descendants with findViewById on every access, so it works on any inflated view that holds these
 * ids.
 */
package kotlinx.android.synthetic.main.activity_research_report.view

import com.calneto.me_kotlin.R

public val android.view.View.view_top_bar_button_back: android.widget.TextView
  get() {
    return this.findViewById(R.id.view_top_bar_button_back) as android.widget.TextView
  }

public val android.view.View.rg: android.widget.RadioGroup
  get() {
    return this.findViewById(R.id.rg) as android.widget.RadioGroup
  }

public val android.view.View.rb_1: android.widget.RadioButton
  get() {
    return this.findViewById(R.id.rb_1) as android.widget.RadioButton
  }

public val android.view.View.rb_2: android.widget.RadioButton
  get() {
    return this.findViewById(R.id.rb_2) as android.widget.RadioButton
  }

/**
 * Throws if no frame_layout id exists under the receiver.
 */
public val android.view.View.frame_layout: android.widget.FrameLayout
  get() {
    return this.findViewById(R.id.frame_layout) as android.widget.FrameLayout
  }
