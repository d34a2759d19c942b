/*
 * Exposes the same three views on any View, calling the platform findViewById on the receiver at
 * every access instead of going through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.activity_ai_home.view

import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.calneto.lib_base.widget.CalneToTopBar
import com.calneto.market_kotlin.R

public val View.toolbar_container: RelativeLayout
    get() = findViewById<RelativeLayout>(R.id.toolbar_container)

public val View.toolbar: CalneToTopBar
    get() = findViewById<CalneToTopBar>(R.id.toolbar)

public val View.fl: FrameLayout
    get() = findViewById<FrameLayout>(R.id.fl)
