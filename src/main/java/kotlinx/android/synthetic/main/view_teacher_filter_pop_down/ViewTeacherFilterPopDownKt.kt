/*
 * Exposes the teacher filter pop-down's views as properties on Activity and Fragment. Each public
 * getter casts its receiver to AndroidExtensionsBase, so a receiver that does not implement it
 * throws ClassCastException. It then delegates to a private inline getter that calls
 * findViewByIdCached with the layout's id.
 */
package kotlinx.android.synthetic.main.view_teacher_filter_pop_down

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.video.R

/**
 * Private and inline, so this lookup body is copied into both public getters below; the Activity
 * and Fragment versions differ only in receiver type.
 */
private inline val AndroidExtensionsBase.divider: View
    get() = findViewByIdCached<View>(this, R.id.divider)

public val Activity.divider: View
    get() = (this as AndroidExtensionsBase).divider

public val Fragment.divider: View
    get() = (this as AndroidExtensionsBase).divider

private inline val AndroidExtensionsBase.teacher_recycler_view: RecyclerView
    get() = findViewByIdCached<RecyclerView>(this, R.id.teacher_recycler_view)

public val Activity.teacher_recycler_view: RecyclerView
    get() = (this as AndroidExtensionsBase).teacher_recycler_view

public val Fragment.teacher_recycler_view: RecyclerView
    get() = (this as AndroidExtensionsBase).teacher_recycler_view

private inline val AndroidExtensionsBase.clear_all: TextView
    get() = findViewByIdCached<TextView>(this, R.id.clear_all)

public val Activity.clear_all: TextView
    get() = (this as AndroidExtensionsBase).clear_all

public val Fragment.clear_all: TextView
    get() = (this as AndroidExtensionsBase).clear_all

private inline val AndroidExtensionsBase.confirm_btn: Button
    get() = findViewByIdCached<Button>(this, R.id.confirm_btn)

public val Activity.confirm_btn: Button
    get() = (this as AndroidExtensionsBase).confirm_btn

public val Fragment.confirm_btn: Button
    get() = (this as AndroidExtensionsBase).confirm_btn
