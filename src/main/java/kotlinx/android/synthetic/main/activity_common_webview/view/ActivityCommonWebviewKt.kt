/*
 * Gives any View typed shortcuts to the widgets of the common webview layout, with one read-only
 * extension property per id. Each getter calls findViewById on the receiver at every read. The
 * search covers the receiver and its descendants, and nothing is kept between reads. A receiver
 * whose subtree lacks the id yields null. Repeated reads in a hot path therefore repeat the tree
 * walk.
 */
package kotlinx.android.synthetic.main.activity_common_webview.view

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.calneto.common.R
import com.calneto.lib_base.widget.CalneToTopBar
import com.calneto.lib_base.widget.ProgressWebView
import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableNestedScrollView

/**
 * Both this package and the contractual agreements view package declare View.toolbar against
 * different R classes, so the import a caller picks decides which id is searched.
 */
val View.toolbar
    get() = findViewById<CalneToTopBar>(R.id.toolbar)
val View.emptyLayout
    get() = findViewById<EmptyLayout>(R.id.emptyLayout)
val View.root
    get() = findViewById<RelativeLayout>(R.id.root)
val View.refresh_layout
    get() = findViewById<PullToRefreshLayout>(R.id.refresh_layout)
val View.scrollview
    get() = findViewById<PullableNestedScrollView>(R.id.scrollview)
val View.webView_layout
    get() = findViewById<LinearLayout>(R.id.webView_layout)
/**
 * Typed as ProgressWebView, so callers reach that class's members without casting, and the view
 * under this id must be of that class.
 */
val View.webview
    get() = findViewById<ProgressWebView>(R.id.webview)
val View.comment_layout
    get() = findViewById<LinearLayout>(R.id.comment_layout)
val View.comment_number
    get() = findViewById<TextView>(R.id.comment_number)
val View.frame_layout
    get() = findViewById<FrameLayout>(R.id.frame_layout)
val View.float_comment_number_layout
    get() = findViewById<LinearLayout>(R.id.float_comment_number_layout)
val View.float_comment_number
    get() = findViewById<TextView>(R.id.float_comment_number)
val View.bottom_layout
    get() = findViewById<RelativeLayout>(R.id.bottom_layout)
val View.reply_text
    get() = findViewById<TextView>(R.id.reply_text)
val View.pay_text
    get() = findViewById<TextView>(R.id.pay_text)
val View.share_bt
    get() = findViewById<TextView>(R.id.share_bt)
val View.like_bt
    get() = findViewById<TextView>(R.id.like_bt)
val View.fav_bt
    get() = findViewById<TextView>(R.id.fav_bt)
