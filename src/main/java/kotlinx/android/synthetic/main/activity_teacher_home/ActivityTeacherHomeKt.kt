/*
 * Gives Activity and Fragment receivers typed access to nine views by id. For each view, a private
 * inline property on AndroidExtensionsBase passes the receiver and an R.id to findViewByIdCached.
 * Two public properties, one for Activity and one for Fragment, cast their receiver to
 * AndroidExtensionsBase and read that private property. The cast is checked only at runtime, so
 * reading any of these properties on an Activity or Fragment that does not implement
 * AndroidExtensionsBase throws ClassCastException. Each id must refer to a view of the stated
 * class.
 */
package kotlinx.android.synthetic.main.activity_teacher_home

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.facebook.drawee.view.SimpleDraweeView
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.lib_base.widget.CalneToTopBar
import com.calneto.lib_core.widget.slidingtab.SlidingTabLayout
import com.calneto.video.R

/**
 * Being private and inline, this getter is expanded into the two public getters below, and the
 * explicit type argument, not the property type, picks the view class.
 */
private inline val AndroidExtensionsBase.topbar: CalneToTopBar
  get() = findViewByIdCached<CalneToTopBar>(this, R.id.topbar)

public val Activity.topbar: CalneToTopBar
  get() = (this as AndroidExtensionsBase).topbar

/**
 * A Fragment goes through the same cast, so it too must implement AndroidExtensionsBase, and the
 * lookup gets the Fragment itself as the receiver, not its Activity.
 */
public val Fragment.topbar: CalneToTopBar
  get() = (this as AndroidExtensionsBase).topbar

private inline val AndroidExtensionsBase.top_container: FrameLayout
  get() = findViewByIdCached<FrameLayout>(this, R.id.top_container)

public val Activity.top_container: FrameLayout
  get() = (this as AndroidExtensionsBase).top_container

public val Fragment.top_container: FrameLayout
  get() = (this as AndroidExtensionsBase).top_container

private inline val AndroidExtensionsBase.back_iv: ImageView
  get() = findViewByIdCached<ImageView>(this, R.id.back_iv)

public val Activity.back_iv: ImageView
  get() = (this as AndroidExtensionsBase).back_iv

public val Fragment.back_iv: ImageView
  get() = (this as AndroidExtensionsBase).back_iv

private inline val AndroidExtensionsBase.user_name: TextView
  get() = findViewByIdCached<TextView>(this, R.id.user_name)

public val Activity.user_name: TextView
  get() = (this as AndroidExtensionsBase).user_name

public val Fragment.user_name: TextView
  get() = (this as AndroidExtensionsBase).user_name

private inline val AndroidExtensionsBase.signature: TextView
  get() = findViewByIdCached<TextView>(this, R.id.signature)

public val Activity.signature: TextView
  get() = (this as AndroidExtensionsBase).signature

public val Fragment.signature: TextView
  get() = (this as AndroidExtensionsBase).signature

private inline val AndroidExtensionsBase.user_avatar: SimpleDraweeView
  get() = findViewByIdCached<SimpleDraweeView>(this, R.id.user_avatar)

public val Activity.user_avatar: SimpleDraweeView
  get() = (this as AndroidExtensionsBase).user_avatar

public val Fragment.user_avatar: SimpleDraweeView
  get() = (this as AndroidExtensionsBase).user_avatar

private inline val AndroidExtensionsBase.attention_btn: TextView
  get() = findViewByIdCached<TextView>(this, R.id.attention_btn)

public val Activity.attention_btn: TextView
  get() = (this as AndroidExtensionsBase).attention_btn

public val Fragment.attention_btn: TextView
  get() = (this as AndroidExtensionsBase).attention_btn

private inline val AndroidExtensionsBase.sliding_tab_layout: SlidingTabLayout
  get() = findViewByIdCached<SlidingTabLayout>(this, R.id.sliding_tab_layout)

public val Activity.sliding_tab_layout: SlidingTabLayout
  get() = (this as AndroidExtensionsBase).sliding_tab_layout

public val Fragment.sliding_tab_layout: SlidingTabLayout
  get() = (this as AndroidExtensionsBase).sliding_tab_layout

private inline val AndroidExtensionsBase.view_pager: ViewPager
  get() = findViewByIdCached<ViewPager>(this, R.id.view_pager)

public val Activity.view_pager: ViewPager
  get() = (this as AndroidExtensionsBase).view_pager

/**
 * view_pager and sliding_tab_layout are read separately and nothing here links them, so connecting
 * the tabs to the pager is left to the caller.
 */
public val Fragment.view_pager: ViewPager
  get() = (this as AndroidExtensionsBase).view_pager
