/*
 * Exposes the views of the live detail screen as typed properties on Fragment and Activity. Each
 * view id gets three declarations: a public Fragment getter and a public Activity getter that cast
 * the receiver to AndroidExtensionsBase, and a private inline getter on AndroidExtensionsBase.
 * That private getter passes the receiver and the R.id value to findViewByIdCached and, for every
 * id but two, casts the result to the widget class. So every access runs public getter, then
 * receiver cast, then private lookup. This file keeps no state of its own; any caching rests with
 * findViewByIdCached.
 */
package kotlinx.android.synthetic.main.live_detail_activity

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.live_kotlin.R

// Activities and fragments using these properties implement AndroidExtensionsBase, which caches view lookups.

public val Fragment.topbar: com.calneto.lib_base.widget.CalneToTopBar
  get() = (this as AndroidExtensionsBase).topbar

/**
 * The Activity getter mirrors the Fragment one. Both throw ClassCastException when the receiver
 * does not implement AndroidExtensionsBase, so using them from an Activity or Fragment without it
 * fails on the first access instead of yielding null.
 */
public val Activity.topbar: com.calneto.lib_base.widget.CalneToTopBar
  get() = (this as AndroidExtensionsBase).topbar

/**
 * The receiver cast in the public getters is what picks this private extension. Once the static
 * type is AndroidExtensionsBase, the Fragment and Activity versions no longer apply; without the
 * cast, each public getter would call itself. Being inline, this body is copied into both callers.
 */
private inline val AndroidExtensionsBase.topbar: com.calneto.lib_base.widget.CalneToTopBar
  get() = findViewByIdCached(this, R.id.topbar) as com.calneto.lib_base.widget.CalneToTopBar

/**
 * The same three-getter pattern repeats for every id below, in the order the properties are
 * declared. The final cast throws ClassCastException if the view under this id in the layout
 * resource is of another class, so each declared type here must match that layout.
 */
public val Fragment.refresh_layout: com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
  get() = (this as AndroidExtensionsBase).refresh_layout

public val Activity.refresh_layout: com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
  get() = (this as AndroidExtensionsBase).refresh_layout

private inline val AndroidExtensionsBase.refresh_layout: com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
  get() = findViewByIdCached(this, R.id.refresh_layout) as com.calneto.lib_core.pulltorefresh.PullToRefreshLayout

/**
 * The long type name is only wrapped across lines. The getter works exactly like the single-line
 * ones.
 */
public val Fragment.pullable_coordinator:
    com.calneto.lib_core.pulltorefresh.pullableview.PullableCoordinatorLayout
  get() = (this as AndroidExtensionsBase).pullable_coordinator

public val Activity.pullable_coordinator:
    com.calneto.lib_core.pulltorefresh.pullableview.PullableCoordinatorLayout
  get() = (this as AndroidExtensionsBase).pullable_coordinator

/**
 * The lookup result is cast to the fully qualified PullableCoordinatorLayout. A mismatched view
 * class is therefore reported on the first property access, not when the layout is inflated.
 */
private inline val AndroidExtensionsBase.pullable_coordinator:
    com.calneto.lib_core.pulltorefresh.pullableview.PullableCoordinatorLayout
  get() = findViewByIdCached(this, R.id.pullable_coordinator) as
      com.calneto.lib_core.pulltorefresh.pullableview.PullableCoordinatorLayout

/**
 * Typing header_container as the Material AppBarLayout lets callers use the app-bar API directly,
 * with no further cast on their side.
 */
public val Fragment.header_container: com.google.android.material.appbar.AppBarLayout
  get() = (this as AndroidExtensionsBase).header_container

public val Activity.header_container: com.google.android.material.appbar.AppBarLayout
  get() = (this as AndroidExtensionsBase).header_container

private inline val AndroidExtensionsBase.header_container: com.google.android.material.appbar.AppBarLayout
  get() = findViewByIdCached(this, R.id.header_container) as com.google.android.material.appbar.AppBarLayout

public val Fragment.ll_live: android.widget.LinearLayout
  get() = (this as AndroidExtensionsBase).ll_live

public val Activity.ll_live: android.widget.LinearLayout
  get() = (this as AndroidExtensionsBase).ll_live

private inline val AndroidExtensionsBase.ll_live: android.widget.LinearLayout
  get() = findViewByIdCached(this, R.id.ll_live) as android.widget.LinearLayout

public val Fragment.ll_text: android.widget.LinearLayout
  get() = (this as AndroidExtensionsBase).ll_text

public val Activity.ll_text: android.widget.LinearLayout
  get() = (this as AndroidExtensionsBase).ll_text

private inline val AndroidExtensionsBase.ll_text: android.widget.LinearLayout
  get() = findViewByIdCached(this, R.id.ll_text) as android.widget.LinearLayout

public val Fragment.tv_content: androidx.appcompat.widget.AppCompatTextView
  get() = (this as AndroidExtensionsBase).tv_content

public val Activity.tv_content: androidx.appcompat.widget.AppCompatTextView
  get() = (this as AndroidExtensionsBase).tv_content

