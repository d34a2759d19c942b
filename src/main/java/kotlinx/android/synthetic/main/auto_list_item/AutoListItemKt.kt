/*
 * Gives Activity and Fragment properties for two view ids of the auto_list_item layout. Each
 * public getter casts its receiver to AndroidExtensionsBase and reads a file-private getter, which
 * passes the receiver and the id to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.auto_list_item

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.home_kotlin.R

/**
 * Kotlin synthetic extension properties for views that are declared in 'R.layout.auto_list_item' layout XML.
 */
public val Activity.auto_list_item_root: LinearLayout get() = (this as AndroidExtensionsBase).auto_list_item_root

/**
 * Private to this file, so only the Activity and Fragment wrappers reach it.
 */
@get:Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
private inline val AndroidExtensionsBase.auto_list_item_root: LinearLayout get() = findViewByIdCached(this,
    R.id.auto_list_item_root)

public val Activity.content: TextView get() = (this as AndroidExtensionsBase).content

@get:Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
private inline val AndroidExtensionsBase.content: TextView get() = findViewByIdCached(this, R.id.content)

/**
 * Uses the same cast as the Activity form, so a Fragment that is not an AndroidExtensionsBase
 * throws ClassCastException.
 */
public val Fragment.auto_list_item_root: LinearLayout get() =
    (this as AndroidExtensionsBase).auto_list_item_root

public val Fragment.content: TextView get() = (this as AndroidExtensionsBase).content
