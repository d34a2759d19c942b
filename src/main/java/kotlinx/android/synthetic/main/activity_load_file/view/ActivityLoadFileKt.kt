/*
 * Adds read-only View properties that look up views by id within the receiver's own hierarchy,
 * calling findViewById anew on every read and keeping nothing between reads.
 */
package kotlinx.android.synthetic.main.activity_load_file.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.calneto.lib_base.widget.CalneToTopBar
import com.calneto.video.R

/**
 * Returns null when no view under the receiver has this id, so results need a null check.
 */
public val View.topbar
    get() = findViewById<CalneToTopBar>(R.id.topbar)

public val View.small
    get() = findViewById<LinearLayout>(R.id.small)

public val View.name
    get() = findViewById<TextView>(R.id.name)

public val View.fullscreen
    get() = findViewById<ImageView>(R.id.fullscreen)

public val View.colse
    get() = findViewById<ImageView>(R.id.colse)

public val View.web_view_parent
    get() = findViewById<FrameLayout>(R.id.web_view_parent)
