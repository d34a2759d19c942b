/*
 * Declares typed, nullable shortcuts on any View for the child views of the live detail layout.
 * Each property runs `findViewById` with the matching id from this module's `R`, starting at the
 * receiver. The search covers the receiver and its descendants. No result is stored, so every read
 * searches the tree again; callers that read a view often may want to keep it in a local. A read
 * gives null when no view with that id is under the receiver, for example when the property is
 * used on an unrelated view.
 */
package kotlinx.android.synthetic.main.live_detail_activity.view

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView

import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.appbar.AppBarLayout
import com.calneto.lib_base.widget.CalneToTopBar
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableCoordinatorLayout
import com.calneto.lib_core.view.NoScrollRecyclerView
import com.calneto.live_kotlin.R

/**
 * The receiver must be an ancestor of the top bar, or the view itself; reading this on a sibling
 * or a detached view gives null.
 */
public val View.topbar: CalneToTopBar?
  get() = findViewById<CalneToTopBar>(R.id.topbar)

public val View.refresh_layout: PullToRefreshLayout?
  get() = findViewById<PullToRefreshLayout>(R.id.refresh_layout)

public val View.pullable_coordinator: PullableCoordinatorLayout?
  get() = findViewById<PullableCoordinatorLayout>(R.id.pullable_coordinator)

/**
 * The declared type is `AppBarLayout`; the id must stay on a view of that class for callers to use
 * it as one.
 */
public val View.header_container: AppBarLayout?
  get() = findViewById<AppBarLayout>(R.id.header_container)

public val View.ll_live: LinearLayout?
  get() = findViewById<LinearLayout>(R.id.ll_live)

public val View.ll_text: LinearLayout?
  get() = findViewById<LinearLayout>(R.id.ll_text)

public val View.tv_content: AppCompatTextView?
  get() = findViewById<AppCompatTextView>(R.id.tv_content)

public val View.ll_media: LinearLayout?
  get() = findViewById<LinearLayout>(R.id.ll_media)

public val View.ll_blog: LinearLayout?
  get() = findViewById<LinearLayout>(R.id.ll_blog)

public val View.tv_blog_title: AppCompatTextView?
  get() = findViewById<AppCompatTextView>(R.id.tv_blog_title)

public val View.ll_stock: LinearLayout?
  get() = findViewById<LinearLayout>(R.id.ll_stock)

public val View.sdv_stock: SimpleDraweeView?
  get() = findViewById<SimpleDraweeView>(R.id.sdv_stock)

public val View.tv_stock_title: AppCompatTextView?
  get() = findViewById<AppCompatTextView>(R.id.tv_stock_title)

public val View.ll_pic: LinearLayout?
  get() = findViewById<LinearLayout>(R.id.ll_pic)

/**
 * The type is `NoScrollRecyclerView`, not a plain `RecyclerView`, so code written against this
 * property gets that class's behaviour.
 */
public val View.grid_view: NoScrollRecyclerView?
  get() = findViewById<NoScrollRecyclerView>(R.id.grid_view)

public val View.tv_time: AppCompatTextView?
  get() = findViewById<AppCompatTextView>(R.id.tv_time)

public val View.tv_comment: AppCompatTextView?
  get() = findViewById<AppCompatTextView>(R.id.tv_comment)

/**
 * Typed as plain `View`, so any widget class may carry this id without changing callers.
 */
public val View.vi_empty: View?
  get() = findViewById<View>(R.id.vi_empty)

/**
 * This uses the module's own `R.id.content`, not the platform `android.R.id.content`.
 */
public val View.content: FrameLayout?
  get() = findViewById<FrameLayout>(R.id.content)

public val View.rl_comment: RelativeLayout?
  get() = findViewById<RelativeLayout>(R.id.rl_comment)

public val View.et_send: AppCompatEditText?
  get() = findViewById<AppCompatEditText>(R.id.et_send)

/**
 * Like `vi_empty`, this is typed only as `View`, so callers can use just the base `View` API on
 * it.
 */
public val View.vi_edit: View?
  get() = findViewById<View>(R.id.vi_edit)

public val View.tv_like: AppCompatTextView?
  get() = findViewById<AppCompatTextView>(R.id.tv_like)

public val View.tv_send: AppCompatTextView?
  get() = findViewById<AppCompatTextView>(R.id.tv_send)

/**
 * As with every property here, each read runs a new lookup.
 */
public val View.fl_comment: FrameLayout?
  get() = findViewById<FrameLayout>(R.id.fl_comment)
