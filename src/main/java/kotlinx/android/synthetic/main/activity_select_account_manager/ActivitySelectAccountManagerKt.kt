/*
 * Typed access from an Activity or Fragment to a top bar, a RecyclerView, a TextView and a Button
 * in this layout. For each view, a private inline getter on AndroidExtensionsBase hands the
 * receiver and an R id to findViewByIdCached and casts the result. Two public wrappers cast the
 * Activity or Fragment to AndroidExtensionsBase first. A null lookup result fails the non-null
 * cast, so the views must exist before these properties are read.
 */
package kotlinx.android.synthetic.main.activity_select_account_manager

import com.calneto.me_kotlin.R

private inline val com.cytavel.kace.AndroidExtensionsBase.activity_select_account_manager_topbar:
    com.calneto.lib_base.widget.CalneToTopBar
  get() {
    // The result is cast to the top bar widget type, so a different kind of view under this id
    // makes the getter throw ClassCastException.
    return this.findViewByIdCached(this, R.id.activity_select_account_manager_topbar) as
        com.calneto.lib_base.widget.CalneToTopBar
  }

public val android.app.Activity.activity_select_account_manager_topbar:
    com.calneto.lib_base.widget.CalneToTopBar
  get() {
    return (this as com.cytavel.kace.AndroidExtensionsBase).activity_select_account_manager_topbar
  }

public val androidx.fragment.app.Fragment.activity_select_account_manager_topbar:
    com.calneto.lib_base.widget.CalneToTopBar
  get() {
    return (this as com.cytavel.kace.AndroidExtensionsBase).activity_select_account_manager_topbar
  }

private inline val com.cytavel.kace.AndroidExtensionsBase.recycler_view: androidx.recyclerview.widget.RecyclerView
  get() {
    return this.findViewByIdCached(this, R.id.recycler_view) as
        androidx.recyclerview.widget.RecyclerView
  }

public val android.app.Activity.recycler_view: androidx.recyclerview.widget.RecyclerView
  get() {
    return (this as com.cytavel.kace.AndroidExtensionsBase).recycler_view
  }

public val androidx.fragment.app.Fragment.recycler_view: androidx.recyclerview.widget.RecyclerView
  get() {
    // The cast is applied to the Fragment object itself, so the Fragment class must implement
    // AndroidExtensionsBase.
    return (this as com.cytavel.kace.AndroidExtensionsBase).recycler_view
  }

private inline val com.cytavel.kace.AndroidExtensionsBase.change_account_manager: android.widget.TextView
  get() {
    return this.findViewByIdCached(this, R.id.change_account_manager) as android.widget.TextView
  }

public val android.app.Activity.change_account_manager: android.widget.TextView
  get() {
    return (this as com.cytavel.kace.AndroidExtensionsBase).change_account_manager
  }

public val androidx.fragment.app.Fragment.change_account_manager: android.widget.TextView
  get() {
    return (this as com.cytavel.kace.AndroidExtensionsBase).change_account_manager
  }

private inline val com.cytavel.kace.AndroidExtensionsBase.next: android.widget.Button
  get() {
    // next is read as a Button here. This inline body is copied into both public wrappers, so
    // changing the type changes both.
    return this.findViewByIdCached(this, R.id.next) as android.widget.Button
  }

public val android.app.Activity.next: android.widget.Button
  get() {
    return (this as com.cytavel.kace.AndroidExtensionsBase).next
  }

public val androidx.fragment.app.Fragment.next: android.widget.Button
  get() {
    return (this as com.cytavel.kace.AndroidExtensionsBase).next
  }
