/*
 * Gives Activity and Fragment receivers typed properties for eight views: a ScrollView, a
 * LinearLayout, a RelativeLayout, three TextViews and two RecyclerViews. Every id follows one
 * pattern. A private inline getter on AndroidExtensionsBase resolves the id through
 * findViewByIdCached and casts the result. Public Activity and Fragment getters cast their
 * receiver to AndroidExtensionsBase and reuse that getter. Reading any of them on a class that
 * does not implement that interface fails at run time.
 */
package kotlinx.android.synthetic.main.master_search_fragment

import android.app.Activity
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.masterhome_kotlin.R

/**
 * Private, so only the Activity and Fragment getters in this file reach the AndroidExtensionsBase
 * form.
 */
private inline val AndroidExtensionsBase.scroll_view: ScrollView
    get() = findViewByIdCached(this, R.id.scroll_view) as ScrollView

public val Activity.scroll_view: ScrollView
    get() = (this as AndroidExtensionsBase).scroll_view

/**
 * Works only if the Fragment's class implements AndroidExtensionsBase; otherwise reading this
 * property throws.
 */
public val Fragment.scroll_view: ScrollView
    get() = (this as AndroidExtensionsBase).scroll_view

private inline val AndroidExtensionsBase.history_search_container: LinearLayout
    get() = findViewByIdCached(this, R.id.history_search_container) as LinearLayout

public val Activity.history_search_container: LinearLayout
    get() = (this as AndroidExtensionsBase).history_search_container

public val Fragment.history_search_container: LinearLayout
    get() = (this as AndroidExtensionsBase).history_search_container

private inline val AndroidExtensionsBase.clear_history: TextView
    get() = findViewByIdCached(this, R.id.clear_history) as TextView

public val Activity.clear_history: TextView
    get() = (this as AndroidExtensionsBase).clear_history

public val Fragment.clear_history: TextView
    get() = (this as AndroidExtensionsBase).clear_history

/**
 * If the view under this id is not a RecyclerView, the cast throws a ClassCastException.
 */
private inline val AndroidExtensionsBase.history_recycler_view: RecyclerView
    get() = findViewByIdCached(this, R.id.history_recycler_view) as RecyclerView

public val Activity.history_recycler_view: RecyclerView
    get() = (this as AndroidExtensionsBase).history_recycler_view

public val Fragment.history_recycler_view: RecyclerView
    get() = (this as AndroidExtensionsBase).history_recycler_view

private inline val AndroidExtensionsBase.msi_information_container: RelativeLayout
    get() = findViewByIdCached(this, R.id.msi_information_container) as RelativeLayout

public val Activity.msi_information_container: RelativeLayout
    get() = (this as AndroidExtensionsBase).msi_information_container

public val Fragment.msi_information_container: RelativeLayout
    get() = (this as AndroidExtensionsBase).msi_information_container

private inline val AndroidExtensionsBase.msi_information_text: TextView
    get() = findViewByIdCached(this, R.id.msi_information_text) as TextView

public val Activity.msi_information_text: TextView
    get() = (this as AndroidExtensionsBase).msi_information_text

public val Fragment.msi_information_text: TextView
    get() = (this as AndroidExtensionsBase).msi_information_text

private inline val AndroidExtensionsBase.search_recycler_view: RecyclerView
    get() = findViewByIdCached(this, R.id.search_recycler_view) as RecyclerView

/**
 * Each Activity/Fragment pair resolves the same id and type, differing only in which receiver is
 * cast.
 */
public val Activity.search_recycler_view: RecyclerView
    get() = (this as AndroidExtensionsBase).search_recycler_view

public val Fragment.search_recycler_view: RecyclerView
    get() = (this as AndroidExtensionsBase).search_recycler_view

/**
 * The cast is to TextView, so a Button under this id would still pass, because Button extends
 * TextView.
 */
private inline val AndroidExtensionsBase.empty_text: TextView
    get() = findViewByIdCached(this, R.id.empty_text) as TextView

public val Activity.empty_text: TextView
    get() = (this as AndroidExtensionsBase).empty_text

/**
 * If the lookup finds no view, the cast to a non-null type throws rather than returning null.
 */
public val Fragment.empty_text: TextView
    get() = (this as AndroidExtensionsBase).empty_text
