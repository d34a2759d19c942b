/*
 * Gives an Activity or Fragment the menu RecyclerView by casting the receiver to
 * AndroidExtensionsBase and delegating to the private getter.
 */
package kotlinx.android.synthetic.main.view_recommend_menu

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.recommend.R

// Lookups go through the owner's view cache
private inline val AndroidExtensionsBase.menu_recycle_view get() = findViewByIdCached<RecyclerView>(this, R.id.menu_recycle_view)
val Activity.menu_recycle_view get() = (this as AndroidExtensionsBase).menu_recycle_view
/**
 * A Fragment that is not an AndroidExtensionsBase throws ClassCastException here.
 */
val Fragment.menu_recycle_view get() = (this as AndroidExtensionsBase).menu_recycle_view
