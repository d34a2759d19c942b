/*
 * Gives Activities and Fragments typed getters for eleven views: six AppCompatTextView labels, a
 * LinearLayout, a RelativeLayout, an ImageView, a SimpleDraweeView and a ListViewForScrollView.
 * Each public getter casts its receiver to AndroidExtensionsBase and calls a private inline
 * getter. That getter hands the receiver and the id to findViewByIdCached, so every lookup in the
 * file goes through that one helper.
 */
package kotlinx.android.synthetic.main.item_comment

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.lib_base_gxs.view.ListViewForScrollView
import com.calneto.live_kotlin.R

/**
 * Ids come from com.calneto.live_kotlin.R, not the recommend module's R used by the banner
 * accessors.
 */
private inline val AndroidExtensionsBase.sdv: SimpleDraweeView
  get() = findViewByIdCached(this, R.id.sdv)

/**
 * Only receivers that implement AndroidExtensionsBase pass this cast; any other Activity throws
 * ClassCastException on first access.
 */
val Activity.sdv: SimpleDraweeView
  get() = (this as AndroidExtensionsBase).sdv

/**
 * The Fragment path shares the private getter with the Activity path, so both resolve the same id
 * through the same helper.
 */
val Fragment.sdv: SimpleDraweeView
  get() = (this as AndroidExtensionsBase).sdv

/**
 * Typed as AppCompatTextView rather than the plain TextView used by the banner tv_title getters,
 * so callers reach AppCompatTextView members without a cast.
 */
private inline val AndroidExtensionsBase.tv_name: AppCompatTextView
  get() = findViewByIdCached(this, R.id.tv_name)

val Activity.tv_name: AppCompatTextView
  get() = (this as AndroidExtensionsBase).tv_name

val Fragment.tv_name: AppCompatTextView
  get() = (this as AndroidExtensionsBase).tv_name

private inline val AndroidExtensionsBase.btn_report: ImageView
  get() = findViewByIdCached(this, R.id.btn_report)

val Activity.btn_report: ImageView
  get() = (this as AndroidExtensionsBase).btn_report

val Fragment.btn_report: ImageView
  get() = (this as AndroidExtensionsBase).btn_report

private inline val AndroidExtensionsBase.tv_content: AppCompatTextView
  get() = findViewByIdCached(this, R.id.tv_content)

val Activity.tv_content: AppCompatTextView
  get() = (this as AndroidExtensionsBase).tv_content

val Fragment.tv_content: AppCompatTextView
  get() = (this as AndroidExtensionsBase).tv_content

/**
 * ll_reply is a LinearLayout while ll_time is a RelativeLayout despite the shared prefix, so
 * callers cannot assume one layout type for the ll_ ids.
 */
private inline val AndroidExtensionsBase.ll_reply: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_reply)

val Activity.ll_reply: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_reply

val Fragment.ll_reply: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_reply

/**
 * Typed as ListViewForScrollView from com.calneto.lib_base_gxs.view, so callers use that class
 * directly without a further cast.
 */
private inline val AndroidExtensionsBase.list_view: ListViewForScrollView
  get() = findViewByIdCached(this, R.id.list_view)

val Activity.list_view: ListViewForScrollView
  get() = (this as AndroidExtensionsBase).list_view

val Fragment.list_view: ListViewForScrollView
  get() = (this as AndroidExtensionsBase).list_view

private inline val AndroidExtensionsBase.tv_num: AppCompatTextView
  get() = findViewByIdCached(this, R.id.tv_num)

val Activity.tv_num: AppCompatTextView
  get() = (this as AndroidExtensionsBase).tv_num

val Fragment.tv_num: AppCompatTextView
  get() = (this as AndroidExtensionsBase).tv_num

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
 * A new view needs three parts, following this pattern: a private inline getter on
 * AndroidExtensionsBase plus matching Activity and Fragment getters.
 */
val Fragment.tv_like: AppCompatTextView
  get() = (this as AndroidExtensionsBase).tv_like
