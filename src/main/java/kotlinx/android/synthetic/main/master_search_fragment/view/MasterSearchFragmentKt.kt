/*
 * Gives any View typed access to the search screen's child views: each getter calls findViewById
 * with one R.id and repeats the search on every read, storing nothing.
 */
package kotlinx.android.synthetic.main.master_search_fragment.view

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calneto.masterhome_kotlin.R

/**
 * findViewById checks the receiver and its descendants and returns null if none has this id, so
 * read these from the layout root or an ancestor of the view.
 */
public val View.scroll_view
	get() = findViewById<ScrollView>(R.id.scroll_view)

public val View.history_search_container
	get() = findViewById<LinearLayout>(R.id.history_search_container)

public val View.clear_history
	get() = findViewById<TextView>(R.id.clear_history)

public val View.history_recycler_view
	get() = findViewById<RecyclerView>(R.id.history_recycler_view)

public val View.msi_information_container
	get() = findViewById<RelativeLayout>(R.id.msi_information_container)

public val View.msi_information_text
	get() = findViewById<TextView>(R.id.msi_information_text)

public val View.search_recycler_view
	get() = findViewById<RecyclerView>(R.id.search_recycler_view)

public val View.empty_text
	get() = findViewById<TextView>(R.id.empty_text)
