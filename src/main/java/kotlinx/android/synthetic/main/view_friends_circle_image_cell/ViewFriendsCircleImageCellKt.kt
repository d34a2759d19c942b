/*
 * Reads the image_sd SimpleDraweeView from an Activity or Fragment by casting it to
 * AndroidExtensionsBase and calling findViewByIdCached with itself and the id.
 */
package kotlinx.android.synthetic.main.view_friends_circle_image_cell

import android.app.Activity

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.guqu_kotlin.R

public val Activity.image_sd: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.image_sd)

/**
 * A Fragment that does not implement AndroidExtensionsBase throws ClassCastException here.
 */
public val Fragment.image_sd: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.image_sd)

private val AndroidExtensionsBase.image_sd: SimpleDraweeView
    get() = findViewByIdCached(this, R.id.image_sd)
