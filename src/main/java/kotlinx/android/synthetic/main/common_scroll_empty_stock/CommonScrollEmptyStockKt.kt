/*
 * Exposes four views of the common_scroll_empty_stock layout as properties on Activity and
 * Fragment. Every public getter casts its receiver to AndroidExtensionsBase and hands off to a
 * matching file-private getter. That getter calls findViewByIdCached with the receiver and the
 * view id. A receiver that is not an AndroidExtensionsBase makes the cast throw
 * ClassCastException.
 */
package kotlinx.android.synthetic.main.common_scroll_empty_stock

import android.app.Activity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.market_kotlin.R

/**
 * Kotlin synthetic extension properties for views that are declared in 'R.layout.common_scroll_empty_stock' layout XML.
 */
public val Activity.rl_error: RelativeLayout get() = (this as AndroidExtensionsBase).rl_error

/**
 * This private inline getter is shared by the Activity and Fragment rl_error wrappers.
 */
@get:Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
private inline val AndroidExtensionsBase.rl_error: RelativeLayout get() = findViewByIdCached(this, R.id.rl_error)

public val Activity.ll_message: LinearLayout get() = (this as AndroidExtensionsBase).ll_message

@get:Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
private inline val AndroidExtensionsBase.ll_message: LinearLayout get() = findViewByIdCached(this, R.id.ll_message)

public val Activity.text_msg: TextView get() = (this as AndroidExtensionsBase).text_msg

@get:Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
private inline val AndroidExtensionsBase.text_msg: TextView get() = findViewByIdCached(this, R.id.text_msg)

public val Activity.to_ai: Button get() = (this as AndroidExtensionsBase).to_ai

@get:Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
private inline val AndroidExtensionsBase.to_ai: Button get() = findViewByIdCached(this, R.id.to_ai)

/**
 * The Fragment wrappers reuse the same private getters as the Activity ones, so both receiver
 * kinds look views up the same way.
 */
public val Fragment.rl_error: RelativeLayout get() = (this as AndroidExtensionsBase).rl_error

public val Fragment.ll_message: LinearLayout get() = (this as AndroidExtensionsBase).ll_message

public val Fragment.text_msg: TextView get() = (this as AndroidExtensionsBase).text_msg

public val Fragment.to_ai: Button get() = (this as AndroidExtensionsBase).to_ai