/**
 * The view found under tv_content must be an AppCompatTextView or a subclass of it, otherwise the
 * cast in this getter throws.
 */
private inline val AndroidExtensionsBase.tv_content: androidx.appcompat.widget.AppCompatTextView
  get() = findViewByIdCached(this, R.id.tv_content) as androidx.appcompat.widget.AppCompatTextView

public val Fragment.ll_media: android.widget.LinearLayout
  get() = (this as AndroidExtensionsBase).ll_media

public val Activity.ll_media: android.widget.LinearLayout
  get() = (this as AndroidExtensionsBase).ll_media

private inline val AndroidExtensionsBase.ll_media: android.widget.LinearLayout
  get() = findViewByIdCached(this, R.id.ll_media) as android.widget.LinearLayout

public val Fragment.ll_blog: android.widget.LinearLayout
  get() = (this as AndroidExtensionsBase).ll_blog

public val Activity.ll_blog: android.widget.LinearLayout
  get() = (this as AndroidExtensionsBase).ll_blog

private inline val AndroidExtensionsBase.ll_blog: android.widget.LinearLayout
  get() = findViewByIdCached(this, R.id.ll_blog) as android.widget.LinearLayout

public val Fragment.tv_blog_title: androidx.appcompat.widget.AppCompatTextView
  get() = (this as AndroidExtensionsBase).tv_blog_title

public val Activity.tv_blog_title: androidx.appcompat.widget.AppCompatTextView
  get() = (this as AndroidExtensionsBase).tv_blog_title

private inline val AndroidExtensionsBase.tv_blog_title: androidx.appcompat.widget.AppCompatTextView
  get() = findViewByIdCached(this, R.id.tv_blog_title) as androidx.appcompat.widget.AppCompatTextView

public val Fragment.ll_stock: android.widget.LinearLayout
  get() = (this as AndroidExtensionsBase).ll_stock

public val Activity.ll_stock: android.widget.LinearLayout
  get() = (this as AndroidExtensionsBase).ll_stock

/**
 * ll_stock and the other LinearLayout properties cast to android.widget.LinearLayout. A layout
 * that swaps in another ViewGroup under one of these ids breaks only the matching getter.
 */
private inline val AndroidExtensionsBase.ll_stock: android.widget.LinearLayout
  get() = findViewByIdCached(this, R.id.ll_stock) as android.widget.LinearLayout

public val Fragment.sdv_stock: com.facebook.drawee.view.SimpleDraweeView
  get() = (this as AndroidExtensionsBase).sdv_stock

public val Activity.sdv_stock: com.facebook.drawee.view.SimpleDraweeView
  get() = (this as AndroidExtensionsBase).sdv_stock

/**
 * SimpleDraweeView belongs to the Fresco image library. This getter only locates the view; it does
 * not load or set any image.
 */
private inline val AndroidExtensionsBase.sdv_stock: com.facebook.drawee.view.SimpleDraweeView
  get() = findViewByIdCached(this, R.id.sdv_stock) as com.facebook.drawee.view.SimpleDraweeView

public val Fragment.tv_stock_title: androidx.appcompat.widget.AppCompatTextView
  get() = (this as AndroidExtensionsBase).tv_stock_title

public val Activity.tv_stock_title: androidx.appcompat.widget.AppCompatTextView
  get() = (this as AndroidExtensionsBase).tv_stock_title

private inline val AndroidExtensionsBase.tv_stock_title: androidx.appcompat.widget.AppCompatTextView
  get() = findViewByIdCached(this, R.id.tv_stock_title) as androidx.appcompat.widget.AppCompatTextView

public val Fragment.ll_pic: android.widget.LinearLayout
  get() = (this as AndroidExtensionsBase).ll_pic

public val Activity.ll_pic: android.widget.LinearLayout
  get() = (this as AndroidExtensionsBase).ll_pic

private inline val AndroidExtensionsBase.ll_pic: android.widget.LinearLayout
  get() = findViewByIdCached(this, R.id.ll_pic) as android.widget.LinearLayout

public val Fragment.grid_view: com.calneto.lib_core.view.NoScrollRecyclerView
  get() = (this as AndroidExtensionsBase).grid_view

public val Activity.grid_view: com.calneto.lib_core.view.NoScrollRecyclerView
  get() = (this as AndroidExtensionsBase).grid_view

/**
 * grid_view is typed as NoScrollRecyclerView from lib_core, so callers get that subclass directly
 * rather than a generic RecyclerView.
 */
private inline val AndroidExtensionsBase.grid_view: com.calneto.lib_core.view.NoScrollRecyclerView
  get() = findViewByIdCached(this, R.id.grid_view) as com.calneto.lib_core.view.NoScrollRecyclerView

public val Fragment.tv_time: androidx.appcompat.widget.AppCompatTextView
  get() = (this as AndroidExtensionsBase).tv_time

public val Activity.tv_time: androidx.appcompat.widget.AppCompatTextView
  get() = (this as AndroidExtensionsBase).tv_time

