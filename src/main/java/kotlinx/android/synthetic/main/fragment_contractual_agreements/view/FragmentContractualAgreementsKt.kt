/*
 * View-receiver forms of the same three ids that call findViewById on the receiver at every
 * access. They need no AndroidExtensionsBase cast and return null when the id is missing under
 * that view.
 */
@file:JvmName("FragmentContractualAgreementsKt")

package kotlinx.android.synthetic.main.fragment_contractual_agreements.view

import android.view.View

import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView
import com.calneto.me_kotlin.R

public val View.empty_layout
    get() = findViewById<EmptyLayout>(R.id.empty_layout)

public val View.refresh_layout
    get() = findViewById<PullToRefreshLayout>(R.id.refresh_layout)

public val View.pullable_list_view
    get() = findViewById<PullableRecyclerView>(R.id.pullable_list_view)
