/*
 * Adds read-only extension properties on View, each returning one child of the stock pool detail
 * history layout by its resource id. Nothing is stored: every read calls findViewById again and
 * searches the receiver's subtree, so code that uses one view many times should keep it in a
 * local.
 */
package kotlinx.android.synthetic.main.stockpool_detail_history_layout.view

import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.calneto.lib_base_gxs.view.ListViewForScrollView
import com.calneto.stockpool_kotlin.R

val View.masterIcon
    get() = findViewById<SimpleDraweeView>(R.id.masterIcon)

val View.masterName
    get() = findViewById<TextView>(R.id.masterName)

val View.masterTypeImg
    get() = findViewById<SimpleDraweeView>(R.id.masterTypeImg)

val View.masterType
    get() = findViewById<TextView>(R.id.masterType)

val View.fansTv
    get() = findViewById<TextView>(R.id.fansTv)

val View.history
    get() = findViewById<CheckBox>(R.id.history)

val View.historyLin
    get() = findViewById<LinearLayout>(R.id.historyLin)

val View.totalRate
    get() = findViewById<TextView>(R.id.totalRate)

val View.successRate
    get() = findViewById<TextView>(R.id.successRate)

/**
 * If the id is not in the receiver's subtree, findViewById returns null. The property has a
 * platform type, so that null only fails where a member is called on it.
 */
val View.historyLv
    get() = findViewById<ListViewForScrollView>(R.id.historyLv)

val View.historyEmpty
    get() = findViewById<TextView>(R.id.historyEmpty)
