/*
 * Exposes views of the ask home layout as extension properties on any View, each found by its id
 * in the ask_kotlin module's R through findViewById. The getters keep no backing field, so every
 * read searches the receiver and its descendants again. A read yields null when the id is not
 * found under the receiver.
 */
package kotlinx.android.synthetic.main.activity_ask_home.view

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.calneto.ask_kotlin.R
import com.calneto.lib_base.widget.CalneToTopBar
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableNestedScrollView

/**
 * Other screens' accessor packages declare a toolbar property against a different R. Importing two
 * of these packages at once therefore makes the name ambiguous, so import them per layout.
 */
public val View.toolbar
    get() = findViewById<CalneToTopBar>(R.id.toolbar)

public val View.pull_refresh_layout
    get() = findViewById<PullToRefreshLayout>(R.id.pull_refresh_layout)

public val View.scroll_view
    get() = findViewById<PullableNestedScrollView>(R.id.scroll_view)

public val View.top_layout
    get() = findViewById<View>(R.id.top_layout)

public val View.ask_time_count
    get() = findViewById<TextView>(R.id.ask_time_count)

public val View.ask_question
    get() = findViewById<TextView>(R.id.ask_question)

public val View.ask_question_edit
    get() = findViewById<TextView>(R.id.ask_question_edit)

public val View.ask_into
    get() = findViewById<EditText>(R.id.ask_into)

public val View.comment_sum
    get() = findViewById<TextView>(R.id.comment_sum)

public val View.select_master
    get() = findViewById<TextView>(R.id.select_master)

public val View.notice_container
    get() = findViewById<LinearLayout>(R.id.notice_container)

public val View.notice
    get() = findViewById<TextView>(R.id.notice)

public val View.ask_submit_btn
    get() = findViewById<TextView>(R.id.ask_submit_btn)

public val View.hot_question_not_data_container
    get() = findViewById<LinearLayout>(R.id.hot_question_not_data_container)

public val View.frame_layout
    get() = findViewById<FrameLayout>(R.id.frame_layout)
