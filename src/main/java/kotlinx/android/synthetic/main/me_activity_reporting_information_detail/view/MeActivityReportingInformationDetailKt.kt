/*
 * Gives any View typed access to its toolbar and empty layout children, and each read runs a fresh
 * findViewById search.
 */
package kotlinx.android.synthetic.main.me_activity_reporting_information_detail.view

import android.view.View
import com.calneto.lib_base.widget.CalneToTopBar
import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.me_kotlin.R

val View.toolbar: CalneToTopBar
    get() = findViewById(R.id.toolbar)

val View.empty_layout: EmptyLayout
    get() = findViewById(R.id.empty_layout)
