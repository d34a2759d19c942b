/*
 * Adds the sort item's title text and image as Activity and Fragment properties, using the live
 * module's resource ids. Each public getter casts its receiver to AndroidExtensionsBase, which
 * throws if the host does not implement it. It then reaches findViewByIdCached through a private
 * inline accessor.
 */
package kotlinx.android.synthetic.main.item_sort

import android.app.Activity
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.live_kotlin.R

private inline val AndroidExtensionsBase.tv_title: AppCompatTextView
    get() = findViewByIdCached(this, R.id.tv_title)


public val Activity.tv_title: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tv_title


public val Fragment.tv_title: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tv_title


private inline val AndroidExtensionsBase.img: ImageView
    get() = findViewByIdCached(this, R.id.img)


public val Activity.img: ImageView
    get() = (this as AndroidExtensionsBase).img


public val Fragment.img: ImageView
    get() = (this as AndroidExtensionsBase).img
