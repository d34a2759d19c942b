/*
 * Gives Activity and Fragment callers typed access to the views of one player layout, from the
 * surface container and thumbnail through the top and bottom bars to the battery, loading, replay
 * and retry views. Each view has a private lookup on AndroidExtensionsBase and two public
 * wrappers. The lookup passes the receiver and an R.id to findViewByIdCached and casts the result
 * to the view's class. The wrappers cast an Activity or Fragment receiver to AndroidExtensionsBase
 * and delegate to that lookup. No state lives here, so any reuse of found views is up to
 * findViewByIdCached. Every cast is unchecked at compile time, so a lookup that yields no view of
 * the expected class throws when the getter is called.
 */
package kotlinx.android.synthetic.main.jz_layout_std

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.guqu_kotlin.R

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase at runtime.

private fun AndroidExtensionsBase.getSurface_container(): FrameLayout = findViewByIdCached(this,
    R.id.surface_container) as FrameLayout

/**
 * Throws ClassCastException when the Activity does not implement AndroidExtensionsBase. This cast
 * is the only link between the platform type and the shared lookup, so the compiler cannot flag a
 * receiver that lacks it.
 */
public fun Activity.getSurface_container(): FrameLayout =
    (this as AndroidExtensionsBase).getSurface_container()

/**
 * The Fragment itself is cast, not its host Activity. The Fragment class must therefore implement
 * AndroidExtensionsBase even when its Activity already does.
 */
public fun Fragment.getSurface_container(): FrameLayout =
    (this as AndroidExtensionsBase).getSurface_container()

/**
 * SimpleDraweeView is Fresco's image view, so a plain ImageView under R.id.thumb would fail this
 * cast. The layout and this return type must change together.
 */
private fun AndroidExtensionsBase.getThumb(): SimpleDraweeView = findViewByIdCached(this, R.id.thumb)
    as SimpleDraweeView

public fun Activity.getThumb(): SimpleDraweeView = (this as AndroidExtensionsBase).getThumb()

public fun Fragment.getThumb(): SimpleDraweeView = (this as AndroidExtensionsBase).getThumb()

private fun AndroidExtensionsBase.getLayout_bottom(): LinearLayout =
    findViewByIdCached(this, R.id.layout_bottom) as LinearLayout

public fun Activity.getLayout_bottom(): LinearLayout = (this as AndroidExtensionsBase).getLayout_bottom()

public fun Fragment.getLayout_bottom(): LinearLayout = (this as AndroidExtensionsBase).getLayout_bottom()

private fun AndroidExtensionsBase.getCurrent(): TextView = findViewByIdCached(this, R.id.current) as
    TextView

public fun Activity.getCurrent(): TextView = (this as AndroidExtensionsBase).getCurrent()

public fun Fragment.getCurrent(): TextView = (this as AndroidExtensionsBase).getCurrent()

/**
 * The bottom bar has two progress views of different types, this SeekBar and bottom_progress.
 * SeekBar extends ProgressBar, so only this id may hold a SeekBar if this cast is to pass.
 */
private fun AndroidExtensionsBase.getBottom_seek_progress(): SeekBar =
    findViewByIdCached(this, R.id.bottom_seek_progress) as SeekBar

public fun Activity.getBottom_seek_progress(): SeekBar =
    (this as AndroidExtensionsBase).getBottom_seek_progress()

public fun Fragment.getBottom_seek_progress(): SeekBar =
    (this as AndroidExtensionsBase).getBottom_seek_progress()

private fun AndroidExtensionsBase.getTotal(): TextView = findViewByIdCached(this, R.id.total) as
    TextView

public fun Activity.getTotal(): TextView = (this as AndroidExtensionsBase).getTotal()

public fun Fragment.getTotal(): TextView = (this as AndroidExtensionsBase).getTotal()

private fun AndroidExtensionsBase.getClarity(): TextView = findViewByIdCached(this, R.id.clarity) as
    TextView

public fun Activity.getClarity(): TextView = (this as AndroidExtensionsBase).getClarity()

public fun Fragment.getClarity(): TextView = (this as AndroidExtensionsBase).getClarity()

private fun AndroidExtensionsBase.getFullscreen(): ImageView = findViewByIdCached(this, R.id.fullscreen)
    as ImageView

public fun Activity.getFullscreen(): ImageView = (this as AndroidExtensionsBase).getFullscreen()

public fun Fragment.getFullscreen(): ImageView = (this as AndroidExtensionsBase).getFullscreen()

/**
 * Typed as ProgressBar, so the view under bottom_progress may be a SeekBar or any other
 * ProgressBar subclass without this cast failing.
 */
private fun AndroidExtensionsBase.getBottom_progress(): ProgressBar =
    findViewByIdCached(this, R.id.bottom_progress) as ProgressBar

public fun Activity.getBottom_progress(): ProgressBar = (this as AndroidExtensionsBase).getBottom_progress()

public fun Fragment.getBottom_progress(): ProgressBar = (this as AndroidExtensionsBase).getBottom_progress()

private fun AndroidExtensionsBase.getBack_tiny(): ImageView = findViewByIdCached(this, R.id.back_tiny)
    as ImageView

