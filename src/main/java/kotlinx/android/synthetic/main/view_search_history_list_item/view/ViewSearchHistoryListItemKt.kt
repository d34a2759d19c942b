/*
 * View-based keyword_tv lookup that repeats findViewById on every read.
 */
package kotlinx.android.synthetic.main.view_search_history_list_item.view

import android.view.View
import android.widget.TextView
import com.calneto.masterhome_kotlin.R

public val View.keyword_tv
    get() = findViewById<TextView>(R.id.keyword_tv)
