/*
 * Exposes the widgets of the AI revenue record layout as properties on Activity and Fragment. Each
 * public property is backed by a private inline getter on AndroidExtensionsBase, which passes the
 * owner and the view id to findViewByIdCached. Every public property casts its receiver to
 * AndroidExtensionsBase with a plain as cast. It therefore works only on owners that implement
 * that type, and any other receiver throws ClassCastException on read.
 */
package kotlinx.android.synthetic.main.mkt_fragment_ai_revenue_record

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.market_kotlin.R
import com.calneto.market_kotlin.view.widget.ViewPagerLineChart

// Views are looked up through the owner's view cache
private inline val AndroidExtensionsBase.chart_root
    get() = findViewByIdCached<RelativeLayout>(this, R.id.chart_root)

/**
 * The Activity and Fragment variants share one private getter, so both resolve the same id through
 * the same owner-based lookup, and only the receiver type differs.
 */
public val Activity.chart_root
    get() = (this as AndroidExtensionsBase).chart_root

public val Fragment.chart_root
    get() = (this as AndroidExtensionsBase).chart_root

/**
 * This one is typed as plain View because callers get only what the type argument given to
 * findViewByIdCached allows.
 */
private inline val AndroidExtensionsBase.divider_top
    get() = findViewByIdCached<View>(this, R.id.divider_top)

public val Activity.divider_top
    get() = (this as AndroidExtensionsBase).divider_top

public val Fragment.divider_top
    get() = (this as AndroidExtensionsBase).divider_top

/**
 * The chart is a custom ViewPagerLineChart from the app's widget package, and callers receive that
 * class directly.
 */
private inline val AndroidExtensionsBase.chart
    get() = findViewByIdCached<ViewPagerLineChart>(this, R.id.chart)

public val Activity.chart
    get() = (this as AndroidExtensionsBase).chart

public val Fragment.chart
    get() = (this as AndroidExtensionsBase).chart

private inline val AndroidExtensionsBase.legend_str
    get() = findViewByIdCached<TextView>(this, R.id.legend_str)

public val Activity.legend_str
    get() = (this as AndroidExtensionsBase).legend_str

public val Fragment.legend_str
    get() = (this as AndroidExtensionsBase).legend_str

private inline val AndroidExtensionsBase.x_axis
    get() = findViewByIdCached<LinearLayout>(this, R.id.x_axis)

public val Activity.x_axis
    get() = (this as AndroidExtensionsBase).x_axis

public val Fragment.x_axis
    get() = (this as AndroidExtensionsBase).x_axis

/**
 * The date labels date1 to date4 use separate ids, each with its own private getter and a pair of
 * public properties. A fifth label would need a matching id and a new trio of properties.
 */
private inline val AndroidExtensionsBase.date1
    get() = findViewByIdCached<TextView>(this, R.id.date1)

public val Activity.date1
    get() = (this as AndroidExtensionsBase).date1

public val Fragment.date1
    get() = (this as AndroidExtensionsBase).date1

private inline val AndroidExtensionsBase.date2
    get() = findViewByIdCached<TextView>(this, R.id.date2)

public val Activity.date2
    get() = (this as AndroidExtensionsBase).date2

public val Fragment.date2
    get() = (this as AndroidExtensionsBase).date2

private inline val AndroidExtensionsBase.date3
    get() = findViewByIdCached<TextView>(this, R.id.date3)

public val Activity.date3
    get() = (this as AndroidExtensionsBase).date3

public val Fragment.date3
    get() = (this as AndroidExtensionsBase).date3

private inline val AndroidExtensionsBase.date4
    get() = findViewByIdCached<TextView>(this, R.id.date4)

public val Activity.date4
    get() = (this as AndroidExtensionsBase).date4

public val Fragment.date4
    get() = (this as AndroidExtensionsBase).date4

private inline val AndroidExtensionsBase.history
    get() = findViewByIdCached<LinearLayout>(this, R.id.history)

public val Activity.history
    get() = (this as AndroidExtensionsBase).history

public val Fragment.history
    get() = (this as AndroidExtensionsBase).history

/**
 * The Fragment variant passes the fragment itself to findViewByIdCached. An androidx Fragment does
 * not implement AndroidExtensionsBase on its own, so only subclasses that add it can use this
 * property.
 */
private inline val AndroidExtensionsBase.recycler_view
    get() = findViewByIdCached<RecyclerView>(this, R.id.recycler_view)

public val Activity.recycler_view
    get() = (this as AndroidExtensionsBase).recycler_view

public val Fragment.recycler_view
    get() = (this as AndroidExtensionsBase).recycler_view