private inline val AndroidExtensionsBase.tv_time: androidx.appcompat.widget.AppCompatTextView
  get() = findViewByIdCached(this, R.id.tv_time) as androidx.appcompat.widget.AppCompatTextView

public val Fragment.tv_comment: androidx.appcompat.widget.AppCompatTextView
  get() = (this as AndroidExtensionsBase).tv_comment

public val Activity.tv_comment: androidx.appcompat.widget.AppCompatTextView
  get() = (this as AndroidExtensionsBase).tv_comment

private inline val AndroidExtensionsBase.tv_comment: androidx.appcompat.widget.AppCompatTextView
  get() = findViewByIdCached(this, R.id.tv_comment) as androidx.appcompat.widget.AppCompatTextView

public val Fragment.vi_empty: android.view.View
  get() = (this as AndroidExtensionsBase).vi_empty

public val Activity.vi_empty: android.view.View
  get() = (this as AndroidExtensionsBase).vi_empty

/**
 * No cast appears here because the declared type is plain View, so any view class stored under
 * vi_empty is accepted.
 */
private inline val AndroidExtensionsBase.vi_empty: android.view.View
  get() = findViewByIdCached(this, R.id.vi_empty)

public val Fragment.content: android.widget.FrameLayout
  get() = (this as AndroidExtensionsBase).content

public val Activity.content: android.widget.FrameLayout
  get() = (this as AndroidExtensionsBase).content

/**
 * R is com.calneto.live_kotlin.R, taken from the imports. R.id.content is therefore this module's
 * own id and not the platform's android.R.id.content, even though the name is the same.
 */
private inline val AndroidExtensionsBase.content: android.widget.FrameLayout
  get() = findViewByIdCached(this, R.id.content) as android.widget.FrameLayout

public val Fragment.rl_comment: android.widget.RelativeLayout
  get() = (this as AndroidExtensionsBase).rl_comment

public val Activity.rl_comment: android.widget.RelativeLayout
  get() = (this as AndroidExtensionsBase).rl_comment

private inline val AndroidExtensionsBase.rl_comment: android.widget.RelativeLayout
  get() = findViewByIdCached(this, R.id.rl_comment) as android.widget.RelativeLayout

public val Fragment.et_send: androidx.appcompat.widget.AppCompatEditText
  get() = (this as AndroidExtensionsBase).et_send

public val Activity.et_send: androidx.appcompat.widget.AppCompatEditText
  get() = (this as AndroidExtensionsBase).et_send

/**
 * Each read of et_send repeats the receiver cast and the findViewByIdCached call. Whether repeated
 * reads return the same instance cheaply depends entirely on that function.
 */
private inline val AndroidExtensionsBase.et_send: androidx.appcompat.widget.AppCompatEditText
  get() = findViewByIdCached(this, R.id.et_send) as androidx.appcompat.widget.AppCompatEditText

public val Fragment.vi_edit: android.view.View
  get() = (this as AndroidExtensionsBase).vi_edit

public val Activity.vi_edit: android.view.View
  get() = (this as AndroidExtensionsBase).vi_edit

/**
 * Like vi_empty, vi_edit is returned as plain View with no cast. Callers needing a narrower type
 * must cast it themselves.
 */
private inline val AndroidExtensionsBase.vi_edit: android.view.View
  get() = findViewByIdCached(this, R.id.vi_edit)

public val Fragment.tv_like: androidx.appcompat.widget.AppCompatTextView
  get() = (this as AndroidExtensionsBase).tv_like

public val Activity.tv_like: androidx.appcompat.widget.AppCompatTextView
  get() = (this as AndroidExtensionsBase).tv_like

private inline val AndroidExtensionsBase.tv_like: androidx.appcompat.widget.AppCompatTextView
  get() = findViewByIdCached(this, R.id.tv_like) as androidx.appcompat.widget.AppCompatTextView

public val Fragment.tv_send: androidx.appcompat.widget.AppCompatTextView
  get() = (this as AndroidExtensionsBase).tv_send

public val Activity.tv_send: androidx.appcompat.widget.AppCompatTextView
  get() = (this as AndroidExtensionsBase).tv_send

/**
 * tv_send follows the AppCompatTextView pattern used for tv_like and tv_comment. Each of these ids
 * is looked up on its own, with no shared state between the getters.
 */
private inline val AndroidExtensionsBase.tv_send: androidx.appcompat.widget.AppCompatTextView
  get() = findViewByIdCached(this, R.id.tv_send) as androidx.appcompat.widget.AppCompatTextView

public val Fragment.fl_comment: android.widget.FrameLayout
  get() = (this as AndroidExtensionsBase).fl_comment

public val Activity.fl_comment: android.widget.FrameLayout
  get() = (this as AndroidExtensionsBase).fl_comment

/**
 * fl_comment closes the list. A new view id needs the same trio of getters: public Fragment and
 * Activity getters that cast to AndroidExtensionsBase before reading the private property, and a
 * private inline getter that casts the findViewByIdCached result to the widget class.
 */
private inline val AndroidExtensionsBase.fl_comment: android.widget.FrameLayout
  get() = findViewByIdCached(this, R.id.fl_comment) as android.widget.FrameLayout
