/*
 * Lets Activity and Fragment code reach the reply-list row views by id. For each id, a private
 * inline getter on AndroidExtensionsBase calls findViewByIdCached with the receiver and the id.
 * Two public getters, one for Activity and one for Fragment, cast their receiver to
 * AndroidExtensionsBase and forward to it. Any Activity or Fragment that reads these properties
 * must implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.item_reply_list

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.common.R

/**
 * Being private and inline, this body is copied into the two public getters below and cannot be
 * called from outside this file; the type argument only sets the widget class the result is read
 * as.
 */
private inline val AndroidExtensionsBase.layout1
    get() = findViewByIdCached<LinearLayout>(this, R.id.layout1)

/**
 * The cast is not checked at compile time, so an Activity that does not implement
 * AndroidExtensionsBase compiles but throws ClassCastException on the first read.
 */
public val Activity.layout1
    get() = (this as AndroidExtensionsBase).layout1

public val Fragment.layout1
    get() = (this as AndroidExtensionsBase).layout1

/**
 * These ids carry a "1" suffix. item_reply_comment uses the unsuffixed names in the same
 * com.calneto.common.R, so renaming one set can make it collide with the other.
 */
private inline val AndroidExtensionsBase.sdv1
    get() = findViewByIdCached<SimpleDraweeView>(this, R.id.sdv1)

public val Activity.sdv1
    get() = (this as AndroidExtensionsBase).sdv1

public val Fragment.sdv1
    get() = (this as AndroidExtensionsBase).sdv1

private inline val AndroidExtensionsBase.tv_name1
    get() = findViewByIdCached<AppCompatTextView>(this, R.id.tv_name1)

public val Activity.tv_name1
    get() = (this as AndroidExtensionsBase).tv_name1

public val Fragment.tv_name1
    get() = (this as AndroidExtensionsBase).tv_name1

private inline val AndroidExtensionsBase.btn_report1
    get() = findViewByIdCached<ImageView>(this, R.id.btn_report1)

public val Activity.btn_report1
    get() = (this as AndroidExtensionsBase).btn_report1

public val Fragment.btn_report1
    get() = (this as AndroidExtensionsBase).btn_report1

private inline val AndroidExtensionsBase.tv_content1
    get() = findViewByIdCached<AppCompatTextView>(this, R.id.tv_content1)

public val Activity.tv_content1
    get() = (this as AndroidExtensionsBase).tv_content1

public val Fragment.tv_content1
    get() = (this as AndroidExtensionsBase).tv_content1

private inline val AndroidExtensionsBase.ll_time1
    get() = findViewByIdCached<RelativeLayout>(this, R.id.ll_time1)

public val Activity.ll_time1
    get() = (this as AndroidExtensionsBase).ll_time1

public val Fragment.ll_time1
    get() = (this as AndroidExtensionsBase).ll_time1

private inline val AndroidExtensionsBase.tv_time1
    get() = findViewByIdCached<AppCompatTextView>(this, R.id.tv_time1)

public val Activity.tv_time1
    get() = (this as AndroidExtensionsBase).tv_time1

public val Fragment.tv_time1
    get() = (this as AndroidExtensionsBase).tv_time1

private inline val AndroidExtensionsBase.tv_comment1
    get() = findViewByIdCached<AppCompatTextView>(this, R.id.tv_comment1)

public val Activity.tv_comment1
    get() = (this as AndroidExtensionsBase).tv_comment1

public val Fragment.tv_comment1
    get() = (this as AndroidExtensionsBase).tv_comment1

private inline val AndroidExtensionsBase.tv_like1
    get() = findViewByIdCached<AppCompatTextView>(this, R.id.tv_like1)

public val Activity.tv_like1
    get() = (this as AndroidExtensionsBase).tv_like1

/**
 * Fragment getters go through the same cast, so a Fragment that does not implement
 * AndroidExtensionsBase throws ClassCastException here too.
 */
public val Fragment.tv_like1
    get() = (this as AndroidExtensionsBase).tv_like1
