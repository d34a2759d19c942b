/*
 * Exposes the views of the video viewer item layout as extension properties on Activity and
 * Fragment, including a PLVideoTextureView player, a PhotoDraweeView cover, a loading panel, a
 * start button and a set of gesture views. Each id pairs a private inline lookup on
 * AndroidExtensionsBase via findViewByIdCached with public Activity and Fragment getters that cast
 * the receiver to AndroidExtensionsBase. The host must therefore implement it, or access throws
 * ClassCastException.
 */
package kotlinx.android.synthetic.main.video_viewer_view_item

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.guqu_kotlin.R
import com.pili.pldroid.player.widget.PLVideoTextureView

import me.relex.photodraweeview.PhotoDraweeView

private inline val AndroidExtensionsBase.frame_layout: FrameLayout
  get() = findViewByIdCached(this, R.id.frame_layout)

public val Activity.frame_layout: FrameLayout
  get() = (this as AndroidExtensionsBase).frame_layout

public val Fragment.frame_layout: FrameLayout
  get() = (this as AndroidExtensionsBase).frame_layout

/**
 * VideoView and CoverView keep the capitalised names of their ids; the property VideoView is an
 * extension of type PLVideoTextureView, not Android's VideoView widget class.
 */
private inline val AndroidExtensionsBase.VideoView: PLVideoTextureView
  get() = findViewByIdCached(this, R.id.VideoView)

public val Activity.VideoView: PLVideoTextureView
  get() = (this as AndroidExtensionsBase).VideoView

public val Fragment.VideoView: PLVideoTextureView
  get() = (this as AndroidExtensionsBase).VideoView

private inline val AndroidExtensionsBase.CoverView: PhotoDraweeView
  get() = findViewByIdCached(this, R.id.CoverView)

public val Activity.CoverView: PhotoDraweeView
  get() = (this as AndroidExtensionsBase).CoverView

public val Fragment.CoverView: PhotoDraweeView
  get() = (this as AndroidExtensionsBase).CoverView

/**
 * LoadingView (a LinearLayout) and loading (a ProgressBar) are separate ids and separate
 * properties, and since their types differ the similar names must not be swapped.
 */
private inline val AndroidExtensionsBase.LoadingView: LinearLayout
  get() = findViewByIdCached(this, R.id.LoadingView)

public val Activity.LoadingView: LinearLayout
  get() = (this as AndroidExtensionsBase).LoadingView

public val Fragment.LoadingView: LinearLayout
  get() = (this as AndroidExtensionsBase).LoadingView

private inline val AndroidExtensionsBase.loading: ProgressBar
  get() = findViewByIdCached(this, R.id.loading)

public val Activity.loading: ProgressBar
  get() = (this as AndroidExtensionsBase).loading

public val Fragment.loading: ProgressBar
  get() = (this as AndroidExtensionsBase).loading

/**
 * surface_view is typed only as View, so widget-specific calls need an explicit cast by the
 * caller.
 */
private inline val AndroidExtensionsBase.surface_view: View
  get() = findViewByIdCached(this, R.id.surface_view)

public val Activity.surface_view: android.view.View
  get() = (this as AndroidExtensionsBase).surface_view

public val Fragment.surface_view: android.view.View
  get() = (this as AndroidExtensionsBase).surface_view

private inline val AndroidExtensionsBase.player_start: ImageView
  get() = findViewByIdCached(this, R.id.player_start)

public val Activity.player_start: ImageView
  get() = (this as AndroidExtensionsBase).player_start

public val Fragment.player_start: ImageView
  get() = (this as AndroidExtensionsBase).player_start

/**
 * The gesture properties from here down share the gesture_ prefix; gesture_container is a
 * RelativeLayout, the left, right and bottom entries are ImageViews, and gesture_bottom_tv is the
 * only TextView.
 */
private inline val AndroidExtensionsBase.gesture_container: RelativeLayout
  get() = findViewByIdCached(this, R.id.gesture_container)

public val Activity.gesture_container: RelativeLayout
  get() = (this as AndroidExtensionsBase).gesture_container

public val Fragment.gesture_container: RelativeLayout
  get() = (this as AndroidExtensionsBase).gesture_container

private inline val AndroidExtensionsBase.gesture_left: ImageView
  get() = findViewByIdCached(this, R.id.gesture_left)

public val Activity.gesture_left: ImageView
  get() = (this as AndroidExtensionsBase).gesture_left

public val Fragment.gesture_left: ImageView
  get() = (this as AndroidExtensionsBase).gesture_left

private inline val AndroidExtensionsBase.gesture_right: ImageView
  get() = findViewByIdCached(this, R.id.gesture_right)

public val Activity.gesture_right: ImageView
  get() = (this as AndroidExtensionsBase).gesture_right

public val Fragment.gesture_right: ImageView
  get() = (this as AndroidExtensionsBase).gesture_right

private inline val AndroidExtensionsBase.gesture_bottom: ImageView
  get() = findViewByIdCached(this, R.id.gesture_bottom)

public val Activity.gesture_bottom: ImageView
  get() = (this as AndroidExtensionsBase).gesture_bottom

public val Fragment.gesture_bottom: ImageView
  get() = (this as AndroidExtensionsBase).gesture_bottom

/**
 * Like every public getter in this file, these two repeat the cast on each access, so one host
 * class serves both the Activity and Fragment receivers.
 */
private inline val AndroidExtensionsBase.gesture_bottom_tv: TextView
  get() = findViewByIdCached(this, R.id.gesture_bottom_tv)

public val Activity.gesture_bottom_tv: TextView
  get() = (this as AndroidExtensionsBase).gesture_bottom_tv

public val Fragment.gesture_bottom_tv: TextView
  get() = (this as AndroidExtensionsBase).gesture_bottom_tv
