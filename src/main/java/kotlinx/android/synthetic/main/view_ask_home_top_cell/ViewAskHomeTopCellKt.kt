/*
 * Gives Activity and Fragment receivers typed access to the top-cell widgets. For each id, a
 * private inline property on AndroidExtensionsBase passes the receiver and the id to
 * findViewByIdCached. Two public properties then cast an Activity or a Fragment to
 * AndroidExtensionsBase and read that property. The cast succeeds only when the receiver is also
 * an AndroidExtensionsBase; otherwise reading any property throws ClassCastException.
 */
package kotlinx.android.synthetic.main.view_ask_home_top_cell

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.ask_kotlin.R

/**
 * Because this getter is private and inline, its body is expanded into the Activity and Fragment
 * getters below. It cannot be called from outside this file and adds no call of its own.
 */
private inline val AndroidExtensionsBase.top_search: RelativeLayout
    get() = findViewByIdCached(this, R.id.top_search)

val Activity.top_search: RelativeLayout
    get() = (this as AndroidExtensionsBase).top_search

/**
 * This uses the same cast as the Activity version, so a Fragment that is not an
 * AndroidExtensionsBase fails here when the property is read.
 */
val Fragment.top_search: RelativeLayout
    get() = (this as AndroidExtensionsBase).top_search

private inline val AndroidExtensionsBase.activity_search_button: ImageView
    get() = findViewByIdCached(this, R.id.activity_search_button)

val Activity.activity_search_button: ImageView
    get() = (this as AndroidExtensionsBase).activity_search_button

val Fragment.activity_search_button: ImageView
    get() = (this as AndroidExtensionsBase).activity_search_button

private inline val AndroidExtensionsBase.activity_search_edittext: TextView
    get() = findViewByIdCached(this, R.id.activity_search_edittext)

val Activity.activity_search_edittext: TextView
    get() = (this as AndroidExtensionsBase).activity_search_edittext

val Fragment.activity_search_edittext: TextView
    get() = (this as AndroidExtensionsBase).activity_search_edittext

private inline val AndroidExtensionsBase.look_more: LinearLayout
    get() = findViewByIdCached(this, R.id.look_more)

val Activity.look_more: LinearLayout
    get() = (this as AndroidExtensionsBase).look_more

val Fragment.look_more: LinearLayout
    get() = (this as AndroidExtensionsBase).look_more

private inline val AndroidExtensionsBase.arrow_right: ImageView
    get() = findViewByIdCached(this, R.id.arrow_right)

val Activity.arrow_right: ImageView
    get() = (this as AndroidExtensionsBase).arrow_right

val Fragment.arrow_right: ImageView
    get() = (this as AndroidExtensionsBase).arrow_right

private inline val AndroidExtensionsBase.master_recycle_view: RecyclerView
    get() = findViewByIdCached(this, R.id.master_recycle_view)

val Activity.master_recycle_view: RecyclerView
    get() = (this as AndroidExtensionsBase).master_recycle_view

val Fragment.master_recycle_view: RecyclerView
    get() = (this as AndroidExtensionsBase).master_recycle_view
