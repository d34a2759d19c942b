/*
 * Gives an Activity or Fragment typed access to the views of one layout: a root LinearLayout, a
 * header LinearLayout, a CHScrollView2, fifteen header TextViews numbered data0 to data14, a
 * ListViewForScrollView and a TextView named more. Each id has three declarations that work as a
 * chain. A private inline getter on AndroidExtensionsBase does the lookup by calling
 * findViewByIdCached with the host and the R.id constant. Two public getters, one on Activity and
 * one on Fragment, cast their receiver to AndroidExtensionsBase and delegate to that getter. No
 * state is kept in this file, so any reuse of a found view depends on findViewByIdCached.
 */
package kotlinx.android.synthetic.main.mkt_fragment_stock_member_light

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.market.widget.ListViewForScrollView
import com.calneto.market_kotlin.R
import com.calneto.market_kotlin.view.widget.CHScrollView2

// Views are resolved through the cached lookup of the hosting AndroidExtensionsBase.
private inline val AndroidExtensionsBase.root_ll : LinearLayout
get() = findViewByIdCached(this, R.id.root_ll)

/**
 * The cast uses `as`, not `as?`. An Activity that does not implement AndroidExtensionsBase
 * therefore throws ClassCastException on the first access instead of yielding null.
 */
val Activity.root_ll : LinearLayout
get() = (this as AndroidExtensionsBase).root_ll

/**
 * The cast applies to the Fragment object itself, not to its hosting activity, so the Fragment
 * subclass must implement AndroidExtensionsBase. For example, fragment.root_ll casts the fragment,
 * then runs findViewByIdCached(fragment, R.id.root_ll).
 */
val Fragment.root_ll : LinearLayout
get() = (this as AndroidExtensionsBase).root_ll

private inline val AndroidExtensionsBase.stok_list_header_scroll_ll : LinearLayout
get() = findViewByIdCached(this, R.id.stok_list_header_scroll_ll)

val Activity.stok_list_header_scroll_ll : LinearLayout
get() = (this as AndroidExtensionsBase).stok_list_header_scroll_ll

val Fragment.stok_list_header_scroll_ll : LinearLayout
get() = (this as AndroidExtensionsBase).stok_list_header_scroll_ll

/**
 * Callers receive a CHScrollView2 rather than a plain View, so the view behind
 * R.id.stok_list_header_scroll must be of that class for the declared type to hold.
 */
private inline val AndroidExtensionsBase.stok_list_header_scroll : CHScrollView2
get() = findViewByIdCached(this, R.id.stok_list_header_scroll)

val Activity.stok_list_header_scroll : CHScrollView2
get() = (this as AndroidExtensionsBase).stok_list_header_scroll

val Fragment.stok_list_header_scroll : CHScrollView2
get() = (this as AndroidExtensionsBase).stok_list_header_scroll

/**
 * The fifteen header TextViews follow one pattern. data1 is declared ahead of data0, but this
 * order has no effect, because each property looks up its own id only when it is read.
 */
private inline val AndroidExtensionsBase.stok_list_header_data1 : TextView
get() = findViewByIdCached(this, R.id.stok_list_header_data1)

val Activity.stok_list_header_data1 : TextView
get() = (this as AndroidExtensionsBase).stok_list_header_data1

val Fragment.stok_list_header_data1 : TextView
get() = (this as AndroidExtensionsBase).stok_list_header_data1

/**
 * Because the private getters are inline, each public getter below compiles to a direct
 * findViewByIdCached call with the id fixed at that site.
 */
private inline val AndroidExtensionsBase.stok_list_header_data0 : TextView
get() = findViewByIdCached(this, R.id.stok_list_header_data0)

val Activity.stok_list_header_data0 : TextView
get() = (this as AndroidExtensionsBase).stok_list_header_data0

val Fragment.stok_list_header_data0 : TextView
get() = (this as AndroidExtensionsBase).stok_list_header_data0

private inline val AndroidExtensionsBase.stok_list_header_data2 : TextView
get() = findViewByIdCached(this, R.id.stok_list_header_data2)

val Activity.stok_list_header_data2 : TextView
get() = (this as AndroidExtensionsBase).stok_list_header_data2

val Fragment.stok_list_header_data2 : TextView
get() = (this as AndroidExtensionsBase).stok_list_header_data2

private inline val AndroidExtensionsBase.stok_list_header_data3 : TextView
get() = findViewByIdCached(this, R.id.stok_list_header_data3)

val Activity.stok_list_header_data3 : TextView
get() = (this as AndroidExtensionsBase).stok_list_header_data3

val Fragment.stok_list_header_data3 : TextView
get() = (this as AndroidExtensionsBase).stok_list_header_data3

private inline val AndroidExtensionsBase.stok_list_header_data4 : TextView
get() = findViewByIdCached(this, R.id.stok_list_header_data4)

val Activity.stok_list_header_data4 : TextView
get() = (this as AndroidExtensionsBase).stok_list_header_data4

val Fragment.stok_list_header_data4 : TextView
get() = (this as AndroidExtensionsBase).stok_list_header_data4

private inline val AndroidExtensionsBase.stok_list_header_data5 : TextView
get() = findViewByIdCached(this, R.id.stok_list_header_data5)

