/*
 * Exposes the views of one layout as properties on Activity and Fragment, each resolved by its id
 * through findViewByIdCached. Every view gets three declarations: a private inline getter on
 * AndroidExtensionsBase that does the lookup, and public Activity and Fragment getters that cast
 * the receiver to AndroidExtensionsBase and delegate to it. Because the private getter is inline,
 * its lookup is copied into each public getter, so callers see one accessor per receiver type. The
 * cast means these properties only work on an Activity or Fragment that also implements
 * AndroidExtensionsBase; any other receiver throws ClassCastException on first access.
 */
package kotlinx.android.synthetic.main.mkt_fragment_stock_member_dark

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.market.widget.ListViewForScrollView
import com.calneto.market_kotlin.R
import com.calneto.market_kotlin.view.widget.CHScrollView2

// Views are looked up through the view cache of the owning Activity or Fragment.

private inline val AndroidExtensionsBase.root_ll get() =
    findViewByIdCached<LinearLayout>(this, R.id.root_ll)

/**
 * The cast gives the expression the static type AndroidExtensionsBase, so root_ll resolves to the
 * private extension above; without the cast, root_ll on an Activity would resolve back to this
 * getter itself.
 */
val Activity.root_ll get() =
    (this as AndroidExtensionsBase).root_ll

/**
 * Same delegation as the Activity getter; a Fragment receiver must also implement
 * AndroidExtensionsBase or the cast throws.
 */
val Fragment.root_ll get() =
    (this as AndroidExtensionsBase).root_ll

/**
 * The header views follow the same three-declaration pattern; this container is looked up as a
 * LinearLayout, and the scrolling view after it as the project's CHScrollView2 type.
 */
private inline val AndroidExtensionsBase.stok_list_header_scroll_ll get() =
    findViewByIdCached<LinearLayout>(this, R.id.stok_list_header_scroll_ll)

val Activity.stok_list_header_scroll_ll get() =
    (this as AndroidExtensionsBase).stok_list_header_scroll_ll

val Fragment.stok_list_header_scroll_ll get() =
    (this as AndroidExtensionsBase).stok_list_header_scroll_ll

/**
 * Passing CHScrollView2 as the type argument hands callers the view already typed as
 * CHScrollView2, so they need no cast of their own.
 */
private inline val AndroidExtensionsBase.stok_list_header_scroll get() =
    findViewByIdCached<CHScrollView2>(this, R.id.stok_list_header_scroll)

val Activity.stok_list_header_scroll get() =
    (this as AndroidExtensionsBase).stok_list_header_scroll

val Fragment.stok_list_header_scroll get() =
    (this as AndroidExtensionsBase).stok_list_header_scroll

/**
 * The header cells data0 through data14 are fifteen separate TextView lookups. data1 is declared
 * before data0 here, which has no effect because each property stands alone and is resolved only
 * by its own id.
 */
private inline val AndroidExtensionsBase.stok_list_header_data1 get() =
    findViewByIdCached<TextView>(this, R.id.stok_list_header_data1)

val Activity.stok_list_header_data1 get() =
    (this as AndroidExtensionsBase).stok_list_header_data1

val Fragment.stok_list_header_data1 get() =
    (this as AndroidExtensionsBase).stok_list_header_data1

private inline val AndroidExtensionsBase.stok_list_header_data0 get() =
    findViewByIdCached<TextView>(this, R.id.stok_list_header_data0)

val Activity.stok_list_header_data0 get() =
    (this as AndroidExtensionsBase).stok_list_header_data0

val Fragment.stok_list_header_data0 get() =
    (this as AndroidExtensionsBase).stok_list_header_data0

private inline val AndroidExtensionsBase.stok_list_header_data2 get() =
    findViewByIdCached<TextView>(this, R.id.stok_list_header_data2)

val Activity.stok_list_header_data2 get() =
    (this as AndroidExtensionsBase).stok_list_header_data2

val Fragment.stok_list_header_data2 get() =
    (this as AndroidExtensionsBase).stok_list_header_data2

private inline val AndroidExtensionsBase.stok_list_header_data3 get() =
    findViewByIdCached<TextView>(this, R.id.stok_list_header_data3)

val Activity.stok_list_header_data3 get() =
    (this as AndroidExtensionsBase).stok_list_header_data3

val Fragment.stok_list_header_data3 get() =
    (this as AndroidExtensionsBase).stok_list_header_data3

private inline val AndroidExtensionsBase.stok_list_header_data4 get() =
    findViewByIdCached<TextView>(this, R.id.stok_list_header_data4)

val Activity.stok_list_header_data4 get() =
    (this as AndroidExtensionsBase).stok_list_header_data4

val Fragment.stok_list_header_data4 get() =
    (this as AndroidExtensionsBase).stok_list_header_data4

private inline val AndroidExtensionsBase.stok_list_header_data5 get() =
    findViewByIdCached<TextView>(this, R.id.stok_list_header_data5)

