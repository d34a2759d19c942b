/*
 * Exposes the views of the multi-time paid-news item layout as properties on Activity and
 * Fragment. For each id, a private getter on AndroidExtensionsBase passes the receiver and the id
 * to findViewByIdCached. Two public getters cast their Activity or Fragment receiver to
 * AndroidExtensionsBase and read that private getter, so every lookup for a name goes through one
 * place.
 */
package kotlinx.android.synthetic.main.item_paid_news_times

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.recommend.R

/**
 * The type argument fixes the returned class, so it must agree with the declared property type
 * LinearLayout.
 */
private val AndroidExtensionsBase.layout: LinearLayout
    get() = findViewByIdCached<LinearLayout>(this, R.id.layout)

/**
 * This cast is unchecked against the Activity's real type and throws ClassCastException when the
 * Activity does not implement AndroidExtensionsBase.
 */
public val Activity.layout: LinearLayout
    get() = (this as AndroidExtensionsBase).layout

/**
 * The fragment object itself must implement AndroidExtensionsBase; its host Activity doing so is
 * not enough for this cast.
 */
public val Fragment.layout: LinearLayout
    get() = (this as AndroidExtensionsBase).layout

private val AndroidExtensionsBase.rl_teacher: LinearLayout
    get() = findViewByIdCached<LinearLayout>(this, R.id.rl_teacher)

public val Activity.rl_teacher: LinearLayout
    get() = (this as AndroidExtensionsBase).rl_teacher

public val Fragment.rl_teacher: LinearLayout
    get() = (this as AndroidExtensionsBase).rl_teacher

private val AndroidExtensionsBase.avatar: SimpleDraweeView
    get() = findViewByIdCached<SimpleDraweeView>(this, R.id.avatar)

public val Activity.avatar: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).avatar

public val Fragment.avatar: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).avatar

private val AndroidExtensionsBase.tv_name: AppCompatTextView
    get() = findViewByIdCached<AppCompatTextView>(this, R.id.tv_name)

public val Activity.tv_name: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tv_name

public val Fragment.tv_name: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tv_name

private val AndroidExtensionsBase.sdv_ic: SimpleDraweeView
    get() = findViewByIdCached<SimpleDraweeView>(this, R.id.sdv_ic)

public val Activity.sdv_ic: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).sdv_ic

public val Fragment.sdv_ic: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).sdv_ic

private val AndroidExtensionsBase.tv_position: AppCompatTextView
    get() = findViewByIdCached<AppCompatTextView>(this, R.id.tv_position)

public val Activity.tv_position: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tv_position

public val Fragment.tv_position: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tv_position

/**
 * to_question is a plain TextView, unlike the AppCompatTextView fields, so the type argument here
 * must stay TextView to match.
 */
private val AndroidExtensionsBase.to_question: TextView
    get() = findViewByIdCached<TextView>(this, R.id.to_question)

public val Activity.to_question: TextView
    get() = (this as AndroidExtensionsBase).to_question

public val Fragment.to_question: TextView
    get() = (this as AndroidExtensionsBase).to_question

/**
 * Both Activity.time and Fragment.time end up here, so changing the id or the type in this one
 * getter changes both.
 */
private val AndroidExtensionsBase.time: AppCompatTextView
    get() = findViewByIdCached<AppCompatTextView>(this, R.id.time)

public val Activity.time: AppCompatTextView
    get() = (this as AndroidExtensionsBase).time

public val Fragment.time: AppCompatTextView
    get() = (this as AndroidExtensionsBase).time
