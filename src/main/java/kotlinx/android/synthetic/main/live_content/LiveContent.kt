/*
 * Exposes the views of the live content layout as properties on Activity and Fragment, routing
 * every lookup through findViewByIdCached from AndroidExtensionsBase. Each view id gets three
 * properties. A private inline one calls findViewByIdCached with the receiver and the id. Public
 * Activity and Fragment ones cast their receiver and delegate to it. Because the private property
 * is inline, its lookup call is copied into both public getters, so both resolve the same id
 * through the same helper.
 */
package kotlinx.android.synthetic.main.live_content

import android.app.Activity
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.lib_core.view.NoScrollRecyclerView
import com.calneto.live_kotlin.R

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase and use its view cache.

private inline val AndroidExtensionsBase.ll_text: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_text)

/**
 * The compiler accepts this cast for any Activity. An Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException on the first read, before any lookup happens.
 */
val Activity.ll_text: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_text

/**
 * Same delegation for a Fragment. The Fragment itself, not its host Activity, is passed as the
 * receiver of findViewByIdCached.
 */
val Fragment.ll_text: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_text

private inline val AndroidExtensionsBase.tv_content: AppCompatTextView
    get() = findViewByIdCached(this, R.id.tv_content)

val Activity.tv_content: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tv_content

val Fragment.tv_content: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tv_content

private inline val AndroidExtensionsBase.ll_media: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_media)

val Activity.ll_media: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_media

val Fragment.ll_media: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_media

private inline val AndroidExtensionsBase.ll_blog: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_blog)

val Activity.ll_blog: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_blog

val Fragment.ll_blog: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_blog

private inline val AndroidExtensionsBase.tv_blog_title: AppCompatTextView
    get() = findViewByIdCached(this, R.id.tv_blog_title)

val Activity.tv_blog_title: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tv_blog_title

val Fragment.tv_blog_title: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tv_blog_title

private inline val AndroidExtensionsBase.ll_stock: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_stock)

val Activity.ll_stock: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_stock

val Fragment.ll_stock: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_stock

/**
 * SimpleDraweeView is the Fresco image view. The declared type must match the class used in the
 * layout, or the read fails with a cast error.
 */
private inline val AndroidExtensionsBase.sdv_stock: SimpleDraweeView
    get() = findViewByIdCached(this, R.id.sdv_stock)

val Activity.sdv_stock: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).sdv_stock

val Fragment.sdv_stock: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).sdv_stock

private inline val AndroidExtensionsBase.tv_stock_title: AppCompatTextView
    get() = findViewByIdCached(this, R.id.tv_stock_title)

val Activity.tv_stock_title: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tv_stock_title

val Fragment.tv_stock_title: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tv_stock_title

private inline val AndroidExtensionsBase.ll_pic: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_pic)

val Activity.ll_pic: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_pic

val Fragment.ll_pic: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_pic

/**
 * Typed as NoScrollRecyclerView rather than a plain RecyclerView, so callers reach that subclass's
 * own members directly.
 */
private inline val AndroidExtensionsBase.grid_view: NoScrollRecyclerView
    get() = findViewByIdCached(this, R.id.grid_view)

val Activity.grid_view: NoScrollRecyclerView
    get() = (this as AndroidExtensionsBase).grid_view

val Fragment.grid_view: NoScrollRecyclerView
    get() = (this as AndroidExtensionsBase).grid_view

/**
 * ll_time is a RelativeLayout, unlike the other ll_ containers, which are LinearLayout. The type
 * follows the layout, not the name prefix.
 */
private inline val AndroidExtensionsBase.ll_time: RelativeLayout
    get() = findViewByIdCached(this, R.id.ll_time)

val Activity.ll_time: RelativeLayout
    get() = (this as AndroidExtensionsBase).ll_time

val Fragment.ll_time: RelativeLayout
    get() = (this as AndroidExtensionsBase).ll_time

private inline val AndroidExtensionsBase.tv_time: AppCompatTextView
    get() = findViewByIdCached(this, R.id.tv_time)

val Activity.tv_time: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tv_time

val Fragment.tv_time: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tv_time

private inline val AndroidExtensionsBase.tv_top: AppCompatTextView
    get() = findViewByIdCached(this, R.id.tv_top)

val Activity.tv_top: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tv_top

val Fragment.tv_top: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tv_top

private inline val AndroidExtensionsBase.tv_comment: AppCompatTextView
    get() = findViewByIdCached(this, R.id.tv_comment)

val Activity.tv_comment: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tv_comment

val Fragment.tv_comment: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tv_comment

private inline val AndroidExtensionsBase.tv_like: AppCompatTextView
    get() = findViewByIdCached(this, R.id.tv_like)

val Activity.tv_like: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tv_like

/**
 * A new view in this layout needs all three properties: one private cached getter, plus the
 * Activity and Fragment delegates that cast and call it.
 */
val Fragment.tv_like: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tv_like
