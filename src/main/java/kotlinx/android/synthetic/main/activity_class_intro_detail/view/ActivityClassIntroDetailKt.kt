/*
 * Reads the class intro detail views by id from any View with findViewById. Each access searches
 * the receiver and its descendants anew, and a missing id yields null.
 */
package kotlinx.android.synthetic.main.activity_class_intro_detail.view

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calneto.lib_base.widget.CalneToTopBar
import com.calneto.video.R

public val View.toolbar
    get() = findViewById<CalneToTopBar>(R.id.toolbar)

public val View.rl_name
    get() = findViewById<RelativeLayout>(R.id.rl_name)

public val View.class_avatar_iv
    get() = findViewById<SimpleDraweeView>(R.id.class_avatar_iv)

public val View.group_name
    get() = findViewById<TextView>(R.id.group_name)

public val View.intro_txt
    get() = findViewById<TextView>(R.id.intro_txt)
