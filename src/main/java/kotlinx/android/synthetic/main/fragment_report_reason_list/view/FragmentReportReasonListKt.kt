/*
 * Finds the recycler view under a View by its id from com.calneto.common.R.
 */
package kotlinx.android.synthetic.main.fragment_report_reason_list.view

import android.view.View
import com.calneto.common.R
import com.calneto.common.widget.MaxHeightRecyclerView

public fun View.getRecycler_view(): MaxHeightRecyclerView? = findViewById(R.id.recycler_view)
