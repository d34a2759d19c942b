/*
 * Gives Activity and Fragment typed access to four views of the landscape stock detail layout.
 * Each public property casts its receiver to AndroidExtensionsBase and delegates to a private
 * inline getter. That getter passes the receiver and the id to findViewByIdCached, so both
 * receiver kinds share one lookup path. The cast is not checked when compiling, so a receiver that
 * does not implement AndroidExtensionsBase throws ClassCastException on first access.
 */
package kotlinx.android.synthetic.main.activity_landscape_stock_detail_kotlin

import android.app.Activity
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.market_kotlin.R
import com.calneto.market_kotlin.view.widget.land.StockDetailLandBasicDataTopView
import com.calneto.market_kotlin.view.widget.tab.StockDetailTabView

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase, which caches the lookups.
private inline val AndroidExtensionsBase.root_view: LinearLayout
    get() = findViewByIdCached<LinearLayout>(this, R.id.root_view)

/**
 * A View-receiver property of the same name lives in the sibling view package and does not use the
 * cache; which one applies follows from the receiver type.
 */
public val Activity.root_view: LinearLayout
    get() = (this as AndroidExtensionsBase).root_view

public val Fragment.root_view: LinearLayout
    get() = (this as AndroidExtensionsBase).root_view

private inline val AndroidExtensionsBase.stock_detail_land_basic_data_top_view: StockDetailLandBasicDataTopView
    get() = findViewByIdCached<StockDetailLandBasicDataTopView>(this, R.id.stock_detail_land_basic_data_top_view)

public val Activity.stock_detail_land_basic_data_top_view: StockDetailLandBasicDataTopView
    get() = (this as AndroidExtensionsBase).stock_detail_land_basic_data_top_view

public val Fragment.stock_detail_land_basic_data_top_view: StockDetailLandBasicDataTopView
    get() = (this as AndroidExtensionsBase).stock_detail_land_basic_data_top_view

/**
 * The type argument must match the widget declared under this id in the layout, since the result
 * is returned as that type.
 */
private inline val AndroidExtensionsBase.stock_detail_land_stock_detail_tabview: StockDetailTabView
    get() = findViewByIdCached<StockDetailTabView>(this, R.id.stock_detail_land_stock_detail_tabview)

public val Activity.stock_detail_land_stock_detail_tabview: StockDetailTabView
    get() = (this as AndroidExtensionsBase).stock_detail_land_stock_detail_tabview

public val Fragment.stock_detail_land_stock_detail_tabview: StockDetailTabView
    get() = (this as AndroidExtensionsBase).stock_detail_land_stock_detail_tabview

private inline val AndroidExtensionsBase.stock_detail_land_chart_framelayout: FrameLayout
    get() = findViewByIdCached<FrameLayout>(this, R.id.stock_detail_land_chart_framelayout)

public val Activity.stock_detail_land_chart_framelayout: FrameLayout
    get() = (this as AndroidExtensionsBase).stock_detail_land_chart_framelayout

public val Fragment.stock_detail_land_chart_framelayout: FrameLayout
    get() = (this as AndroidExtensionsBase).stock_detail_land_chart_framelayout
