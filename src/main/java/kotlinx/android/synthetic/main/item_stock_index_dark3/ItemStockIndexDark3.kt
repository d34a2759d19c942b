/*
 * Exposes each child view of the dark index-row layout as a property on any Activity or Fragment.
 * Every id gets three declarations. The first is a private property on AndroidExtensionsBase that
 * fetches the view with findViewByIdCached and a fixed type argument. The other two are public
 * Activity and Fragment properties that cast the receiver and delegate to the private one. The
 * public types are inferred from those type arguments, and no property depends on another or on
 * call order.
 */
package kotlinx.android.synthetic.main.item_stock_index_dark3

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.market_kotlin.R
import com.calneto.market_kotlin.view.widget.CHScrollView2

// Views are resolved through the host's cached lookup, so the Activity or Fragment must implement AndroidExtensionsBase.
private inline val AndroidExtensionsBase.layout
    get() = findViewByIdCached<LinearLayout>(this, R.id.layout)
/**
 * The cast is checked only at run time, so reading this from an Activity that does not implement
 * AndroidExtensionsBase compiles but throws ClassCastException. Because the cast expression has
 * type AndroidExtensionsBase, the name resolves to the private property above rather than back to
 * this one.
 */
val Activity.layout
    get() = (this as AndroidExtensionsBase).layout
/**
 * The Fragment itself is cast, not its host Activity, so a Fragment class must implement
 * AndroidExtensionsBase even when its Activity already does.
 */
val Fragment.layout
    get() = (this as AndroidExtensionsBase).layout
/**
 * To add a view, copy one group of a private property and its two public ones, changing the
 * property name, the R.id constant and the type argument together.
 */
private inline val AndroidExtensionsBase.layout0
    get() = findViewByIdCached<LinearLayout>(this, R.id.layout0)
val Activity.layout0
    get() = (this as AndroidExtensionsBase).layout0
val Fragment.layout0
    get() = (this as AndroidExtensionsBase).layout0
/**
 * Private, so code outside this file can reach the view only through the Activity or Fragment
 * forms.
 */
private inline val AndroidExtensionsBase.indexNameLin
    get() = findViewByIdCached<LinearLayout>(this, R.id.indexNameLin)
val Activity.indexNameLin
    get() = (this as AndroidExtensionsBase).indexNameLin
val Fragment.indexNameLin
    get() = (this as AndroidExtensionsBase).indexNameLin
private inline val AndroidExtensionsBase.index_name
    get() = findViewByIdCached<TextView>(this, R.id.index_name)
val Activity.index_name
    get() = (this as AndroidExtensionsBase).index_name
val Fragment.index_name
    get() = (this as AndroidExtensionsBase).index_name
private inline val AndroidExtensionsBase.index_code
    get() = findViewByIdCached<TextView>(this, R.id.index_code)
val Activity.index_code
    get() = (this as AndroidExtensionsBase).index_code
val Fragment.index_code
    get() = (this as AndroidExtensionsBase).index_code
/**
 * Here the type argument is CHScrollView2 rather than a platform widget, so callers get
 * index_scroll typed as that class.
 */
private inline val AndroidExtensionsBase.index_scroll
    get() = findViewByIdCached<CHScrollView2>(this, R.id.index_scroll)
val Activity.index_scroll
    get() = (this as AndroidExtensionsBase).index_scroll
val Fragment.index_scroll
    get() = (this as AndroidExtensionsBase).index_scroll
private inline val AndroidExtensionsBase.index_data1
    get() = findViewByIdCached<TextView>(this, R.id.index_data1)
val Activity.index_data1
    get() = (this as AndroidExtensionsBase).index_data1
val Fragment.index_data1
    get() = (this as AndroidExtensionsBase).index_data1
/**
 * index_data0 is declared after index_data1, which has no effect because each property looks up
 * its own id independently.
 */
private inline val AndroidExtensionsBase.index_data0
    get() = findViewByIdCached<TextView>(this, R.id.index_data0)
val Activity.index_data0
    get() = (this as AndroidExtensionsBase).index_data0
val Fragment.index_data0
    get() = (this as AndroidExtensionsBase).index_data0
private inline val AndroidExtensionsBase.index_data2
    get() = findViewByIdCached<TextView>(this, R.id.index_data2)
