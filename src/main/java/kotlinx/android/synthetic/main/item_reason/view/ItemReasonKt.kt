/*
 * Adds tv_title and tv_content to any View; each calls findViewById, so a missing id yields null
 * and a non-TextView throws ClassCastException.
 */
package kotlinx.android.synthetic.main.item_reason.view

import android.view.View
import android.widget.TextView
import com.calneto.me_kotlin.R

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
public inline val View.tv_title: TextView?
            inline get() = findViewById(R.id.tv_title) as TextView?

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
public inline val View.tv_content: TextView?
            inline get() = findViewById(R.id.tv_content) as TextView?
