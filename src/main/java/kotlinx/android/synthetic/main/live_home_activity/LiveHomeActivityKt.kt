/*
 * Exposes the home layout's views as properties on both `Activity` and `Fragment`, resolved
 * through `AndroidExtensionsBase`. For each id, a private inline getter calls `findViewByIdCached`
 * with the owner and the id. Two public getters cast `this` to `AndroidExtensionsBase` and defer
 * to that private getter. As a result, every view is read through one code path whatever the owner
 * type.
 */
package kotlinx.android.synthetic.main.live_home_activity

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.lib_core.view.NoScrollViewPager
import com.calneto.live_kotlin.R

// Views are looked up through the owner's view cache.
private inline val AndroidExtensionsBase.view_top_bar_button_back: ImageView?
  get() = findViewByIdCached<ImageView>(this, R.id.view_top_bar_button_back)

/**
 * The `as` cast throws `ClassCastException` if this Activity does not implement
 * `AndroidExtensionsBase`, so only such activities may use it; null can come only from the lookup
 * itself.
 */
public val Activity.view_top_bar_button_back: ImageView?
  get() = (this as AndroidExtensionsBase).view_top_bar_button_back

/**
 * Same cast rule as the Activity getter. The Fragment, not its host Activity, is passed as the
 * owner to `findViewByIdCached`.
 */
public val Fragment.view_top_bar_button_back: ImageView?
  get() = (this as AndroidExtensionsBase).view_top_bar_button_back

/**
 * Being inline, this body is copied into both public getters below rather than called.
 */
private inline val AndroidExtensionsBase.rg: RadioGroup?
  get() = findViewByIdCached<RadioGroup>(this, R.id.rg)

public val Activity.rg: RadioGroup?
  get() = (this as AndroidExtensionsBase).rg

public val Fragment.rg: RadioGroup?
  get() = (this as AndroidExtensionsBase).rg

/**
 * `rb_1` and `rb_2` are looked up one by one by id; grouping them under `rg` does not change how
 * either is found.
 */
private inline val AndroidExtensionsBase.rb_1: RadioButton?
  get() = findViewByIdCached<RadioButton>(this, R.id.rb_1)

public val Activity.rb_1: RadioButton?
  get() = (this as AndroidExtensionsBase).rb_1

public val Fragment.rb_1: RadioButton?
  get() = (this as AndroidExtensionsBase).rb_1

private inline val AndroidExtensionsBase.rb_2: RadioButton?
  get() = findViewByIdCached<RadioButton>(this, R.id.rb_2)

public val Activity.rb_2: RadioButton?
  get() = (this as AndroidExtensionsBase).rb_2

public val Fragment.rb_2: RadioButton?
  get() = (this as AndroidExtensionsBase).rb_2

private inline val AndroidExtensionsBase.img_sort: ImageView?
  get() = findViewByIdCached<ImageView>(this, R.id.img_sort)

public val Activity.img_sort: ImageView?
  get() = (this as AndroidExtensionsBase).img_sort

public val Fragment.img_sort: ImageView?
  get() = (this as AndroidExtensionsBase).img_sort

private inline val AndroidExtensionsBase.img_search: ImageView?
  get() = findViewByIdCached<ImageView>(this, R.id.img_search)

public val Activity.img_search: ImageView?
  get() = (this as AndroidExtensionsBase).img_search

public val Fragment.img_search: ImageView?
  get() = (this as AndroidExtensionsBase).img_search

private inline val AndroidExtensionsBase.view_top_bar_button_line: View?
  get() = findViewByIdCached<View>(this, R.id.view_top_bar_button_line)

public val Activity.view_top_bar_button_line: View?
  get() = (this as AndroidExtensionsBase).view_top_bar_button_line

public val Fragment.view_top_bar_button_line: View?
  get() = (this as AndroidExtensionsBase).view_top_bar_button_line

/**
 * Typed as `NoScrollViewPager`, so the id must stay on a view of that class.
 */
private inline val AndroidExtensionsBase.view_pager: NoScrollViewPager?
  get() = findViewByIdCached<NoScrollViewPager>(this, R.id.view_pager)

public val Activity.view_pager: NoScrollViewPager?
  get() = (this as AndroidExtensionsBase).view_pager

/**
 * Like every getter here, this fails on the cast before any lookup if the Fragment lacks
 * `AndroidExtensionsBase`.
 */
public val Fragment.view_pager: NoScrollViewPager?
  get() = (this as AndroidExtensionsBase).view_pager
