/*
 * Exposes frame_layout to Activity and Fragment receivers through one shared private getter on
 * AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.activity_robot_info

import com.calneto.market_kotlin.R

/**
 * Ids come from com.calneto.market_kotlin.R, so the package imported decides which
 * R.id.frame_layout is used.
 */
private inline val com.cytavel.kace.AndroidExtensionsBase.frame_layout: android.widget.FrameLayout
  get() {
    return this.findViewByIdCached(this, R.id.frame_layout) as android.widget.FrameLayout
  }

public val android.app.Activity.frame_layout: android.widget.FrameLayout
  get() {
    // The Activity must implement AndroidExtensionsBase, or the cast throws ClassCastException
    // before any lookup runs.
    return (this as com.cytavel.kace.AndroidExtensionsBase).frame_layout
  }

public val androidx.fragment.app.Fragment.frame_layout: android.widget.FrameLayout
  get() {
    return (this as com.cytavel.kace.AndroidExtensionsBase).frame_layout
  }
