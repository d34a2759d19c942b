/*
 * Offers the same view names as the Activity and Fragment accessors on a View receiver. Each read
 * calls findViewById on that view, searching it and its descendants, with no cache and no cast.
 */
package kotlinx.android.synthetic.main.activity_log_out_affirm.view

import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calneto.lib_base.widget.CalneToTopBar
import com.calneto.me_kotlin.R

public val View.toolbar
    get() = findViewById<CalneToTopBar>(R.id.toolbar)

public val View.recycler_view
    get() = findViewById<RecyclerView>(R.id.recycler_view)

public val View.checkbox_container
    get() = findViewById<LinearLayout>(R.id.checkbox_container)

public val View.checkbox
    get() = findViewById<CheckBox>(R.id.checkbox)

public val View.begin_affirm
    get() = findViewById<TextView>(R.id.begin_affirm)
