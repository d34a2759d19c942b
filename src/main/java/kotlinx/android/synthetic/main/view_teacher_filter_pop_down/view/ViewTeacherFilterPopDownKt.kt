/*
 * Gives any View direct access to the teacher filter pop-down's views; each getter searches the
 * receiver's subtree with findViewById on every call and keeps no reference, so repeated use
 * repeats the search.
 */
package kotlinx.android.synthetic.main.view_teacher_filter_pop_down.view

import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calneto.video.R

public val View.divider
    get() = findViewById<View>(R.id.divider)

public val View.teacher_recycler_view
    get() = findViewById<RecyclerView>(R.id.teacher_recycler_view)

public val View.clear_all
    get() = findViewById<TextView>(R.id.clear_all)

public val View.confirm_btn
    get() = findViewById<Button>(R.id.confirm_btn)
