/*
 * Gives an Activity or Fragment the three TextViews of the pan kou list item, numbered 0 to 2.
 * Each goes through the same cast-then-findViewByIdCached route as the other screen accessors.
 */
package kotlinx.android.synthetic.main.mkt_item_pan_kou_listview

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.market_kotlin.R

/**
 * Ids come from com.calneto.market_kotlin.R, and a view with this id that is not a TextView makes
 * the cast throw.
 */
private val AndroidExtensionsBase.item_pan_kou_listview_item0: TextView?
    get() = findViewByIdCached(this, R.id.item_pan_kou_listview_item0) as TextView?

public val Activity.item_pan_kou_listview_item0: TextView?
    get() = (this as AndroidExtensionsBase).item_pan_kou_listview_item0

/**
 * A Fragment that does not implement AndroidExtensionsBase throws ClassCastException here, before
 * any lookup runs.
 */
public val Fragment.item_pan_kou_listview_item0: TextView?
    get() = (this as AndroidExtensionsBase).item_pan_kou_listview_item0

private val AndroidExtensionsBase.item_pan_kou_listview_item1: TextView?
    get() = findViewByIdCached(this, R.id.item_pan_kou_listview_item1) as TextView?

public val Activity.item_pan_kou_listview_item1: TextView?
    get() = (this as AndroidExtensionsBase).item_pan_kou_listview_item1

public val Fragment.item_pan_kou_listview_item1: TextView?
    get() = (this as AndroidExtensionsBase).item_pan_kou_listview_item1

/**
 * There are exactly three cells, and a fourth would need its own private, Activity and Fragment
 * properties.
 */
private val AndroidExtensionsBase.item_pan_kou_listview_item2: TextView?
    get() = findViewByIdCached(this, R.id.item_pan_kou_listview_item2) as TextView?

public val Activity.item_pan_kou_listview_item2: TextView?
    get() = (this as AndroidExtensionsBase).item_pan_kou_listview_item2

public val Fragment.item_pan_kou_listview_item2: TextView?
    get() = (this as AndroidExtensionsBase).item_pan_kou_listview_item2
