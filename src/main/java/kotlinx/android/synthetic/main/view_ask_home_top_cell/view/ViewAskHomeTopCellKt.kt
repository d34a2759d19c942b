/*
 * Offers the top-cell ids as properties on any View, calling findViewById on the receiver at each
 * read with no cache and no cast. This suits an inflated cell, and a read yields null when the id
 * is absent.
 */
package kotlinx.android.synthetic.main.view_ask_home_top_cell.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calneto.ask_kotlin.R

val View.top_search
    get() = findViewById<RelativeLayout>(R.id.top_search)

val View.activity_search_button
    get() = findViewById<ImageView>(R.id.activity_search_button)

val View.activity_search_edittext
    get() = findViewById<TextView>(R.id.activity_search_edittext)

val View.look_more
    get() = findViewById<LinearLayout>(R.id.look_more)

val View.arrow_right
    get() = findViewById<ImageView>(R.id.arrow_right)

val View.master_recycle_view
    get() = findViewById<RecyclerView>(R.id.master_recycle_view)
