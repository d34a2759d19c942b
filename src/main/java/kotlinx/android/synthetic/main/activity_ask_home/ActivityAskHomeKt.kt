/*
 * Exposes the views of one screen layout as typed properties on Activity and Fragment receivers,
 * each resolved through findViewByIdCached with a resource id. Every id comes in three forms: a
 * private one on AndroidExtensionsBase, and public Activity and Fragment ones that cast the
 * receiver to AndroidExtensionsBase before making the same call. Because of that cast, a receiver
 * whose class does not implement AndroidExtensionsBase throws ClassCastException on the first
 * property read. The receiver is both the object the lookup runs on and its first argument. No
 * state lives in this file, so any reuse of results depends on findViewByIdCached.
 */
@file:JvmName("ActivityAskHomeKt")

package kotlinx.android.synthetic.main.activity_ask_home

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.ask_kotlin.R
import com.calneto.lib_base.widget.CalneToTopBar
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableNestedScrollView

/**
 * The private variant needs no cast because its receiver is already AndroidExtensionsBase, and it
 * is visible only inside this file.
 */
private val AndroidExtensionsBase.toolbar
  get()  = findViewByIdCached<CalneToTopBar>(this, R.id.toolbar)

/**
 * An Activity that does not implement AndroidExtensionsBase makes this getter throw
 * ClassCastException rather than return null.
 */
val Activity.toolbar
  get()  = (this as AndroidExtensionsBase).findViewByIdCached<CalneToTopBar>(this, R.id.toolbar)

/**
 * Same lookup for a Fragment; the Fragment itself, not its root view, is what gets passed to
 * findViewByIdCached.
 */
val Fragment.toolbar
  get()  = (this as AndroidExtensionsBase).findViewByIdCached<CalneToTopBar>(this, R.id.toolbar)

/**
 * Uses the id pull_refresh_layout, not the refresh_layout id used by the View extensions in the
 * analysis list file, though the type is the same.
 */
private val AndroidExtensionsBase.pull_refresh_layout
  get()  = findViewByIdCached<PullToRefreshLayout>(this, R.id.pull_refresh_layout)

val Activity.pull_refresh_layout
  get()  = (this as AndroidExtensionsBase).findViewByIdCached<PullToRefreshLayout>(this, R.id.pull_refresh_layout)

/**
 * The Fragment form repeats the cast, so fragments that lack AndroidExtensionsBase get the same
 * ClassCastException.
 */
val Fragment.pull_refresh_layout
  get()  = (this as AndroidExtensionsBase).findViewByIdCached<PullToRefreshLayout>(this, R.id.pull_refresh_layout)

private val AndroidExtensionsBase.scroll_view
  get()  = findViewByIdCached<PullableNestedScrollView>(this, R.id.scroll_view)

val Activity.scroll_view
  get()  = (this as AndroidExtensionsBase).findViewByIdCached<PullableNestedScrollView>(this, R.id.scroll_view)

val Fragment.scroll_view
  get()  = (this as AndroidExtensionsBase).findViewByIdCached<PullableNestedScrollView>(this, R.id.scroll_view)

/**
 * Declared only as View, so callers that need members of a more specific class must cast the
 * result themselves.
 */
private val AndroidExtensionsBase.top_layout
  get()  = findViewByIdCached<View>(this, R.id.top_layout)

val Activity.top_layout
  get()  = (this as AndroidExtensionsBase).findViewByIdCached<View>(this, R.id.top_layout)

val Fragment.top_layout
  get()  = (this as AndroidExtensionsBase).findViewByIdCached<View>(this, R.id.top_layout)

private val AndroidExtensionsBase.ask_time_count
  get()  = findViewByIdCached<TextView>(this, R.id.ask_time_count)

val Activity.ask_time_count
  get()  = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.ask_time_count)

val Fragment.ask_time_count
  get()  = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.ask_time_count)

private val AndroidExtensionsBase.ask_question
  get()  = findViewByIdCached<TextView>(this, R.id.ask_question)

val Activity.ask_question
  get()  = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.ask_question)

val Fragment.ask_question
  get()  = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.ask_question)

/**
 * Typed as TextView, unlike ask_into below, so members that exist only on EditText are not
 * reachable without a cast.
 */
private val AndroidExtensionsBase.ask_question_edit
  get()  = findViewByIdCached<TextView>(this, R.id.ask_question_edit)

val Activity.ask_question_edit
  get()  = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.ask_question_edit)

val Fragment.ask_question_edit
  get()  = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.ask_question_edit)

/**
 * This is the only EditText-typed property here; the other ids that show text are exposed as
 * TextView.
 */
private val AndroidExtensionsBase.ask_into
  get()  = findViewByIdCached<EditText>(this, R.id.ask_into)

val Activity.ask_into
  get()  = (this as AndroidExtensionsBase).findViewByIdCached<EditText>(this, R.id.ask_into)

val Fragment.ask_into
  get()  = (this as AndroidExtensionsBase).findViewByIdCached<EditText>(this, R.id.ask_into)

private val AndroidExtensionsBase.comment_sum
  get()  = findViewByIdCached<TextView>(this, R.id.comment_sum)

val Activity.comment_sum
  get()  = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.comment_sum)

val Fragment.comment_sum
  get()  = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.comment_sum)

private val AndroidExtensionsBase.select_master
  get()  = findViewByIdCached<TextView>(this, R.id.select_master)

val Activity.select_master
  get()  = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.select_master)

val Fragment.select_master
  get()  = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.select_master)

/**
 * notice_container and hot_question_not_data_container are both typed as LinearLayout, so callers
 * can add or remove children through ViewGroup methods.
 */
private val AndroidExtensionsBase.notice_container
  get()  = findViewByIdCached<LinearLayout>(this, R.id.notice_container)

val Activity.notice_container
  get()  = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.notice_container)

val Fragment.notice_container
  get()  = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.notice_container)

private val AndroidExtensionsBase.notice
  get()  = findViewByIdCached<TextView>(this, R.id.notice)

val Activity.notice
  get()  = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.notice)

val Fragment.notice
  get()  = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.notice)

private val AndroidExtensionsBase.ask_submit_btn
  get()  = findViewByIdCached<TextView>(this, R.id.ask_submit_btn)

val Activity.ask_submit_btn
  get()  = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.ask_submit_btn)

val Fragment.ask_submit_btn
  get()  = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.ask_submit_btn)

private val AndroidExtensionsBase.hot_question_not_data_container
  get()  = findViewByIdCached<LinearLayout>(this, R.id.hot_question_not_data_container)

val Activity.hot_question_not_data_container
  get()  = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.hot_question_not_data_container)

val Fragment.hot_question_not_data_container
  get()  = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.hot_question_not_data_container)

/**
 * Typed as FrameLayout, this is the last id in this file; adding an id means repeating the
 * private, Activity and Fragment triple with a matching type and R.id.
 */
private val AndroidExtensionsBase.frame_layout
  get()  = findViewByIdCached<FrameLayout>(this, R.id.frame_layout)

val Activity.frame_layout
  get()  = (this as AndroidExtensionsBase).findViewByIdCached<FrameLayout>(this, R.id.frame_layout)

val Fragment.frame_layout
  get()  = (this as AndroidExtensionsBase).findViewByIdCached<FrameLayout>(this, R.id.frame_layout)
