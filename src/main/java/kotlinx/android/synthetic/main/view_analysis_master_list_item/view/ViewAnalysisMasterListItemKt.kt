/*
 * Looks up head_view and name under a View by id anew on each access, and yields null when the id
 * is missing.
 */
package kotlinx.android.synthetic.main.view_analysis_master_list_item.view

import android.view.View
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calneto.guqu_kotlin.R

public val View.head_view
    get() = findViewById<SimpleDraweeView>(R.id.head_view)

public val View.name
    get() = findViewById<TextView>(R.id.name)