val Activity.stok_list_header_data5 : TextView
get() = (this as AndroidExtensionsBase).stok_list_header_data5

val Fragment.stok_list_header_data5 : TextView
get() = (this as AndroidExtensionsBase).stok_list_header_data5

/**
 * Ids are fixed per property and not built from the number in the name, so index-based code cannot
 * reach these views through a computed name. It has to pick among the properties explicitly.
 */
private inline val AndroidExtensionsBase.stok_list_header_data6 : TextView
get() = findViewByIdCached(this, R.id.stok_list_header_data6)

val Activity.stok_list_header_data6 : TextView
get() = (this as AndroidExtensionsBase).stok_list_header_data6

val Fragment.stok_list_header_data6 : TextView
get() = (this as AndroidExtensionsBase).stok_list_header_data6

private inline val AndroidExtensionsBase.stok_list_header_data7 : TextView
get() = findViewByIdCached(this, R.id.stok_list_header_data7)

val Activity.stok_list_header_data7 : TextView
get() = (this as AndroidExtensionsBase).stok_list_header_data7

val Fragment.stok_list_header_data7 : TextView
get() = (this as AndroidExtensionsBase).stok_list_header_data7

private inline val AndroidExtensionsBase.stok_list_header_data8 : TextView
get() = findViewByIdCached(this, R.id.stok_list_header_data8)

val Activity.stok_list_header_data8 : TextView
get() = (this as AndroidExtensionsBase).stok_list_header_data8

val Fragment.stok_list_header_data8 : TextView
get() = (this as AndroidExtensionsBase).stok_list_header_data8

private inline val AndroidExtensionsBase.stok_list_header_data9 : TextView
get() = findViewByIdCached(this, R.id.stok_list_header_data9)

val Activity.stok_list_header_data9 : TextView
get() = (this as AndroidExtensionsBase).stok_list_header_data9

val Fragment.stok_list_header_data9 : TextView
get() = (this as AndroidExtensionsBase).stok_list_header_data9

/**
 * Adding a further header column, such as data15, takes all three declarations: the private base
 * getter plus the Activity and Fragment wrappers. Leaving out the base getter breaks the compile
 * of the wrappers.
 */
private inline val AndroidExtensionsBase.stok_list_header_data10 : TextView
get() = findViewByIdCached(this, R.id.stok_list_header_data10)

val Activity.stok_list_header_data10 : TextView
get() = (this as AndroidExtensionsBase).stok_list_header_data10

val Fragment.stok_list_header_data10 : TextView
get() = (this as AndroidExtensionsBase).stok_list_header_data10

private inline val AndroidExtensionsBase.stok_list_header_data11 : TextView
get() = findViewByIdCached(this, R.id.stok_list_header_data11)

val Activity.stok_list_header_data11 : TextView
get() = (this as AndroidExtensionsBase).stok_list_header_data11

val Fragment.stok_list_header_data11 : TextView
get() = (this as AndroidExtensionsBase).stok_list_header_data11

private inline val AndroidExtensionsBase.stok_list_header_data12 : TextView
get() = findViewByIdCached(this, R.id.stok_list_header_data12)

val Activity.stok_list_header_data12 : TextView
get() = (this as AndroidExtensionsBase).stok_list_header_data12

val Fragment.stok_list_header_data12 : TextView
get() = (this as AndroidExtensionsBase).stok_list_header_data12

private inline val AndroidExtensionsBase.stok_list_header_data13 : TextView
get() = findViewByIdCached(this, R.id.stok_list_header_data13)

val Activity.stok_list_header_data13 : TextView
get() = (this as AndroidExtensionsBase).stok_list_header_data13

val Fragment.stok_list_header_data13 : TextView
get() = (this as AndroidExtensionsBase).stok_list_header_data13

private inline val AndroidExtensionsBase.stok_list_header_data14 : TextView
get() = findViewByIdCached(this, R.id.stok_list_header_data14)

val Activity.stok_list_header_data14 : TextView
get() = (this as AndroidExtensionsBase).stok_list_header_data14

val Fragment.stok_list_header_data14 : TextView
get() = (this as AndroidExtensionsBase).stok_list_header_data14

/**
 * The list is exposed as ListViewForScrollView, so callers can use that class's members without
 * casting. The id in the layout must name a view of that class.
 */
private inline val AndroidExtensionsBase.stock_list_listview : ListViewForScrollView
get() = findViewByIdCached(this, R.id.stock_list_listview)

val Activity.stock_list_listview : ListViewForScrollView
get() = (this as AndroidExtensionsBase).stock_list_listview

val Fragment.stock_list_listview : ListViewForScrollView
get() = (this as AndroidExtensionsBase).stock_list_listview

/**
 * The base getter is private to this file, so outside code can reach the views only through the
 * Activity and Fragment wrappers.
 */
private inline val AndroidExtensionsBase.more : TextView
get() = findViewByIdCached(this, R.id.more)

val Activity.more : TextView
get() = (this as AndroidExtensionsBase).more

/**
 * As with every Fragment wrapper here, what this returns when read before or after the fragment
 * has a view depends on findViewByIdCached, since this file passes the fragment along without
 * checking it.
 */
val Fragment.more : TextView
get() = (this as AndroidExtensionsBase).more
