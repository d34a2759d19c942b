/*
 * Gives activities and fragments typed access to one layout's views through extension properties,
 * three per view id. For each id, a private inline property on AndroidExtensionsBase calls
 * findViewByIdCached with the receiver and an id from com.calneto.live_kotlin.R. A public Activity
 * property and a public Fragment property then cast their receiver to AndroidExtensionsBase and
 * read that private property. Nothing is stored in this file, so each read of a public property
 * runs the lookup call again. The declared property type, such as AppCompatTextView or
 * PullToRefreshLayout, is the type the caller receives.
 */
package kotlinx.android.synthetic.main.live_of_teacher_activity

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableCoordinatorLayout
import com.calneto.live_kotlin.R

// Activities and fragments using these views are expected to implement AndroidExtensionsBase.

private inline val AndroidExtensionsBase.rl_title: RelativeLayout get() = findViewByIdCached(this, R.id.rl_title)

/**
 * The as-cast is checked only at run time, so an Activity that does not implement
 * AndroidExtensionsBase compiles fine but throws ClassCastException on the first read of any of
 * these properties.
 */
public val Activity.rl_title: RelativeLayout get() = (this as AndroidExtensionsBase).rl_title

/**
 * The Fragment itself is cast, not its host activity or root view, so the fragment class must
 * implement AndroidExtensionsBase on its own for this property to work.
 */
public val Fragment.rl_title: RelativeLayout get() = (this as AndroidExtensionsBase).rl_title

/**
 * Being private and inline, this accessor is expanded into the two public getters below, so it
 * adds no separate call of its own.
 */
private inline val AndroidExtensionsBase.view_top_bar_button_back: ImageView get() = findViewByIdCached(this, R.id.view_top_bar_button_back)

public val Activity.view_top_bar_button_back: ImageView get() = (this as AndroidExtensionsBase).view_top_bar_button_back

public val Fragment.view_top_bar_button_back: ImageView get() = (this as AndroidExtensionsBase).view_top_bar_button_back

/**
 * tv_title and ll_title share a word but use different ids and types, so each resolves to its own
 * view.
 */
private inline val AndroidExtensionsBase.tv_title: AppCompatTextView get() = findViewByIdCached(this, R.id.tv_title)

public val Activity.tv_title: AppCompatTextView get() = (this as AndroidExtensionsBase).tv_title

public val Fragment.tv_title: AppCompatTextView get() = (this as AndroidExtensionsBase).tv_title

/**
 * tv_number here and tv_num further down are separate ids, and they also differ in declared type.
 */
private inline val AndroidExtensionsBase.tv_number: AppCompatTextView get() = findViewByIdCached(this, R.id.tv_number)

public val Activity.tv_number: AppCompatTextView get() = (this as AndroidExtensionsBase).tv_number

public val Fragment.tv_number: AppCompatTextView get() = (this as AndroidExtensionsBase).tv_number

private inline val AndroidExtensionsBase.view_top_bar_button_line: View get() = findViewByIdCached(this, R.id.view_top_bar_button_line)

public val Activity.view_top_bar_button_line: View get() = (this as AndroidExtensionsBase).view_top_bar_button_line

public val Fragment.view_top_bar_button_line: View get() = (this as AndroidExtensionsBase).view_top_bar_button_line

/**
 * refresh_layout and pullable_coordinator are looked up independently by their own ids, and each
 * property returns only its own view.
 */
private inline val AndroidExtensionsBase.refresh_layout: PullToRefreshLayout get() = findViewByIdCached(this, R.id.refresh_layout)

public val Activity.refresh_layout: PullToRefreshLayout get() = (this as AndroidExtensionsBase).refresh_layout

public val Fragment.refresh_layout: PullToRefreshLayout get() = (this as AndroidExtensionsBase).refresh_layout

private inline val AndroidExtensionsBase.pullable_coordinator: PullableCoordinatorLayout get() = findViewByIdCached(this, R.id.pullable_coordinator)

public val Activity.pullable_coordinator: PullableCoordinatorLayout get() = (this as AndroidExtensionsBase).pullable_coordinator

public val Fragment.pullable_coordinator: PullableCoordinatorLayout get() = (this as AndroidExtensionsBase).pullable_coordinator

/**
 * header_container is an AppBarLayout and collapsingToolbar a CollapsingToolbarLayout, both from
 * the Material library, so their Material-specific members are available to callers without a
 * further cast.
 */
private inline val AndroidExtensionsBase.header_container: AppBarLayout get() = findViewByIdCached(this, R.id.header_container)

public val Activity.header_container: AppBarLayout get() = (this as AndroidExtensionsBase).header_container

public val Fragment.header_container: AppBarLayout get() = (this as AndroidExtensionsBase).header_container

private inline val AndroidExtensionsBase.collapsingToolbar: CollapsingToolbarLayout get() = findViewByIdCached(this, R.id.collapsingToolbar)

public val Activity.collapsingToolbar: CollapsingToolbarLayout get() = (this as AndroidExtensionsBase).collapsingToolbar

public val Fragment.collapsingToolbar: CollapsingToolbarLayout get() = (this as AndroidExtensionsBase).collapsingToolbar

