package com.calneto.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * A list that grows with its items up to half the screen's height, then scrolls.
 */
class MaxHeightRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val maxHeight = resources.displayMetrics.heightPixels / 2
        val size = MeasureSpec.getSize(heightSpec)
        val limited = if (MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED || size > maxHeight) maxHeight else size
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(limited, MeasureSpec.AT_MOST))
    }
}
