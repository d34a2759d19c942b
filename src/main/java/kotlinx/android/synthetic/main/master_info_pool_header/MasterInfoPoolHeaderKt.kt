/*
 * Gives Activity and Fragment receivers typed access to four views by id, without storing anything
 * in this file. Each id has a private inline getter on AndroidExtensionsBase that passes the
 * receiver and the R id to findViewByIdCached and casts the result. Each id also has two public
 * getters that cast the Activity or Fragment to AndroidExtensionsBase and delegate to that getter.
 * The public properties therefore work only on receivers whose class implements
 * AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.master_info_pool_header

import android.app.Activity
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.market.view.SegmentView
import com.calneto.stockpool_kotlin.R
import com.calneto.stockpool_kotlin.widget.StockPoolDetailGraphView

/**
 * Being private and inline, this getter's lookup is copied into each public accessor below instead
 * of being called from outside this file.
 */
private inline val AndroidExtensionsBase.masterInfoGraph: LinearLayout
    get() = findViewByIdCached(this, R.id.masterInfoGraph) as LinearLayout

/**
 * An Activity that does not implement AndroidExtensionsBase makes this cast throw a
 * ClassCastException on every read.
 */
public val Activity.masterInfoGraph: LinearLayout
    get() = (this as AndroidExtensionsBase).masterInfoGraph

public val Fragment.masterInfoGraph: LinearLayout
    get() = (this as AndroidExtensionsBase).masterInfoGraph

private inline val AndroidExtensionsBase.layout: LinearLayout
    get() = findViewByIdCached(this, R.id.layout) as LinearLayout

public val Activity.layout: LinearLayout
    get() = (this as AndroidExtensionsBase).layout

public val Fragment.layout: LinearLayout
    get() = (this as AndroidExtensionsBase).layout

private inline val AndroidExtensionsBase.segment: SegmentView
    get() = findViewByIdCached(this, R.id.segment) as SegmentView

public val Activity.segment: SegmentView
    get() = (this as AndroidExtensionsBase).segment

public val Fragment.segment: SegmentView
    get() = (this as AndroidExtensionsBase).segment

/**
 * The cast to StockPoolDetailGraphView succeeds only if the view laid out under R.id.spdgv is that
 * class or a subclass of it.
 */
private inline val AndroidExtensionsBase.spdgv: StockPoolDetailGraphView
    get() = findViewByIdCached(this, R.id.spdgv) as StockPoolDetailGraphView

public val Activity.spdgv: StockPoolDetailGraphView
    get() = (this as AndroidExtensionsBase).spdgv

public val Fragment.spdgv: StockPoolDetailGraphView
    get() = (this as AndroidExtensionsBase).spdgv
