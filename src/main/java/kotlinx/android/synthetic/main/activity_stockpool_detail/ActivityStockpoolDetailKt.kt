/*
 * Exposes the views of the stock pool detail layout as extension properties on both Activity and
 * Fragment, with each pair backed by one private accessor on AndroidExtensionsBase. A read casts
 * its receiver to AndroidExtensionsBase and then calls findViewByIdCached with that receiver, the
 * view's R.id from the stockpool_kotlin module and an explicit type argument. The cast is checked
 * only at run time, so a receiver that does not implement AndroidExtensionsBase fails with
 * ClassCastException on the first read instead of returning null. Results are nullable, so a
 * missing view reaches callers as null.
 */
package kotlinx.android.synthetic.main.activity_stockpool_detail

import android.app.Activity

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.stockpool_kotlin.R

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase, which caches the looked-up views.

private inline val AndroidExtensionsBase.topbar: com.calneto.lib_base.widget.CalneToTopBar? get() =
        findViewByIdCached<com.calneto.lib_base.widget.CalneToTopBar>(this, R.id.topbar)

/**
 * The private accessor is inline, so its body is copied into this getter and the Fragment one;
 * both use the same id and type argument and differ only in receiver type.
 */
val Activity.topbar: com.calneto.lib_base.widget.CalneToTopBar? get() = (this as AndroidExtensionsBase).topbar

/**
 * The Fragment itself, not a View, is handed to findViewByIdCached, so which view tree is searched
 * is decided by that function rather than here.
 */
val Fragment.topbar: com.calneto.lib_base.widget.CalneToTopBar? get() = (this as AndroidExtensionsBase).topbar


private inline val AndroidExtensionsBase.emptyLayout: com.calneto.lib_base.widget.emptylayout.EmptyLayout? get() =
        findViewByIdCached<com.calneto.lib_base.widget.emptylayout.EmptyLayout>(this, R.id.emptyLayout)

val Activity.emptyLayout: com.calneto.lib_base.widget.emptylayout.EmptyLayout? get() = (this as AndroidExtensionsBase).emptyLayout

val Fragment.emptyLayout: com.calneto.lib_base.widget.emptylayout.EmptyLayout? get() = (this as AndroidExtensionsBase).emptyLayout


private inline val AndroidExtensionsBase.refresh_layout: com.calneto.lib_core.pulltorefresh.PullToRefreshLayout? get() =
        findViewByIdCached<com.calneto.lib_core.pulltorefresh.PullToRefreshLayout>(this, R.id.refresh_layout)

val Activity.refresh_layout: com.calneto.lib_core.pulltorefresh.PullToRefreshLayout? get() = (this as AndroidExtensionsBase).refresh_layout

val Fragment.refresh_layout: com.calneto.lib_core.pulltorefresh.PullToRefreshLayout? get() = (this as AndroidExtensionsBase).refresh_layout


private inline val AndroidExtensionsBase.scrollView: com.calneto.lib_core.pulltorefresh.pullableview.PullableNestedScrollView? get() =
        findViewByIdCached<com.calneto.lib_core.pulltorefresh.pullableview.PullableNestedScrollView>(this, R.id.scrollView)

/**
 * The explicit type argument is what gives this getter its PullableNestedScrollView type, so it
 * must match the class placed under this id in the layout.
 */
val Activity.scrollView: com.calneto.lib_core.pulltorefresh.pullableview.PullableNestedScrollView? get() = (this as AndroidExtensionsBase).scrollView

val Fragment.scrollView: com.calneto.lib_core.pulltorefresh.pullableview.PullableNestedScrollView? get() = (this as AndroidExtensionsBase).scrollView


private inline val AndroidExtensionsBase.income_rate: android.widget.TextView? get() =
        findViewByIdCached<android.widget.TextView>(this, R.id.income_rate)

/**
 * Ids are plain Int constants, so pairing an id with the wrong type argument compiles and only
 * shows up when the returned view is used.
 */
val Activity.income_rate: android.widget.TextView? get() = (this as AndroidExtensionsBase).income_rate

val Fragment.income_rate: android.widget.TextView? get() = (this as AndroidExtensionsBase).income_rate


private inline val AndroidExtensionsBase.total: android.widget.TextView? get() =
        findViewByIdCached<android.widget.TextView>(this, R.id.total)

val Activity.total: android.widget.TextView? get() = (this as AndroidExtensionsBase).total

