package com.calneto.market_kotlin.extension

import android.widget.TextView
import androidx.databinding.BindingAdapter

/**
 * Shows a return of the AI analysis (a fraction: 0.045 is 4.5%) as a signed percentage with two
 * decimals, e.g. "+4.50%"; "--" while nothing has been computed yet (isDefault). The colour is set
 * by the binding itself.
 */
@BindingAdapter("aiAnalysisRise", "aiAnalysisDefault")
fun TextView.bindAiAnalysisRise(rise: Float, isDefault: Boolean) {
    text = if (isDefault) "--" else (if (rise > 0f) "+" else "") + String.format("%.2f%%", rise * 100)
}
