/*
 * Maps the common web page screen's views onto Activity and Fragment properties: the toolbar,
 * empty state, pull-to-refresh scroll area, web view, comment counters and bottom action row.
 * Every view follows one pattern. A private inline getter on AndroidExtensionsBase calls
 * findViewByIdCached with an id from com.calneto.common.R. Two public getters cast their Activity
 * or Fragment receiver to AndroidExtensionsBase and forward to it. The cast is unchecked, so
 * reading any property from a class that does not implement AndroidExtensionsBase throws
 * ClassCastException.
 */
package kotlinx.android.synthetic.main.activity_common_webview

import android.app.Activity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.common.R
import com.calneto.lib_base.widget.CalneToTopBar
import com.calneto.lib_base.widget.ProgressWebView
import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableNestedScrollView

/**
 * These ids come from com.calneto.common.R, while the notice detail properties of the same name
 * use com.calneto.video.R. The two sets live in separate packages, so importing both toolbar
 * properties into one file makes the name ambiguous.
 */
private inline val AndroidExtensionsBase.toolbar: CalneToTopBar
    get() = findViewByIdCached<CalneToTopBar>(this, R.id.toolbar)

val Activity.toolbar: CalneToTopBar
    get() = (this as AndroidExtensionsBase).toolbar

/**
 * The Fragment getter casts the Fragment itself, not its host Activity, so the Fragment class must
 * implement AndroidExtensionsBase.
 */
val Fragment.toolbar: CalneToTopBar
    get() = (this as AndroidExtensionsBase).toolbar

/**
 * The property name matches its id, R.id.emptyLayout, so code moved from the notice screens must
 * use emptyLayout, not empty_layout.
 */
private inline val AndroidExtensionsBase.emptyLayout: EmptyLayout
    get() = findViewByIdCached<EmptyLayout>(this, R.id.emptyLayout)

val Activity.emptyLayout: EmptyLayout
    get() = (this as AndroidExtensionsBase).emptyLayout

val Fragment.emptyLayout: EmptyLayout
    get() = (this as AndroidExtensionsBase).emptyLayout

private inline val AndroidExtensionsBase.root: RelativeLayout
    get() = findViewByIdCached<RelativeLayout>(this, R.id.root)

val Activity.root: RelativeLayout
    get() = (this as AndroidExtensionsBase).root

val Fragment.root: RelativeLayout
    get() = (this as AndroidExtensionsBase).root

/**
 * Same PullToRefreshLayout type as the View property in the class notice list, but read through
 * findViewByIdCached on an Activity or Fragment instead of findViewById on a View.
 */
private inline val AndroidExtensionsBase.refresh_layout: PullToRefreshLayout
    get() = findViewByIdCached<PullToRefreshLayout>(this, R.id.refresh_layout)

val Activity.refresh_layout: PullToRefreshLayout
    get() = (this as AndroidExtensionsBase).refresh_layout

val Fragment.refresh_layout: PullToRefreshLayout
    get() = (this as AndroidExtensionsBase).refresh_layout

private inline val AndroidExtensionsBase.scrollview: PullableNestedScrollView
    get() = findViewByIdCached<PullableNestedScrollView>(this, R.id.scrollview)

val Activity.scrollview: PullableNestedScrollView
    get() = (this as AndroidExtensionsBase).scrollview

val Fragment.scrollview: PullableNestedScrollView
    get() = (this as AndroidExtensionsBase).scrollview

private inline val AndroidExtensionsBase.webView_layout: LinearLayout
    get() = findViewByIdCached<LinearLayout>(this, R.id.webView_layout)

val Activity.webView_layout: LinearLayout
    get() = (this as AndroidExtensionsBase).webView_layout

val Fragment.webView_layout: LinearLayout
    get() = (this as AndroidExtensionsBase).webView_layout

/**
 * Typed as ProgressWebView, so callers get that type directly without casting.
 */
private inline val AndroidExtensionsBase.webview: ProgressWebView
    get() = findViewByIdCached<ProgressWebView>(this, R.id.webview)

val Activity.webview: ProgressWebView
    get() = (this as AndroidExtensionsBase).webview

val Fragment.webview: ProgressWebView
    get() = (this as AndroidExtensionsBase).webview

