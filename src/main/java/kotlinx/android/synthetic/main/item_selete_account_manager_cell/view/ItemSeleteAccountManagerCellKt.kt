/*
 * The same two cell widgets, looked up on any View by findViewById on every read, with nothing
 * stored.
 */
package kotlinx.android.synthetic.main.item_selete_account_manager_cell.view

import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import com.calneto.me_kotlin.R

public val View.item_manager_name: TextView
    get() = findViewById(R.id.item_manager_name)


public val View.checkbox: CheckBox
    get() = findViewById(R.id.checkbox)