val Activity.index_data2
    get() = (this as AndroidExtensionsBase).index_data2
val Fragment.index_data2
    get() = (this as AndroidExtensionsBase).index_data2
private inline val AndroidExtensionsBase.index_data3
    get() = findViewByIdCached<TextView>(this, R.id.index_data3)
val Activity.index_data3
    get() = (this as AndroidExtensionsBase).index_data3
val Fragment.index_data3
    get() = (this as AndroidExtensionsBase).index_data3
private inline val AndroidExtensionsBase.index_data4
    get() = findViewByIdCached<TextView>(this, R.id.index_data4)
val Activity.index_data4
    get() = (this as AndroidExtensionsBase).index_data4
val Fragment.index_data4
    get() = (this as AndroidExtensionsBase).index_data4
private inline val AndroidExtensionsBase.index_data5
    get() = findViewByIdCached<TextView>(this, R.id.index_data5)
/**
 * The Activity and Fragment properties share a name and are chosen by the receiver's static type,
 * so both index_data5 forms can exist side by side.
 */
val Activity.index_data5
    get() = (this as AndroidExtensionsBase).index_data5
val Fragment.index_data5
    get() = (this as AndroidExtensionsBase).index_data5
private inline val AndroidExtensionsBase.index_data6
    get() = findViewByIdCached<TextView>(this, R.id.index_data6)
val Activity.index_data6
    get() = (this as AndroidExtensionsBase).index_data6
val Fragment.index_data6
    get() = (this as AndroidExtensionsBase).index_data6
private inline val AndroidExtensionsBase.index_data7
    get() = findViewByIdCached<TextView>(this, R.id.index_data7)
val Activity.index_data7
    get() = (this as AndroidExtensionsBase).index_data7
val Fragment.index_data7
    get() = (this as AndroidExtensionsBase).index_data7
private inline val AndroidExtensionsBase.index_data8
    get() = findViewByIdCached<TextView>(this, R.id.index_data8)
val Activity.index_data8
    get() = (this as AndroidExtensionsBase).index_data8
val Fragment.index_data8
    get() = (this as AndroidExtensionsBase).index_data8
private inline val AndroidExtensionsBase.index_data9
    get() = findViewByIdCached<TextView>(this, R.id.index_data9)
val Activity.index_data9
    get() = (this as AndroidExtensionsBase).index_data9
val Fragment.index_data9
    get() = (this as AndroidExtensionsBase).index_data9
private inline val AndroidExtensionsBase.index_data10
    get() = findViewByIdCached<TextView>(this, R.id.index_data10)
val Activity.index_data10
    get() = (this as AndroidExtensionsBase).index_data10
val Fragment.index_data10
    get() = (this as AndroidExtensionsBase).index_data10
private inline val AndroidExtensionsBase.index_data11
    get() = findViewByIdCached<TextView>(this, R.id.index_data11)
val Activity.index_data11
    get() = (this as AndroidExtensionsBase).index_data11
val Fragment.index_data11
    get() = (this as AndroidExtensionsBase).index_data11
/**
 * The public properties carry no explicit type, so changing a type argument here also changes the
 * type callers see for index_data12.
 */
private inline val AndroidExtensionsBase.index_data12
    get() = findViewByIdCached<TextView>(this, R.id.index_data12)
val Activity.index_data12
    get() = (this as AndroidExtensionsBase).index_data12
val Fragment.index_data12
    get() = (this as AndroidExtensionsBase).index_data12
private inline val AndroidExtensionsBase.index_data13
    get() = findViewByIdCached<TextView>(this, R.id.index_data13)
val Activity.index_data13
    get() = (this as AndroidExtensionsBase).index_data13
val Fragment.index_data13
    get() = (this as AndroidExtensionsBase).index_data13
private inline val AndroidExtensionsBase.index_data14
    get() = findViewByIdCached<TextView>(this, R.id.index_data14)
val Activity.index_data14
    get() = (this as AndroidExtensionsBase).index_data14
/**
 * Extension properties cannot have backing fields, so every read goes through findViewByIdCached
 * again instead of being held in the property.
 */
val Fragment.index_data14
    get() = (this as AndroidExtensionsBase).index_data14
