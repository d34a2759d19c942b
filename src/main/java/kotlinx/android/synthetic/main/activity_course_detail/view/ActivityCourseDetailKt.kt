/*
 * Exposes the views of a course-detail layout as extension properties on any View, so code holding
 * the inflated root or a parent can reach its children by id. Each getter calls findViewById on
 * its receiver at every read and keeps no cache, so repeated reads search the subtree again. The
 * receiver's own subtree must contain the id. Otherwise the result is null, even though the
 * property type does not say so, and the type argument is not checked against the real view class.
 */
package kotlinx.android.synthetic.main.activity_course_detail.view

import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView
import com.calneto.module_aliyun_player.widget.AliyunVodPlayerView
import com.calneto.video.R

/**
 * Searches only the receiver's subtree, so reading this on a sibling container instead of the
 * layout root yields null.
 */
val View.empty_layout
    get() = findViewById<EmptyLayout>(R.id.empty_layout)

val View.video_layout
    get() = findViewById<FrameLayout>(R.id.video_layout)

/**
 * The player is looked up again on every read, so keep it in a local variable when calling several
 * player methods in a row.
 */
val View.video_player
    get() = findViewById<AliyunVodPlayerView>(R.id.video_player)

val View.mobile_data_rl
    get() = findViewById<LinearLayout>(R.id.mobile_data_rl)

val View.use_data_tv
    get() = findViewById<TextView>(R.id.use_data_tv)

val View.play_tv
    get() = findViewById<TextView>(R.id.play_tv)

val View.center_play_container
    get() = findViewById<RelativeLayout>(R.id.center_play_container)

val View.image_bg
    get() = findViewById<SimpleDraweeView>(R.id.image_bg)

val View.center_play_btn1
    get() = findViewById<ImageView>(R.id.center_play_btn1)

val View.back_iv
    get() = findViewById<ImageView>(R.id.back_iv)

val View.spth_intro_container
    get() = findViewById<LinearLayout>(R.id.spth_intro_container)

val View.spth_intro_btn
    get() = findViewById<Button>(R.id.spth_intro_btn)

/**
 * Typed as plain View, so only View members are available without a cast.
 */
val View.spth_intro_divider
    get() = findViewById<View>(R.id.spth_intro_divider)

val View.spth_program_container
    get() = findViewById<LinearLayout>(R.id.spth_program_container)

val View.spth_program_btn
    get() = findViewById<Button>(R.id.spth_program_btn)

val View.spth_program_divider
    get() = findViewById<View>(R.id.spth_program_divider)

val View.course_intro_container
    get() = findViewById<LinearLayout>(R.id.course_intro_container)

val View.view_item_my_course_cell_price
    get() = findViewById<TextView>(R.id.view_item_my_course_cell_price)

val View.view_item_my_course_cell_unit
    get() = findViewById<TextView>(R.id.view_item_my_course_cell_unit)

val View.teacher_info_layout
    get() = findViewById<LinearLayout>(R.id.teacher_info_layout)

val View.avatar_img
    get() = findViewById<SimpleDraweeView>(R.id.avatar_img)

val View.html_content
    get() = findViewById<WebView>(R.id.html_content)

val View.course_buy_state
    get() = findViewById<TextView>(R.id.course_buy_state)

/**
 * The same id is used by the course-list layout. Which view comes back depends only on which
 * subtree the receiver belongs to.
 */
val View.pullable_list_view
    get() = findViewById<PullableRecyclerView>(R.id.pullable_list_view)
