/*
 * Exposes the two views of the advertising list item layout as properties on Activity and
 * Fragment. Each public getter casts its receiver to AndroidExtensionsBase and delegates to a
 * private inline getter, which passes that receiver and the live_kotlin R id to
 * findViewByIdCached.
 */
package kotlinx.android.synthetic.main.item_advertising_list_item

import android.app.Activity
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.live_kotlin.R

private inline val AndroidExtensionsBase.ad_container: LinearLayout
    get() = findViewByIdCached<LinearLayout>(this, R.id.ad_container)

/**
 * The cast throws ClassCastException if the Activity does not implement AndroidExtensionsBase, and
 * the Fragment getters carry the same requirement.
 */
val Activity.ad_container: LinearLayout
    get() = (this as AndroidExtensionsBase).ad_container

val Fragment.ad_container: LinearLayout
    get() = (this as AndroidExtensionsBase).ad_container

private inline val AndroidExtensionsBase.simple_drawee_view: com.facebook.drawee.view.SimpleDraweeView
    get() = findViewByIdCached<com.facebook.drawee.view.SimpleDraweeView>(this, R.id.simple_drawee_view)

val Activity.simple_drawee_view: com.facebook.drawee.view.SimpleDraweeView
    get() = (this as AndroidExtensionsBase).simple_drawee_view

val Fragment.simple_drawee_view: com.facebook.drawee.view.SimpleDraweeView
    get() = (this as AndroidExtensionsBase).simple_drawee_view