val Activity.stok_list_header_data5 get() =
    (this as AndroidExtensionsBase).stok_list_header_data5

val Fragment.stok_list_header_data5 get() =
    (this as AndroidExtensionsBase).stok_list_header_data5

private inline val AndroidExtensionsBase.stok_list_header_data6 get() =
    findViewByIdCached<TextView>(this, R.id.stok_list_header_data6)

val Activity.stok_list_header_data6 get() =
    (this as AndroidExtensionsBase).stok_list_header_data6

val Fragment.stok_list_header_data6 get() =
    (this as AndroidExtensionsBase).stok_list_header_data6

private inline val AndroidExtensionsBase.stok_list_header_data7 get() =
    findViewByIdCached<TextView>(this, R.id.stok_list_header_data7)

val Activity.stok_list_header_data7 get() =
    (this as AndroidExtensionsBase).stok_list_header_data7

val Fragment.stok_list_header_data7 get() =
    (this as AndroidExtensionsBase).stok_list_header_data7

private inline val AndroidExtensionsBase.stok_list_header_data8 get() =
    findViewByIdCached<TextView>(this, R.id.stok_list_header_data8)

val Activity.stok_list_header_data8 get() =
    (this as AndroidExtensionsBase).stok_list_header_data8

val Fragment.stok_list_header_data8 get() =
    (this as AndroidExtensionsBase).stok_list_header_data8

private inline val AndroidExtensionsBase.stok_list_header_data9 get() =
    findViewByIdCached<TextView>(this, R.id.stok_list_header_data9)

val Activity.stok_list_header_data9 get() =
    (this as AndroidExtensionsBase).stok_list_header_data9

val Fragment.stok_list_header_data9 get() =
    (this as AndroidExtensionsBase).stok_list_header_data9

/**
 * From data10 to data14 the pattern is unchanged; adding another cell means adding all three
 * declarations and a matching id in the layout.
 */
private inline val AndroidExtensionsBase.stok_list_header_data10 get() =
    findViewByIdCached<TextView>(this, R.id.stok_list_header_data10)

val Activity.stok_list_header_data10 get() =
    (this as AndroidExtensionsBase).stok_list_header_data10

val Fragment.stok_list_header_data10 get() =
    (this as AndroidExtensionsBase).stok_list_header_data10

private inline val AndroidExtensionsBase.stok_list_header_data11 get() =
    findViewByIdCached<TextView>(this, R.id.stok_list_header_data11)

val Activity.stok_list_header_data11 get() =
    (this as AndroidExtensionsBase).stok_list_header_data11

val Fragment.stok_list_header_data11 get() =
    (this as AndroidExtensionsBase).stok_list_header_data11

private inline val AndroidExtensionsBase.stok_list_header_data12 get() =
    findViewByIdCached<TextView>(this, R.id.stok_list_header_data12)

val Activity.stok_list_header_data12 get() =
    (this as AndroidExtensionsBase).stok_list_header_data12

val Fragment.stok_list_header_data12 get() =
    (this as AndroidExtensionsBase).stok_list_header_data12

private inline val AndroidExtensionsBase.stok_list_header_data13 get() =
    findViewByIdCached<TextView>(this, R.id.stok_list_header_data13)

val Activity.stok_list_header_data13 get() =
    (this as AndroidExtensionsBase).stok_list_header_data13

val Fragment.stok_list_header_data13 get() =
    (this as AndroidExtensionsBase).stok_list_header_data13

private inline val AndroidExtensionsBase.stok_list_header_data14 get() =
    findViewByIdCached<TextView>(this, R.id.stok_list_header_data14)

val Activity.stok_list_header_data14 get() =
    (this as AndroidExtensionsBase).stok_list_header_data14

val Fragment.stok_list_header_data14 get() =
    (this as AndroidExtensionsBase).stok_list_header_data14

/**
 * Looked up with its own class as the type argument, so callers get a ListViewForScrollView rather
 * than a general list type.
 */
private inline val AndroidExtensionsBase.stock_list_listview get() =
    findViewByIdCached<ListViewForScrollView>(this, R.id.stock_list_listview)

val Activity.stock_list_listview get() =
    (this as AndroidExtensionsBase).stock_list_listview

val Fragment.stock_list_listview get() =
    (this as AndroidExtensionsBase).stock_list_listview

/**
 * Same pattern for a TextView with id more; since lookups go through the cached path, callers can
 * read this property repeatedly instead of holding the view in a field.
 */
private inline val AndroidExtensionsBase.more get() =
    findViewByIdCached<TextView>(this, R.id.more)

val Activity.more get() =
    (this as AndroidExtensionsBase).more

/**
 * Like every getter here, it does no null check of its own, so whatever findViewByIdCached returns
 * for the id reaches the caller unchanged.
 */
val Fragment.more get() =
    (this as AndroidExtensionsBase).more