val Fragment.total: android.widget.TextView? get() = (this as AndroidExtensionsBase).total


private inline val AndroidExtensionsBase.stockPoolDetailNumView: com.calneto.stockpool_kotlin.widget.StockPoolDetailNumericeView? get() =
        findViewByIdCached<com.calneto.stockpool_kotlin.widget.StockPoolDetailNumericeView>(this, R.id.stockPoolDetailNumView)

val Activity.stockPoolDetailNumView: com.calneto.stockpool_kotlin.widget.StockPoolDetailNumericeView? get() = (this as AndroidExtensionsBase).stockPoolDetailNumView

/**
 * Split over lines but the same getter as the Activity version: the cast, then the shared private
 * accessor.
 */
val Fragment.stockPoolDetailNumView: com.calneto.stockpool_kotlin.widget.StockPoolDetailNumericeView? get
        () = (this as AndroidExtensionsBase).stockPoolDetailNumView


private inline val AndroidExtensionsBase.poolTagView: com.calneto.stockpool_kotlin.widget.PoolTagView? get() =
        findViewByIdCached<com.calneto.stockpool_kotlin.widget.PoolTagView>(this, R.id.poolTagView)

val Activity.poolTagView: com.calneto.stockpool_kotlin.widget.PoolTagView? get() = (this as
        AndroidExtensionsBase).poolTagView

val Fragment.poolTagView: com.calneto.stockpool_kotlin.widget.PoolTagView? get() = (this as
        AndroidExtensionsBase).poolTagView


private inline val AndroidExtensionsBase.img: com.facebook.drawee.view.SimpleDraweeView? get() =
        findViewByIdCached<com.facebook.drawee.view.SimpleDraweeView>(this, R.id.img)

/**
 * SimpleDraweeView is Fresco's image view; this accessor only finds it and leaves image loading to
 * callers.
 */
val Activity.img: com.facebook.drawee.view.SimpleDraweeView? get() = (this as AndroidExtensionsBase).img

val Fragment.img: com.facebook.drawee.view.SimpleDraweeView? get() = (this as AndroidExtensionsBase).img


private inline val AndroidExtensionsBase.masterCombineHistory: com.calneto.stockpool_kotlin.widget.MasterCombineHistory? get
        () =
        findViewByIdCached<com.calneto.stockpool_kotlin.widget.MasterCombineHistory>(this, R.id.masterCombineHistory)

val Activity.masterCombineHistory: com.calneto.stockpool_kotlin.widget.MasterCombineHistory? get() =
        (this as AndroidExtensionsBase).masterCombineHistory

val Fragment.masterCombineHistory: com.calneto.stockpool_kotlin.widget.MasterCombineHistory? get() =
        (this as AndroidExtensionsBase).masterCombineHistory


private inline val AndroidExtensionsBase.stockPoolDetailSortView: com.calneto.stockpool_kotlin.widget.StockPoolDetailDataView?
        get() =
        findViewByIdCached<com.calneto.stockpool_kotlin.widget.StockPoolDetailDataView>(this, R.id.stockPoolDetailSortView)

/**
 * Returns a StockPoolDetailDataView found under R.id.stockPoolDetailSortView; callers get that
 * type, whatever the property name suggests.
 */
val Activity.stockPoolDetailSortView: com.calneto.stockpool_kotlin.widget.StockPoolDetailDataView? get() =
        (this as AndroidExtensionsBase).stockPoolDetailSortView

val Fragment.stockPoolDetailSortView: com.calneto.stockpool_kotlin.widget.StockPoolDetailDataView? get() =
        (this as AndroidExtensionsBase).stockPoolDetailSortView


private inline val AndroidExtensionsBase.stockPoolBuyView: com.calneto.stockpool_kotlin.widget.StockPoolDetailBuyView? get
        () =
        findViewByIdCached<com.calneto.stockpool_kotlin.widget.StockPoolDetailBuyView>(this, R.id.stockPoolBuyView)

val Activity.stockPoolBuyView: com.calneto.stockpool_kotlin.widget.StockPoolDetailBuyView? get() =
        (this as AndroidExtensionsBase).stockPoolBuyView

/**
 * A new view in this layout needs its own private accessor plus both an Activity and a Fragment
 * getter to be reachable from both receivers.
 */
val Fragment.stockPoolBuyView: com.calneto.stockpool_kotlin.widget.StockPoolDetailBuyView? get() =
        (this as AndroidExtensionsBase).stockPoolBuyView
