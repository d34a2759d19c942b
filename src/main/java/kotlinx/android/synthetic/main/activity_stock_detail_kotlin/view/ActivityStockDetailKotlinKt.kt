/*
 * Gives any View typed, nullable accessors for the children of the stock detail layout, each
 * looked up by its R.id from the market_kotlin module. Every getter runs findViewById on the
 * receiver at each read, so nothing is kept between reads and a read inside a loop repeats the
 * tree search. A getter returns null when the id is not in the receiver's own subtree, so call it
 * on the inflated root or on a parent of the wanted view.
 */
package kotlinx.android.synthetic.main.activity_stock_detail_kotlin.view

import android.view.View

import com.calneto.market_kotlin.R

/**
 * The result type comes from the declared property type through findViewById's type parameter, so
 * the view under this id is expected to be a StockTopBar.
 */
val View.market_kotlin_stock_detail_topbar: com.calneto.market.view.StockTopBar? get() { 
           return findViewById(R.id.market_kotlin_stock_detail_topbar) }


val View.pull_refresh_layout: com.calneto.lib_core.pulltorefresh.PullToRefreshLayout? get() { 
           return findViewById(R.id.pull_refresh_layout) }


val View.floatscrollview: com.calneto.market_kotlin.view.widget.FloatScrollView? get() { 
           return findViewById(R.id.floatscrollview) }


val View.basic_data_top: com.calneto.market_kotlin.view.widget.portrait.StockDetailBasicDataTopView? get() { 
           return findViewById(R.id.basic_data_top) }


/**
 * Two accessors share this tab view class: this one and tabs further down use distinct ids, so
 * each reaches its own instance.
 */
val View.market_kotlin_tabs_top: com.calneto.market_kotlin.view.widget.tab.StockDetailTabView? get() { 
           return findViewById(R.id.market_kotlin_tabs_top) }


val View.market_kotlin_detail_chart_framelayout: android.widget.FrameLayout? get() { 
           return findViewById(R.id.market_kotlin_detail_chart_framelayout) }


/**
 * basic_data_top and basic_data also share one pattern but return different classes, so the id and
 * the declared type must be changed together.
 */
val View.basic_data: com.calneto.market_kotlin.view.widget.portrait.StockDetailBasicDataView? get() { 
           return findViewById(R.id.basic_data) }


val View.sticky_ll: android.widget.LinearLayout? get() { 
           return findViewById(R.id.sticky_ll) }


val View.tabs: com.calneto.market_kotlin.view.widget.tab.StockDetailTabView? get() { 
           return findViewById(R.id.tabs) }


val View.market_kotlin_detail_chart_bottom_framelayout: android.widget.FrameLayout? get() { 
           return findViewById(R.id.market_kotlin_detail_chart_bottom_framelayout) }


val View.market_kotlin_stock_detail_handle: android.widget.RelativeLayout? get() { 
           return findViewById(R.id.market_kotlin_stock_detail_handle) }


val View.market_kotlin_stock_detail_talk: android.widget.EditText? get() { 
           return findViewById(R.id.market_kotlin_stock_detail_talk) }


val View.market_kotlin_divider0: android.view.View? get() { 
           return findViewById(R.id.market_kotlin_divider0) }


val View.market_kotlin_stock_detail_warning_layout: android.widget.RelativeLayout? get() { 
           return findViewById(R.id.market_kotlin_stock_detail_warning_layout) }


val View.market_kotlin_stock_detail_warning: android.widget.TextView? get() { 
           return findViewById(R.id.market_kotlin_stock_detail_warning) }


val View.market_kotlin_divider1: android.view.View? get() { 
           return findViewById(R.id.market_kotlin_divider1) }


val View.market_kotlin_stock_detail_add: android.widget.TextView? get() { 
           return findViewById(R.id.market_kotlin_stock_detail_add) }


val View.market_kotlin_my_stock_layout: android.widget.RelativeLayout? get() { 
           return findViewById(R.id.market_kotlin_my_stock_layout) }


val View.market_kotlin_edit_group: android.widget.TextView? get() { 
           return findViewById(R.id.market_kotlin_edit_group) }


/**
 * Like every accessor here, this returns null rather than throwing when the id is missing, so
 * callers need safe calls.
 */
val View.market_kotlin_delete_my_stock: android.widget.TextView? get() { 
           return findViewById(R.id.market_kotlin_delete_my_stock) }