private inline val AndroidExtensionsBase.comment_layout: LinearLayout
    get() = findViewByIdCached<LinearLayout>(this, R.id.comment_layout)

val Activity.comment_layout: LinearLayout
    get() = (this as AndroidExtensionsBase).comment_layout

val Fragment.comment_layout: LinearLayout
    get() = (this as AndroidExtensionsBase).comment_layout

/**
 * Two distinct views carry a comment count: comment_number and float_comment_number. Each property
 * returns only its own view, so updating one leaves the other unchanged.
 */
private inline val AndroidExtensionsBase.comment_number: TextView
    get() = findViewByIdCached<TextView>(this, R.id.comment_number)

val Activity.comment_number: TextView
    get() = (this as AndroidExtensionsBase).comment_number

val Fragment.comment_number: TextView
    get() = (this as AndroidExtensionsBase).comment_number

private inline val AndroidExtensionsBase.frame_layout: FrameLayout
    get() = findViewByIdCached<FrameLayout>(this, R.id.frame_layout)

val Activity.frame_layout: FrameLayout
    get() = (this as AndroidExtensionsBase).frame_layout

val Fragment.frame_layout: FrameLayout
    get() = (this as AndroidExtensionsBase).frame_layout

private inline val AndroidExtensionsBase.float_comment_number_layout: LinearLayout
    get() = findViewByIdCached<LinearLayout>(this, R.id.float_comment_number_layout)

val Activity.float_comment_number_layout: LinearLayout
    get() = (this as AndroidExtensionsBase).float_comment_number_layout

val Fragment.float_comment_number_layout: LinearLayout
    get() = (this as AndroidExtensionsBase).float_comment_number_layout

private inline val AndroidExtensionsBase.float_comment_number: TextView
    get() = findViewByIdCached<TextView>(this, R.id.float_comment_number)

val Activity.float_comment_number: TextView
    get() = (this as AndroidExtensionsBase).float_comment_number

val Fragment.float_comment_number: TextView
    get() = (this as AndroidExtensionsBase).float_comment_number

private inline val AndroidExtensionsBase.bottom_layout: RelativeLayout
    get() = findViewByIdCached<RelativeLayout>(this, R.id.bottom_layout)

val Activity.bottom_layout: RelativeLayout
    get() = (this as AndroidExtensionsBase).bottom_layout

val Fragment.bottom_layout: RelativeLayout
    get() = (this as AndroidExtensionsBase).bottom_layout

private inline val AndroidExtensionsBase.reply_text: TextView
    get() = findViewByIdCached<TextView>(this, R.id.reply_text)

val Activity.reply_text: TextView
    get() = (this as AndroidExtensionsBase).reply_text

val Fragment.reply_text: TextView
    get() = (this as AndroidExtensionsBase).reply_text

private inline val AndroidExtensionsBase.pay_text: TextView
    get() = findViewByIdCached<TextView>(this, R.id.pay_text)

val Activity.pay_text: TextView
    get() = (this as AndroidExtensionsBase).pay_text

val Fragment.pay_text: TextView
    get() = (this as AndroidExtensionsBase).pay_text

/**
 * Typed as TextView despite the _bt suffix, so only TextView members are available without a cast.
 * The same holds for like_bt and fav_bt below.
 */
private inline val AndroidExtensionsBase.share_bt: TextView
    get() = findViewByIdCached<TextView>(this, R.id.share_bt)

val Activity.share_bt: TextView
    get() = (this as AndroidExtensionsBase).share_bt

val Fragment.share_bt: TextView
    get() = (this as AndroidExtensionsBase).share_bt

private inline val AndroidExtensionsBase.like_bt: TextView
    get() = findViewByIdCached<TextView>(this, R.id.like_bt)

val Activity.like_bt: TextView
    get() = (this as AndroidExtensionsBase).like_bt

val Fragment.like_bt: TextView
    get() = (this as AndroidExtensionsBase).like_bt

private inline val AndroidExtensionsBase.fav_bt: TextView
    get() = findViewByIdCached<TextView>(this, R.id.fav_bt)

val Activity.fav_bt: TextView
    get() = (this as AndroidExtensionsBase).fav_bt

val Fragment.fav_bt: TextView
    get() = (this as AndroidExtensionsBase).fav_bt
