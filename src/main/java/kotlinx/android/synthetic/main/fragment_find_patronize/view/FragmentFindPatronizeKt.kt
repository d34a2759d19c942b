/*
 * Offers the same seven ids as extension properties on View, looked up from any root that holds
 * them, without requiring AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.fragment_find_patronize.view

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView
import com.calneto.masterhome_kotlin.R

/**
 * Each read calls View.findViewById afresh, searching the receiver and its descendants; a missing
 * id yields null, which the non-null cast turns into an exception.
 */
public inline val View.rg: RadioGroup
    get() = findViewById(R.id.rg) as RadioGroup

public inline val View.rb_1: RadioButton
    get() = findViewById(R.id.rb_1) as RadioButton

public inline val View.rb_2: RadioButton
    get() = findViewById(R.id.rb_2) as RadioButton

public inline val View.rb_3: RadioButton
    get() = findViewById(R.id.rb_3) as RadioButton

public inline val View.empty_layout: EmptyLayout
    get() = findViewById(R.id.empty_layout) as EmptyLayout

public inline val View.pull_refresh_layout: PullToRefreshLayout
    get() = findViewById(R.id.pull_refresh_layout) as PullToRefreshLayout

public inline val View.pull_recycler_view: PullableRecyclerView
    get() = findViewById(R.id.pull_recycler_view) as PullableRecyclerView
