package kotlinx.android.synthetic.main.auto_list_item.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.calneto.home_kotlin.R

/**
 * Kotlin synthetic extension properties for views that are declared in 'R.layout.auto_list_item' layout XML.
 */
@Suppress("NOTHING_TO_INLINE")
public inline val View.auto_list_item_root: LinearLayout get() = findViewById(R.id.auto_list_item_root)

/**
 * Nothing is cached here, so every read repeats findViewById. Keep the result in a local when
 * reading it repeatedly.
 */
@Suppress("NOTHING_TO_INLINE")
public inline val View.content: TextView get() = findViewById(R.id.content)
