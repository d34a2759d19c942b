/*
 * Finds the menu RecyclerView inside a given View's subtree, searching again on every read.
 */
package kotlinx.android.synthetic.main.view_recommend_menu.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.calneto.recommend.R

val View.menu_recycle_view:RecyclerView get() = findViewById(R.id.menu_recycle_view)