private inline val AndroidExtensionsBase.rl_teacher: RelativeLayout get() = findViewByIdCached(this, R.id.rl_teacher)

public val Activity.rl_teacher: RelativeLayout get() = (this as AndroidExtensionsBase).rl_teacher

public val Fragment.rl_teacher: RelativeLayout get() = (this as AndroidExtensionsBase).rl_teacher

/**
 * sdv and sdv_ic are both SimpleDraweeView but come from different ids, so setting an image on one
 * does not touch the other.
 */
private inline val AndroidExtensionsBase.sdv: SimpleDraweeView get() = findViewByIdCached(this, R.id.sdv)

public val Activity.sdv: SimpleDraweeView get() = (this as AndroidExtensionsBase).sdv

public val Fragment.sdv: SimpleDraweeView get() = (this as AndroidExtensionsBase).sdv

private inline val AndroidExtensionsBase.ll_title: LinearLayout get() = findViewByIdCached(this, R.id.ll_title)

public val Activity.ll_title: LinearLayout get() = (this as AndroidExtensionsBase).ll_title

public val Fragment.ll_title: LinearLayout get() = (this as AndroidExtensionsBase).ll_title

/**
 * tv_name and tv_position are separate AppCompatTextView lookups, each keyed by its own id.
 */
private inline val AndroidExtensionsBase.tv_name: AppCompatTextView get() = findViewByIdCached(this, R.id.tv_name)

public val Activity.tv_name: AppCompatTextView get() = (this as AndroidExtensionsBase).tv_name

public val Fragment.tv_name: AppCompatTextView get() = (this as AndroidExtensionsBase).tv_name

private inline val AndroidExtensionsBase.sdv_ic: SimpleDraweeView get() = findViewByIdCached(this, R.id.sdv_ic)

public val Activity.sdv_ic: SimpleDraweeView get() = (this as AndroidExtensionsBase).sdv_ic

public val Fragment.sdv_ic: SimpleDraweeView get() = (this as AndroidExtensionsBase).sdv_ic

private inline val AndroidExtensionsBase.tv_position: AppCompatTextView get() = findViewByIdCached(this, R.id.tv_position)

public val Activity.tv_position: AppCompatTextView get() = (this as AndroidExtensionsBase).tv_position

public val Fragment.tv_position: AppCompatTextView get() = (this as AndroidExtensionsBase).tv_position

/**
 * ll_earning is typed as LinearLayout, so callers get LinearLayout members such as orientation
 * directly.
 */
private inline val AndroidExtensionsBase.ll_earning: LinearLayout get() = findViewByIdCached(this, R.id.ll_earning)

public val Activity.ll_earning: LinearLayout get() = (this as AndroidExtensionsBase).ll_earning

public val Fragment.ll_earning: LinearLayout get() = (this as AndroidExtensionsBase).ll_earning

private inline val AndroidExtensionsBase.tv_follow: AppCompatTextView get() = findViewByIdCached(this, R.id.tv_follow)

public val Activity.tv_follow: AppCompatTextView get() = (this as AndroidExtensionsBase).tv_follow

public val Fragment.tv_follow: AppCompatTextView get() = (this as AndroidExtensionsBase).tv_follow

private inline val AndroidExtensionsBase.tv_red: AppCompatTextView get() = findViewByIdCached(this, R.id.tv_red)

public val Activity.tv_red: AppCompatTextView get() = (this as AndroidExtensionsBase).tv_red

public val Fragment.tv_red: AppCompatTextView get() = (this as AndroidExtensionsBase).tv_red

/**
 * Unlike the neighbouring text properties, tv_num is declared as a plain TextView, so any
 * AppCompatTextView-only member needs an explicit cast at the call site.
 */
private inline val AndroidExtensionsBase.tv_num: TextView get() = findViewByIdCached(this, R.id.tv_num)

public val Activity.tv_num: TextView get() = (this as AndroidExtensionsBase).tv_num

public val Fragment.tv_num: TextView get() = (this as AndroidExtensionsBase).tv_num

/**
 * The private accessor resolves the id through the module's R import, the same one the comment on
 * Activity.content below describes.
 */
private inline val AndroidExtensionsBase.content: FrameLayout get() = findViewByIdCached(this, R.id.content)

/**
 * R.id.content here is this module's own id, imported from com.calneto.live_kotlin.R, not
 * android.R.id.content. It returns the FrameLayout declared under that id in this module, not the
 * window's content root.
 */
public val Activity.content: FrameLayout get() = (this as AndroidExtensionsBase).content

/**
 * This uses the same module-local R.id.content as the Activity version, and it likewise casts the
 * fragment itself rather than its activity.
 */
public val Fragment.content: FrameLayout get() = (this as AndroidExtensionsBase).content

/**
 * btn_ask is declared as Button, so click listeners and text can be set on it directly.
 */
private inline val AndroidExtensionsBase.btn_ask: Button get() = findViewByIdCached(this, R.id.btn_ask)

public val Activity.btn_ask: Button get() = (this as AndroidExtensionsBase).btn_ask

/**
 * This is the last Fragment property and follows the same pattern as the others: the fragment is
 * cast, then the private inline lookup runs on each read.
 */
public val Fragment.btn_ask: Button get() = (this as AndroidExtensionsBase).btn_ask
