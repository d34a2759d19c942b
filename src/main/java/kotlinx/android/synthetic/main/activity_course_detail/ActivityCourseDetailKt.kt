/*
 * Exposes each view of the course detail layout as a typed, read-only extension property on both
 * Activity and Fragment. Each view gets three properties. A private inline one on
 * AndroidExtensionsBase passes the host, the view's R.id and the expected view class to
 * findViewByIdCached. A public Activity one and a public Fragment one cast the receiver to
 * AndroidExtensionsBase and read the private one. Nothing is stored in this file, so every read
 * repeats the lookup call. A receiver that does not implement AndroidExtensionsBase makes the
 * public getters throw ClassCastException.
 */
package kotlinx.android.synthetic.main.activity_course_detail

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView
import com.calneto.module_aliyun_player.widget.AliyunVodPlayerView
import com.calneto.video.R

// Views are looked up through the host's view cache; the host must implement AndroidExtensionsBase.

private inline val AndroidExtensionsBase.empty_layout: EmptyLayout
    get() = findViewByIdCached<EmptyLayout>(this, R.id.empty_layout)

/**
 * The private getter is inlined here, so a read does only the cast and the findViewByIdCached
 * call. The declared type is non-null, so callers use the result without null checks.
 */
public val Activity.empty_layout: EmptyLayout
    get() = (this as AndroidExtensionsBase).empty_layout

/**
 * The Fragment itself is cast, not its activity, so the Fragment class must implement
 * AndroidExtensionsBase even when its host activity already does.
 */
public val Fragment.empty_layout: EmptyLayout
    get() = (this as AndroidExtensionsBase).empty_layout

/**
 * The type argument and the declared type name the same class. If the view's class changes in the
 * layout, both must change together.
 */
private inline val AndroidExtensionsBase.video_layout: FrameLayout
    get() = findViewByIdCached<FrameLayout>(this, R.id.video_layout)

/**
 * Every read repeats the cast and the lookup, so code that touches this view many times in a row
 * can keep it in a local.
 */
public val Activity.video_layout: FrameLayout
    get() = (this as AndroidExtensionsBase).video_layout

public val Fragment.video_layout: FrameLayout
    get() = (this as AndroidExtensionsBase).video_layout

/**
 * The player view comes back already typed as AliyunVodPlayerView, so player-specific calls need
 * no cast at the call site.
 */
private inline val AndroidExtensionsBase.video_player: AliyunVodPlayerView
    get() = findViewByIdCached<AliyunVodPlayerView>(this, R.id.video_player)

public val Activity.video_player: AliyunVodPlayerView
    get() = (this as AndroidExtensionsBase).video_player

public val Fragment.video_player: AliyunVodPlayerView
    get() = (this as AndroidExtensionsBase).video_player

/**
 * The declared type here is LinearLayout, taken from the type argument and not from the name's
 * ending.
 */
private inline val AndroidExtensionsBase.mobile_data_rl: LinearLayout
    get() = findViewByIdCached<LinearLayout>(this, R.id.mobile_data_rl)

public val Activity.mobile_data_rl: LinearLayout
    get() = (this as AndroidExtensionsBase).mobile_data_rl

public val Fragment.mobile_data_rl: LinearLayout
    get() = (this as AndroidExtensionsBase).mobile_data_rl

/**
 * Typed as TextView, so text calls work on the result directly.
 */
private inline val AndroidExtensionsBase.use_data_tv: TextView
    get() = findViewByIdCached<TextView>(this, R.id.use_data_tv)

public val Activity.use_data_tv: TextView
    get() = (this as AndroidExtensionsBase).use_data_tv

public val Fragment.use_data_tv: TextView
    get() = (this as AndroidExtensionsBase).use_data_tv

private inline val AndroidExtensionsBase.play_tv: TextView
    get() = findViewByIdCached<TextView>(this, R.id.play_tv)

public val Activity.play_tv: TextView
    get() = (this as AndroidExtensionsBase).play_tv

public val Fragment.play_tv: TextView
    get() = (this as AndroidExtensionsBase).play_tv

/**
 * This container is declared as RelativeLayout, unlike the LinearLayout containers further down.
 */
