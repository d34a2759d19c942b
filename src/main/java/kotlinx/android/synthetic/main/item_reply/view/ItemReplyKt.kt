/*
 * Adds tv_content to any View as an AppCompatTextView, looked up by findViewById with
 * live_kotlin's id.
 */
package kotlinx.android.synthetic.main.item_reply.view

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.calneto.live_kotlin.R

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
public inline val View.tv_content: AppCompatTextView?
            inline get() = findViewById(R.id.tv_content) as AppCompatTextView?
