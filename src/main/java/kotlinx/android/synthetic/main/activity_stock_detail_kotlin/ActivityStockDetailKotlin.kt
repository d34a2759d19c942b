/*
 * Maps the view ids of one stock-detail screen layout to typed Kotlin extension properties, so
 * Activity and Fragment code can read a view by name instead of looking it up by id. Each resource
 * id gets three read-only properties: a private one on AndroidExtensionsBase, and public ones on
 * Activity and Fragment. The public ones cast their receiver to AndroidExtensionsBase and call
 * findViewByIdCached with that receiver and the matching R.id constant. No property has a backing
 * field, so every read goes back through findViewByIdCached, and the file holds no state of its
 * own.
 */
package kotlinx.android.synthetic.main.activity_stock_detail_kotlin

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.market.view.StockTopBar
import com.calneto.market_kotlin.R
import com.calneto.market_kotlin.view.widget.FloatScrollView
import com.calneto.market_kotlin.view.widget.portrait.StockDetailBasicDataTopView
import com.calneto.market_kotlin.view.widget.portrait.StockDetailBasicDataView
import com.calneto.market_kotlin.view.widget.tab.StockDetailTabView

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase, which caches the lookups.
private val AndroidExtensionsBase.market_kotlin_stock_detail_topbar: StockTopBar 
        get() = findViewByIdCached(this, R.id.market_kotlin_stock_detail_topbar)
    /**
     * The Activity getter uses an unchecked `as` cast. Reading
     * `activity.market_kotlin_stock_detail_topbar` on an Activity that does not implement
     * AndroidExtensionsBase compiles, but throws ClassCastException at that read. The same object
     * is passed twice: once as the receiver that supplies the lookup, and once as the owner whose
     * views are searched.
     */
    val Activity.market_kotlin_stock_detail_topbar: StockTopBar 
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.market_kotlin_stock_detail_topbar)
    /**
     * The cast targets the Fragment itself, not its host Activity. A Fragment must therefore
     * implement AndroidExtensionsBase on its own, even when its Activity already does.
     */
    val Fragment.market_kotlin_stock_detail_topbar: StockTopBar 
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.market_kotlin_stock_detail_topbar)
    /**
     * The pull-to-refresh container follows the same three-declaration pattern. Only the id and
     * the declared type change from group to group, so a new view in the layout needs three
     * matching declarations sharing one R.id constant.
     */
    private val AndroidExtensionsBase.pull_refresh_layout: PullToRefreshLayout 
        get() = findViewByIdCached(this, R.id.pull_refresh_layout)
    /**
     * A custom get() with no field runs on every access. Two reads of `pull_refresh_layout` in one
     * method are two calls to findViewByIdCached, not one stored reference.
     */
    val Activity.pull_refresh_layout: PullToRefreshLayout 
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.pull_refresh_layout)
    val Fragment.pull_refresh_layout: PullToRefreshLayout 
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.pull_refresh_layout)
    /**
     * Callers see the declared type FloatScrollView. If the layout's view under this id changes
     * class, all three declarations for this id must change with it.
     */
    private val AndroidExtensionsBase.floatscrollview: FloatScrollView 
        get() = findViewByIdCached(this, R.id.floatscrollview)
    val Activity.floatscrollview: FloatScrollView 
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.floatscrollview)
    val Fragment.floatscrollview: FloatScrollView 
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.floatscrollview)
    /**
     * basic_data_top and basic_data are separate ids with different declared types:
     * StockDetailBasicDataTopView here and StockDetailBasicDataView further down. Keep them paired
     * with the right id when editing.
     */
    private val AndroidExtensionsBase.basic_data_top: StockDetailBasicDataTopView 
        get() = findViewByIdCached(this, R.id.basic_data_top)
    val Activity.basic_data_top: StockDetailBasicDataTopView 
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.basic_data_top)
    val Fragment.basic_data_top: StockDetailBasicDataTopView 
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.basic_data_top)
    /**
     * market_kotlin_tabs_top and tabs are both StockDetailTabView but read different ids. A call
     * site that uses the wrong name still compiles and silently gets the other tab view.
     */
    private val AndroidExtensionsBase.market_kotlin_tabs_top: StockDetailTabView 
        get() = findViewByIdCached(this, R.id.market_kotlin_tabs_top)
    val Activity.market_kotlin_tabs_top: StockDetailTabView 
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.market_kotlin_tabs_top)
    val Fragment.market_kotlin_tabs_top: StockDetailTabView 
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.market_kotlin_tabs_top)
    /**
     * The chart container is exposed only as a FrameLayout, so callers see FrameLayout members and
     * nothing more specific. The bottom chart container further down has its own id and the same
     * type.
     */
    private val AndroidExtensionsBase.market_kotlin_detail_chart_framelayout: FrameLayout 
        get() = findViewByIdCached(this, R.id.market_kotlin_detail_chart_framelayout)
    val Activity.market_kotlin_detail_chart_framelayout: FrameLayout 
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.market_kotlin_detail_chart_framelayout)
    val Fragment.market_kotlin_detail_chart_framelayout: FrameLayout 
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.market_kotlin_detail_chart_framelayout)
    private val AndroidExtensionsBase.basic_data: StockDetailBasicDataView 
        get() = findViewByIdCached(this, R.id.basic_data)
    val Activity.basic_data: StockDetailBasicDataView 
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.basic_data)
    val Fragment.basic_data: StockDetailBasicDataView 
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.basic_data)
    /**
     * sticky_ll is declared as a LinearLayout, and callers get LinearLayout members from it.
     */
    private val AndroidExtensionsBase.sticky_ll: LinearLayout 
        get() = findViewByIdCached(this, R.id.sticky_ll)
    val Activity.sticky_ll: LinearLayout 
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sticky_ll)
    val Fragment.sticky_ll: LinearLayout 
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sticky_ll)
    /**
     * This is the second StockDetailTabView property, distinct from market_kotlin_tabs_top. Each
     * has its own id, so each resolves to its own view.
     */
    private val AndroidExtensionsBase.tabs: StockDetailTabView 
        get() = findViewByIdCached(this, R.id.tabs)
    val Activity.tabs: StockDetailTabView 
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tabs)
    val Fragment.tabs: StockDetailTabView 
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tabs)
    /**
     * This bottom chart container is separate from market_kotlin_detail_chart_framelayout. Both
     * are typed FrameLayout, so only the name tells them apart at a call site.
     */
    private val AndroidExtensionsBase.market_kotlin_detail_chart_bottom_framelayout: FrameLayout 
        get() = findViewByIdCached(this, R.id.market_kotlin_detail_chart_bottom_framelayout)
    val Activity.market_kotlin_detail_chart_bottom_framelayout: FrameLayout 
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.market_kotlin_detail_chart_bottom_framelayout)
    val Fragment.market_kotlin_detail_chart_bottom_framelayout: FrameLayout 
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.market_kotlin_detail_chart_bottom_framelayout)
    /**
     * The handle container is typed RelativeLayout, so child views under it are reached through
     * their own properties rather than through this one.
     */
    private val AndroidExtensionsBase.market_kotlin_stock_detail_handle: RelativeLayout 
        get() = findViewByIdCached(this, R.id.market_kotlin_stock_detail_handle)
    val Activity.market_kotlin_stock_detail_handle: RelativeLayout 
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.market_kotlin_stock_detail_handle)
    val Fragment.market_kotlin_stock_detail_handle: RelativeLayout 
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.market_kotlin_stock_detail_handle)
    /**
     * The talk field is the only EditText in this set, so it is the one property here that offers
     * editable text through its declared type.
     */
    private val AndroidExtensionsBase.market_kotlin_stock_detail_talk: EditText 
        get() = findViewByIdCached(this, R.id.market_kotlin_stock_detail_talk)
    val Activity.market_kotlin_stock_detail_talk: EditText 
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.market_kotlin_stock_detail_talk)
    val Fragment.market_kotlin_stock_detail_talk: EditText 
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.market_kotlin_stock_detail_talk)
    /**
     * Both dividers are typed as plain View. Only View members are available on them without a
     * further cast.
     */
    private val AndroidExtensionsBase.market_kotlin_divider0: View 
        get() = findViewByIdCached(this, R.id.market_kotlin_divider0)
    val Activity.market_kotlin_divider0: View 
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.market_kotlin_divider0)
    val Fragment.market_kotlin_divider0: View 
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.market_kotlin_divider0)
    /**
     * The warning container and the warning TextView below have separate ids. Each getter returns
     * one view, not the pair, so showing or hiding the container and setting its text are two
     * separate reads.
     */
    private val AndroidExtensionsBase.market_kotlin_stock_detail_warning_layout: RelativeLayout 
        get() = findViewByIdCached(this, R.id.market_kotlin_stock_detail_warning_layout)
    val Activity.market_kotlin_stock_detail_warning_layout: RelativeLayout 
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.market_kotlin_stock_detail_warning_layout)
    val Fragment.market_kotlin_stock_detail_warning_layout: RelativeLayout 
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.market_kotlin_stock_detail_warning_layout)
    private val AndroidExtensionsBase.market_kotlin_stock_detail_warning: TextView 
        get() = findViewByIdCached(this, R.id.market_kotlin_stock_detail_warning)
    val Activity.market_kotlin_stock_detail_warning: TextView 
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.market_kotlin_stock_detail_warning)
    val Fragment.market_kotlin_stock_detail_warning: TextView 
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.market_kotlin_stock_detail_warning)
    private val AndroidExtensionsBase.market_kotlin_divider1: View 
        get() = findViewByIdCached(this, R.id.market_kotlin_divider1)
    val Activity.market_kotlin_divider1: View 
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.market_kotlin_divider1)
    val Fragment.market_kotlin_divider1: View 
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.market_kotlin_divider1)
    /**
     * market_kotlin_stock_detail_add and the two TextViews that follow it are separate ids. Each
     * needs its own read, even though all three share the declared type TextView.
     */
    private val AndroidExtensionsBase.market_kotlin_stock_detail_add: TextView 
        get() = findViewByIdCached(this, R.id.market_kotlin_stock_detail_add)
    val Activity.market_kotlin_stock_detail_add: TextView 
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.market_kotlin_stock_detail_add)
    val Fragment.market_kotlin_stock_detail_add: TextView 
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.market_kotlin_stock_detail_add)
    /**
     * market_kotlin_my_stock_layout is typed RelativeLayout, like the handle and warning
     * containers. Its children market_kotlin_edit_group and market_kotlin_delete_my_stock still
     * have their own properties below.
     */
    private val AndroidExtensionsBase.market_kotlin_my_stock_layout: RelativeLayout 
        get() = findViewByIdCached(this, R.id.market_kotlin_my_stock_layout)
    val Activity.market_kotlin_my_stock_layout: RelativeLayout 
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.market_kotlin_my_stock_layout)
    val Fragment.market_kotlin_my_stock_layout: RelativeLayout 
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.market_kotlin_my_stock_layout)
    private val AndroidExtensionsBase.market_kotlin_edit_group: TextView 
        get() = findViewByIdCached(this, R.id.market_kotlin_edit_group)
    val Activity.market_kotlin_edit_group: TextView 
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.market_kotlin_edit_group)
    val Fragment.market_kotlin_edit_group: TextView 
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.market_kotlin_edit_group)
    private val AndroidExtensionsBase.market_kotlin_delete_my_stock: TextView 
        get() = findViewByIdCached(this, R.id.market_kotlin_delete_my_stock)
    val Activity.market_kotlin_delete_my_stock: TextView 
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.market_kotlin_delete_my_stock)
    /**
     * This is the last id in the set. A view added to the layout has no property here until its
     * three declarations are written in this same form.
     */
    val Fragment.market_kotlin_delete_my_stock: TextView 
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.market_kotlin_delete_my_stock)