private inline val AndroidExtensionsBase.center_play_container: RelativeLayout
    get() = findViewByIdCached<RelativeLayout>(this, R.id.center_play_container)

public val Activity.center_play_container: RelativeLayout
    get() = (this as AndroidExtensionsBase).center_play_container

public val Fragment.center_play_container: RelativeLayout
    get() = (this as AndroidExtensionsBase).center_play_container

/**
 * SimpleDraweeView is the Fresco image view, so callers get its image-loading methods without a
 * cast.
 */
private inline val AndroidExtensionsBase.image_bg: SimpleDraweeView
    get() = findViewByIdCached<SimpleDraweeView>(this, R.id.image_bg)

public val Activity.image_bg: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).image_bg

public val Fragment.image_bg: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).image_bg

/**
 * Declared as a plain ImageView, not a SimpleDraweeView like image_bg above.
 */
private inline val AndroidExtensionsBase.center_play_btn1: ImageView
    get() = findViewByIdCached<ImageView>(this, R.id.center_play_btn1)

public val Activity.center_play_btn1: ImageView
    get() = (this as AndroidExtensionsBase).center_play_btn1

public val Fragment.center_play_btn1: ImageView
    get() = (this as AndroidExtensionsBase).center_play_btn1

/**
 * Same ImageView pattern as center_play_btn1. Only the id differs.
 */
private inline val AndroidExtensionsBase.back_iv: ImageView
    get() = findViewByIdCached<ImageView>(this, R.id.back_iv)

public val Activity.back_iv: ImageView
    get() = (this as AndroidExtensionsBase).back_iv

public val Fragment.back_iv: ImageView
    get() = (this as AndroidExtensionsBase).back_iv

/**
 * The spth_ names are used as they stand. Each of the two spth_ groups has a LinearLayout
 * container, a Button and a divider.
 */
private inline val AndroidExtensionsBase.spth_intro_container: LinearLayout
    get() = findViewByIdCached<LinearLayout>(this, R.id.spth_intro_container)

public val Activity.spth_intro_container: LinearLayout
    get() = (this as AndroidExtensionsBase).spth_intro_container

public val Fragment.spth_intro_container: LinearLayout
    get() = (this as AndroidExtensionsBase).spth_intro_container

private inline val AndroidExtensionsBase.spth_intro_btn: Button
    get() = findViewByIdCached<Button>(this, R.id.spth_intro_btn)

public val Activity.spth_intro_btn: Button
    get() = (this as AndroidExtensionsBase).spth_intro_btn

public val Fragment.spth_intro_btn: Button
    get() = (this as AndroidExtensionsBase).spth_intro_btn

/**
 * The divider is returned as a plain View, so only View members are reachable without a further
 * cast.
 */
private inline val AndroidExtensionsBase.spth_intro_divider: View
    get() = findViewByIdCached<View>(this, R.id.spth_intro_divider)

public val Activity.spth_intro_divider: View
    get() = (this as AndroidExtensionsBase).spth_intro_divider

public val Fragment.spth_intro_divider: View
    get() = (this as AndroidExtensionsBase).spth_intro_divider

private inline val AndroidExtensionsBase.spth_program_container: LinearLayout
    get() = findViewByIdCached<LinearLayout>(this, R.id.spth_program_container)

public val Activity.spth_program_container: LinearLayout
    get() = (this as AndroidExtensionsBase).spth_program_container

public val Fragment.spth_program_container: LinearLayout
    get() = (this as AndroidExtensionsBase).spth_program_container

/**
 * The second spth_ group follows the same container, Button and divider typing as the first.
 */
private inline val AndroidExtensionsBase.spth_program_btn: Button
    get() = findViewByIdCached<Button>(this, R.id.spth_program_btn)

public val Activity.spth_program_btn: Button
    get() = (this as AndroidExtensionsBase).spth_program_btn

public val Fragment.spth_program_btn: Button
    get() = (this as AndroidExtensionsBase).spth_program_btn

private inline val AndroidExtensionsBase.spth_program_divider: View
    get() = findViewByIdCached<View>(this, R.id.spth_program_divider)

public val Activity.spth_program_divider: View
    get() = (this as AndroidExtensionsBase).spth_program_divider

