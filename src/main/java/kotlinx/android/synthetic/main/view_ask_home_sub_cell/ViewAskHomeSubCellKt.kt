/*
 * Exposes ten views of the sub-cell layout as Activity and Fragment properties, using the same
 * pattern as the active master list item. A private inline getter on AndroidExtensionsBase calls
 * findViewByIdCached with the id. The public Activity and Fragment getters cast their receiver to
 * AndroidExtensionsBase to reach that getter. Any receiver that is not an AndroidExtensionsBase
 * fails with ClassCastException on its first read. No View-receiver variants are declared here.
 */
package kotlinx.android.synthetic.main.view_ask_home_sub_cell

import android.app.Activity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.ask_kotlin.R

// Activity and Fragment lookups go through the cached lookup of AndroidExtensionsBase.

private inline val AndroidExtensionsBase.ask_time_count: TextView
    get() = findViewByIdCached(this, R.id.ask_time_count)

/**
 * The cast succeeds only if the Activity is also an AndroidExtensionsBase, and the same holds for
 * every Activity getter in this file.
 */
public val Activity.ask_time_count: TextView
    get() = (this as AndroidExtensionsBase).ask_time_count

public val Fragment.ask_time_count: TextView
    get() = (this as AndroidExtensionsBase).ask_time_count

private inline val AndroidExtensionsBase.ask_question: TextView
    get() = findViewByIdCached(this, R.id.ask_question)

public val Activity.ask_question: TextView
    get() = (this as AndroidExtensionsBase).ask_question

public val Fragment.ask_question: TextView
    get() = (this as AndroidExtensionsBase).ask_question

/**
 * Unlike ask_into below, ask_question_edit is declared as TextView, so callers see only TextView
 * members through this property.
 */
private inline val AndroidExtensionsBase.ask_question_edit: TextView
    get() = findViewByIdCached(this, R.id.ask_question_edit)

public val Activity.ask_question_edit: TextView
    get() = (this as AndroidExtensionsBase).ask_question_edit

public val Fragment.ask_question_edit: TextView
    get() = (this as AndroidExtensionsBase).ask_question_edit

/**
 * ask_into is the only EditText property in this file, so its getters give callers editing members
 * such as getText returning Editable.
 */
private inline val AndroidExtensionsBase.ask_into: EditText
    get() = findViewByIdCached(this, R.id.ask_into)

public val Activity.ask_into: EditText
    get() = (this as AndroidExtensionsBase).ask_into

public val Fragment.ask_into: EditText
    get() = (this as AndroidExtensionsBase).ask_into

private inline val AndroidExtensionsBase.comment_sum: TextView
    get() = findViewByIdCached(this, R.id.comment_sum)

public val Activity.comment_sum: TextView
    get() = (this as AndroidExtensionsBase).comment_sum

public val Fragment.comment_sum: TextView
    get() = (this as AndroidExtensionsBase).comment_sum

private inline val AndroidExtensionsBase.select_master: TextView
    get() = findViewByIdCached(this, R.id.select_master)

public val Activity.select_master: TextView
    get() = (this as AndroidExtensionsBase).select_master

public val Fragment.select_master: TextView
    get() = (this as AndroidExtensionsBase).select_master

/**
 * notice_container and hot_question_not_data_container are the two LinearLayout properties, and
 * every other property here is a TextView except ask_into.
 */
private inline val AndroidExtensionsBase.notice_container: LinearLayout
    get() = findViewByIdCached(this, R.id.notice_container)

public val Activity.notice_container: LinearLayout
    get() = (this as AndroidExtensionsBase).notice_container

public val Fragment.notice_container: LinearLayout
    get() = (this as AndroidExtensionsBase).notice_container

private inline val AndroidExtensionsBase.notice: TextView
    get() = findViewByIdCached(this, R.id.notice)

public val Activity.notice: TextView
    get() = (this as AndroidExtensionsBase).notice

public val Fragment.notice: TextView
    get() = (this as AndroidExtensionsBase).notice

private inline val AndroidExtensionsBase.ask_submit_btn: TextView
    get() = findViewByIdCached(this, R.id.ask_submit_btn)

public val Activity.ask_submit_btn: TextView
    get() = (this as AndroidExtensionsBase).ask_submit_btn

public val Fragment.ask_submit_btn: TextView
    get() = (this as AndroidExtensionsBase).ask_submit_btn

private inline val AndroidExtensionsBase.hot_question_not_data_container: LinearLayout
    get() = findViewByIdCached(this, R.id.hot_question_not_data_container)

public val Activity.hot_question_not_data_container: LinearLayout
    get() = (this as AndroidExtensionsBase).hot_question_not_data_container

/**
 * As with every Fragment getter here, the Fragment itself, not its host Activity, must be an
 * AndroidExtensionsBase for this cast to succeed.
 */
public val Fragment.hot_question_not_data_container: LinearLayout
    get() = (this as AndroidExtensionsBase).hot_question_not_data_container
