/*
 * Exposes nine views of the item_reply_comment layout on an Activity or a Fragment. For each id, a
 * private getter on AndroidExtensionsBase passes the receiver and the id to findViewByIdCached and
 * casts the result to the expected widget type. A public Activity getter and a public Fragment
 * getter cast their receiver and forward to it. Nothing here holds state, so the getters may be
 * read in any order, and a null lookup stays null through each nullable cast.
 */
package kotlinx.android.synthetic.main.item_reply_comment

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
 * Ids here resolve from com.calneto.common.R. Every getter casts its receiver to
 * AndroidExtensionsBase, so an Activity or Fragment without it throws ClassCastException.
 */
@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
private inline val AndroidExtensionsBase.layout: LinearLayout?
            inline get() = findViewByIdCached(this, R.id.layout) as LinearLayout?

public val Activity.layout: LinearLayout?
            get() = (this as AndroidExtensionsBase).layout

/**
 * The Fragment form goes through the same private getter as the Activity form, so both resolve the
 * same id.
 */
public val Fragment.layout: LinearLayout?
            get() = (this as AndroidExtensionsBase).layout

/**
 * Same name and type as the View-based sdv in item_pic.view, but here the id comes from common.R.
 */
@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
private inline val AndroidExtensionsBase.sdv: SimpleDraweeView?
            inline get() = findViewByIdCached(this, R.id.sdv) as SimpleDraweeView?

public val Activity.sdv: SimpleDraweeView?
            get() = (this as AndroidExtensionsBase).sdv

public val Fragment.sdv: SimpleDraweeView?
            get() = (this as AndroidExtensionsBase).sdv

/**
 * This getter and the tv_time, tv_comment and tv_like getters cast to AppCompatTextView, so a
 * plain TextView under any of these ids throws ClassCastException.
 */
@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
private inline val AndroidExtensionsBase.tv_name: AppCompatTextView?
            inline get() = findViewByIdCached(this, R.id.tv_name) as AppCompatTextView?

public val Activity.tv_name: AppCompatTextView?
            get() = (this as AndroidExtensionsBase).tv_name

public val Fragment.tv_name: AppCompatTextView?
            get() = (this as AndroidExtensionsBase).tv_name

/**
 * Any ImageView subclass passes this cast, and any other class under btn_report throws
 * ClassCastException.
 */
@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
private inline val AndroidExtensionsBase.btn_report: ImageView?
            inline get() = findViewByIdCached(this, R.id.btn_report) as ImageView?

public val Activity.btn_report: ImageView?
            get() = (this as AndroidExtensionsBase).btn_report

public val Fragment.btn_report: ImageView?
            get() = (this as AndroidExtensionsBase).btn_report

/**
 * Shares its name and type with tv_content in item_reply, whose id comes from live_kotlin's R; the
 * imported package decides which one a call site gets.
 */
@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
private inline val AndroidExtensionsBase.tv_content: AppCompatTextView?
            inline get() = findViewByIdCached(this, R.id.tv_content) as AppCompatTextView?

public val Activity.tv_content: AppCompatTextView?
            get() = (this as AndroidExtensionsBase).tv_content

public val Fragment.tv_content: AppCompatTextView?
            get() = (this as AndroidExtensionsBase).tv_content

/**
 * The view under ll_time must be a RelativeLayout or a subclass of it, or this cast throws.
 */
@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
private inline val AndroidExtensionsBase.ll_time: RelativeLayout?
            inline get() = findViewByIdCached(this, R.id.ll_time) as RelativeLayout?

public val Activity.ll_time: RelativeLayout?
            get() = (this as AndroidExtensionsBase).ll_time

public val Fragment.ll_time: RelativeLayout?
            get() = (this as AndroidExtensionsBase).ll_time

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
private inline val AndroidExtensionsBase.tv_time: AppCompatTextView?
            inline get() = findViewByIdCached(this, R.id.tv_time) as AppCompatTextView?

public val Activity.tv_time: AppCompatTextView?
            get() = (this as AndroidExtensionsBase).tv_time

public val Fragment.tv_time: AppCompatTextView?
            get() = (this as AndroidExtensionsBase).tv_time

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
private inline val AndroidExtensionsBase.tv_comment: AppCompatTextView?
            inline get() = findViewByIdCached(this, R.id.tv_comment) as AppCompatTextView?

public val Activity.tv_comment: AppCompatTextView?
            get() = (this as AndroidExtensionsBase).tv_comment

public val Fragment.tv_comment: AppCompatTextView?
            get() = (this as AndroidExtensionsBase).tv_comment

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
private inline val AndroidExtensionsBase.tv_like: AppCompatTextView?
            inline get() = findViewByIdCached(this, R.id.tv_like) as AppCompatTextView?

public val Activity.tv_like: AppCompatTextView?
            get() = (this as AndroidExtensionsBase).tv_like

public val Fragment.tv_like: AppCompatTextView?
            get() = (this as AndroidExtensionsBase).tv_like
