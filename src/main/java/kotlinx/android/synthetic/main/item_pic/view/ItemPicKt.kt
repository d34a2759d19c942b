/*
 * Adds an sdv property to any View, looking up R.id.sdv from live_kotlin's R as a
 * SimpleDraweeView.
 */
package kotlinx.android.synthetic.main.item_pic.view

import android.view.View
import com.facebook.drawee.view.SimpleDraweeView
import com.calneto.live_kotlin.R

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
public inline val View.sdv: SimpleDraweeView?
            inline get() = findViewById(R.id.sdv) as SimpleDraweeView?
