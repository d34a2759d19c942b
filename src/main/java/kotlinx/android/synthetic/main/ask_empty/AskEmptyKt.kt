/*
 * Exposes the showtip, empty_image and textViewMessage views on Activity and Fragment. Each public
 * getter casts its receiver to AndroidExtensionsBase and reads a private inline property that
 * calls findViewByIdCached with an id from com.calneto.ask_kotlin.R.
 */
package kotlinx.android.synthetic.main.ask_empty

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.ask_kotlin.R

private inline val AndroidExtensionsBase.showtip: TextView
    get() = findViewByIdCached<TextView>(this, R.id.showtip)

public val Activity.showtip: TextView
    get() = (this as AndroidExtensionsBase).showtip

public val Fragment.showtip: TextView
    get() = (this as AndroidExtensionsBase).showtip

private inline val AndroidExtensionsBase.empty_image: ImageView
    get() = findViewByIdCached<ImageView>(this, R.id.empty_image)

public val Activity.empty_image: ImageView
    get() = (this as AndroidExtensionsBase).empty_image

public val Fragment.empty_image: ImageView
    get() = (this as AndroidExtensionsBase).empty_image

/**
 * textViewMessage and showtip share the TextView type but use different ids, so each property
 * returns its own view.
 */
private inline val AndroidExtensionsBase.textViewMessage: TextView
    get() = findViewByIdCached<TextView>(this, R.id.textViewMessage)

public val Activity.textViewMessage: TextView
    get() = (this as AndroidExtensionsBase).textViewMessage

public val Fragment.textViewMessage: TextView
    get() = (this as AndroidExtensionsBase).textViewMessage
