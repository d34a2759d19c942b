/*
 * Gives fragments and activities typed properties for the views of one layout: an "all" text,
 * left, right and right-bottom layouts, and three groups of image, title and teacher views. Each
 * public getter casts its receiver to AndroidExtensionsBase, passes itself and a layout id to
 * findViewByIdCached, then casts the result to the expected widget type. Because of that cast, any
 * Fragment or Activity that reads these properties must implement AndroidExtensionsBase. The view
 * with that id must also exist and have the declared type.
 */
package kotlinx.android.synthetic.main.view_home_course_recommend

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.home_kotlin.R

/**
 * The receiver cast uses a plain "as", so a fragment that does not implement AndroidExtensionsBase
 * throws ClassCastException here rather than returning null.
 */
public inline val Fragment.all: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.all) as TextView

/**
 * This is the same lookup as the Fragment variant, keyed by the activity itself. A null result
 * fails the non-null "as TextView" cast, and so does a view of another type.
 */
public inline val Activity.all: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.all) as TextView

/**
 * This variant is for receivers already typed as AndroidExtensionsBase, so only the result cast
 * remains. It is private, so it can be reached only from inside this file.
 */
private inline val AndroidExtensionsBase.all: TextView
    get() = findViewByIdCached(this, R.id.all) as TextView

/**
 * Only the declared type changes between properties; a view with this id that is not a
 * LinearLayout throws on the result cast.
 */
public inline val Fragment.left_layout: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.left_layout) as LinearLayout

public inline val Activity.left_layout: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.left_layout) as LinearLayout

private inline val AndroidExtensionsBase.left_layout: LinearLayout
    get() = findViewByIdCached(this, R.id.left_layout) as LinearLayout

/**
 * This is the first image slot; the 1, 2 and 3 suffixes pair each image with the title and teacher
 * that share its number.
 */
public inline val Fragment.course_img1: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.course_img1) as SimpleDraweeView

public inline val Activity.course_img1: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.course_img1) as SimpleDraweeView

private inline val AndroidExtensionsBase.course_img1: SimpleDraweeView
    get() = findViewByIdCached(this, R.id.course_img1) as SimpleDraweeView

/**
 * This title belongs with course_img1 and course_teacher1 through the shared suffix 1.
 */
public inline val Fragment.course_title1: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.course_title1) as TextView

public inline val Activity.course_title1: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.course_title1) as TextView

private inline val AndroidExtensionsBase.course_title1: TextView
    get() = findViewByIdCached(this, R.id.course_title1) as TextView

/**
 * This teacher text completes group 1. Groups 2 and 3 repeat the same three lookups with their own
 * ids.
 */
public inline val Fragment.course_teacher1: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.course_teacher1) as TextView

public inline val Activity.course_teacher1: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.course_teacher1) as TextView

private inline val AndroidExtensionsBase.course_teacher1: TextView
    get() = findViewByIdCached(this, R.id.course_teacher1) as TextView

/**
 * This is a second container, next to left_layout, with the same Fragment, Activity and private
 * pattern.
 */
public inline val Fragment.right_layout: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.right_layout) as LinearLayout

public inline val Activity.right_layout: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.right_layout) as LinearLayout

private inline val AndroidExtensionsBase.right_layout: LinearLayout
    get() = findViewByIdCached(this, R.id.right_layout) as LinearLayout

/**
 * This is the image for group 2, declared after right_layout and before group 2's title and
 * teacher.
 */
public inline val Fragment.course_img2: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.course_img2) as SimpleDraweeView

public inline val Activity.course_img2: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.course_img2) as SimpleDraweeView

private inline val AndroidExtensionsBase.course_img2: SimpleDraweeView
    get() = findViewByIdCached(this, R.id.course_img2) as SimpleDraweeView

public inline val Fragment.course_title2: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.course_title2) as TextView

public inline val Activity.course_title2: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.course_title2) as TextView

private inline val AndroidExtensionsBase.course_title2: TextView
    get() = findViewByIdCached(this, R.id.course_title2) as TextView

public inline val Fragment.course_teacher2: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.course_teacher2) as TextView

public inline val Activity.course_teacher2: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.course_teacher2) as TextView

private inline val AndroidExtensionsBase.course_teacher2: TextView
    get() = findViewByIdCached(this, R.id.course_teacher2) as TextView

/**
 * This is group 3's image. Group 3's title and teacher come after right_layout_bottom, not
 * straight after this image.
 */
public inline val Fragment.course_img3: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.course_img3) as SimpleDraweeView

public inline val Activity.course_img3: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.course_img3) as SimpleDraweeView

private inline val AndroidExtensionsBase.course_img3: SimpleDraweeView
    get() = findViewByIdCached(this, R.id.course_img3) as SimpleDraweeView

/**
 * This is a third LinearLayout lookup, placed between group 3's image and its title.
 */
public inline val Fragment.right_layout_bottom: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.right_layout_bottom) as LinearLayout

public inline val Activity.right_layout_bottom: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.right_layout_bottom) as LinearLayout

private inline val AndroidExtensionsBase.right_layout_bottom: LinearLayout
    get() = findViewByIdCached(this, R.id.right_layout_bottom) as LinearLayout

/**
 * This is group 3's title, resolved by id like every other property here.
 */
public inline val Fragment.course_title3: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.course_title3) as TextView

public inline val Activity.course_title3: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.course_title3) as TextView

private inline val AndroidExtensionsBase.course_title3: TextView
    get() = findViewByIdCached(this, R.id.course_title3) as TextView

/**
 * This is the last id in the file. Both public getters throw if the receiver is not an
 * AndroidExtensionsBase or if the view is missing.
 */
public inline val Fragment.course_teacher3: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.course_teacher3) as TextView

public inline val Activity.course_teacher3: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.course_teacher3) as TextView

/**
 * This is the final private counterpart. Like the others, it needs no receiver cast because its
 * receiver is already typed as AndroidExtensionsBase.
 */
private inline val AndroidExtensionsBase.course_teacher3: TextView
    get() = findViewByIdCached(this, R.id.course_teacher3) as TextView
