/*
 * Exposes the views of the view_commend_dialog layout as properties on Activity and Fragment. Each
 * public accessor casts its receiver to AndroidExtensionsBase and reads the matching private
 * inline getter, which hands that base and an id to findViewByIdCached. The cast is not checked at
 * compile time, so an Activity or Fragment that does not implement AndroidExtensionsBase throws
 * ClassCastException on first access.
 */
package kotlinx.android.synthetic.main.view_commend_dialog

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.common.R
import com.calneto.lib_base.widget.CalneToTopBar
import com.calneto.lib_base.widget.emoji_inputview.EmojiInputView
import com.calneto.lib_core.view.NoScrollGridView

/**
 * Ids come from com.calneto.common.R, so this layout's ids must be defined in that module's
 * resources. Each private inline getter is reached only through the Activity and Fragment
 * accessors below it.
 */
private inline val AndroidExtensionsBase.ll
  get() = findViewByIdCached<LinearLayout>(this, R.id.ll)

/**
 * Because the getter it reads is inline, the id lookup is compiled into this accessor itself, and
 * the Fragment variant below does the same for the same id.
 */
public val Activity.ll
  get() = (this as AndroidExtensionsBase).ll

public val Fragment.ll
  get() = (this as AndroidExtensionsBase).ll

/**
 * The CalneToTopBar type comes from lib_base, while the id comes from the common module.
 */
private inline val AndroidExtensionsBase.topbar
  get() = findViewByIdCached<CalneToTopBar>(this, R.id.topbar)

/**
 * Returns the view typed as CalneToTopBar, so callers reach that widget's members without casting.
 */
public val Activity.topbar
  get() = (this as AndroidExtensionsBase).topbar

public val Fragment.topbar
  get() = (this as AndroidExtensionsBase).topbar

private inline val AndroidExtensionsBase.small_ll
  get() = findViewByIdCached<LinearLayout>(this, R.id.small_ll)

/**
 * small_ll and large are separate LinearLayout containers with their own ids, so each needs its
 * own accessor pair.
 */
public val Activity.small_ll
  get() = (this as AndroidExtensionsBase).small_ll

public val Fragment.small_ll
  get() = (this as AndroidExtensionsBase).small_ll

private inline val AndroidExtensionsBase.container_edittext
  get() = findViewByIdCached<LinearLayout>(this, R.id.container_edittext)

public val Activity.container_edittext
  get() = (this as AndroidExtensionsBase).container_edittext

public val Fragment.container_edittext
  get() = (this as AndroidExtensionsBase).container_edittext

/**
 * edittext and full_edittext resolve different ids to separate EditText views, so callers must
 * pick the accessor matching the input they mean to read or change.
 */
private inline val AndroidExtensionsBase.edittext
  get() = findViewByIdCached<EditText>(this, R.id.edittext)

public val Activity.edittext
  get() = (this as AndroidExtensionsBase).edittext

public val Fragment.edittext
  get() = (this as AndroidExtensionsBase).edittext

private inline val AndroidExtensionsBase.fullscreen
  get() = findViewByIdCached<ImageView>(this, R.id.fullscreen)

public val Activity.fullscreen
  get() = (this as AndroidExtensionsBase).fullscreen

public val Fragment.fullscreen
  get() = (this as AndroidExtensionsBase).fullscreen

private inline val AndroidExtensionsBase.commit_tv
  get() = findViewByIdCached<TextView>(this, R.id.commit_tv)

public val Activity.commit_tv
  get() = (this as AndroidExtensionsBase).commit_tv

public val Fragment.commit_tv
  get() = (this as AndroidExtensionsBase).commit_tv

private inline val AndroidExtensionsBase.large
  get() = findViewByIdCached<LinearLayout>(this, R.id.large)

public val Activity.large
  get() = (this as AndroidExtensionsBase).large

public val Fragment.large
  get() = (this as AndroidExtensionsBase).large

private inline val AndroidExtensionsBase.full_edittext
  get() = findViewByIdCached<EditText>(this, R.id.full_edittext)

public val Activity.full_edittext
  get() = (this as AndroidExtensionsBase).full_edittext

public val Fragment.full_edittext
  get() = (this as AndroidExtensionsBase).full_edittext

/**
 * gv_img is typed as NoScrollGridView from lib_core, a third module beside common and lib_base
 * that this file depends on.
 */
private inline val AndroidExtensionsBase.gv_img
  get() = findViewByIdCached<NoScrollGridView>(this, R.id.gv_img)

public val Activity.gv_img
  get() = (this as AndroidExtensionsBase).gv_img

public val Fragment.gv_img
  get() = (this as AndroidExtensionsBase).gv_img

private inline val AndroidExtensionsBase.choose_photo_iv
  get() = findViewByIdCached<ImageView>(this, R.id.choose_photo_iv)

public val Activity.choose_photo_iv
  get() = (this as AndroidExtensionsBase).choose_photo_iv

public val Fragment.choose_photo_iv
  get() = (this as AndroidExtensionsBase).choose_photo_iv

/**
 * choose_photo_iv and choose_course are both ImageView lookups, so swapping their ids would still
 * compile and only the pairing of name and id keeps them apart.
 */
private inline val AndroidExtensionsBase.choose_course
  get() = findViewByIdCached<ImageView>(this, R.id.choose_course)

public val Activity.choose_course
  get() = (this as AndroidExtensionsBase).choose_course

public val Fragment.choose_course
  get() = (this as AndroidExtensionsBase).choose_course

/**
 * dialog_keyboard is typed AppCompatCheckBox, so callers get its checked state and listeners
 * straight from the returned view.
 */
private inline val AndroidExtensionsBase.dialog_keyboard
  get() = findViewByIdCached<AppCompatCheckBox>(this, R.id.dialog_keyboard)

public val Activity.dialog_keyboard
  get() = (this as AndroidExtensionsBase).dialog_keyboard

public val Fragment.dialog_keyboard
  get() = (this as AndroidExtensionsBase).dialog_keyboard

private inline val AndroidExtensionsBase.emoji_container
  get() = findViewByIdCached<LinearLayout>(this, R.id.emoji_container)

public val Activity.emoji_container
  get() = (this as AndroidExtensionsBase).emoji_container

public val Fragment.emoji_container
  get() = (this as AndroidExtensionsBase).emoji_container

/**
 * vp_emotion returns a ViewPager from the androidx viewpager library; no adapter or pages are set
 * on it here.
 */
private inline val AndroidExtensionsBase.vp_emotion
  get() = findViewByIdCached<ViewPager>(this, R.id.vp_emotion)

public val Activity.vp_emotion
  get() = (this as AndroidExtensionsBase).vp_emotion

public val Fragment.vp_emotion
  get() = (this as AndroidExtensionsBase).vp_emotion

/**
 * ll_point is typed EmojiInputView from lib_base; the name, type and id are fixed together here,
 * so changing which view the layout uses for this id means changing this type as well.
 */
private inline val AndroidExtensionsBase.ll_point
  get() = findViewByIdCached<EmojiInputView>(this, R.id.ll_point)

public val Activity.ll_point
  get() = (this as AndroidExtensionsBase).ll_point

public val Fragment.ll_point
  get() = (this as AndroidExtensionsBase).ll_point
