/*
 * Exposes four child views of any View as read-only extension properties. Each getter calls
 * findViewById with an id from the ask_kotlin R class, so every read searches the view's subtree
 * again.
 */
package kotlinx.android.synthetic.main.fragment_hot_ask.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calneto.ask_kotlin.R
import com.calneto.lib_base.widget.emptylayout.EmptyLayout

/**
 * The type is taken from the findViewById call, so a missing id gives null at runtime rather than
 * a compile error.
 */
public val View.recycler_view
    get() = findViewById<RecyclerView>(R.id.recycler_view)

public val View.empty_layout
    get() = findViewById<EmptyLayout>(R.id.empty_layout)

public val View.stock_container
    get() = findViewById<LinearLayout>(R.id.stock_container)

public val View.hot_question_sum
    get() = findViewById<TextView>(R.id.hot_question_sum)
