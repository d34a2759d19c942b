/*
 * Lets an Activity or Fragment reach five widgets of the question-list screen by ids from
 * com.calneto.ask_kotlin.R. Each public getter casts its receiver to AndroidExtensionsBase and
 * hands the receiver and the id to findViewByIdCached, so the receiver class must implement that
 * type. The getters keep no state of their own, and every read repeats the call.
 */
package kotlinx.android.synthetic.main.activity_question_list

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.ask_kotlin.R
import com.calneto.guqu.imchat.view.StockMsgStockChartView
import com.calneto.lib_base.widget.CalneToTopBar
import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView

private val AndroidExtensionsBase.toolbar
    get() = findViewByIdCached<CalneToTopBar>(this, R.id.toolbar)

/**
 * The cast is checked only at run time, so reading this from an Activity that is not an
 * AndroidExtensionsBase throws ClassCastException.
 */
val Activity.toolbar
    get() = (this as AndroidExtensionsBase).findViewByIdCached<CalneToTopBar>(this, R.id.toolbar)

/**
 * This is the Fragment counterpart of the Activity getter above and has the same cast requirement.
 * The Fragment itself, not its view, is passed as the first argument.
 */
val Fragment.toolbar
    get() = (this as AndroidExtensionsBase).findViewByIdCached<CalneToTopBar>(this, R.id.toolbar)

private val AndroidExtensionsBase.chart_view
    get() = findViewByIdCached<StockMsgStockChartView>(this, R.id.chart_view)

/**
 * The generic argument sets the returned type, so the view under chart_view must be a
 * StockMsgStockChartView.
 */
val Activity.chart_view
    get() = (this as AndroidExtensionsBase).findViewByIdCached<StockMsgStockChartView>(this, R.id.chart_view)

val Fragment.chart_view
    get() = (this as AndroidExtensionsBase).findViewByIdCached<StockMsgStockChartView>(this, R.id.chart_view)

private val AndroidExtensionsBase.empty_layout
    get() = findViewByIdCached<EmptyLayout>(this, R.id.empty_layout)

val Activity.empty_layout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<EmptyLayout>(this, R.id.empty_layout)

val Fragment.empty_layout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<EmptyLayout>(this, R.id.empty_layout)

private val AndroidExtensionsBase.refresh_layout
    get() = findViewByIdCached<PullToRefreshLayout>(this, R.id.refresh_layout)

val Activity.refresh_layout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<PullToRefreshLayout>(this, R.id.refresh_layout)

val Fragment.refresh_layout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<PullToRefreshLayout>(this, R.id.refresh_layout)

private val AndroidExtensionsBase.pullable_list_view
    get() = findViewByIdCached<PullableRecyclerView>(this, R.id.pullable_list_view)

/**
 * These ids resolve against com.calneto.ask_kotlin.R, so the layout that holds them must belong to
 * that module's resources.
 */
val Activity.pullable_list_view
    get() = (this as AndroidExtensionsBase).findViewByIdCached<PullableRecyclerView>(this, R.id.pullable_list_view)

val Fragment.pullable_list_view
    get() = (this as AndroidExtensionsBase).findViewByIdCached<PullableRecyclerView>(this, R.id.pullable_list_view)
