/*
 * Supplies typed Activity and Fragment properties for four views of a layout, resolving ids from
 * com.calneto.ask_kotlin.R. Each public getter casts its receiver to AndroidExtensionsBase. It
 * then passes that same object plus the id to findViewByIdCached with the wanted view type. The
 * receiver must implement AndroidExtensionsBase, or the cast throws ClassCastException when a
 * property is read.
 */
package kotlinx.android.synthetic.main.fragment_hot_ask

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.ask_kotlin.R
import com.calneto.lib_base.widget.emptylayout.EmptyLayout

/**
 * The TextView type argument sets what the call returns, so callers can use text methods without a
 * cast of their own.
 */
private inline val AndroidExtensionsBase.hot_question_sum: TextView
    get() = findViewByIdCached<TextView>(this, R.id.hot_question_sum)

public inline val Activity.hot_question_sum: TextView
    get() {
        val baseExtension: AndroidExtensionsBase = this as AndroidExtensionsBase
        return baseExtension.findViewByIdCached<TextView>(baseExtension, R.id.hot_question_sum)
    }

public inline val Fragment.hot_question_sum: TextView
    get() {
        val baseExtension: AndroidExtensionsBase = this as AndroidExtensionsBase
        return baseExtension.findViewByIdCached<TextView>(baseExtension, R.id.hot_question_sum)
    }

/**
 * stock_container comes back typed as LinearLayout, fixed by the type argument passed to
 * findViewByIdCached.
 */
private inline val AndroidExtensionsBase.stock_container: LinearLayout
    get() = findViewByIdCached<LinearLayout>(this, R.id.stock_container)

public inline val Activity.stock_container: LinearLayout
    get() {
        val baseExtension: AndroidExtensionsBase = this as AndroidExtensionsBase
        return baseExtension.findViewByIdCached<LinearLayout>(baseExtension, R.id.stock_container)
    }

public inline val Fragment.stock_container: LinearLayout
    get() {
        val baseExtension: AndroidExtensionsBase = this as AndroidExtensionsBase
        return baseExtension.findViewByIdCached<LinearLayout>(baseExtension, R.id.stock_container)
    }

/**
 * Reads R.id.empty_layout from ask_kotlin's R class, so it shares only its name with the
 * empty_layout properties of the other layouts.
 */
private inline val AndroidExtensionsBase.empty_layout: EmptyLayout
    get() = findViewByIdCached<EmptyLayout>(this, R.id.empty_layout)

public inline val Activity.empty_layout: EmptyLayout
    get() {
        val baseExtension: AndroidExtensionsBase = this as AndroidExtensionsBase
        return baseExtension.findViewByIdCached<EmptyLayout>(baseExtension, R.id.empty_layout)
    }

public inline val Fragment.empty_layout: EmptyLayout
    get() {
        val baseExtension: AndroidExtensionsBase = this as AndroidExtensionsBase
        return baseExtension.findViewByIdCached<EmptyLayout>(baseExtension, R.id.empty_layout)
    }

private inline val AndroidExtensionsBase.recycler_view: RecyclerView
    get() = findViewByIdCached<RecyclerView>(this, R.id.recycler_view)

/**
 * recycler_view here is a plain RecyclerView read through com.calneto.ask_kotlin.R, not the
 * PullableRecyclerView used for the list ids in the other layouts.
 */
public inline val Activity.recycler_view: RecyclerView
    get() {
        val baseExtension: AndroidExtensionsBase = this as AndroidExtensionsBase
        return baseExtension.findViewByIdCached<RecyclerView>(baseExtension, R.id.recycler_view)
    }

/**
 * Fragment form of recycler_view, also typed as a plain RecyclerView; it needs the same
 * AndroidExtensionsBase cast as the Activity form.
 */
public inline val Fragment.recycler_view: RecyclerView
    get() {
        val baseExtension: AndroidExtensionsBase = this as AndroidExtensionsBase
        return baseExtension.findViewByIdCached<RecyclerView>(baseExtension, R.id.recycler_view)
    }