public val Fragment.spth_program_divider: View
    get() = (this as AndroidExtensionsBase).spth_program_divider

/**
 * course_intro_container is another LinearLayout, resolved from the same com.calneto.video.R as
 * every other id here.
 */
private inline val AndroidExtensionsBase.course_intro_container: LinearLayout
    get() = findViewByIdCached<LinearLayout>(this, R.id.course_intro_container)

public val Activity.course_intro_container: LinearLayout
    get() = (this as AndroidExtensionsBase).course_intro_container

public val Fragment.course_intro_container: LinearLayout
    get() = (this as AndroidExtensionsBase).course_intro_container

/**
 * This id resolves from com.calneto.video.R like the rest, so that R class must define it or the
 * file does not compile.
 */
private inline val AndroidExtensionsBase.view_item_my_course_cell_price: TextView
    get() = findViewByIdCached<TextView>(this, R.id.view_item_my_course_cell_price)

public val Activity.view_item_my_course_cell_price: TextView
    get() = (this as AndroidExtensionsBase).view_item_my_course_cell_price

public val Fragment.view_item_my_course_cell_price: TextView
    get() = (this as AndroidExtensionsBase).view_item_my_course_cell_price

private inline val AndroidExtensionsBase.view_item_my_course_cell_unit: TextView
    get() = findViewByIdCached<TextView>(this, R.id.view_item_my_course_cell_unit)

public val Activity.view_item_my_course_cell_unit: TextView
    get() = (this as AndroidExtensionsBase).view_item_my_course_cell_unit

public val Fragment.view_item_my_course_cell_unit: TextView
    get() = (this as AndroidExtensionsBase).view_item_my_course_cell_unit

/**
 * teacher_info_layout and the avatar_img below it are separate lookups, each with its own id.
 */
private inline val AndroidExtensionsBase.teacher_info_layout: LinearLayout
    get() = findViewByIdCached<LinearLayout>(this, R.id.teacher_info_layout)

public val Activity.teacher_info_layout: LinearLayout
    get() = (this as AndroidExtensionsBase).teacher_info_layout

public val Fragment.teacher_info_layout: LinearLayout
    get() = (this as AndroidExtensionsBase).teacher_info_layout

/**
 * This is the second SimpleDraweeView accessor, matching the image_bg pattern.
 */
private inline val AndroidExtensionsBase.avatar_img: SimpleDraweeView
    get() = findViewByIdCached<SimpleDraweeView>(this, R.id.avatar_img)

public val Activity.avatar_img: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).avatar_img

public val Fragment.avatar_img: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).avatar_img

/**
 * Returned as a WebView, so callers can load content or change settings on it without a cast.
 */
private inline val AndroidExtensionsBase.html_content: WebView
    get() = findViewByIdCached<WebView>(this, R.id.html_content)

public val Activity.html_content: WebView
    get() = (this as AndroidExtensionsBase).html_content

public val Fragment.html_content: WebView
    get() = (this as AndroidExtensionsBase).html_content

/**
 * course_buy_state is a TextView, read the same way as the price and unit fields above.
 */
private inline val AndroidExtensionsBase.course_buy_state: TextView
    get() = findViewByIdCached<TextView>(this, R.id.course_buy_state)

public val Activity.course_buy_state: TextView
    get() = (this as AndroidExtensionsBase).course_buy_state

public val Fragment.course_buy_state: TextView
    get() = (this as AndroidExtensionsBase).course_buy_state

/**
 * PullableRecyclerView comes from lib_core's pulltorefresh package. The declared type follows that
 * class, not the base RecyclerView.
 */
private inline val AndroidExtensionsBase.pullable_list_view: PullableRecyclerView
    get() = findViewByIdCached<PullableRecyclerView>(this, R.id.pullable_list_view)

public val Activity.pullable_list_view: PullableRecyclerView
    get() = (this as AndroidExtensionsBase).pullable_list_view

/**
 * This is the last Fragment accessor. As with every Fragment property here, the cast applies to
 * the Fragment itself.
 */
public val Fragment.pullable_list_view: PullableRecyclerView
    get() = (this as AndroidExtensionsBase).pullable_list_view
