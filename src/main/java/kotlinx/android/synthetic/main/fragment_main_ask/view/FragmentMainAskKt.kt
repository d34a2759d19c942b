/*
 * Reads three child views of any View through findViewById on each access. It uses the same ids as
 * the Activity and Fragment properties for this layout.
 */
package kotlinx.android.synthetic.main.fragment_main_ask.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calneto.ask_kotlin.R
import com.calneto.lib_base.widget.emptylayout.EmptyLayout

public val View.pull_recycler_view
    get() = findViewById<RecyclerView>(R.id.pull_recycler_view)

public val View.empty_layout
    get() = findViewById<EmptyLayout>(R.id.empty_layout)

public val View.advertising_bottom
    get() = findViewById<RecyclerView>(R.id.advertising_bottom)
