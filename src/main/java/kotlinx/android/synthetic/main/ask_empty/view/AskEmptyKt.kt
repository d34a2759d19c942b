package kotlinx.android.synthetic.main.ask_empty.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.calneto.ask_kotlin.R

/**
 * Kotlin synthetic extension properties for views that were declared in 'R.layout.ask_empty' layout XML.
 */
@Suppress("NOTHING_TO_INLINE")
public inline val View.showtip: TextView get() = findViewById(R.id.showtip)

/**
 * Each read searches this view's subtree again. If no descendant has this id, it throws
 * NullPointerException instead of returning null.
 */
@Suppress("NOTHING_TO_INLINE")
public inline val View.empty_image: ImageView get() = findViewById(R.id.empty_image)

@Suppress("NOTHING_TO_INLINE")
public inline val View.textViewMessage: TextView get() = findViewById(R.id.textViewMessage)