public fun Activity.getBack_tiny(): ImageView = (this as AndroidExtensionsBase).getBack_tiny()

public fun Fragment.getBack_tiny(): ImageView = (this as AndroidExtensionsBase).getBack_tiny()

private fun AndroidExtensionsBase.getLayout_top(): RelativeLayout =
    findViewByIdCached(this, R.id.layout_top) as RelativeLayout

public fun Activity.getLayout_top(): RelativeLayout = (this as AndroidExtensionsBase).getLayout_top()

public fun Fragment.getLayout_top(): RelativeLayout = (this as AndroidExtensionsBase).getLayout_top()

private fun AndroidExtensionsBase.getBack(): ImageView = findViewByIdCached(this, R.id.back) as
    ImageView

public fun Activity.getBack(): ImageView = (this as AndroidExtensionsBase).getBack()

public fun Fragment.getBack(): ImageView = (this as AndroidExtensionsBase).getBack()

private fun AndroidExtensionsBase.getTitle(): TextView = findViewByIdCached(this, R.id.title) as
    TextView

public fun Activity.getTitle(): TextView = (this as AndroidExtensionsBase).getTitle()

public fun Fragment.getTitle(): TextView = (this as AndroidExtensionsBase).getTitle()

/**
 * The private modifier sits on its own line but still applies to the function below. That keeps
 * this AndroidExtensionsBase lookup hidden, like every other one here.
 */
private
    fun AndroidExtensionsBase.getBattery_time_layout(): LinearLayout = findViewByIdCached(this,
    R.id.battery_time_layout) as LinearLayout

public fun Activity.getBattery_time_layout(): LinearLayout =
    (this as AndroidExtensionsBase).getBattery_time_layout()

public fun Fragment.getBattery_time_layout(): LinearLayout =
    (this as AndroidExtensionsBase).getBattery_time_layout()

private fun AndroidExtensionsBase.getBattery_level(): ImageView = findViewByIdCached(this,
    R.id.battery_level) as ImageView

public fun Activity.getBattery_level(): ImageView = (this as AndroidExtensionsBase).getBattery_level()

public fun Fragment.getBattery_level(): ImageView = (this as AndroidExtensionsBase).getBattery_level()

private fun AndroidExtensionsBase.getVideo_current_time(): TextView =
    findViewByIdCached(this, R.id.video_current_time) as TextView

public fun Activity.getVideo_current_time(): TextView =
    (this as AndroidExtensionsBase).getVideo_current_time()

public fun Fragment.getVideo_current_time(): TextView =
    (this as AndroidExtensionsBase).getVideo_current_time()

/**
 * loading is cast to ProgressBar on its own id, apart from bottom_progress. Changing the type of
 * one of them in the layout touches only its three functions.
 */
private fun AndroidExtensionsBase.getLoading(): ProgressBar = findViewByIdCached(this, R.id.loading) as
    ProgressBar

public fun Activity.getLoading(): ProgressBar = (this as AndroidExtensionsBase).getLoading()

public fun Fragment.getLoading(): ProgressBar = (this as AndroidExtensionsBase).getLoading()

private fun AndroidExtensionsBase.getStart_layout(): LinearLayout =
    findViewByIdCached(this, R.id.start_layout) as LinearLayout

public fun Activity.getStart_layout(): LinearLayout = (this as AndroidExtensionsBase).getStart_layout()

public fun Fragment.getStart_layout(): LinearLayout = (this as AndroidExtensionsBase).getStart_layout()

private fun AndroidExtensionsBase.getStart(): ImageView = findViewByIdCached(this, R.id.start) as
    ImageView

public fun Activity.getStart(): ImageView = (this as AndroidExtensionsBase).getStart()

public fun Fragment.getStart(): ImageView = (this as AndroidExtensionsBase).getStart()

private fun AndroidExtensionsBase.getReplay_text(): TextView = findViewByIdCached(this,
    R.id.replay_text) as TextView

public fun Activity.getReplay_text(): TextView = (this as AndroidExtensionsBase).getReplay_text()

public fun Fragment.getReplay_text(): TextView = (this as AndroidExtensionsBase).getReplay_text()

private fun AndroidExtensionsBase.getRetry_layout(): LinearLayout =
    findViewByIdCached(this, R.id.retry_layout) as LinearLayout

public fun Activity.getRetry_layout(): LinearLayout = (this as AndroidExtensionsBase).getRetry_layout()

public fun Fragment.getRetry_layout(): LinearLayout = (this as AndroidExtensionsBase).getRetry_layout()

/**
 * retry_btn is read as a TextView, and Button extends TextView. A Button under this id therefore
 * passes the cast, and callers get only TextView members unless they cast again.
 */
private fun AndroidExtensionsBase.getRetry_btn(): TextView = findViewByIdCached(this, R.id.retry_btn)
    as TextView

/**
 * A call such as activity.getRetry_btn() runs two casts in turn. First the Activity becomes
 * AndroidExtensionsBase, then the found view becomes TextView. If either fails, the exception
 * surfaces at the call site.
 */
public fun Activity.getRetry_btn(): TextView = (this as AndroidExtensionsBase).getRetry_btn()

public fun Fragment.getRetry_btn(): TextView = (this as AndroidExtensionsBase).getRetry_btn()
