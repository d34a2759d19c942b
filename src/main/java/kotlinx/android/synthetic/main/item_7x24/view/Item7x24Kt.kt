/*
 * Mirrors the 7x24 item lookups on any View, such as a recycled list row, using findViewById with
 * ids from com.calneto.recommend.R.
 */
package kotlinx.android.synthetic.main.item_7x24.view

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.calneto.lib_base_gxs.view.expandabletextview.ExpandableSternTextView
import com.calneto.recommend.R

public val View.date: TextView
    get() = findViewById<TextView>(R.id.date)

public val View.line_0: RelativeLayout
    get() = findViewById<RelativeLayout>(R.id.line_0)

public val View.time: TextView
    get() = findViewById<TextView>(R.id.time)

public val View.line_1: RelativeLayout
    get() = findViewById<RelativeLayout>(R.id.line_1)

/**
 * Each access, here and in the other getters, searches the receiver's subtree anew, so a row
 * binder that touches content several times may keep it in a local.
 */
public val View.content: ExpandableSternTextView
    get() = findViewById<ExpandableSternTextView>(R.id.content)

public val View.line_2: RelativeLayout
    get() = findViewById<RelativeLayout>(R.id.line_2)

public val View.share_layout: RelativeLayout
    get() = findViewById<RelativeLayout>(R.id.share_layout)

public val View.share: TextView
    get() = findViewById<TextView>(R.id.share)
