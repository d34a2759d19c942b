/*
 * Gives any View typed shortcuts to four children of the select-account-manager layout, and each
 * read calls findViewById again.
 */
package kotlinx.android.synthetic.main.activity_select_account_manager.view

import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calneto.lib_base.widget.CalneToTopBar
import com.calneto.me_kotlin.R

/**
 * Yields null when neither this view nor any descendant carries the id.
 */
val View.activity_select_account_manager_topbar get() = findViewById<CalneToTopBar>(R.id.activity_select_account_manager_topbar)
public val View.recycler_view get() = findViewById<RecyclerView>(R.id.recycler_view)
public val View.change_account_manager get() = findViewById<TextView>(R.id.change_account_manager)
public val View.next get() =findViewById<Button>(R.id.next)
